/*
 * Builds one pager view for each TxtPage in txtPageList, choosing the layout from the page's type.
 * Text pages fill a BookView from ChapterLoader's cached chapter and give it a callback that
 * forwards cursor and touch events to touchListener. For VIP chapters without full content, the
 * page also shows a BalanceAdequateView whose status depends on which unlock ads are ready. The
 * end-of-book page themes itself and loads recommendations for mBook. Because getItemPosition
 * always reports POSITION_NONE, every notifyDataSetChanged rebuilds all live pages from the list's
 * current contents.
 */
package xyz.jaldedex.myreader.widget;

import app.reader.ChapterLoader;
import app.reader.TextSelectionCallback;
import app.reader.ReadSettingManager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dratefen.viewpager.PagerAdapter;
import com.sky.novel.bean.ChapterBean;
import com.sky.novel.bean.NovelBean;
import com.sky.novel.page.read.ReadActivity;
import com.sky.novel.utils.NativeAdView;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.main.MainActivity;
import com.sky.sea.util.AdListPositionHelper;
import com.sky.sea.util.RewardAdManager;
import com.sky.sea.util.InterstitialAdManager;

import java.util.List;

import app.log.Logger;

import xyz.jaldedex.myreader.widget.page.BalanceAdequateView;
import xyz.jaldedex.myreader.widget.page.BookOverRecommend;
import xyz.jaldedex.myreader.widget.page.BookView;
import xyz.jaldedex.myreader.widget.page.HorizontalAdVideoView;
import xyz.jaldedex.myreader.widget.page.TxtPage;

public class BookPageAdapter extends PagerAdapter {
    private static final String TAG=BookPageAdapter.class.getSimpleName();

    public Context context;
    /**
     * Read by getCount and instantiateItem without a null check, so it must be set before the
     * pager asks for pages. The no-arg constructor leaves it null.
     */
    public List<TxtPage> txtPageList;
    public NovelBean mBook;
    /**
     * May be null; each forwarding method in the BookView callback checks it before calling.
     */
    public TextSelectionCallback touchListener;


    /**
     * Null-safe wrapper, because findViewById may not find a BalanceAdequateView in the inflated
     * layout.
     */
    private void setVisibility(View balanceAdequateView, int i) {
        if (balanceAdequateView != null) {
            balanceAdequateView.setVisibility(i);
        }
    }

    /**
     * Leaves every field null, so the public fields must be assigned before the adapter is
     * attached.
     */
    public BookPageAdapter() {
    }

    public BookPageAdapter(Context context, List<TxtPage> txtPageList, NovelBean mBook, TextSelectionCallback touchListener) {
        this.context = context;
        this.txtPageList = txtPageList;
        this.mBook = mBook;
        this.touchListener = touchListener;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        //返回-2（POSITION_NONE）时会重新加载适配器里的数据，否则是不会加载的，默认是正常的缓存机制。
        return -2;
    }

    /**
     * The key object is the page view itself, as returned by instantiateItem, so it can be removed
     * from the container directly.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity match works because instantiateItem returns the same view it adds to the
        // container.
        return view == object;
    }

    @Override
    public int getCount() {
        return txtPageList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Every branch below assigns view, so addView at the end always receives a view.
        TxtPage txtPage = txtPageList.get(position);
        int type = txtPage.type;
        View view = null;
        // The page type picks the layout: 0 text, 1 loading, 5 end of book, 6 horizontal video ad,
        // 3 and 4 an empty view, and any other value a native ad page.
        switch (type) {
            // an empty view is passed to addView below.
            case 3: {
                // only an empty view is built for this page type
                view = new View(context);
                break;
            }
            case 4: {
                // only an empty view is built for this page type
                view = new View(context);
                break;
            }
            case 1: {
                // Inflated without a parent, so the layout's root params are not applied; the view
                // is attached by addView at the end.
                view = LayoutInflater.from(context).inflate(R.layout.view_loading, null);
                RelativeLayout rl_loading=view.findViewById(R.id.rl_loading);
                TextView tv_loading=view.findViewById(R.id.tv_loading);
                ReadSettingManager readSettingManager=ReadSettingManager.INSTANCE;
                // The loading page uses the reader's current background and text colors so it
                // blends with the text pages.
                rl_loading.setBackgroundColor(readSettingManager.getBackgroundColor());
                tv_loading.setTextColor(readSettingManager.getTextColor());
                break;
            }
            case 0: {
                view = LayoutInflater.from(context).inflate(R.layout.view_book, null);
                // Looked up by the page's chapter index; a null result hides the balance view
                // further down.
                ChapterBean chapterBean = ChapterLoader.getInstance().getChapterBean(txtPageList.get(position).chapterPos);
                BookView bookView = view.findViewById(R.id.bookView);
                BalanceAdequateView balanceAdequateView = view.findViewById(R.id.balanceAdequateView);
                if (bookView != null) {
                    // Any exception from setTxtPage is discarded without logging, and the callback
                    // below is still installed.
                    try {
                        bookView.setTxtPage(mBook, ChapterLoader.getInstance().getCachedChapter(txtPageList.get(position).chapterPos), txtPageList.get(position), chapterBean);
                    } catch (Exception e) {
                    }
                    // isCursorVisible always reports true. Every other method logs a fixed label
                    // and forwards to touchListener when it is set.
                    bookView.setCallBack(new TextSelectionCallback() {
                        @Override
                        public boolean isCursorVisible() {
                            return true;
                        }

                        @Override
                        public void refreshCursor() {
                            Logger.error(TAG,"nextPage");
                            if (touchListener != null) {
                                touchListener.refreshCursor();
                            }
                        }

                        @Override
                        public void moveCursor(int dx, int dy) {
                            Logger.error(TAG,"onIconClick");
                            if (touchListener != null) {
                                touchListener.moveCursor(dx, dy);
                            }
                        }

                        @Override
                        public void hideCursor() {
                            Logger.error(TAG,"prePage");
                            if (touchListener != null) {
                                touchListener.hideCursor();
                            }
                        }

                        @Override
                        public void onTouchAt(boolean isDown, float x, float y, int row, int col) {
                            Logger.error(TAG,"onLongPress");
                            if (touchListener != null) {
                                touchListener.onTouchAt(isDown, x, y, row, col);
                            }
                        }

                        @Override
                        public void onTouchClearCursor() {
                            Logger.error(TAG,"onTouchClearCursor");
                            if (touchListener != null) {
                                touchListener.onTouchClearCursor();
                            }
                        }

                        @Override
                        public void onCenterClick() {
                            Logger.error(TAG,"center");
                            if (touchListener != null) {
                                touchListener.onCenterClick();
                            }
                        }
                    });
                }
                // The balance view appears only when the chapter is VIP (vip == 1), the layout has
                // the view, and fullContent is neither null nor "true". For example, vip 1 with
                // fullContent "false" shows it, while vip 0 or fullContent "true" hides it.
                if (chapterBean!=null) {
                    if (chapterBean.getVip()==1&&balanceAdequateView != null) {
                        String fullContent = chapterBean.getFullContent();
                        chapterBean.getBalanceGold();
                        chapterBean.getGold();
                        if (fullContent == null || fullContent.equals("true")) {
                            setVisibility(balanceAdequateView, View.GONE);
                        } else {
                            // Outside ReadActivity the status and updateUi calls are skipped, but
                            // the view is still shown and given the chapter.
                            if (context instanceof ReadActivity) {
                                ReadActivity readActivity = (ReadActivity) context;
                                // Java's && binds tighter than ||, so the test below is: a ready
                                // reward ad, or an enabled and ready interstitial for the same
                                // unlock position. Either gives status 2 with updateUi(true);
                                // neither gives status 3 with updateUi(false).
                                boolean enableRewardVideo = AdListPositionHelper.isAdPositionEnabled("novel_unlock_reward") && RewardAdManager.getInstance().isRewardAdReady();
                                if (enableRewardVideo || AdListPositionHelper.isAdPositionEnabled("novel_unlock_juanbing") && InterstitialAdManager.getInstance().isAdReady("novel_unlock_juanbing")) {
                                    balanceAdequateView.updateUi(true);
                                    balanceAdequateView.setStatus(2, txtPageList.get(position).chapterPos);
                                } else {
                                    balanceAdequateView.updateUi(false);
                                    balanceAdequateView.setStatus(3, txtPageList.get(position).chapterPos);
                                }
                            }
                            balanceAdequateView.setVisibility(View.VISIBLE);
                            balanceAdequateView.setData(chapterBean);
                        }
                    } else {
                        setVisibility(balanceAdequateView, View.GONE);
                    }
                } else {
                    setVisibility(balanceAdequateView, View.GONE);
                }

                break;
            }
            case 6: {
                view = LayoutInflater.from(context).inflate(R.layout.view_ad_video_horizon, null);
                RelativeLayout rl_root = view.findViewById(R.id.rl_root);
                BookView bookView = view.findViewById(R.id.bookView);
                HorizontalAdVideoView adVideoView = view.findViewById(R.id.adVideoView);
                if (bookView != null) {
                    try {
                        // The page is drawn without a ChapterBean; any exception is logged and the
                        // ad page is still added.
                        bookView.setTxtPage(mBook, ChapterLoader.getInstance().getCachedChapter(txtPageList.get(position).chapterPos),
                                txtPageList.get(position), null);
                    } catch (Exception e) {
                        Logger.error(TAG,e.getMessage());
                    }
                }
                // The root takes the reader background color so the ad page matches the text
                // pages.
                rl_root.setBackgroundColor(ReadSettingManager.INSTANCE.getBackgroundColor());
                ChapterBean chapterBean = ChapterLoader.getInstance().getChapterBean(txtPageList.get(position).chapterPos);
                // The ad title is set only when the chapter is known; otherwise the video view
                // keeps what its layout shows.
                if (chapterBean != null) {
                    adVideoView.setData(txtPageList.get(position).taskTitle);
                }
                // clicks on the page are consumed without action
                view.setOnClickListener(v -> {
                });
                break;
            }
            case 5: {
                view = LayoutInflater.from(context).inflate(R.layout.view_book_over, null);
                BookOverRecommend bookOverRecommend=view.findViewById(R.id.bookOverRecommend);
                TextView tv_more_book = view.findViewById(R.id.tv_more_book);
                TextView tv_over=view.findViewById(R.id.tv_over);
                TextView tv_recommend_for_u=view.findViewById(R.id.tv_recommend_for_u);
                ImageView iv_end=view.findViewById(R.id.iv_end);
                View v_left_line=view.findViewById(R.id.v_left_line);
                View v_right_line=view.findViewById(R.id.v_right_line);
                // The end-of-book page picks its background, text colors, icon and divider colors
                // from the current day/night mode.
                boolean isDayMode = ReadSettingManager.INSTANCE.isDayMode();
                if (isDayMode){
                    view.setBackgroundColor(context.getResources().getColor(R.color.colorF6F6F6));
                    tv_over.setTextColor(context.getResources().getColor(R.color.color333333));
                    tv_more_book.setTextColor(context.getResources().getColor(R.color.color_00c47d));
                    iv_end.setBackgroundResource(R.drawable.icon_end);
                    tv_recommend_for_u.setTextColor(context.getResources().getColor(R.color.color333333));
                    v_left_line.setBackgroundColor(context.getResources().getColor(R.color.colore9e5db));
                    v_right_line.setBackgroundColor(context.getResources().getColor(R.color.colore9e5db));
                }else {
                    view.setBackgroundColor(context.getResources().getColor(R.color.color222222));
                    tv_over.setTextColor(context.getResources().getColor(R.color.color_ACACAC));
                    tv_more_book.setTextColor(context.getResources().getColor(R.color.color_03AB6D));
                    iv_end.setBackgroundResource(R.drawable.icon_end_night);
                    tv_recommend_for_u.setTextColor(context.getResources().getColor(R.color.color_ACACAC));
                    v_right_line.setBackgroundColor(context.getResources().getColor(R.color.color333333));
                    v_left_line.setBackgroundColor(context.getResources().getColor(R.color.color333333));
                }

                // Notifying the inner BookOverRecommendAdapter makes it rebind its rows, which
                // read the day/night mode again in convert.
                bookOverRecommend.setTheme();
                bookOverRecommend.bookOverRecommendAdapter.notifyDataSetChanged();
                // When the recommendation view calls back, both the heading and the list are
                // hidden.
                bookOverRecommend.setBookOverRecommendListener(() -> {
                    tv_recommend_for_u.setVisibility(View.GONE);
                    bookOverRecommend.setVisibility(View.GONE);
                });

                // The novel id is passed as a string; mBook must be non-null for this page type.
                bookOverRecommend.initData(mBook.getNovelId()+"");

                tv_more_book.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens MainActivity on its TABHomeArticle tab.
                        context.startActivity(MainActivity.getIntent(context,MainActivity.TABHomeArticle));
                    }
                });
                break;
            }
            // Any type other than 0, 1, 3, 4, 5 and 6 becomes a native ad page drawn over the
            // reader background.
            default: {
                view = LayoutInflater.from(context).inflate(R.layout.view_ad, null);
                RelativeLayout rl_ad=view.findViewById(R.id.rl_ad);
                rl_ad.setVisibility(View.VISIBLE);
                ReadSettingManager readSettingManager=ReadSettingManager.INSTANCE;
                rl_ad.setBackgroundColor(readSettingManager.getBackgroundColor());
                NativeAdView adContainer=view.findViewById(R.id.adContainer);
                TextView tv_tips = view.findViewById(R.id.tv_tips);
                // The tip text is the string resource followed by ">", colored by the current
                // mode.
                tv_tips.setText(context.getString(R.string.vip_card_free)+">");
                if (readSettingManager.isDayMode()){
                    tv_tips.setTextColor(context.getResources().getColor(R.color.color7));
                }else {
                    tv_tips.setTextColor(context.getResources().getColor(R.color.color5));
                }

                BookView bookView=view.findViewById(R.id.bookView);
                if (bookView != null) {
                    try {
                        bookView.setTxtPage(mBook, ChapterLoader.getInstance().getCachedChapter(txtPageList.get(position).chapterPos), txtPageList.get(position), null);
                    } catch (Exception e) {
                        Logger.error(TAG,e.getMessage());
                    }
                }
                // The page's ad is attached only while the static ReadActivity.openAd flag is set;
                // otherwise this method gives the container no ad.
                if (ReadActivity.openAd) {
                    adContainer.setmNativeAd(txtPage.nativeAd);
                }
                // Taps on the tip are consumed without any action.
                tv_tips.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                break;
            }
        }
        // The view is added to the container and returned as the page's key, which destroyItem and
        // isViewFromObject rely on.
        container.addView(view);
        return view;
    }
}
