/*
 * Shows a novel's detail page. On each resume, except one resume that can be skipped, it asks
 * PreviewBookDetailPresenter for the novel's detail. The presenter calls back into the
 * PreviewBookDetailView methods here, which fill the header, rating block, tags and bookshelf
 * button, cache the novel and its chapters locally, and then request the comment list. The latest
 * response and its novel are kept in respData and respNovelBean, which the click handlers read, so
 * most buttons do nothing until a first response has arrived. Successful shelf changes are posted
 * on LiveDataBus, a report event reloads the page, and a scroll listener switches the title bar
 * between a transparent style and a white style.
 */
package com.sky.novel.page.novelDetail;

import app.reader.ConfigLoader;
import app.reader.PopupShowState;
import app.reader.StringTrimUtils;
import app.reader.TempDataStore;

import app.viewer.callback.DialogBackListener;
import bookdetail.PreviewBookDetailPresenter;
import bookdetail.PreviewBookDetailView;

import app.session.UserSession;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sky.novel.adapter.NovelDetailCommentListAdapter;
import com.sky.novel.bean.ChapterBean;
import com.sky.novel.bean.NovelBean;
import com.sky.novel.page.novelComment.CommentBookDialog;
import com.sky.novel.dialog.ReportAllDialog;
import com.sky.novel.page.chapter.ChapterActivity;
import com.sky.novel.page.novelComment.CommentListActivity;
import com.sky.novel.page.read.ReadActivity;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.cashzine.R;
import com.sky.sea.kt.LiveDataConst;
import com.sky.sea.net.response.ArticleCommentResponse;
import com.sky.sea.net.response.GetNovelDetailInfoResp;
import com.sky.sea.net.response.NovelDetailCommentResponse;
import com.sky.sea.util.DensityUtil;
import com.sky.sea.util.ToastUtils;
import com.sky.sea.util.ClickThrottle;
import com.sky.sea.util.view.InnerTagView;
import com.sky.sea.util.view.RoundImageView;
import com.sky.sea.util.view.expandText.ExpandTextView;
import com.xl.ratingbar.MyRatingBar;
import com.zhouwei.blurlibrary.EasyBlur;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

import livedata.LiveDataBus;

import xyz.jaldedex.myreader.greendao.service.BookService;
import xyz.jaldedex.myreader.greendao.service.ChapterService;

public class PreviewBookDetailActivity extends BaseActivity implements PreviewBookDetailView {
    /**
     * Extra key under which the novel id travels as a long; onCreate reads it back with
     * getLongExtra and a default of -1.
     */
    public static String NOVELID = "novelId";

    /**
     * String form of the intent's long id, so a missing extra becomes "-1", which loadNovelInfo
     * treats as no novel.
     */
    private String novelId = "";

    private PreviewBookDetailPresenter mPreviewBookDetailPresenter;
    private LinearLayout ll_download;
    private ImageView iv_download;
    private ImageView iv_top_more;
    private ImageView iv_share;
    private TextView tv_name;
    private ImageView iv_more;
    private RelativeLayout rl_more;
    private TextView tvDpAddBookShelf;
    private TextView tvRead;
    private LinearLayout llBack;
    private LinearLayout ll_share;
    private LinearLayout ll_more;
    private NestedScrollView nestedScrollView;
    private ImageView iv_back;
    private RelativeLayout rl_title;
    private RoundImageView iv_bookphoto;
    private TextView tv_bookname;
    private TextView tv_title;
    private TextView tv_bookauthor;
    private TextView tv_bookstatus;
    private TextView tv_bookwordsnum;
    private ExpandTextView tv_description;
    private TextView tvnewchaper;
    private LinearLayout ll_novelmenu;
    private TextView tv_comments;
    private TextView tv_point;
    private MyRatingBar star_bar;
    private TextView tv_comment_state;
    private TextView tv_point_empty;
    private TextView tv_point_fen;
    private RecyclerView rv_shuping;
    private TextView tv_shupingCounter;
    private LinearLayout ll_toShuping;
    private ImageView iv_bg;

    private InnerTagView innerTagView;
    private LinearLayout ll_shuping;

    /**
     * Number of people who rated the novel, copied from each detail response.
     */
    private int commendPerson;

    /**
     * The current user's own rating from the last response, or 0 if they have not rated. Both
     * comment dialogs receive it, and their onCancel restores the stars to it after a tap changed
     * them.
     */
    private int score = 0;
    /**
     * Latest detail response. It is null until the first onGetNovelDetailInfoSuccess, and the
     * click handlers check it for that reason. Its isCollect flag is updated locally after shelf
     * changes so the next tap picks the opposite action.
     */
    private GetNovelDetailInfoResp respData;
    private RelativeLayout start_bar_layout;

    private List<ArticleCommentResponse> commentListData = new ArrayList<>();
    private NovelDetailCommentListAdapter commentListAdapter;
    private RecyclerView rv_guess_u_like;
    private ArrayList<NovelBean> guessULikeBooks = new ArrayList<>();
    /**
     * Novel object taken from the latest response. Reading, the chapter list and the report dialog
     * use it, and it is posted on the bus after shelf changes.
     */
    private NovelBean respNovelBean;
    private LinearLayout ll_price;
    private TextView tv_price;
    private TextView tv_give_reward;
    private TextView tv_price2;
    /**
     * One-shot flag. When set, the next onResume clears it and skips the reload.
     */
    private boolean backFromGuessULike = false;
    /**
     * True while the title bar is in its white, dark-icon style (scrolled past the threshold). The
     * detail callback uses it to pick the matching share icon.
     */
    private boolean isBlaclk = false;

    /**
     * Builds a launch intent from a text id. Long.valueOf throws NumberFormatException for text
     * that is not a whole number, so callers must pass a numeric id.
     */
    public static Intent getIntent(Context context, String str) {
        Intent intent = new Intent(context, PreviewBookDetailActivity.class);
        intent.putExtra(NOVELID, Long.valueOf(str));
        return intent;
    }

    /**
     * Binds every view field from the layout. It must run after setContentView and before
     * initListener, which attaches handlers to these fields.
     */
    private void initAllView() {
        ll_download = (LinearLayout) findViewById(R.id.ll_download);
        iv_download = (ImageView) findViewById(R.id.iv_download);
        iv_top_more = (ImageView) findViewById(R.id.iv_top_more);
        iv_share = (ImageView) findViewById(R.id.iv_share);
        tv_name = (TextView) findViewById(R.id.tv_name);
        iv_more = (ImageView) findViewById(R.id.iv_more);
        rl_more = (RelativeLayout) findViewById(R.id.rl_more);
        tvDpAddBookShelf = (TextView) findViewById(R.id.tvDpAddBookShelf);
        tvRead = (TextView) findViewById(R.id.tv_read);
        llBack = (LinearLayout) findViewById(R.id.ll_back);
        ll_share = (LinearLayout) findViewById(R.id.ll_share);
        ll_more = (LinearLayout) findViewById(R.id.ll_more);
        nestedScrollView = (NestedScrollView) findViewById(R.id.svDpContent);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        rl_title = (RelativeLayout) findViewById(R.id.rl_title);
        iv_bookphoto = (RoundImageView) findViewById(R.id.iv_bookphoto);
        tv_bookname = (TextView) findViewById(R.id.tv_bookname);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_bookauthor = (TextView) findViewById(R.id.tv_bookauthor);
        tv_bookstatus = (TextView) findViewById(R.id.tv_bookstatus);
        tv_bookwordsnum = (TextView) findViewById(R.id.tv_bookwordsnum);
        tv_description = (ExpandTextView) findViewById(R.id.tv_description);
        tvnewchaper = (TextView) findViewById(R.id.tvnewchaper);
        ll_novelmenu = (LinearLayout) findViewById(R.id.ll_novelmenu);
        tv_comments = (TextView) findViewById(R.id.tv_point_number);
        tv_point = (TextView) findViewById(R.id.tv_point);
        star_bar = (MyRatingBar) findViewById(R.id.star_bar);
        tv_comment_state = (TextView) findViewById(R.id.tv_comment_state);
        tv_point_empty = (TextView) findViewById(R.id.tv_point_empty);
        tv_point_fen = (TextView) findViewById(R.id.tv_point_fen);
        rv_shuping = (RecyclerView) findViewById(R.id.rv_shuping);
        ll_shuping = (LinearLayout) findViewById(R.id.ll_shuping);
        tv_shupingCounter = (TextView) findViewById(R.id.tv_shupingCounter);
        ll_toShuping = (LinearLayout) findViewById(R.id.ll_toShuping);
        iv_bg = (ImageView) findViewById(R.id.iv_bg);
        innerTagView = (InnerTagView) findViewById(R.id.outTagView);
        // Registers a callback that overrides nothing, so the tag view gets a non-null callback
        // with only its default behaviour.
        innerTagView.setCallback(new InnerTagView.TagCallback() {
        });
        tv_price = findViewById(R.id.tv_price);
        tv_price2 = findViewById(R.id.tv_price2);
        ll_price = findViewById(R.id.ll_price);
        // setFlags replaces the whole flag set, which also clears anti-aliasing, so the next line
        // turns anti-aliasing back on.
        tv_price.getPaint().setFlags(16);
        tv_price.getPaint().setAntiAlias(true);
    }

    /**
     * Attaches the click handlers, the scroll-driven title styling and the comment list adapter.
     * Most handlers act only once respData or respNovelBean holds a loaded response.
     */
    private void initListener() {
        llBack.setOnClickListener(view -> finish());
        ll_share.setOnClickListener(view -> {
            // Sharing needs a loaded response, because it passes the response's share switch and
            // gold values, and it also needs ensureConfigLoaded to return true.
            if (respData != null && ConfigLoader.ensureConfigLoaded(PreviewBookDetailActivity.this)) {
                PopupShowState.shareNovel(PreviewBookDetailActivity.this, "" + novelId, false, respData.shareSwitch, respData.novelGold);
            }
        });
        ll_more.setOnClickListener(v -> {
            // The report dialog needs the novel's id, name and author fields, so it does nothing
            // before the novel has loaded or when the id is empty.
            if (TextUtils.isEmpty(novelId) || respNovelBean == null) {
                return;
            }
            // ClickThrottle drops repeated taps keyed by the view id, so a double tap opens only
            // one dialog.
            if (ClickThrottle.isRepeatedAction(v.getId())) {
                return;
            }
            if (ConfigLoader.ensureConfigLoaded(PreviewBookDetailActivity.this)) {
                ReportAllDialog.Companion.openReport(PreviewBookDetailActivity.this, ReportAllDialog.NOVEL_DETAIL_REPORT_BOOK_OR_AUTHOR, "" + respNovelBean.getNovelId(), respNovelBean.getName(), respNovelBean.authorId + "", respNovelBean.homePageName);
            }
        });
        tvDpAddBookShelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (respData != null) {
                    // The tap toggles shelf state from the last known isCollect. "1" means the
                    // book is already on the shelf and gets removed, and any other value adds it.
                    // The success callbacks flip the stored flag so the next tap reverses.
                    if ("1".equals(respData.getIsCollect())) {
                        mPreviewBookDetailPresenter.removeFromMyCollect(mContext, UserSession.getUserId(), novelId);
                    } else {
                        mPreviewBookDetailPresenter.addToMyCollect(mContext, UserSession.getUserId(), novelId);
                    }
                }
            }
        });
        tvRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickThrottle.isRepeatedAction(tvRead.getId())) {
                    return;
                }
                if (respData != null) {
                    // The presenter's answer arrives in onDoReadingSuccess, which opens the reader
                    // and closes this page.
                    mPreviewBookDetailPresenter.doReading(mContext, UserSession.getUserId(), novelId, "");
                }
            }
        });
        ll_novelmenu.setOnClickListener(view -> {
            if (respData != null) {
                // The chapter list goes through the shared TempDataStore instead of the intent.
                // The novel bean gets the latest share values before it is sent, and the chapter
                // screen receives the last-read chapter id.
                List<ChapterBean> chapterBeans = respData.getChapterList();
                TempDataStore.getInstance().put(TempDataStore.KEY_CHAPTER_LIST, chapterBeans);
                Intent intent = new Intent(mContext, ChapterActivity.class);
                respNovelBean.shareSwitch = respData.shareSwitch;
                respNovelBean.novelGold = respData.novelGold;
                intent.putExtra("novelBean", respNovelBean);
                intent.putExtra("chapterId", respData.getHistoryChapterId());
                mContext.startActivity(intent);
            }
        });
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            public float thresholdPx;

            @Override
            public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldy, int oldScrollY) {
                try {
                    // The 180dp threshold is converted to pixels on every scroll event. Past it,
                    // the bar becomes white with dark icons and the title shows. At or above the
                    // top part, the bar is transparent with white icons and the title is hidden.
                    if (scrollY > (thresholdPx = DensityUtil.dp2px(PreviewBookDetailActivity.this, 180.0F))) {
                        rl_title.setBackgroundColor(Color.parseColor("#ffffff"));
                        tv_title.setTextColor(getResources().getColor(R.color.title_title_tv_color2));
                        iv_top_more.setImageResource(R.drawable.ic_more_black_new);
                        iv_download.setImageResource(R.drawable.ic_download_black);
                        // A share switch of 1 selects the gold share icon, otherwise the plain
                        // one, in each bar style. This uses the same test the detail callback
                        // uses, so both places agree.
                        if (respData!=null&&respData.shareSwitch == 1) {
                            iv_share.setImageResource(R.drawable.icon_share_gold_black);//黑色分享动图
                        }else {
                            iv_share.setImageResource(R.drawable.icon_share_black);//黑色分享静图
                        }
                        tv_title.setVisibility(View.VISIBLE);
                        iv_back.setImageResource(R.drawable.back);
                        isBlaclk = true;
                    } else {
                        rl_title.setBackgroundColor(0);
                        tv_title.setTextColor(getResources().getColor(R.color.white));
                        iv_back.setImageResource(R.drawable.icon_random_white);
                        iv_top_more.setImageResource(R.drawable.ic_more_new);
                        iv_download.setImageResource(R.drawable.ic_download_white);
                        if (respData!=null&&respData.shareSwitch == 1) {
                            iv_share.setImageResource(R.drawable.icon_share_add_gold);//白色分享动图
                        }else {
                            iv_share.setImageResource(R.drawable.icon_share);//白色分享静图
                        }
                        tv_title.setVisibility(View.INVISIBLE);
                        isBlaclk = false;
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        // The adapter gets the id the intent held when this runs, after onCreate has set novelId.
        // Its callback reloads the comment list through the presenter, which ends in
        // onLoadCommentSuccess.
        commentListAdapter = new NovelDetailCommentListAdapter(R.layout.item_comment_finovel_layout, commentListData, PreviewBookDetailActivity.this, novelId, () -> mPreviewBookDetailPresenter.loadComments(PreviewBookDetailActivity.this, novelId));
        rv_shuping.setLayoutManager(new LinearLayoutManager(PreviewBookDetailActivity.this));
        rv_shuping.setAdapter(commentListAdapter);
    }

    private void initObserve() {
        // Bound to this activity's lifecycle, so a reload triggered by a report is delivered only
        // while the page is active.
        LiveDataBus.Companion.get().with(LiveDataConst.AFTER_REPORT_REFRESH_DATA).observe(this, o -> {
            // 获取最新 小说详情数据
            loadNovelInfo();
        });
    }

    /**
     * 被跳转的页面 返回时 会去重新走一遍生命周期 导致再次接口请求
     */
    private void markBackFromGuessULike() {
        backFromGuessULike = true;
    }

    /**
     * Starts a detail request only for a real id, skipping an empty id or the "-1" default. The
     * response comes back in onGetNovelDetailInfoSuccess, which then chains the comment request.
     */
    private void loadNovelInfo() {
        if (!TextUtils.isEmpty(novelId) && !TextUtils.equals("-1", novelId)) {
            mPreviewBookDetailPresenter.getNovelDetailInfo(mContext, "", novelId);
            if (isAutoAddToMyCollect) {
                // 自动加入书架
                mPreviewBookDetailPresenter.addToMyCollect(mContext, UserSession.getUserId(), novelId);
            }
        }
    }

    /**
     * When true, each detail load also asks the presenter to add the book to the shelf.
     */
    private boolean isAutoAddToMyCollect;

    /**
     * Opens the page for a novel bean, passing only its id; all other details are fetched again by
     * loadNovelInfo.
     */
    public static void open(Context context, NovelBean novelBean) {
        Intent intent = new Intent(context, PreviewBookDetailActivity.class);
        intent.putExtra(NOVELID, novelBean.getNovelId());
        context.startActivity(intent);
    }

    /**
     * Set to this activity in onCreate and used for presenter calls, Glide, resources and starting
     * screens.
     */
    private Context mContext;

    @Override
    public void onAddToMyCollectSuccess(List<String> novelIds, String collectBookArr) {
        if (respNovelBean != null) {
            LiveDataBus.Companion.get().with(LiveDataConst.AddToBookrack).postValue(respNovelBean);
        }
        tvDpAddBookShelf.setText(R.string.string_is_addbookshelf);
        tvDpAddBookShelf.setTextColor(ContextCompat.getColor(PreviewBookDetailActivity.this, R.color.color_gray_999999));
        tvDpAddBookShelf.setBackground(ContextCompat.getDrawable(PreviewBookDetailActivity.this, R.drawable.button_book_isadd));
        if (respData != null) {
            respData.setIsCollect("1");
        }
        ToastUtils.showLongMessage(mContext, mContext.getResources().getString(R.string.addToMyCollectSuccess));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_book_detail);
        novelId = "" + getIntent().getLongExtra(NOVELID, -1L);
        mPreviewBookDetailPresenter = new PreviewBookDetailPresenter(this);
        mContext = this;
        initAllView();
        initListener();
        initObserve();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDoReadingSuccess(ChapterBean chapterBean) {
        if (respData != null && chapterBean != null) {
            List<ChapterBean> chapterBeans = respData.getChapterList();

            // Stored under KEY_CHAPTER_LIST, the key the reader side reads.
            TempDataStore.getInstance().put(TempDataStore.KEY_CHAPTER_LIST, chapterBeans);
            // A novel already saved locally keeps its read position. Without this step, the saved
            // record would be overwritten with the fresh response's position.
            NovelBean novel = BookService.getInstance().getBookById(respNovelBean.getNovelId());
            if (novel != null) {
                respNovelBean.setLastReadPosition(novel.getLastReadPosition());
            }
            respNovelBean.setHisttoryChapterNum(chapterBean.getChapterNo());
            respNovelBean.setHistoryChapterId(chapterBean.getNovelChapterId() + "");
            respNovelBean.shareSwitch = respData.shareSwitch;
            respNovelBean.novelGold = respData.novelGold;
            BookService.getInstance().saveOrUpdateChapter(respNovelBean);

            ReadActivity.open(PreviewBookDetailActivity.this, respNovelBean);
            // finish removes this page, so leaving the reader does not return to the preview.
            finish();
        }
    }

    @Override
    public void onGetNovelDetailInfoSuccess(GetNovelDetailInfoResp respData) {
        // A response that arrives after the page has closed is dropped, so no views of a dead
        // activity are touched.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        this.respData = respData;

        if (respData != null) {
            if (respData.shareSwitch == 1) {
                if (isBlaclk) {
                    iv_share.setImageResource(R.drawable.icon_share_gold_black);
                }else {
                    iv_share.setImageResource(R.drawable.icon_share_add_gold);
                }
            }
            tvnewchaper.setText(respData.getLastChapterTitle());
            // Only the collected state is styled here. A response with isCollect other than "1"
            // leaves the button as it was, which is its layout default on the first load.
            if (!TextUtils.isEmpty(respData.getIsCollect()) && "1".equals(respData.getIsCollect())) {
                tvDpAddBookShelf.setText(R.string.string_is_addbookshelf);
                tvDpAddBookShelf.setTextColor(ContextCompat.getColor(PreviewBookDetailActivity.this, R.color.color_gray_999999));
                tvDpAddBookShelf.setBackground(ContextCompat.getDrawable(PreviewBookDetailActivity.this, R.drawable.button_book_isadd));
            }
            NovelBean bookBean = respData.getNovelInfo();
            if (bookBean != null) {
                //判断书籍对象是否存在 不存在直接保存
                NovelBean novel = BookService.getInstance().getBookById(bookBean.getNovelId());
                // The novel is saved only if no local copy exists, so a stored record keeps its
                // reading progress, while the chapter list below is saved on every load.
                if (novel == null) {
                    BookService.getInstance().saveOrUpdateChapter(bookBean);
                }

                //保存章节数据
                List<ChapterBean> chapter = respData.getChapterList();
                ChapterService.getInstance().saveOrUpdateChapterBatch(bookBean.getNovelId(), chapter);
                respNovelBean = bookBean;
                tv_bookname.setText(bookBean.getName());
                tv_name.setText(bookBean.getName());
                tv_title.setText(bookBean.getName());
                tv_bookauthor.setText(bookBean.getAuthor());
                tv_bookwordsnum.setText(bookBean.getWordsStr());
                // The summary is set only while the description view is still empty, so later
                // reloads keep the text from the first load.
                if (!TextUtils.isEmpty(bookBean.getSummary()) && ((tv_description.getText() == null) || tv_description.getText().isEmpty())) {
                    tv_description.setContent(StringTrimUtils.trimWhitespace(bookBean.getSummary()));
                }
                // Status 1 means serialising, 2 finished and 3 stopped. Any other value leaves the
                // status text unchanged.
                switch (bookBean.getStatus()) {
                    case 1:
                        tv_bookstatus.setText(R.string.state_serialize);
                        break;
                    case 2:
                        tv_bookstatus.setText(R.string.state_end);
                        break;
                    case 3:
                        tv_bookstatus.setText(R.string.state_stop);
                        break;
                }

                Glide.with(mContext).load(bookBean.getPhoto())
                        .placeholder(R.drawable.ic_book_list_default)
                        .error(R.drawable.ic_book_list_default)
                        .into(iv_bookphoto);

                // The second load sets the cover again and also derives the blurred background.
                // Only bitmap-backed results are used, so any other drawable type leaves both
                // images as the first load set them.
                Glide.with(mContext).load(bookBean.getPhoto()).load(bookBean.getPhoto())
                        .placeholder(R.drawable.ic_book_list_default)
                        .error(R.drawable.ic_book_list_default)
                        .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        if (!(resource instanceof BitmapDrawable)) {
                            return;
                        }
                        Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                        iv_bookphoto.setImageBitmap(bitmap);
                        // 模糊后的封面作为背景
                        Bitmap blurBitmap = EasyBlur.with(mContext)
                                .bitmap(bitmap)
                                .radius(10)
                                .scale(9)
                                .policy(EasyBlur.BlurPolicy.FAST_BLUR)
                                .blur();
                        iv_bg.setImageBitmap(blurBitmap);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
            }
            // With at least one rating the average is shown. The star bar then shows either the
            // user's own score, with an editable "already commented" line, or 0 stars with a
            // prompt to rate.
            commendPerson = respData.getCommendPerson();
            if (respData.getCommendPerson() > 0) {
                tv_point.setText(respData.getAverageScore());
                if (respData.getIsCommendNovel() == 1) {

                    star_bar.setStar(respData.getNovelScore());
                    score = respData.getNovelScore();
                    // The label joins the comment time and the already-commented string, with two
                    // spaces around each part as padding.
                    tv_comment_state.setText("  " + respData.getCommendTime() + "  " + getResources().getString(R.string.already_comments) + "  ");
                    tv_comment_state.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_edit), null);
                    tv_comment_state.setOnClickListener(v -> {
                        if (ConfigLoader.ensureConfigLoaded(PreviewBookDetailActivity.this)) {
                            // The edit dialog opens with the user's earlier score and text. On
                            // cancel the stars go back to that score, and a saved comment reloads
                            // the whole page through loadNovelInfo.
                            CommentBookDialog dialog = new CommentBookDialog(PreviewBookDetailActivity.this, respData.getNovelScore(), respData.getCommendContent(), bookBean.getNovelId() + "", score, new app.comment.CommentCountListener() {
                                @Override
                                public void onCancel() {
                                    star_bar.setStar(score);
                                }

                                @Override
                                public void add(int count) {
                                    loadNovelInfo();
                                }
                            });
                            new popup.config.PopupBuilder.DialogBuilder(PreviewBookDetailActivity.this).setPopupCallback(dialog).applyTo(dialog).show();
                        }
                    });
                } else {
                    // This user has not rated, so the stars are cleared and the edit handler is
                    // left off.
                    star_bar.setStar(0);
                    tv_comment_state.setText(getResources().getString(R.string.click_stars_to_comment));
                    tv_comment_state.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                String strScore = getString(R.string.count_comments, "" + respData.getCommendPerson()) + " ";
                tv_comments.setText(strScore);
            } else {
                tv_comments.setText(R.string.wait_for_u_comment);
                tv_point_empty.setText(R.string.ranking_book);
                tv_comment_state.setText(R.string.click_stars_to_comment);
                star_bar.setStar(0);
            }

            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_more);
            // Bounds from top 3 to intrinsic height draw the arrow 3px lower and 3px shorter than
            // its natural size, to line it up with the text.
            drawable.setBounds(0, 3, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());//设置图片参数
            tv_comments.setCompoundDrawables(null, null, drawable, null);//画在右边
            tv_comments.setOnClickListener(v -> {
                CommentListActivity.open(mContext, "" + bookBean.getNovelId());
            });
            //书评打分
            NovelBean finalBookBean = bookBean;
            // A change on the star bar opens the comment dialog with the new rating, cast from
            // float to int, together with the user's existing comment text. Cancel puts the stars
            // back to score, for example 4 after a tap on 2, and a saved comment triggers a full
            // reload.
            star_bar.setOnRatingChangeListener(new MyRatingBar.OnRatingChangeListener() {
                @Override
                public void onRatingChange(MyRatingBar ratingBar, float rating) {
                    if (ConfigLoader.ensureConfigLoaded(PreviewBookDetailActivity.this)) {
                        CommentBookDialog dialog = new CommentBookDialog(PreviewBookDetailActivity.this, (int) rating, respData.getCommendContent(), finalBookBean.getNovelId() + "", score, new app.comment.CommentCountListener() {
                            @Override
                            public void onCancel() {
                                star_bar.setStar(score);
                            }

                            @Override
                            public void add(int count) {
                                loadNovelInfo();
                            }
                        });
                        new popup.config.PopupBuilder.DialogBuilder(PreviewBookDetailActivity.this).setPopupCallback(dialog).applyTo(dialog).show();
                    }
                }
            });
            // With no ratings, only the placeholder text shows. Otherwise the average and its unit
            // label show. INVISIBLE keeps the hidden views' space in the layout.
            if (respData.getCommendPerson() == 0) {
                tv_point_empty.setVisibility(View.VISIBLE);
                tv_point.setVisibility(View.INVISIBLE);
                tv_point_fen.setVisibility(View.INVISIBLE);
            } else {
                tv_point_empty.setVisibility(View.INVISIBLE);
                tv_point.setVisibility(View.VISIBLE);
                tv_point_fen.setVisibility(View.VISIBLE);
            }

            if (innerTagView != null) {
                innerTagView.setArticleTagList(this.respData.labelList);
            }

            // For a loaded novel the price row is hidden. The more icon shows only when the
            // author's home-page flag is 1.
            if (bookBean != null) {
                ll_price.setVisibility(View.GONE);
                if (iv_more != null) {
                    if (bookBean.authonIsHomePage == 1) {
                        iv_more.setVisibility(View.VISIBLE);
                        rl_more.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        });
                    } else {
                        iv_more.setVisibility(View.GONE);
                    }
                }
            }
            // Comments are requested after every detail load, so each refresh also refreshes the
            // comment block.
            mPreviewBookDetailPresenter.loadComments(PreviewBookDetailActivity.this, novelId);
        }
    }

    @Override
    public void onLoadCommentSuccess(NovelDetailCommentResponse inValue) {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        if (inValue.commendList.isEmpty()) {
            commentListData.clear();
            commentListAdapter.notifyDataSetChanged();
            // 当书评为空时，隐藏 书评块UI
            ll_shuping.setVisibility(View.GONE);
        } else {
            ll_toShuping.setOnClickListener(view -> CommentListActivity.open(mContext, "" + novelId));
            // 加载书评
            commentListData.clear();
            ll_shuping.setVisibility(View.VISIBLE);
            tv_shupingCounter.setText(getResources().getString(R.string.book_review_str) + " (" + inValue.commentCount + ")");
            commentListData.addAll(inValue.commendList);
            commentListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRemoveMyCollectSuccess(List<String> novelIds, String collectBookArr) {
        if (respNovelBean != null) {
            LiveDataBus.Companion.get().with(LiveDataConst.RemoveToBookrack).postValue(respNovelBean);
        }
        tvDpAddBookShelf.setText(R.string.string_addBookShelf);
        tvDpAddBookShelf.setTextColor(ContextCompat.getColor(PreviewBookDetailActivity.this, R.color.color_019118));
        tvDpAddBookShelf.setBackground(ContextCompat.getDrawable(PreviewBookDetailActivity.this, R.drawable.button_book_addbookshelf));
        if (respData != null) {
            respData.setIsCollect("0");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (backFromGuessULike) {
            backFromGuessULike = false;
            return;
        }
        loadNovelInfo();
    }

    /**
     * Opens the page for an id that is already numeric, skipping the text parsing that getIntent
     * does.
     */
    public static void open(Context context, Long novelId) {
        Intent intent = new Intent(context, PreviewBookDetailActivity.class);
        intent.putExtra(NOVELID, novelId);
        context.startActivity(intent);
    }
}
