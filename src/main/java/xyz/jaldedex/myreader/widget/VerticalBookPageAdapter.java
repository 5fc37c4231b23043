/*
 * Binds each page of the vertical reading list to a layout chosen by the page's type number: text
 * pages, a loading page, a native ad, a video ad, and an end-of-book page with recommendations.
 * Types 3 and 4 are registered but get no binding. Backgrounds and text colours are read from the
 * reader settings on every bind, so recycled views follow theme changes. Text pages are sized to
 * their measured height and forward text-selection events to the outer listener. For locked VIP
 * chapters they expand to full height and show an unlock panel whose status depends on whether an
 * ad can be shown. The context, page list and book passed to the constructor are kept in public
 * fields that the binding code reads.
 */
package xyz.jaldedex.myreader.widget;

import app.log.Logger;
import app.reader.ChapterLoader;
import app.reader.DimenUtil;
import app.reader.ReadSettingManager;
import app.reader.TextSelectionCallback;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sky.novel.bean.ChapterBean;
import com.sky.novel.bean.NovelBean;
import com.sky.novel.page.read.ReadActivity;
import com.sky.novel.utils.NativeAdView;
import com.sky.sea.cashzine.R;
import com.sky.sea.util.AdListPositionHelper;
import com.sky.sea.util.InterstitialAdManager;
import com.sky.sea.util.JumpHelper;
import com.sky.sea.util.RewardAdManager;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import xyz.jaldedex.myreader.widget.page.AdVideoView;
import xyz.jaldedex.myreader.widget.page.BalanceAdequateView;
import xyz.jaldedex.myreader.widget.page.BookOverRecommend;
import xyz.jaldedex.myreader.widget.page.DrawConfig;
import xyz.jaldedex.myreader.widget.page.TxtPage;
import xyz.jaldedex.myreader.widget.page.VerticalBookView;

/**
 * Each TxtPage's type field picks the layout registered in the constructor, and convert branches
 * on the same number.
 */
public class VerticalBookPageAdapter extends BaseMultiItemQuickAdapter<TxtPage, BaseViewHolder> {//自定义mulititemquickadapter
    /**
     * May be null; every forwarding method in the per-page callback checks it before use, so
     * selection events are simply dropped when it is absent.
     */
    public TextSelectionCallback touchListener;

    private static final String TAG = "VerticalBookPageAdapter";

    /**
     * 设置控件的可见性，控件为空时忽略
     * */

    private void setVisibility(View layout, int visibility) {
        // Lets callers hide optional views that a layout may not contain without a separate null
        // check.
        if (layout != null)
            layout.setVisibility(visibility);
    }

    /**
     * convert reads page data from txtPageList by adapter position, so this list must stay in the
     * same order as the adapter's own data.
     */
    public VerticalBookPageAdapter(Context context, List<TxtPage> txtPages, NovelBean book, TextSelectionCallback touchListener) {
        super(txtPages);
        this.context = context;
        this.txtPageList = txtPages;
        this.mBook = book;
        this.touchListener = touchListener;

        // Types 3 and 4 share one layout and have no case in convert, so they fall to the default
        // branch and are shown unbound.
        addItemType(0, R.layout.view_vertical_book);
        addItemType(1, R.layout.view_loading);
        addItemType(2, R.layout.view_ad_vertical);
        addItemType(3, R.layout.item_home_my_split);
        addItemType(4, R.layout.item_home_my_split);
        addItemType(5, R.layout.view_book_over);
        addItemType(6, R.layout.view_ad_video_vertical);
    }

    /**
     * Has a single method, so a lambda can supply it.
     */
    public interface BookOverRecommendListener {
        void noData();
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, TxtPage txtPage) {
        // Page details below are read through this position from txtPageList instead of from the
        // txtPage argument, relying on both lists lining up.
        int pos = baseViewHolder.getAdapterPosition();
        switch (txtPage.type) {
            case 0:
                // May be null; both the reward-height check and the VIP check test for null before
                // using it.
                ChapterBean chapterBean = ChapterLoader.getInstance().getChapterBean(this.txtPageList.get(pos).chapterPos);
                VerticalBookView verticalBookView = baseViewHolder.getView(R.id.bookView);
                TextView tv_reward = baseViewHolder.getView(R.id.tv_reward);
                RelativeLayout relativeLayout = baseViewHolder.getView(R.id.rl_content_container);
                relativeLayout.setBackgroundColor(ReadSettingManager.INSTANCE.getBgColor());
                RelativeLayout.LayoutParams verticalLayoutParams = (RelativeLayout.LayoutParams) verticalBookView.getLayoutParams();
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) relativeLayout.getLayoutParams();
                // The last page of a chapter that is not also its first page may get a 70 dp strip
                // below the text. The strip is added only when the space left on screen exceeds 70
                // dp and the chapter has whetherToReward == 1. Example at 3x density: visible
                // height 1800, page height 1000, 70 dp = 210 px; 800 > 210, so the container
                // height becomes 1210.
                if (txtPage.isLastPage && txtPage.position != 0) {
                    verticalLayoutParams.height = txtPage.height;
                    verticalBookView.setLayoutParams(verticalLayoutParams);
                    if (DrawConfig.getInstance().mVisibleHeight - txtPage.height > DimenUtil.dpToPx(70) && null != chapterBean && chapterBean.whetherToReward == 1) {
                        layoutParams.height = txtPage.height + DimenUtil.dpToPx(70);
                    } else {
                        layoutParams.height = txtPage.height;
                    }
                } else {
                    // Other pages make the text view and its container exactly the page's height.
                    verticalLayoutParams.height = txtPage.height;
                    verticalBookView.setLayoutParams(verticalLayoutParams);
                    layoutParams.height = txtPage.height;
                    relativeLayout.setLayoutParams(layoutParams);
                }
                BalanceAdequateView balanceAdequateView = baseViewHolder.getView(R.id.balanceAdequateView);
                verticalBookView.setTxtPage(mBook, ChapterLoader.getInstance().getCachedChapter(this.txtPageList.get(pos).chapterPos), txtPageList.get(pos), false, chapterBean);
                // A fresh callback is installed on every bind, replacing the one left from the
                // holder's previous page.
                verticalBookView.setCallBack(new TextSelectionCallback() {
                    @Override
                    public boolean isCursorVisible() {
                        return true;
                    }

                    @Override
                    public void hideCursor() {
                        Logger.error(TAG, "prePage");
                        if(null != touchListener){
                            touchListener.hideCursor();
                        }
                    }

                    @Override
                    public void moveCursor(int raw_x, int raw_y) {
                        Logger.error(TAG, "onIconClick");
                        if(null != touchListener){
                            touchListener.moveCursor(raw_x,raw_y);
                        }
                    }

                    @Override
                    public void center() {//中间位置
                        Logger.error(TAG, "center");
                        if(null != touchListener){
                            touchListener.center();
                        }
                    }

                    @Override
                    public void onTouchAt(boolean isLeftDot, float raw_x, float bottom, int left, int top) {
                        Logger.error(TAG, "onLongPress");
                        if(null != touchListener){
                            touchListener.onTouchAt(isLeftDot,raw_x,bottom,left,top);
                        }
                    }

                    @Override
                    public void refreshCursor() {
                        Logger.error(TAG, "nextPage");
                        if(null != touchListener){
                            touchListener.refreshCursor();
                        }
                    }

                    @Override
                    public void onTouchClearCursor() {
                        Logger.error(TAG, "onTouchClearCursor");
                        if(null != touchListener){
                            touchListener.onTouchClearCursor();
                        }
                    }
                });

                // Only VIP chapters (getVip() == 1) can be locked, and only when the layout
                // actually contains the unlock panel.
                if (null != chapterBean && chapterBean.getVip() == 1 && balanceAdequateView != null) {
                    String fullContent = chapterBean.getFullContent();
                    chapterBean.getBalanceGold();
                    chapterBean.getGold();
                    // A chapter counts as unlocked only when fullContent is the exact string
                    // "true"; a null value falls to the else branch and hides the panel.
                    if (fullContent != null && !fullContent.equals("true")) {//没有解锁
                        // The panel status is set only when hosted by ReadActivity; otherwise the
                        // panel is still shown and filled, but its status is not touched.
                        if (context instanceof ReadActivity) {
                            ReadActivity activity = (ReadActivity) context;

                            // Ads count as available if either the reward slot is enabled with a
                            // ready reward ad, or the interstitial slot is enabled with a ready
                            // interstitial. Availability chooses status 2; its absence chooses
                            // status 3.
                            if ((AdListPositionHelper.isAdPositionEnabled("novel_unlock_reward") && RewardAdManager.getInstance().isRewardAdReady()) || (AdListPositionHelper.isAdPositionEnabled("novel_unlock_juanbing") && InterstitialAdManager.getInstance().isAdReady("novel_unlock_juanbing"))) {
                                //可看广告
                                balanceAdequateView.updateUi(true);
                                balanceAdequateView.setStatus(2, this.txtPageList.get(pos).chapterPos);
                            } else {
                                //不可看广告
                                balanceAdequateView.updateUi(false);
                                balanceAdequateView.setStatus(3, this.txtPageList.get(pos).chapterPos);
                            }
                        }

                        balanceAdequateView.setVisibility(View.VISIBLE);
                        balanceAdequateView.setData(chapterBean);

                        // Runs after the height logic above and overrides it, so a locked page
                        // fills the whole view whatever its text height.
                        verticalLayoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
                        layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
                        verticalBookView.setLayoutParams(verticalLayoutParams);
                        relativeLayout.setLayoutParams(layoutParams);

                    } else {//已经解锁
                        // Hiding explicitly matters because holders are recycled, and one may
                        // still show the panel from a locked page it bound earlier.
                        setVisibility(balanceAdequateView, View.GONE);
                    }
                } else {//普通章节
                    setVisibility(balanceAdequateView, View.GONE);
                }
                break;
            // The loading page only follows the current background and text colours.
            case 1:
                RelativeLayout rlLoading = baseViewHolder.getView(R.id.rl_loading);
                TextView tvLoading = baseViewHolder.getView(R.id.tv_loading);
                rlLoading.setBackgroundColor(ReadSettingManager.INSTANCE.getBgColor());
                tvLoading.setTextColor(ReadSettingManager.INSTANCE.getTextColor());
                break;
            case 2:
                RelativeLayout relAd = baseViewHolder.getView(R.id.rl_ad);
                relAd.setVisibility(View.VISIBLE);
                relAd.setBackgroundColor(ReadSettingManager.INSTANCE.getBgColor());
                NativeAdView adLayout = baseViewHolder.getView(R.id.adContainer);
                // The ad view is passed null only while the static openAd flag on ReadActivity is
                // set.
                if (ReadActivity.openAd) {
                    adLayout.setmNativeAd(null);
                }
                break;
            case 6:
                AdVideoView adVideoView = baseViewHolder.getView(R.id.adVideoView);
                LinearLayout linearLayout = baseViewHolder.getView(R.id.rl);
                linearLayout.setBackgroundColor(ReadSettingManager.INSTANCE.getBgColor());
                // The video ad page shows the task title stored on its TxtPage.
                adVideoView.setData(this.txtPageList.get(pos).taskTitle);
                break;
            case 5:
                View rlOver = baseViewHolder.getView(R.id.rl);
                BookOverRecommend recommendView = rlOver.findViewById(R.id.bookOverRecommend);
                TextView tv_more_book = rlOver.findViewById(R.id.tv_more_book);
                TextView tv_over = rlOver.findViewById(R.id.tv_over);
                TextView tv_recommend_for_u = rlOver.findViewById(R.id.tv_recommend_for_u);
                ImageView iv_end = rlOver.findViewById(R.id.iv_end);
                View v_left = rlOver.findViewById(R.id.v_left_line);
                View v_right = rlOver.findViewById(R.id.v_right_line);
                // Day and night modes use separate fixed palettes and icons for every view on the
                // end page, so a recycled holder always gets a full set of colours.
                if (ReadSettingManager.INSTANCE.isDayMode()) {//日间
                    rlOver.setBackgroundColor(context.getResources().getColor(R.color.colorF6F6F6));
                    tv_over.setTextColor(context.getResources().getColor(R.color.color333333));
                    tv_more_book.setTextColor(context.getResources().getColor(R.color.color_00c47d));
                    Drawable drawable = context.getResources().getDrawable(R.drawable.icon_more_books);
                    tv_more_book.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    iv_end.setImageResource(R.drawable.icon_end);
                    tv_recommend_for_u.setTextColor(context.getResources().getColor(R.color.color333333));
                    v_left.setBackgroundColor(context.getResources().getColor(R.color.colore9e5db));
                    v_right.setBackgroundColor(context.getResources().getColor(R.color.colore9e5db));
                } else {//夜间
                    rlOver.setBackgroundColor(context.getResources().getColor(R.color.color222222));
                    tv_over.setTextColor(context.getResources().getColor(R.color.color_ACACAC));
                    tv_more_book.setTextColor(context.getResources().getColor(R.color.color_03AB6D));
                    Drawable drawable = context.getResources().getDrawable(R.drawable.icon_more_book_night);
                    tv_more_book.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    iv_end.setImageResource(R.drawable.icon_end_night);
                    tv_recommend_for_u.setTextColor(context.getResources().getColor(R.color.color_ACACAC));
                    v_left.setBackgroundColor(context.getResources().getColor(R.color.color333333));
                    v_right.setBackgroundColor(context.getResources().getColor(R.color.color333333));

                }

                // Applies the theme to the recommendation list, then rebinds its existing items so
                // they pick up the new colours.
                recommendView.setTheme();
                recommendView.bookOverRecommendAdapter.notifyDataSetChanged();

                // When the recommendation view reports no data, its heading and the list itself
                // are hidden.
                recommendView.setBookOverRecommendListener(() -> {
                    tv_recommend_for_u.setVisibility(View.GONE);
                    recommendView.setVisibility(View.GONE);
                });
                // The novel id is turned into a String by concatenating it with an empty string.
                recommendView.initData(mBook.getNovelId() + "");
                tv_more_book.setOnClickListener(v -> {
                    JumpHelper.openMoreBooks(context);
                });
                break;
            // Covers types 3 and 4 and any type without a case here, leaving the view as inflated.
            default:
                break;
        }
    }

    //上下文
    public Context context;
    //集合
    public List<TxtPage> txtPageList;
    //文章
    public NovelBean mBook;
}
