/*
 * Shows one article as a scrolling page: a WebView header holding the article body, followed by a
 * shared `data` list into which a topic block, hot comments, recommended articles and native-ad
 * placeholders are spliced as network replies arrive. `initView` reads the arguments, builds the
 * views and calls `loadArticleDetail`. On success, that call fills the read-task bar and share
 * bar, loads the page URL, asks the presenter for the topic recommendation and may queue the
 * recommended-list request. Topic success or failure in turn triggers the hot-comment request, and
 * each insert positions itself relative to marker items already in `data`. UI work from the page's
 * JavaScript bridge, from network callbacks and from EventBus or LiveDataBus events is funnelled
 * through `mHandler` or runs directly on the main thread.
 */
package com.sky.sea.home.article;

import core.module.main.presenter.contract.IArticleLookPresenter;
import core.module.main.presenter.contract.IArticleLookView;
import core.module.main.adapter.article.ArticleLargeImageDelagate;
import core.module.main.adapter.article.ArticleSmallImageDelagate;
import core.module.main.adapter.article.ArticleCommentFootDelagate;
import core.module.main.adapter.article.comment.ArticleCommentHeadDelagate;
import ILu4e28u4e28l.llI.ILil.Ilil.article.ArticleChatSystemDelegate;
import ILu4e28u4e28l.llI.ILil.Ilil.article.ArticleChatCommentDelegate;
import core.module.main.adapter.article.ArticleLookTopicDelagate;
import core.module.main.adapter.article.ArticleNoImageDelagate;
import app.session.UserSession;
import core.module.main.util.ArticleJumpUtils;
import core.app.main.util.dialog.LoginGuide;
import com.sky.sea.util.ShareHelper;
import com.common.core.util.RequestCodes;
import core.app.main.util.ClickFilter;
import core.module.main.util.web.ArticleWebView;
import core.app.main.util.AppLinkConfig;
import com.sky.sea.util.ToastUtils;
import common.app.main.util.DragBoundsUtil;
import core.module.main.util.InterstitialAdUtil;
import core.module.main.util.ArticleWebChromeClient;
import appcore.module.base.util.DateUtil;
import common.app.main.util.AdManager;
import common.app.main.util.AdListCache;
import appcore.module.base.util.ReadTaskDataStore;
import app.module.ui.util.ScreenUtil;
import com.app.common.util.ResUtils;
import appcore.module.base.util.SoundPlayer;
import core.ad.display.helper.BannerAdUtil;
import common.app.module.ad.AdCounter;
import core.app.main.data.HttpRequestHelper;
import app.common.core.net.ApiResult;
import app.popup.builder.impl.PopupHelper;
import livedata.LiveDataBus;
import app.dialog.LoadingDialog;

import storage.prefs.local.impl.AppLogger;
import com.lidroid.xutils.util.LogUtils;
import network.NetworkUtils;

import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.sky.novel.bean.NovelBean;
import com.sky.novel.page.novelDetail.PreviewBookDetailActivity;
import com.sky.sea.EventBusMessage;
import com.sky.sea.MainApplication;
import com.sky.sea.adapter.BaseRecyclerAdapter;
import com.sky.sea.adapter.Delagate.ArticleLookItemFacebookDelagate;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.callback.ICommentItemDialogOnClick;
import com.sky.sea.callback.ICommentItemOnClick;
import com.sky.sea.callback.INativeAdCloseOnClick;
import com.sky.sea.callback.IRedTipDismisListener;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.kt.LiveDataConst;
import com.sky.sea.net.CommentFootBean;
import com.sky.sea.net.CommentHeadBean;
import com.sky.sea.net.MyWebViewDownLoadListener;
import com.sky.sea.net.TaskContreJavascriptInterfaceSuperclass;
import com.sky.sea.net.TextSize;
import com.sky.sea.net.request.ArticleDetailRecommendListRequest;
import com.sky.sea.net.request.ArticlePageDetailRequest;
import com.sky.sea.net.request.CancelMyRecommendArticleRequest;
import com.sky.sea.net.request.DeleteMessageRequest;
import com.sky.sea.net.request.GetArticleHotCommendFromDetailRequest;
import com.sky.sea.net.request.GetArticleShareInfoRequest;
import com.sky.sea.net.request.GetTopicArticleRecommendRequest;
import com.sky.sea.net.request.RecordInfo;
import com.sky.sea.net.request.SaveArticleBrowsingRequest;
import com.sky.sea.net.request.SaveRecommendArticleRequest;
import com.sky.sea.net.request.UpdateArticleZanRequest;
import com.sky.sea.net.request.UpdateCommendZanRequest;
import com.sky.sea.net.request.UserArticleFavoritesDealRequest;
import com.sky.sea.net.response.AdListPositionResponse;
import com.sky.sea.net.response.ArticleCommentResponse;
import com.sky.sea.net.response.ArticleListResponse;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.sky.sea.net.response.ArticlePageDetailResponse;
import com.sky.sea.net.response.ArticleValidReadRewardResponse;
import com.sky.sea.net.response.CancelMyRecommendArticleResponse;
import com.sky.sea.net.response.GetNewArticleCommendListResponse;
import com.sky.sea.net.response.GetShareInfoResponse;
import com.sky.sea.net.response.GetTopicArticleRecommendResponse;
import com.sky.sea.net.response.ReadTaskRecordResponse;
import com.sky.sea.net.response.SaveRecommendArticleResponse;
import com.sky.sea.util.KeyboardUtils;
import com.sky.sea.util.dialog.BeingBannedDialog;
import com.sky.sea.util.dialog.DeleteMyCommentDialog;
import com.sky.sea.util.dialog.RecommendNoFriendDialog;
import com.sky.sea.util.dialog.ReportCommentDialog;
import com.sky.sea.weight.ReadTaskProgressView;
import com.sky.sea.weight.ShareView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view side of an `IArticleLookPresenter` and as the click target for comment rows,
 * comment dialogs, native-ad close buttons and the read-task red tip. The presenter's results come
 * back through the overridden `*Success` methods below.
 */
public class ArticleLookFragment extends BaseFragment implements View.OnClickListener,
        IArticleLookView, ICommentItemOnClick,
        ICommentItemDialogOnClick,
        INativeAdCloseOnClick,
        IRedTipDismisListener {

    /**
     * The article header is added to this list as a header view. Every adapter position therefore
     * has to have `getHeaderCount()` subtracted before it is used as an index into `data`.
     */
    @ViewInject(R.id.recycler_view)
    private SwipeRecyclerView recycler_view;

    @ViewInject(R.id.iv_info_praise)
    public ImageView iv_info_praise;
    @ViewInject(R.id.tv_info_praise_count)
    public TextView tv_info_praise_count;
    @ViewInject(R.id.tv_info_coment_count)
    public TextView tv_info_coment_count;
    /**
     * Always shown and hidden together with `read_task_progress`, so the list content is pushed
     * clear of the progress bar only while that bar is visible.
     */
    @ViewInject(R.id.v_placeholder)
    public View v_placeholder;
    @ViewInject(R.id.read_task_progress)
    public ReadTaskProgressView read_task_progress;

    @ViewInject(R.id.tv_info_recommend)
    public TextView tv_info_recommend;
    @ViewInject(R.id.iv_coment_write)
    public ImageView iv_coment_write;
    /**
     * A first-comment guide bubble. Opening the chat, tapping the input row or tapping the tip
     * itself hides it, and the REFRESH_UI ban branches hide it too.
     */
    @ViewInject(R.id.rl_tip_comment)
    public RelativeLayout rl_tip_comment;
    @ViewInject(R.id.ll_ad_view)
    private LinearLayout ll_ad_view;

    //头部
    private View headView;
    /**
     * Registered on the WebView under the JavaScript name "taskCentre". It must be destroyed in
     * `onDestroy` and is also handed every `onActivityResult`.
     */
    private ArticleJsInterface taskContreJavascriptInterface;
    private TranslateAnimation mHiddenAction;

    /**
     * 刷新UI的数据
     */
    public final int REFRESH_UI = 6;
    /**
     * 隐藏分享栏
     */
    public final int HIDE_SHARETEXT = 14;
    /**
     * 获取推荐资讯列表
     */
    public final int GET_ARTICLELIST = 16;
    /**
     * Backs the adapter and mixes several item types. It holds `ArticleNewPageListResponse`
     * (articles, the "Topic" marker and "wenzhang" ad placeholders), `CommentHeadBean`,
     * `ArticleCommentResponse` and `CommentFootBean`. Each single call goes through the
     * synchronized wrapper. The adapter receives this same list object, so changes here are shown
     * only after the matching notify call.
     */
    public List data = Collections.synchronizedList(new ArrayList<>());

    private ArticleWebView mWebView;
    private FrameLayout fl_web_content;
    private ProgressBar progressBar;
    public ArticleWebChromeClient myWebChromeClient;
    private RelativeLayout rl_attile_top_info;
    private BaseRecyclerAdapter adapter;
    /**
     * Marker item whose position in `data` decides where the hot comments are inserted. The hot
     * comments go directly after this marker when it is present.
     */
    private ArticleNewPageListResponse topicBean;//专辑推荐
    /**
     * Argument keys read in `initView`. The wakeup flag is sent with the first detail request and
     * reset to false after the first successful load.
     */
    private static final String ISOUTSIDEWAKEUP = "isoutsidewakeup";
    private boolean isOutSideWakeup;
    private static final String valueRecommendFlag = "recommendFlag";
    private String recommendFlag;

    private static final String Article_Id = "article_id";
    private static final String ISSHOWCHAT = "isShowChat";
    /**
     * Passed through the GET_ARTICLELIST path to `getArticleValidReadReward` and on to
     * `resultHanlder`.
     */
    public int pageSize = 10;
    public int pageindex = 1;

    private ShareView share_view;
    @ViewInject(R.id.tv_sharetext)
    private TextView tv_sharetext;

    /**
     * The field is never reassigned. Updates clear it and refill it in place, so the article
     * delegates and `share_view`, which were given this reference, see the new entries.
     */
    private List<GetShareInfoResponse> shareInfoResponseList = new ArrayList<>();
    private String articleid = "";
    private TextView tv_article_title;
    private TextView tv_article_authname;
    private TextView tv_article_time;
    private String mTilte;
    private String mAuthor;
    private String mPublishTime;
    /**
     * Time of the last accepted or rejected article-praise tap. It drives the 3-second guard in
     * `onClick`.
     */
    private long tLastClickTime;
    /**
     * Filled from the article detail, and empty until then. `clickgold` is embedded in the page
     * URL as the Reward parameter and passed to the rules page, `clickgoldStr` becomes the share
     * tip text, and `complainurl` is the base of the complaint page opened by message 3.
     */
    private String clickgold = "";
    private String clickgoldStr = "";
    private String complainurl = "";


    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that
     * constructs the fragment. JavaScript bridge methods post the numbered messages here so that
     * their UI work leaves the WebView's bridge thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Drops any message that arrives after the fragment has lost its activity, because
            // every branch below needs a context or views.
            if (ArticleLookFragment.this.getTopActivity() == null) {
                return;
            }
            switch (msg.what) {
                case GET_ARTICLELIST:
                    getArticleValidReadReward(pageSize, pageindex);
                    break;
                case REFRESH_UI:
                    // REFRESH_UI redraws the bottom bar and the header from `articleObj`. It does
                    // nothing until the first detail reply has been stored.
                    if (articleObj != null) {
                        if (articleObj.getCommentForbidden() != null) {
                            //禁言呗  0默认未禁言，1被禁言多少小时内，2永久被禁言
                            switch (articleObj.getCommentForbidden()) {
                                case "0":
                                    tv_info_recommend.setText(R.string.article_chat_thoughts);
                                    iv_coment_write.setVisibility(View.VISIBLE);
                                    break;
                                case "1":
                                    //设置编辑状态
                                    if (rl_tip_comment.isShown()) {
                                        rl_tip_comment.setVisibility(View.GONE);
                                        //是否是打开资讯后第一次评论
                                        AppLogger.putBoolean("first_open_article_comment", true);
                                    }

                                    // Timed ban: `getNoWTime()` is stamped when the detail
                                    // arrives, and `commentForbiddenTime` is in seconds. Example:
                                    // a value of 3600, with the detail loaded 600000 ms ago, gives
                                    // 600000 < 3600000, so the banned text is shown centred and
                                    // the pen icon is hidden. After an hour, the same test fails
                                    // and the normal left-aligned prompt returns.
                                    long commentForbiddenTime = articleObj.getCommentForbiddenTime();
                                    if ((System.currentTimeMillis() - articleObj.getNoWTime()) < (commentForbiddenTime * 1000)) {
                                        tv_info_recommend.setText(R.string.being_banned);
                                        iv_coment_write.setVisibility(View.GONE);
                                        tv_info_recommend.setGravity(Gravity.CENTER);
                                    } else {
                                        tv_info_recommend.setText(R.string.article_chat_thoughts);
                                        iv_coment_write.setVisibility(View.VISIBLE);
                                        tv_info_recommend.setGravity(Gravity.LEFT);
                                    }
                                    break;
                                case "2":
                                    if (rl_tip_comment.isShown()) {
                                        rl_tip_comment.setVisibility(View.GONE);
                                        //是否是打开资讯后第一次评论
                                        AppLogger.putBoolean("first_open_article_comment", true);
                                    }
                                    tv_info_recommend.setText(R.string.being_banned);
                                    iv_coment_write.setVisibility(View.GONE);
                                    tv_info_recommend.setGravity(Gravity.CENTER);
                                    break;
                                default:
                                    tv_info_recommend.setText(R.string.article_chat_thoughts);
                                    iv_coment_write.setVisibility(View.VISIBLE);
                                    break;
                            }
                        } else {
                            tv_info_recommend.setText(R.string.article_chat_thoughts);
                            iv_coment_write.setVisibility(View.VISIBLE);
                        }
                        // Each header text is overwritten only when the server value is non-empty,
                        // so the title and author shown early from the arguments in `initData`
                        // survive a blank field.
                        if (!TextUtils.isEmpty(ArticleLookFragment.this.articleObj.getTitle())) {
                            tv_article_title.setText(ArticleLookFragment.this.articleObj.getTitle());
                        }

                        if (!TextUtils.isEmpty(ArticleLookFragment.this.articleObj.getAuthor())) {
                            tv_article_authname.setText(ArticleLookFragment.this.articleObj.getAuthor());
                        }

                        if (!TextUtils.isEmpty(ArticleLookFragment.this.articleObj.getPublishtime())) {
                            tv_article_time.setText(ArticleLookFragment.this.articleObj.getPublishtime());
                        }


                        // A count of "0" hides the comment badge, and a null count leaves the
                        // badge in its current state.
                        if (articleObj.getCommendNum() != null) {
                            if (!"0".equals(articleObj.getCommendNum())) {
                                tv_info_coment_count.setVisibility(View.VISIBLE);
                                tv_info_coment_count.setText(ArticleLookFragment.this.articleObj.getCommendNum());
                            } else {
                                tv_info_coment_count.setVisibility(View.GONE);
                            }
                        }

                        // Only non-zero like counts are written. With "0" the text keeps whatever
                        // it held before, which `updateArticleZanLocal` may have set.
                        if (articleObj.getZanNum() != null) {
                            if (!"0".equals(articleObj.getZanNum())) {
                                tv_info_praise_count.setText(ArticleLookFragment.this.articleObj.getZanNum());
                            }
                        }


                        // `isZan` "1" selects the praise icon and turns the count red. Any other
                        // non-null value clears the selection and uses the plain colour.
                        if (articleObj.getIsZan() != null) {
                            if ("1".equals(articleObj.getIsZan())) {
                                iv_info_praise.setSelected(true);
                                tv_info_praise_count.setTextColor(ContextCompat.getColor(ArticleLookFragment.this.getTopActivity(), R.color.red_e70034));
                            } else {
                                iv_info_praise.setSelected(false);
                                tv_info_praise_count.setTextColor(ContextCompat.getColor(ArticleLookFragment.this.getTopActivity(), R.color.invitation_code));
                            }
                        }

                    }
                    break;
                // Message 2 is sent by `openNewUrl` after it has replaced `articleid`, so this
                // reload fetches the newly chosen article.
                case 2:
                    loadArticleDetail();
                    break;
                case 3:
                    // Opens the complaint page with the article id appended as `content_id`. The
                    // trailing "&" is part of the URL that is built.
                    startActivity(TaskContreActivity.getIntent(ArticleLookFragment.this.getTopActivity(), complainurl + "?content_id=" + articleid + "&"));
                    break;
                case 4://点击分享资讯
                    // Message 4 comes from the page's `showShareView` call and opens the share
                    // sheet with the cached share channels and no reward tip.
                    new ShareHelper().show(ArticleLookFragment.this.getTopActivity(), shareInfoResponseList, articleid, "");
                    break;
                case 5:
                    // Message 5 comes from the page's `goldVoice` call and plays the coin-drop
                    // sound.
                    SoundPlayer.play(getTopActivity(), R.raw.transferdropgold);
                    break;
                case HIDE_SHARETEXT:
                    hideText(tv_sharetext);
                    break;
            }
        }
    };
    private IArticleLookPresenter presenter;
    private ArticleLookItemFacebookDelagate mFacebookDelagate;
    private ArticleLookTopicDelagate articleLookTopicDelagate;
    private LinearLayout ll_ad_view_center;
    public boolean isShareing;
    private CommentFootBean hotcommentFootBean;
    private CommentHeadBean hotcommentHeadBean;
    private String textSize = "2";//1 小  2 中  3 大  4 特大
    private InterstitialAdUtil videoAdForWebUtil;
    private int mInterstitialADRandomNum;
    private String showAllTime;
    private String showAllBackTime;
    /**
     * The view is set to GONE first, and a 500 ms slide-up of one full view height
     * (RELATIVE_TO_SELF 0 to -1 on Y) is then started on it.
     */
    public void hideText(View view) {
        view.setVisibility(View.GONE);
        //隐藏动画效果
        mHiddenAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f
        );
        mHiddenAction.setDuration(500);
        view.startAnimation(mHiddenAction);
    }

    //上下浮动动画
    @SuppressLint("WrongConstant")
    private void floatAnim(View view, int delay) {
        // Moves the view 15 px up and down over a 1500 ms cycle. The repeat count of -1 means the
        // animator never stops by itself, so it runs until it is cancelled or the view goes away.
        List<Animator> animators = new ArrayList<>();
        ObjectAnimator translationYAnim = ObjectAnimator.ofFloat(view, "translationY", -15.0f, 15.0f, -15.0f);
        translationYAnim.setDuration(1500);
        translationYAnim.setRepeatCount(-1);
        translationYAnim.setRepeatMode(-1);
        translationYAnim.start();
        animators.add(translationYAnim);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        animatorSet.setStartDelay(delay);
        animatorSet.start();
    }

    @Override
    public View initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.frg_layout_article_look_layout, null);

        ViewUtils.inject(this, view);
        EventBusHelper.getInstance().register(this);
        presenter = new core.module.main.presenter.ArticleLookPresenter(this);
        //初始化传参数
        articleid = getArguments().getString(Article_Id);
        recommendFlag = getArguments().getString(valueRecommendFlag);
        mTilte = getArguments().getString("title");
        mAuthor = getArguments().getString("author");
        mPublishTime = getArguments().getString("publishtime");
        isOutSideWakeup = getArguments().getBoolean(ISOUTSIDEWAKEUP, false);
        mTopicId = getArguments().getString("topicId");
        //是否是打开第一篇资讯的第一次评论
        if (!getArguments().getBoolean(ISSHOWCHAT)) {
            if (!AppLogger.getBoolean("first_open_article_info", true) && AppLogger.getBoolean("first_open_article_comment", true)) {
                AppLogger.putBoolean("first_open_article_comment", false);
            }
        }
        initAllView();
        initListener();
        initData();
        initShareInfo();
        initObserver();
        initInterstitialAD("articledetail_look_Check_interstitial");
        return view;
    }
    private void initShareInfo() {
        // Share channels are cached as raw JSON under "GetArticleShareInfo". A cached, parseable,
        // non-empty list is used directly. An empty cache or an unusable entry falls back to the
        // network request, whose success writes the cache again.
        String shareinfoStr = AppLogger.getString("GetArticleShareInfo", "");

        if (!shareinfoStr.isEmpty()) {
            List<GetShareInfoResponse> getShareInfoResponses = GetShareInfoResponse.getclazz2(shareinfoStr);
            if (getShareInfoResponses != null && getShareInfoResponses.size() > 0) {
                shareInfoResponseList.clear();
                shareInfoResponseList.addAll(getShareInfoResponses);
                share_view.setData(shareInfoResponseList);
            } else {
                GetAticleShareInfo();
            }
        } else {
            GetAticleShareInfo();
        }
    }

    private void initListener() {

		// Every scroll delta is reported as a string, so `scrolledToDo` receives values such as
		// "12" or "-8". A delta of "0" does not count as a first scroll there.
		recycler_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				scrolledToDo(dy + "");
			}

		});
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Converts the adapter position to a `data` index. Only article entries react.
                // Items with a novel object open the book preview, and plain articles open through
                // `ArticleJumpUtils`. Ad placeholders, which have a non-null `typeBanner`, ignore
                // the click.
                if (position - recycler_view.getHeaderCount() < data.size()) {
                    mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("article_recommend"));

                    if (data.get(position - recycler_view.getHeaderCount()) instanceof ArticleNewPageListResponse) {
                        ArticleNewPageListResponse temp = (ArticleNewPageListResponse) data.get(position - recycler_view.getHeaderCount());

                        if (temp.getNovelObject() != null) {
                            NovelBean novelBean = temp.getNovelObject();

                            Intent intent1 = new Intent(mContext, PreviewBookDetailActivity.class);
                            intent1.putExtra("novelId", novelBean.getNovelId());
                            startActivity(intent1);
                        } else {
                            if (temp.getTypeBanner() == null) {
                                ArticleJumpUtils.openArticle(ArticleLookFragment.this.getTopActivity(), temp);
                            }
                        }


                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    private void initData() {
        // Title and author from the arguments are shown at once, before the detail request
        // returns. The REFRESH_UI message later replaces them only with non-empty server values.
        if (!TextUtils.isEmpty(mTilte)) {
            if (tv_article_title != null)
                tv_article_title.setText(mTilte);
        }
        if (!TextUtils.isEmpty(mAuthor)) {
            if (tv_article_authname != null)
                tv_article_authname.setText(mAuthor);
        }
        // Starts the detail request first. Native ads and two banner slots load in parallel. The
        // header slot is "articledetail_expand", and its presence later decides whether the top
        // placeholder is used.
        loadArticleDetail();
        loadNativeAds();
        initAd("articledetail_look_top_banner", ll_ad_view);
        initAd("articledetail_expand", ll_ad_view_center);
        // Placeholder item for the comment-top native ad. It is not added here: topic or
        // hot-comment success inserts it at the head of `data` when its conditions hold.
        articletopBannerBean = new ArticleNewPageListResponse("wenzhang");
    }

    private void initAllView() {

        // The list adapter resolves each `data` element to the first registered delegate that
        // claims it, so every element type stored in `data` needs a delegate here.
        recycler_view.setLayoutManager(new LinearLayoutManager(getTopActivity().getApplicationContext()));
        adapter = new BaseRecyclerAdapter(getTopActivity().getApplicationContext(), data);
        adapter.addItemViewDelegate(new ArticleNoImageDelagate(getTopActivity(), shareInfoResponseList, true));
        adapter.addItemViewDelegate(new ArticleSmallImageDelagate(getTopActivity(), shareInfoResponseList, true));
        adapter.addItemViewDelegate(new ArticleLargeImageDelagate(getTopActivity(), shareInfoResponseList, true));
        ArticleChatCommentDelegate articleCommentDelegate = new ArticleChatCommentDelegate(getTopActivity(), this);
        adapter.addItemViewDelegate(articleCommentDelegate);
        ArticleChatSystemDelegate systemDelegate = new ArticleChatSystemDelegate(getTopActivity());
        adapter.addItemViewDelegate(systemDelegate);
        adapter.addItemViewDelegate(new ArticleCommentFootDelagate(getTopActivity(),this));
        articleLookTopicDelagate = new ArticleLookTopicDelagate(getTopActivity());
        adapter.addItemViewDelegate(articleLookTopicDelagate);

        mFacebookDelagate = new ArticleLookItemFacebookDelagate<>(
                getTopActivity(),getLifecycle(),this,"articledetail_recommend");
        adapter.addItemViewDelegate(mFacebookDelagate);
        adapter.addItemViewDelegate(new ArticleCommentHeadDelagate(getTopActivity()));

        recycler_view.setAdapter(adapter);

        ((SimpleItemAnimator) recycler_view.getItemAnimator()).setSupportsChangeAnimations(false);

        //初始化头部
        headView = View.inflate(getTopActivity(), R.layout.item_article_look_top_view, null);
        fl_web_content = (FrameLayout) headView.findViewById(R.id.fl_web_content);
        rl_attile_top_info = (RelativeLayout) headView.findViewById(R.id.rl_attile_top_info);
        tv_article_title = (TextView) headView.findViewById(R.id.tv_article_title);
        tv_article_authname = (TextView) headView.findViewById(R.id.tv_article_authname);
        tv_article_time = (TextView) headView.findViewById(R.id.tv_article_time);
        ll_ad_view_center = (LinearLayout) headView.findViewById(R.id.ll_ad_view_center);
        progressBar = (ProgressBar) headView.findViewById(R.id.progressBar1);
        share_view = (ShareView) headView.findViewById(R.id.share_view);
        share_view.setVisibility(View.GONE);
        // The WebView starts at half the screen height. The page's `resize` bridge call later
        // replaces this with the full content height, so the outer list scrolls through the whole
        // article.
        progressBar.setVisibility(View.INVISIBLE);
        recycler_view.addHeaderView(headView);
        mWebView = new ArticleWebView(getTopActivity());

        initWebview(mWebView);

        int screenHeight = ScreenUtil.getScreenHeight(getTopActivity());
        ViewGroup.LayoutParams linearParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                screenHeight / 2
        );
        mWebView.setLayoutParams(linearParams);
        fl_web_content.addView(mWebView);
        // This tag is the only link between the header and the touch listener below. Change both
        // together or the WebView will lose its gestures to the list.
        headView.setTag("topwebview");
        recycler_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view1, MotionEvent motionEvent) {
                // When a touch lands on the WebView header, the header asks its parents not to
                // intercept, so the gesture stays with the page. Returning false still lets the
                // list process the event as usual.
                if (motionEvent != null) {
                    View view = recycler_view.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
                    if (view != null) {
                        if (view.getTag() != null && view.getTag().equals("topwebview")) {
                            // 触摸在网页头部时不让列表拦截事件
                            ViewGroup viewGroup = (ViewGroup) view;
                            viewGroup.requestDisallowInterceptTouchEvent(true);
                        }
                    }
                }
                return false;
            }
        });
    }

    private void initInterstitialAD(String interstitialADCode) {
        // Skipped when the "AppSo" preference is 1, and when the ad position is closed.
        if (AppLogger.getInt("AppSo", 0) == 1) return;
        if (!AdListCache.isOpen(interstitialADCode)) {
            return;
        }
        AdListPositionResponse adInterstitialBean = AdListCache.getPosition(interstitialADCode);
        if (adInterstitialBean != null) {
            try {
                String from = adInterstitialBean.getNummin();
                String to = adInterstitialBean.getNummax();
                if (!TextUtils.isEmpty(from) && !TextUtils.isEmpty(to)) {
                    // The show threshold is drawn once per process.
                    // `AdCounter.interstitialRandomNum` is -1 until the first article draws a
                    // value between `nummin` and `nummax`, and every later article reuses it. If
                    // either bound is empty, the threshold stays 0, which `showInterstitialAD`
                    // treats as "show every time".
                    int savedInterstitialADRandomNum = AdCounter.interstitialRandomNum;
                    if (savedInterstitialADRandomNum == -1) {
                        int mInterstitialADRandomNum = DragBoundsUtil.randomBetween(
                                Integer.valueOf(from),
                                Integer.valueOf(to));
                        this.mInterstitialADRandomNum = mInterstitialADRandomNum;
                        AdCounter.interstitialRandomNum = mInterstitialADRandomNum;
                    } else {
                        mInterstitialADRandomNum = savedInterstitialADRandomNum;
                    }
                }

                // Non-numeric bounds throw inside `Integer.valueOf`, and the empty catch then
                // skips creating the ad helper, so no interstitial can show on this screen.
                videoAdForWebUtil = new InterstitialAdUtil(getTopActivity(), adInterstitialBean, true, null);

                videoAdForWebUtil.load();
            } catch (Exception e) {

            }

        }
    }

    /*展示插屏广告*/
    private void showInterstitialAD() {
        // Decides per "show all" tap whether the interstitial appears. An unloaded ad only
        // advances the counter. A threshold of 0 shows the ad without touching the counters. The
        // first loaded ad in the process always shows. After that, it shows once the counter
        // reaches the threshold. Example with threshold 3, starting from count 0: the calls move
        // the count to 1, 2 and 3, and the fourth call shows the ad and resets the count to 0.
        if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {
            //如果activity不存在或不可见，则直接return
            return;
        }
        if (AppLogger.getInt("AppSo", 0) == 1) return;
        if (videoAdForWebUtil != null) {
            if (!videoAdForWebUtil.isLoaded()) {
                AdCounter.interstitialCount++;
                return;
            }
            if (0 == mInterstitialADRandomNum) {
                videoAdForWebUtil.show("articledetail_look_Check_interstitial");
                return;
            }
            if (AdCounter.interstitialShown) {
                if (mInterstitialADRandomNum <= 0) {
                    AdCounter.interstitialCount++;
                    return;
                }
                int counter = AdCounter.interstitialCount;
                if (counter <= 0) {
                    AdCounter.interstitialCount++;
                    return;
                }
                if (counter < mInterstitialADRandomNum) {
                    AdCounter.interstitialCount++;
                    return;
                }
            }
            videoAdForWebUtil.show("articledetail_look_Check_interstitial");
            AdCounter.interstitialCount = 0;
            AdCounter.interstitialShown = true;
        }

    }

    private List<BannerAdUtil> bannerADUtilList = new ArrayList<>();

    /**
     * 序列式加载广告
     *
     * @param positionCode
     */
    private void initAd(String positionCode, LinearLayout ll_ad_view) {
        // Each loaded banner is kept in `bannerADUtilList` so that resume, pause and destroy can
        // reach it. Closed positions are skipped, and any exception is swallowed so a failing ad
        // does not stop the page from loading.
        try {
            if (!AdListCache.isOpen(positionCode)) {
                return;
            }
            AdListPositionResponse interstitialADListPositionResponse = AdListCache.getPosition(positionCode);
            BannerAdUtil bannerAdUtil = new BannerAdUtil(getTopActivity(), ll_ad_view);
            bannerAdUtil.load(positionCode, interstitialADListPositionResponse);
            bannerADUtilList.add(bannerAdUtil);
        } catch (Exception e) {
        }
    }

    /**
     * The presenter answers through `getArticleHotCommendFromDetailSuccess`. It is called only
     * after the topic request has finished, so the topic marker can be placed first.
     */
    private void getArticleHotCommendFromDetail() {
        presenter.getArticleHotCommendFromDetail(new GetArticleHotCommendFromDetailRequest(articleid));
    }

    /**
     * Adds the "Topic" marker. If hot comments already arrived, it goes directly before their head
     * item. Otherwise it goes at the top of `data`, preceded by the top ad placeholder when four
     * conditions hold: the placeholder is absent, "articledetail_expand" is closed,
     * "articledetail_comment_top_native" is open and native ads are loaded. All rows after the
     * header are then rebound.
     */
    public void getTopicArticleRecommendSuccess(GetTopicArticleRecommendResponse response) {
        if (response != null) {
            if (articleLookTopicDelagate != null) {
                articleLookTopicDelagate.setTopicResponse(response);
            }
            List<ArticleNewPageListResponse> tempList = new ArrayList<>();
            topicBean = new ArticleNewPageListResponse("Topic");// 专辑
            tempList.add(topicBean);

            if (hotcommentHeadBean != null && data.contains(hotcommentHeadBean)) {
                int pos = data.indexOf(hotcommentHeadBean);
                data.addAll(pos, tempList);
                adapter.notifyItemRangeInserted(pos + recycler_view.getHeaderCount(), tempList.size());
            } else {
                if (articletopBannerBean != null && !data.contains(articletopBannerBean) && !AdListCache.isOpen("articledetail_expand") && AdListCache.isOpen("articledetail_comment_top_native")) {
                    if (mFacebookNativeAds != null && mFacebookNativeAds.size() > 0) {
                        tempList.add(0, articletopBannerBean);
                    }
                }
                data.addAll(0, tempList);
                adapter.notifyItemRangeInserted(recycler_view.getHeaderCount(), tempList.size());
            }
            adapter.notifyItemRangeChanged(recycler_view.getHeaderCount(), data.size());
        }
        //然后延时获取热门评论
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getArticleHotCommendFromDetail();
            }
        }, 300);
    }

    //推荐专辑异常
    public void getTopicArticleRecommendError() {
        // With no topic block, hot comments are still requested, at once and without the delay.
        getArticleHotCommendFromDetail();
    }
    /**
     * Read from the arguments and sent with the topic recommendation request. It may be null when
     * the caller gave no topic.
     */
    private String mTopicId;
    /**
     * 获取资讯推荐列表
     *
     * @param pageSize
     * @param pageindex
     */
    public void getArticleValidReadReward(int pageSize, int pageindex) {
        // Despite its name, this fetches the recommended article list for `articleid` and passes
        // it to `resultHanlder`. With no network, it closes the loading dialog and shows a toast
        // instead.
        if (getActivity() == null) {
            return;
        }
        if (!NetworkUtils.isConnected(getTopActivity())) {
            LoadingDialog.dismiss();
            ToastUtils.showRes(getTopActivity(), R.string.net_no_networks_found);
            return;
        }
        HttpRequestHelper.send(new ArticleDetailRecommendListRequest(
                        UserSession.getUserId() + "", articleid), new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDialog.dismiss();
                ApiResult result = ApiResult.parse(responseInfo.result);
                if (result == null) {
                    return;
                }
                if (result.getMsg() != null) {
                    // Server messages use a "flag|text" form. Only a flag of "1" shows the text.
                    // Example: "1|Saved" shows "Saved", while "0|Saved" or a message without a
                    // pipe shows nothing.
                    String[] msgs = result.getMsg().split("\\|");
                    if (msgs.length > 1 && "1".equals(msgs[0])) {
                        ToastUtils.showText(ArticleLookFragment.this.getTopActivity(), msgs[1] + "");
                    }
                }
                // Only code 1000 is treated as success. Any other code ends here, after the
                // optional toast.
                if (result.getCode() == 1000) {
                    ArticleListResponse articleListResponse = ArticleListResponse.getclazz(result.getData());
                    if (articleListResponse == null) {
                        return;
                    }
                    List<ArticleNewPageListResponse> tempList = articleListResponse.getArticleList();
                    ArticleLookFragment.this.resultHanlder(tempList, pageSize, pageindex);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                LoadingDialog.dismiss();
                ToastUtils.showRes(getTopActivity(), R.string.net_request_failure);
            }
        });

    }

    /**
     * Copied from the "articledetail_recommend" position. Placeholders are inserted only when it
     * equals "1".
     */
    private String enableflag;
    /**
     * Number of articles between native-ad placeholders in the recommended list. A value of 0
     * means no interval is configured, and then no placeholders are added.
     */
    private int mBannerRandomNumber = 0;
    /**
     * Loaded native ads for the recommended list. The same list object is handed to the native-ad
     * delegate, and the placeholders in `data` are filled from it.
     */
    private List mFacebookNativeAds = new ArrayList<>();//广告数组
    private void loadNativeAds() {
        // Unlike the interstitial threshold, this interval is drawn again on every article screen.
        // Missing or empty bounds return early and leave the interval at 0, and a parse failure is
        // swallowed with the same effect.
        AdListPositionResponse mFacebookADRes = AdListCache.getPosition("articledetail_recommend");
        if (mFacebookADRes == null) {
            return;
        }
        try {
            String from = mFacebookADRes.getNummin();
            String to = mFacebookADRes.getNummax();
            enableflag = mFacebookADRes.getEnableflag();
            if (to == null || from == null) return;
            if (TextUtils.equals("", to) || TextUtils.equals("", from)) return;
            mBannerRandomNumber = DragBoundsUtil.randomBetween(Integer.valueOf(from), Integer.valueOf(to));

            mFacebookNativeAds.clear();
            mFacebookNativeAds.addAll(AdManager.getInstance().getNativeAds(getTopActivity().getApplicationContext(), "articledetail_recommend"));
            //给adapter传入广告数组
            if (mFacebookDelagate != null) {
                mFacebookDelagate.setNativeAdList(mFacebookNativeAds);
            }
        } catch (Exception e) {
        }
    }

    private ArticleNewPageListResponse articletopBannerBean;//资讯顶部广告占位


    /**
     * 资讯文章和广告位数字  数据
     *
     * @param tempList
     * @return
     */
    private List<ArticleNewPageListResponse> setTypeArticlePageList(List<ArticleNewPageListResponse> tempList) {
        // Returns the page unchanged unless all of these hold: the billing flag is "1", the
        // position is open, ads are loaded and the interval is above 0.
        if (!TextUtils.isEmpty(enableflag) && enableflag.equals("1")) {//广告计费点开启
            //广告时间未开启
            if (!AdListCache.isOpen("articledetail_recommend")) {
                return tempList;
            }
        } else {
            //广告计费点关闭
            return tempList;
        }
        if (mFacebookNativeAds == null || mFacebookNativeAds.size() <= 0) {
            return tempList;
        }
        //广告位数字未配置
        if (mBannerRandomNumber <= 0) {
            return tempList;
        }
        // Builds a new list with one placeholder first and another after every N articles.
        // Example: N = 3 with 7 articles gives P a1 a2 a3 P a4 a5 a6 P a7. With exactly 6
        // articles, a trailing P follows a6. Each placeholder is a new object so it can be found
        // and removed on its own.
        List<ArticleNewPageListResponse> articlePageListResponses = new ArrayList<>();
        //生成广告位占位实体类
        ArticleNewPageListResponse articleNewPageListResponse = new ArticleNewPageListResponse("wenzhang");
        articlePageListResponses.add(articleNewPageListResponse);
        int position = 0;
        for (int i = 0; i < tempList.size(); i++) {
            position++;
            articlePageListResponses.add(tempList.get(i));
            if (position == mBannerRandomNumber) {
                //添加占位广告实体类
                ArticleNewPageListResponse articleNewPageListResponse1 = new ArticleNewPageListResponse("wenzhang");//占位
                articlePageListResponses.add(articleNewPageListResponse1);
                position = 0;
            }
        }
        return articlePageListResponses;
    }


    /**
     * 根据返回结果处理数据
     *
     * @param tempList
     * @param pageSize
     * @param pageIndex
     */
    public void resultHanlder(List<ArticleNewPageListResponse> tempList, int pageSize, int pageIndex) {
        // Appends the page after the existing items. The inserted range starts at the old size
        // plus the header count, and all rows after the header are then rebound. A null or empty
        // page changes nothing.
        if (tempList != null && tempList.size() > 0) {
            if (tempList.isEmpty()) {
                return;
            }
            int oldPos = data.size();
            data.addAll(setTypeArticlePageList(tempList));
            adapter.notifyItemRangeInserted(oldPos + recycler_view.getHeaderCount(), data.size() - oldPos);
            adapter.notifyItemRangeChanged(recycler_view.getHeaderCount(), data.size());
        }
    }


    public void loadArticleDetail() {

        // A null `recommendFlag` is sent as an empty string. The wakeup flag is cleared on
        // success, so reloads from `openNewUrl`, the favourite toggle or the share button do not
        // report it again.
        HttpRequestHelper.send(new ArticlePageDetailRequest(articleid, isOutSideWakeup, recommendFlag == null ? "" : recommendFlag),
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        isOutSideWakeup = false;
                        LoadingDialog.dismiss();
                        ApiResult result = ApiResult.parse(responseInfo.result);
                        if (result == null) {
                            return;
                        }

                        if (result.getMsg() != null) {
                            String[] msgs = result.getMsg().split("\\|");
                            if (msgs.length > 1 && "1".equals(msgs[0])) {
                                ToastUtils.showText(ArticleLookFragment.this.getTopActivity(), msgs[1] + "");
                            }
                        }
                        if (result.getCode() == 1000) {
                            // The fields below are filled in this order for a reason. The
                            // read-task bar and share bar need the fresh object. `NoWTime` must be
                            // stamped before REFRESH_UI checks a timed ban. `clickgold` must be
                            // stored before `init` builds the page URL with it.
                            articleObj = ArticlePageDetailResponse.getclazz(result.getData());
                            if (articleObj == null) {
                                return;
                            }

                            initReadTaskView(articleObj);
                            //判断是否分享文章
                            if (shareInfoResponseList != null && shareInfoResponseList.size() > 0 && articleObj.getShareState() == 1) {
                                if (share_view != null) {
                                    share_view.setVisibility(View.VISIBLE);
                                    share_view.setTopLineVisible(true);
                                    share_view.setShareTips(articleObj.getClickgoldStr());
                                    share_view.setRewardState(articleObj.getRewardState());
                                    share_view.setActivity(getTopActivity());
                                    share_view.setMediaId(articleid);
                                }
                            }

                            articleObj.setNoWTime(System.currentTimeMillis());
                            // Other EventBus subscribers receive this same `articleObj` instance,
                            // stamped with its load time.
                            EventBusHelper.getInstance().post(articleObj);

                            complainurl = articleObj.getComplainurl();
                            if (articleObj.getClickgold() != null && !articleObj.getClickgold().isEmpty()) {
                                clickgold = articleObj.getClickgold();
                            }
                            if (articleObj.getClickgoldStr() != null && !articleObj.getClickgoldStr().isEmpty()) {
                                clickgoldStr = articleObj.getClickgoldStr();
                            }

                            //这里初始化webview
                            init(articleObj);
                            // The topic request is sent only after a successful detail load, and
                            // the hot-comment request is chained from its reply.
                            presenter.getTopicArticleRecommend(new GetTopicArticleRecommendRequest(mTopicId, articleid));
                            mHandler.sendEmptyMessage(REFRESH_UI);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        LoadingDialog.dismiss();
                        ToastUtils.showRes(ArticleLookFragment.this.getTopActivity(), R.string.net_request_failure);
                    }
                });
    }

    public void getArticlePageDetailSuccess(final ArticlePageDetailResponse response) {

    }

    public void getAticleShareInfoSuccess(List<GetShareInfoResponse> shareinfo, String jsonInfo) {

    }
    /*
     * 请求分享信息
     * */

    public void GetAticleShareInfo() {
        // Fetches the share channels for this article and user. Success refills the shared list in
        // place, pushes it to `share_view` and caches the raw data for later articles. Failure is
        // only logged.
        if (!NetworkUtils.isConnected(getTopActivity())) {
            ToastUtils.showRes(getTopActivity(), R.string.net_no_networks_found);
            return;
        }
        HttpRequestHelper.send(new GetArticleShareInfoRequest(UserSession.getUserId(), articleid),
                new RequestCallBack<String>() {

                    @Override
                    public void onFailure(com.lidroid.xutils.exception.HttpException arg0, String arg1) {
                        LogUtils.error(arg0.getMessage());
                    }

                    @Override
                    public void onSuccess(com.lidroid.xutils.http.ResponseInfo<String> arg0) {
                        LoadingDialog.dismiss();
                        ApiResult result = ApiResult.parse(arg0.result);
                        if (result == null) {
                            return;
                        }

                        if (result.getMsg() != null) {
                            String[] msgs = result.getMsg().split("\\|");
                            if (msgs.length > 1 && "1".equals(msgs[0])) {
                                ToastUtils.showText(ArticleLookFragment.this.getTopActivity(), msgs[1] + "");
                            }
                        }
                        if (result.getCode() == 1000) {
                            List<GetShareInfoResponse> mShareinfo = GetShareInfoResponse.getclazz2(result.getData());
                            if (mShareinfo != null && mShareinfo.size() > 0) {
                                shareInfoResponseList.clear();
                                shareInfoResponseList.addAll(mShareinfo);
                                share_view.setData(shareInfoResponseList);
                                AppLogger.putString("GetArticleShareInfo", result.getData());

                            }

                        }
                    }
                });

    }

    private void init(ArticlePageDetailResponse articleObj) {

        // The font size preference is "1" to "4" and defaults to "2". `onEventTextSize` writes it,
        // and it is sent to the page as `fontType`.
        textSize = AppLogger.getString("ARTICLEBROWSERTEXTSIZE", "2");

        // With `jumpToOriginLink` set to 1, the original URL is loaded as it is and the native
        // title block is hidden. Otherwise the app parameters are appended. They all start with
        // "&", so `showurl` is expected to carry a query string already.
        if (articleObj.getJumpToOriginLink() == 1) {
            rl_attile_top_info.setVisibility(View.GONE);
            loadURL(articleObj.getShowurl());
        } else {
            String appName = ResUtils.getString(getTopActivity(), com.sky.sea.cashzine.R.string.app_name);
            loadURL(articleObj.getShowurl() + "&showtype=2.0" + "&v=" + ResUtils.getVersionName(ArticleLookFragment.this.getTopActivity())
                    + "&s=2&fontType=" + textSize
                    + "&lang=" + base.common.utils.tools.LanguageUtils.getLanguage()
                    + "&Reward=" + clickgold + "&articleid=" + articleid
                    + "&country=" + AppLogger.getString("country", "")
                    + "&appName=" + appName + "&packageName=" + com.sky.sea.util.PackageNameProvider.getPackageName(getTopActivity()));


        }
        if (articleObj != null) {
            // The recommended list is fetched only when the article enables it with "1". It goes
            // through the handler, so the request is sent after this detail callback returns.
            if (!TextUtils.isEmpty(articleObj.getAppArticleEnable())
                    && articleObj.getAppArticleEnable().equals("1")) {
                mHandler.sendEmptyMessage(GET_ARTICLELIST);
            }
        }


    }

    private DeleteMyCommentDialog deleteMyCommentDialog;

    /**
     * Configures the article WebView. JavaScript stays on for the "taskCentre" bridge. Text zoom
     * is fixed at 100 so the system font scale does not change the layout, and font size is
     * controlled only through `fontType` and `resetFontSize`. File access is off, and mixed
     * content uses compatibility mode on API 21 and later.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebview(ArticleWebView webView) {
        //隐藏横向滚动条
        webView.setHorizontalScrollBarEnabled(false);
        //隐藏纵向滚动条
        webView.setVerticalScrollBarEnabled(false);

        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);                          //不支持缩放
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);                  //自适应屏幕
        webSettings.setAllowContentAccess(true);
        webSettings.setTextZoom(100);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        webSettings.setLoadsImagesAutomatically(true);

        taskContreJavascriptInterface = new ArticleJsInterface((FragmentActivity) getTopActivity(), webView);
        webView.addJavascriptInterface(taskContreJavascriptInterface, "taskCentre");

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.INVISIBLE);
                // When the page finishes, it is asked to report its body height through
                // `taskCentre.resize`, so the WebView grows to the full article height. The
                // content-change listener below asks again whenever the page changes size later.
                webView.loadUrl("javascript:taskCentre.resize(document.body.offsetHeight)");
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedSslError(WebView view, android.webkit.SslErrorHandler handler, android.net.http.SslError error) {
                // The default handling in `super` cancels the load. Only the loading dialog is
                // closed here.
                super.onReceivedSslError(view, handler, error);
                LoadingDialog.dismiss();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);

            }

        });


        myWebChromeClient = new ArticleWebChromeClient(getTopActivity(), new ArticleWebChromeClient.Callback() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onTitleChanged(WebView view, String message) {

            }
        }) {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The spinner is hidden once progress passes 90, before `onPageFinished` hides it
                // as well.
                if (newProgress > 90) {
                    progressBar.setVisibility(View.INVISIBLE);
                }
            }
        };


        webView.setWebChromeClient(myWebChromeClient);
        webView.setDownloadListener(new MyWebViewDownLoadListener(getTopActivity()));
        webView.setOnContentChangeListener(() -> webView.loadUrl("javascript:taskCentre.resize(document.body.offsetHeight)"));
    }

    /**
     * 加载URL
     *
     * @param url
     */
    public void loadURL(String url) {
        // Must be called after `initAllView`, since `mWebView` is created there.
        mWebView.loadUrl(url);
    }

    /**
     * 收藏
     *
     * @param isFavorite String - 0：表示要取消收藏 1：表示收藏
     */
    public void Collect(final String isFavorite) {
        // Sends the favourite change. On code 1000 the local state is updated, so the next tap
        // toggles the other way. A server message flagged "1" is shown as a toast. Otherwise, for
        // a message with two parts, the local "saved" or "cancelled" toast appears. A response
        // with a null message updates no local state.
        if (!NetworkUtils.isConnected(getTopActivity())) {
            ToastUtils.showRes(getTopActivity(), R.string.net_no_networks_found);
            return;
        }
        HttpRequestHelper.send(new UserArticleFavoritesDealRequest
                        ((UserSession.getUserId() + ""), articleid, isFavorite),
                new RequestCallBack<String>() {

                    @Override
                    public void onFailure(HttpException arg0, String arg1) {
                        LogUtils.error(arg0.getMessage());
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> arg0) {
                        LoadingDialog.dismiss();
                        ApiResult result = ApiResult.parse(arg0.result);
                        if (result == null) {
                            return;
                        }
                        if (result.getMsg() != null) {
                            String[] msgs = result.getMsg().split("\\|");
                            if (msgs.length > 1 && "1".equals(msgs[0])) {
                                ToastUtils.showText(ArticleLookFragment.this.getTopActivity(), msgs[1] + "");
                            }
                            if (result.getCode() == 1000) {
                                if (isFavorite.equals("1")) {
                                    if (msgs.length > 1 && !"1".equals(msgs[0])) {
                                        ToastUtils.showRes(getTopActivity(), R.string.successful_saved);
                                    }
                                    if (articleObj != null)
                                        articleObj.setIsfavorites("1");
                                } else if (isFavorite.equals("0")) {
                                    if (msgs.length > 1 && !"1".equals(msgs[0])) {

                                        ToastUtils.showRes(getTopActivity(), R.string.saved_cancelled);
                                    }
                                    if (articleObj != null)
                                        articleObj.setIsfavorites("0");
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 取消推荐
     */
    private void cancelMyRecommendArticle() {
        // Callers reach this only when `articleObj` is loaded and already recommended, since its
        // recommend id is read immediately. On success, the recommend fields are reset, the
        // server's time limits are copied in and the bottom bar is redrawn.
        HttpRequestHelper.send(new CancelMyRecommendArticleRequest(UserSession.getUserId(), articleObj.getRecommendid()), new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDialog.dismiss();
                ApiResult result = ApiResult.parse(responseInfo.result);

                if (result == null) {
                    return;
                }
                if (result.getMsg() != null) {
                    String[] msgs = result.getMsg().split("\\|");
                    if (msgs.length > 1 && "1".equals(msgs[0])) {
                        ToastUtils.showText(getTopActivity(), msgs[1] + "");
                    }
                }
                if (result.getCode() == 1000) {
                    CancelMyRecommendArticleResponse cancelMyRecommendArticleResponse = CancelMyRecommendArticleResponse.getclazz(result.getData());

                    if (cancelMyRecommendArticleResponse == null) {
                        return;
                    }
                    articleObj.setIsrecommend(0);
                    articleObj.setRecommendid(0 + "");
                    articleObj.setSystemtime(cancelMyRecommendArticleResponse.getSystemtime());
                    articleObj.setLastrecommendtime(cancelMyRecommendArticleResponse.getLastrecommendtime());
                    articleObj.setRecommendlimittime(cancelMyRecommendArticleResponse.getRecommendlimittime());
                    mHandler.sendEmptyMessage(REFRESH_UI);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {

                LogUtils.error(e.getMessage());
                LoadingDialog.dismiss();
            }
        });
    }

    // 已收藏则取消收藏，否则收藏
    private void Selected(boolean selected) {
        // `selected` is the current favourite state. Already-favourited articles send "0" to
        // remove the favourite, and all others send "1" to add it.
        if (!selected) {
            Collect("1");
        } else {
            Collect("0");
        }
    }

    @Override
    public void cancelLoading() {
        // The three methods below are the view's progress and message hooks that the presenter
        // calls.
        LoadingDialog.dismiss();
    }

    @Override
    public void msg(String msg) {
        ToastUtils.showText(getContext(), msg);
    }

    @Override
    public void showLoading(String message) {
        LoadingDialog.show(getContext(), message);
    }


    /**
     * Null until the first successful detail reply. Every UI path that reads it checks for null,
     * or is reached only after the load.
     */
    private ArticlePageDetailResponse articleObj;

    private void saveRecommendArticle() {
        // On code 1000, the recommend flag and the server's recommend id are stored, so the next
        // tap cancels. Code 2003 opens the `RecommendNoFriendDialog` instead.
        HttpRequestHelper.send(new SaveRecommendArticleRequest(UserSession.getUserId(), articleid), new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDialog.dismiss();
                ApiResult result = ApiResult.parse(responseInfo.result);

                if (result == null) {
                    return;
                }
                if (result.getMsg() != null) {
                    String[] msgs = result.getMsg().split("\\|");
                    if (msgs.length > 1 && "1".equals(msgs[0])) {
                        ToastUtils.showText(getTopActivity(), msgs[1] + "");
                    }
                }
                if (result.getCode() == 1000) {
                    SaveRecommendArticleResponse saveRecommendArticleResponse = SaveRecommendArticleResponse.getclazz(result.getData());
                    if (saveRecommendArticleResponse == null) {
                        return;
                    }
                    if (articleObj != null) {

                        articleObj.setIsrecommend(1);
                        articleObj.setRecommendid(saveRecommendArticleResponse.getrecommendId());


                    }
                } else if (result.getCode() == 2003) {
                    //可添加关注的人数不足
                    PopupHelper popupHelper = new PopupHelper(getTopActivity());
                    RecommendNoFriendDialog recommendNoFriendDialog = new RecommendNoFriendDialog(getTopActivity());
                    popupHelper.attach(recommendNoFriendDialog);
                    recommendNoFriendDialog.show();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                LogUtils.error(e.getMessage());
                LoadingDialog.dismiss();
            }
        });

    }



    /*删除自己的留言*/
    @Override
    public void deleteMessageSuccess(ArticleCommentResponse temp, int position) {
        // `position` is an adapter position and is converted to a `data` index. A comment with
        // replies keeps its row, and only its newest reply is removed. A comment without replies
        // is removed. If it was the only hot comment, its head and foot go too.
        if (data.size() > 0) {
            int real_po = position - recycler_view.getHeaderCount();
            if (data.get(real_po) instanceof ArticleCommentResponse) {


                /*删除楼中楼最新一条回复*/
                if (temp.getSonList() != null && temp.getSonList().size() > 0) {

                    ((ArticleCommentResponse) data.get(real_po)).deleteLastComment();
                    adapter.notifyDataSetChanged();

                } else {


                    if (hotcommentHeadBean != null) {
                        if (hotcommentHeadBean != null && data.contains(hotcommentHeadBean)) {
                            //热门里只剩这一条时连同头尾一起删除
                            if (data.contains(hotcommentFootBean)) {

                                // Example: with `data` = [Topic, Head, C, Foot] and C at index 2,
                                // the foot is at 3 (3 - 1 = 2) and the head at 1 (2 - 1 = 1), so
                                // C, the head and the foot are all removed.
                                if (real_po == data.indexOf(hotcommentFootBean) - 1 && real_po - 1 == data.indexOf(hotcommentHeadBean)) {

                                    data.remove(real_po);
                                    data.remove(hotcommentHeadBean);
                                    data.remove(hotcommentFootBean);
                                } else {
                                    data.remove(real_po);
                                }
                            } else {
                                data.remove(real_po);
                            }
                        } else {
                            data.remove(real_po);

                        }
                    } else {
                        data.remove(real_po);

                    }

                    adapter.notifyDataSetChanged();

                }

            }

        }

    }

    /*删除被屏蔽的留言*/
    private void handleShieldComment(Object obj) {
        // The LiveDataBus value is the id of the blocked comment. Only the first matching comment
        // is removed.
        if (obj != null && obj instanceof String) {
            String shieldCommendId = (String) obj;
            if (data != null && data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i) instanceof ArticleCommentResponse) {
                        if (!TextUtils.isEmpty(((ArticleCommentResponse) data.get(i)).getCommendId())) {
                            if (shieldCommendId.equals(((ArticleCommentResponse) data.get(i)).getCommendId())) {
                                if (adapter != null) {
                                    data.remove(i);
                                    // 通知数据结构变动
                                    adapter.notifyItemRemoved(i);
                                    adapter.notifyItemRangeChanged(i, data.size());
                                }
                                break;
                            }
                        }
                    }
                }
                // Counts the comments that come before the first foot item, which is the
                // hot-comment section. Example: [Topic, Head, Foot, ...] counts 0, so the
                // now-empty head and foot are removed.
                int realCommend = 0;
                for (int j = 0; j < data.size(); j++) {
                    if (data.get(j) instanceof ArticleCommentResponse) {
                        realCommend++;
                    }
                    if (data.get(j) instanceof CommentFootBean) {
                        break;
                    }
                }
                if (realCommend == 0) {
                    if (hotcommentHeadBean != null && data.contains(hotcommentHeadBean)) {
                        int postion = data.indexOf(hotcommentHeadBean);
                        data.remove(postion);
                        adapter.notifyItemRemoved(postion);
                        adapter.notifyItemRangeChanged(postion, data.size());
                    }
                    if (hotcommentFootBean != null && data.contains(hotcommentFootBean)) {
                        int postion = data.indexOf(hotcommentFootBean);
                        data.remove(postion);
                        adapter.notifyItemRemoved(postion);
                        adapter.notifyItemRangeChanged(postion, data.size());
                    }
                }
            }
        }
    }

    /*删除不感兴趣的资讯*/
    private void handleShieldDislikeArticle(Object obj) {
        // The article object from the event is looked up with `contains` and `indexOf`, so
        // equality decides which entry is removed.
        if (obj != null && obj instanceof ArticleNewPageListResponse) {
            ArticleNewPageListResponse shieldArticleBean = (ArticleNewPageListResponse) obj;

            if (data != null && data.size() > 0 && data.contains(shieldArticleBean)) {
                int floatposition = data.indexOf(shieldArticleBean);

                if (adapter != null) {
                    data.remove(floatposition);
                    // 通知数据结构变动
                    adapter.notifyItemRemoved(floatposition);
                    adapter.notifyItemRangeChanged(floatposition, data.size());
                }
            }
        }
    }


    /*删除被屏蔽用户的所有留言*/
    private void handleShieldCommentUser(Object obj) {
        // Removes every comment by the blocked user. Each removal is notified using the index
        // taken before `itFloat.remove()`, while that index still points at the row. A full
        // refresh follows if anything was removed.
        if (obj != null && obj instanceof String) {
            String shieldUserId = (String) obj;
            if (data != null && data.size() > 0) {
                int floatFirstIndex = -1;
                Iterator<Object> itFloat = data.iterator();
                while (itFloat.hasNext()) {
                    Object timelineStockFloatBean = itFloat.next();

                    if (timelineStockFloatBean instanceof ArticleCommentResponse) {
                        if (!TextUtils.isEmpty(((ArticleCommentResponse) timelineStockFloatBean).getCommendUserId())) {
                            if (shieldUserId.equals(((ArticleCommentResponse) timelineStockFloatBean).getCommendUserId())) {
                                if (floatFirstIndex == -1) {
                                    floatFirstIndex = data.indexOf(timelineStockFloatBean);
                                }
                                adapter.notifyItemRemoved(data.indexOf(timelineStockFloatBean));
                                itFloat.remove();

                            }
                        }
                    }
                }
                //代表屏蔽成功
                if (floatFirstIndex != -1) {
                    adapter.notifyDataSetChanged();

                }
                // The same empty-section check as in `handleShieldComment`: if no comment is left
                // before the first foot, the hot-comment head and foot are dropped.
                int realCommend = 0;
                for (int j = 0; j < data.size(); j++) {
                    if (data.get(j) instanceof ArticleCommentResponse) {
                        realCommend++;
                    }
                    if (data.get(j) instanceof CommentFootBean) {
                        break;
                    }
                }
                if (realCommend == 0) {
                    if (hotcommentHeadBean != null && data.contains(hotcommentHeadBean)) {
                        int postion = data.indexOf(hotcommentHeadBean);
                        data.remove(postion);
                        adapter.notifyItemRemoved(postion);
                        adapter.notifyItemRangeChanged(postion, data.size());
                    }
                    if (hotcommentFootBean != null && data.contains(hotcommentFootBean)) {
                        int postion = data.indexOf(hotcommentFootBean);
                        data.remove(postion);
                        adapter.notifyItemRemoved(postion);
                        adapter.notifyItemRangeChanged(postion, data.size());
                    }
                }
            }
        }
    }

    /**
     * Applies the new size in the page at once by calling `resetFontSize` with the value unquoted,
     * for example `resetFontSize(3)` for "3". It also saves the value, so the next `init` sends it
     * as `fontType`.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventTextSize(TextSize textSizeBean) {
        if (textSizeBean != null) {
            mWebView.loadUrl("javascript:resetFontSize(" + textSizeBean.getTextSize() + ")");
            AppLogger.putString("ARTICLEBROWSERTEXTSIZE", textSizeBean.getTextSize());
            switch (textSizeBean.getTextSize()) {
                case "1":
                    mAnalytics.logEvent("article_content_view", MainApplication.getAnalyticsBundle("article_content_more_font_small"));
                    break;
                case "2":
                    mAnalytics.logEvent("article_content_view", MainApplication.getAnalyticsBundle("article_content_more_font_medium"));
                    break;
                case "3":
                    mAnalytics.logEvent("article_content_view", MainApplication.getAnalyticsBundle("article_content_more_font_large"));
                    break;
                case "4":
                    mAnalytics.logEvent("article_content_view", MainApplication.getAnalyticsBundle("article_content_more_font_xlarge"));
                    break;
            }

        }
    }

    public void getArticleDetailRecommendListSuccess(List<ArticleNewPageListResponse> tempList) {

    }

    /**
     * Both favourite messages and both recommend messages act as toggles. The action comes from
     * `articleObj`'s current state, not from which constant arrived. If the detail or the
     * favourite state is missing, a reload starts and nothing toggles until the user asks again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(EventBusMessage eventBusMess) {
        switch (eventBusMess) {
            case MESSAGECOLLECTYES:
                if (UserSession.getUserId().isEmpty()) {
                    new LoginGuide().openLogin(getTopActivity());
                    return;
                }
                if (articleObj == null || articleObj.getIsfavorites() == null) {
                    loadArticleDetail();
                }

                if (articleObj != null && articleObj.getIsfavorites() != null) {
                    if (articleObj.getIsfavorites().equals("1")) {
                        Selected(true);
                    } else {
                        Selected(false);
                    }
                }
                break;
            case MESSAGECOLLECTNO:

                if (UserSession.getUserId().isEmpty()) {
                    new LoginGuide().openLogin(getTopActivity());
                    return;
                }
                if (articleObj == null || articleObj.getIsfavorites() == null) {
                    loadArticleDetail();
                }

                if (articleObj != null && articleObj.getIsfavorites() != null) {
                    if (articleObj.getIsfavorites().equals("1")) {
                        Selected(true);
                    } else {
                        Selected(false);
                    }
                }
                break;
            case MESSAGERECOMMENDYES:

                if (UserSession.getUserId().isEmpty()) {
                    new LoginGuide().openLogin(getTopActivity());
                    return;
                }
                if (articleObj != null && articleObj.getIsrecommend() == 1) {
                    //那就是推荐了就取消
                    cancelMyRecommendArticle();
                } else {
                    saveRecommendArticle();
                }
                break;
            case MESSAGERECOMMENDTNO:

                if (UserSession.getUserId().isEmpty()) {
                    new LoginGuide().openLogin(getTopActivity());
                    return;
                }
                if (articleObj != null && articleObj.getIsrecommend() == 1) {
                    cancelMyRecommendArticle();
                } else {
                    saveRecommendArticle();
                }
                break;


        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards the resume to every loaded banner so it can restart its visible-only behaviour.
        if (bannerADUtilList != null && bannerADUtilList.size() > 0) {
            for (BannerAdUtil bannerAdUtil : bannerADUtilList) {
                if (bannerAdUtil != null)
                    bannerAdUtil.onVisibleChanged(true);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Tells every banner it is hidden, paired with `onResume`.
        if (bannerADUtilList != null && bannerADUtilList.size() > 0) {
            for (BannerAdUtil bannerAdUtil : bannerADUtilList) {
                if (bannerAdUtil != null)
                    bannerAdUtil.onVisibleChanged(false);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // `isShareing` is reset on every click in `onClick`. If it is still set when the screen
        // stops, the loading dialog is closed here.
        if (isShareing) {
            LoadingDialog.dismiss();
            isShareing = false;
        }
    }

    @Override
    public void onVisible() {
        // Whenever the fragment becomes visible again, the read-task bar is redrawn from the
        // progress saved in `ReadTaskDataStore`.
        super.onVisible();
        reSetReadTask();
    }

    @Override
    public void onDestroy() {
        // The order matters. The banners and the bridge are torn down and EventBus is left before
        // the handler queue is emptied, so no queued REFRESH_UI or reload runs on a destroyed
        // fragment. The shared lists are cleared last.
        if (bannerADUtilList != null && bannerADUtilList.size() > 0) {
            for (BannerAdUtil bannerAdUtil : bannerADUtilList) {
                if (bannerAdUtil != null)
                    bannerAdUtil.destroy();
            }
        }
        if (taskContreJavascriptInterface != null) {
            taskContreJavascriptInterface.destroy();
        }
        EventBusHelper.getInstance().unregister(this);
        mHandler.removeCallbacksAndMessages(null);
        mFacebookNativeAds.clear();
        bannerADUtilList.clear();
        data.clear();
        shareInfoResponseList.clear();
        super.onDestroy();
    }

    @Override
    public void onItemNativeAdCloseListener(View view, int position, Object object) {
        // An ad that is still in `data` is removed by identity. Otherwise the row at the given
        // position is removed only if it is an unclosed "wenzhang" placeholder.
        if (object != null) {
            if (data.contains(object)) {
                int i = data.indexOf(object);
                if (adapter != null) {
                    data.remove(i);
                    // 通知数据结构变动
                    adapter.notifyItemRemoved(i);
                    adapter.notifyItemRangeChanged(i, data.size());
                }
            } else {
                int realPosition = position - recycler_view.getHeaderCount();
                if (realPosition < data.size()) {
                    Object o = data.get(realPosition);
                    if (o instanceof ArticleNewPageListResponse && !TextUtils.isEmpty(((ArticleNewPageListResponse) o).getTypeBanner()) && ((ArticleNewPageListResponse) o).getTypeBanner().equals("wenzhang")) {//没有被关闭过的广告位
                        data.remove(realPosition);
                        // 通知数据结构变动
                        adapter.notifyItemRemoved(realPosition);
                        adapter.notifyItemRangeChanged(realPosition, data.size());
                    }
                }
            }
        }
    }

    private void handleReadReward(Object obj) {
        // Every reward update is persisted. A response with both `readIsShow` and `readTotalNum`
        // equal to 0 hides the bar. A visible bar is updated in place, and a hidden one goes
        // through the full setup.
        if (obj instanceof ArticleValidReadRewardResponse) {
            if (mActivity == null || mActivity.isDestroyed()) return;
            if (obj != null) {
                ArticleValidReadRewardResponse res = (ArticleValidReadRewardResponse) obj;
                ReadTaskDataStore.save(res.getReadRewardgold(), res.getReadTotalNum(), res.getReadIsShow(), res.getReadRemainNum());

                if (res.getReadIsShow() == 0 && res.getReadTotalNum() == 0) {
                    read_task_progress.setVisibility(View.GONE);
                    v_placeholder.setVisibility(View.GONE);
                    return;
                }
                if(read_task_progress.getVisibility() == View.VISIBLE){
                    read_task_progress.setReadRewardResponse(res);
                }else{
                    initReadTaskView(res);
                }
            }
        }
    }

    /**
     * Progress is the total minus the remaining count, out of the total. Example: total 10 and
     * remaining 3 shows 7 of 10. Any `readIsShow` other than 1 hides the bar.
     */
    private void initReadTaskView(ArticleValidReadRewardResponse res) {
        if (res != null) {
            read_task_progress.setRedTipDismisListener(ArticleLookFragment.this);
            if(res.getReadIsShow() == 1){
                read_task_progress.setReadProgress(res.getReadTotalNum() - res.getReadRemainNum(),res.getReadTotalNum());
                read_task_progress.setReadGold(res.getReadRewardgold());
                v_placeholder.setVisibility(View.VISIBLE);
                read_task_progress.setVisibility(View.VISIBLE);
            }else{
                v_placeholder.setVisibility(View.GONE);
                read_task_progress.setVisibility(View.GONE);
            }

        }
    }

    /**
     * The same layout as the overload above, fed from the article detail. It also saves the values
     * so that `reSetReadTask` can restore them later.
     */
    private void initReadTaskView(ArticlePageDetailResponse articleObj) {
        if (articleObj != null) {
            ReadTaskDataStore.save(articleObj.getReadRewardgold(), articleObj.getReadTotalNum(), articleObj.getReadIsShow(), articleObj.getReadRemainNum());
            read_task_progress.setRedTipDismisListener(ArticleLookFragment.this);
            if(articleObj.getReadIsShow() == 1){
                read_task_progress.setReadProgress(articleObj.getReadTotalNum() - articleObj.getReadRemainNum(),articleObj.getReadTotalNum());
                read_task_progress.setReadGold(articleObj.getReadRewardgold());
                v_placeholder.setVisibility(View.VISIBLE);
                read_task_progress.setVisibility(View.VISIBLE);
            }else{
                v_placeholder.setVisibility(View.GONE);
                read_task_progress.setVisibility(View.GONE);
            }

        }
    }

    //页面重新可见时按保存的阅读任务刷新进度
    private void reSetReadTask() {
        // Does nothing before the first detail load. It shows the bar only while `readIsShow` is 1
        // and tasks remain. Example: a remaining count of 0 hides it even with `readIsShow` equal
        // to 1.
        ReadTaskRecordResponse record = ReadTaskDataStore.get();
        if (record != null && articleObj != null) {
            if (record.getReadIsShow() == 1 && record.getReadRemainNum() > 0) {
                read_task_progress.setReadProgress(record.getReadTotalNum() - record.getReadRemainNum(), record.getReadTotalNum());
                read_task_progress.setReadGold(record.getReadRewardgold());
                v_placeholder.setVisibility(View.VISIBLE);
                read_task_progress.setVisibility(View.VISIBLE);
            } else {
                v_placeholder.setVisibility(View.GONE);
                read_task_progress.setVisibility(View.GONE);
            }
        }
    }

    private void initObserver() {
        LiveDataBus.EventHolder liveDataBus = LiveDataBus.Companion;
        // Routes each bus channel to its handler: read rewards, a blocked comment id, a blocked
        // user id and a disliked article object.
        liveDataBus.getInstance().with(LiveDataConst.ReadReward).observe(this, o -> handleReadReward(o));
        liveDataBus.getInstance().with(LiveDataConst.ShieldComment).observe(this, o -> handleShieldComment(o));
        liveDataBus.getInstance().with(LiveDataConst.ShieldCommentUser).observe(this, o -> handleShieldCommentUser(o));
        liveDataBus.getInstance().with(LiveDataConst.ShieldDislikeArticle).observe(this, o -> handleShieldDislikeArticle(o));
    }

    @Override
    public void onRedTipDismis(ArticleValidReadRewardResponse res) {
        // Closing the red tip hides the bar only when the response no longer marks it as shown.
        if (res == null) return;
        if (mActivity == null || mActivity.isDestroyed()) return;

        if(res.getReadIsShow() != 1){
            read_task_progress.setVisibility(View.GONE);
            v_placeholder.setVisibility(View.GONE);
        }
    }

    /**
     * Its methods are called from page JavaScript on the WebView's bridge thread. Anything that
     * touches views is posted to `mHandler` or run with `runOnUiThread`. The empty overrides make
     * those page calls do nothing on this screen.
     */
    public class ArticleJsInterface extends TaskContreJavascriptInterfaceSuperclass {

        public ArticleJsInterface(FragmentActivity activity, WebView mWebView) {
            super(activity, mWebView);
        }

        @Override
        @JavascriptInterface
        public void goldVoice() {
            // Only queues message 5. The sound is played on the handler's thread.
            mHandler.sendEmptyMessage(5);
        }

        @Override
        @JavascriptInterface
        public void loginApp() {
            super.loginApp();
        }

        @Override
        @JavascriptInterface
        public void changSwipeRefreshLayoutState(String state) {
        }

        @Override
        @JavascriptInterface
        public void jumpView(String url) {
            super.jumpView(url);
        }

        @Override
        @JavascriptInterface
        public void changeTitle(String title) {
        }

        @Override
        @JavascriptInterface
        public void showLeftBtn(String btnstate) {
        }

        @Override
        @JavascriptInterface
        public void showCloseBtn(String btnstate) {
        }

        @Override
        @JavascriptInterface
        public void jumpRightBtn(String title, String link, String icon) {
        }

        /**
         * Records the "show all" tap. It sets the activity-wide flag and stores the start time
         * later sent by `saveArticleBrowsing`. For a logged-in user it also bumps the tap counter
         * and reports "clickShowAll" as a read event. The interstitial check runs 100 ms later
         * through the handler.
         */
        @JavascriptInterface
        public void clickShowAll() {
            ArticleInfoActivity.isShowAll = true;
            showAllTime = DateUtil.getCurrentTime();
            if (!TextUtils.isEmpty(UserSession.getUserId())) {
                AppLogger.putInt("articlebrowserrecordshowallcount", AppLogger.getInt("articlebrowserrecordshowallcount", 0) + 1);
                scrolledToDo("clickShowAll");
            }
            if (mHandler != null) {
                mHandler.postDelayed(() -> showInterstitialAdDelayed(),100);
            }
        }
        private void showInterstitialAdDelayed() {
            showInterstitialAD();
        }
        @Override
        @JavascriptInterface
        public void jumpWay(String title, String type) {
            super.jumpWay(title, type);
        }

        @Override
        @JavascriptInterface
        public void shareChannel(String type, String url, String description, String title) {
            super.shareChannel(type, url, description, title);
        }

        @JavascriptInterface
        public void showShareView() {
            mHandler.sendEmptyMessage(4);
        }

        @JavascriptInterface
        public void openNewUrl(String newsId) {
            // Switches this screen to another article in place. The id is written here and read by
            // the detail reload that message 2 triggers.
            articleid = newsId;
            mHandler.sendEmptyMessage(2);
        }

        @JavascriptInterface
        public void openComplaint() {
            mHandler.sendEmptyMessage(3);
        }

        /**
         * `height` is the page body's CSS height. Multiplying it by the display density gives
         * device pixels. Example: 1200 at density 2.75 gives 3300 px. Any exception while resizing
         * is swallowed.
         */
        @JavascriptInterface
        public void resize(final float height) {
            getTopActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        ViewGroup.LayoutParams params = mWebView.getLayoutParams();
                        params.height = (int) (height * getResources().getDisplayMetrics().density);
                        mWebView.setLayoutParams(params);
                    } catch (Exception e) {

                    }

                }
            });
        }
    }


    @Override
    public void sendScreenEvent() {
    }

    @Override
    public void updateArticleZanSuccess(String updateArticleZanRequest) {
    }

    @Override
    public void updateCommendZanSuccess(UpdateCommendZanRequest request, boolean flag, int realcommenlistpositon, int realAdapterPosition) {
    }

    @Override
    public void onCommentClickListener(View v, int position, ArticleCommentResponse articleCommentResponse) {
        // Repeated taps on the same view id within 500 ms are ignored.
        if (ClickFilter.isFastClick(v.getId(), 500L)) {
            return;
        }

        switch (v.getId()) {
            case R.id.iv_comment_praise:   // 点赞
            case R.id.tv_comment_praise_count:
                if (UserSession.getUserId().isEmpty()) {
                    new LoginGuide().showLoginDialog(getContext());
                    return;
                }
                int j = position - recycler_view.getHeaderCount();

                // A comment that is already liked ignores a second tap within 3 seconds. It only
                // refreshes its last-click time, so the 3-second window restarts.
                if ("1".equals(articleCommentResponse.getIsPick())) {
                    if (System.currentTimeMillis() - articleCommentResponse.getLastClickTime() < 3000) {
                        if (data.get(j) instanceof ArticleCommentResponse) {
                            ((ArticleCommentResponse) data.get(j)).setLastClickTime(System.currentTimeMillis());
                            adapter.notifyItemChanged(j);
                        }
                        return;
                    }
                }
                // Sends "2" to remove a like and "1" to add one. The row is then updated at once:
                // the like flag flips and the count moves by one, never below 0. A non-numeric
                // count stays as it is.
                presenter.updateCommendZan(new UpdateCommendZanRequest(articleCommentResponse.getCommendId(), "1".equals(articleCommentResponse.getIsPick()) ? "2" : "1"), false, j, 0);

                if (data.get(j) instanceof ArticleCommentResponse) {
                    ((ArticleCommentResponse) data.get(j)).setLastClickTime(System.currentTimeMillis());
                    if ("1".equals(articleCommentResponse.getIsPick())) {
                        ((ArticleCommentResponse) data.get(j)).setIsPick("0");
                        try {
                            int value = Integer.valueOf(((ArticleCommentResponse) data.get(j)).getPickNum()).intValue() - 1;
                            if (value < 0) {
                                value = 0;
                            }
                            ((ArticleCommentResponse) data.get(j)).setPickNum(value + "");
                        } catch (Exception e) {
                        }

                    } else {
                        ((ArticleCommentResponse) data.get(j)).setIsPick("1");
                        try {
                            int value = Integer.valueOf(((ArticleCommentResponse) data.get(j)).getPickNum()).intValue() + 1;
                            ((ArticleCommentResponse) data.get(j)).setPickNum(value + "");
                        } catch (Exception e) {
                        }
                    }

                    adapter.notifyItemChanged(j);
                }
                break;
            case R.id.tv_comment_reply:

                if (UserSession.getUserId().isEmpty()) {
                    new LoginGuide().showLoginDialog(getContext());
                    return;
                }
                //禁言呗  0默认未禁言，1被禁言多少小时内，2永久被禁言
                if (articleObj != null && articleObj.getCommentForbidden() != null) {
                    switch (articleObj.getCommentForbidden()) {
                        case "0":
                            tv_info_recommend.setText(R.string.article_chat_thoughts);
                            iv_coment_write.setVisibility(View.VISIBLE);
                            break;
                        case "1":
                            long commentForbiddenTime = articleObj.getCommentForbiddenTime();
                            if ((System.currentTimeMillis() - articleObj.getNoWTime()) < (commentForbiddenTime * 1000)) {
                                tv_info_recommend.setText(R.string.being_banned);
                                tv_info_recommend.setGravity(Gravity.CENTER);
                                iv_coment_write.setVisibility(View.GONE);
                                PopupHelper popupHelper = new PopupHelper(getTopActivity());
                                BeingBannedDialog beingBannedDialog = new BeingBannedDialog(getTopActivity(), articleObj.getCommentForbidden(), (commentForbiddenTime * 1000) - (System.currentTimeMillis() - articleObj.getNoWTime()));
                                popupHelper.attach(beingBannedDialog);
                                beingBannedDialog.show();
                                return;
                            } else {
                                tv_info_recommend.setText(R.string.article_chat_thoughts);
                                iv_coment_write.setVisibility(View.VISIBLE);
                                tv_info_recommend.setGravity(Gravity.LEFT);
                            }
                            break;
                        case "2":
                            tv_info_recommend.setText(R.string.being_banned);
                            iv_coment_write.setVisibility(View.GONE);
                            tv_info_recommend.setGravity(Gravity.CENTER);
                            PopupHelper popupHelper = new PopupHelper(getTopActivity());
                            BeingBannedDialog beingBannedDialog = new BeingBannedDialog(getTopActivity(), articleObj.getCommentForbidden(), articleObj.getCommentForbiddenTime());
                            popupHelper.attach(beingBannedDialog);
                            beingBannedDialog.show();
                            return;
                        default:
                            tv_info_recommend.setText(R.string.article_chat_thoughts);
                            iv_coment_write.setVisibility(View.VISIBLE);
                            break;
                    }
                } else {
                    tv_info_recommend.setText(R.string.article_chat_thoughts);
                    iv_coment_write.setVisibility(View.VISIBLE);
                }
                // 通过EventBus传递评论内容
                articleCommentResponse.setShowKeyboard(true);
                // The screen-switch message is posted before the comment itself, and with
                // `showKeyboard` true the chat opens ready for a reply.
                EventBusHelper.getInstance().post(EventBusMessage.MESSAGEGoToArticleChat);
                EventBusHelper.getInstance().post(articleCommentResponse);

                break;
            case R.id.iv_comment_report_or_delete:               //举报或删除
                // The author's own comment opens the delete dialog, which calls back into
                // `onCommentDialogClickListener` with the same position. Other comments open the
                // report dialog.
                if (articleCommentResponse.getCommendUserId() != null && UserSession.getUserId().equals(articleCommentResponse.getCommendUserId())) {//是自己

                    deleteMyCommentDialog = new DeleteMyCommentDialog(getTopActivity(), this, articleCommentResponse, position);
                    PopupHelper popupHelper = new PopupHelper(getTopActivity());
                    popupHelper.attach(deleteMyCommentDialog);
                    deleteMyCommentDialog.show();
                } else {
                    PopupHelper popupHelper = new PopupHelper(getTopActivity());
                    ReportCommentDialog reportCommentDialog = new ReportCommentDialog(getTopActivity(), articleCommentResponse, true);
                    popupHelper.attach(reportCommentDialog);
                    reportCommentDialog.show();
                }
                break;
            case R.id.tv_comment_bottom_title:           //查看更多评论
                int j_more = position - recycler_view.getHeaderCount();
                // Only a foot item at this position is forwarded to the chat, after the
                // screen-switch message.
                if(data.size() > j_more) {
                    if (data.get(j_more) instanceof CommentFootBean) {
                        // 通过EventBus传递评论内容
                        EventBusHelper.getInstance().post(EventBusMessage.MESSAGEGoToArticleChat);
                        EventBusHelper.getInstance().post(data.get(j_more));
                    }
                }
                break;
            case R.id.tv_comment_content:       //点击跳转去评论弹窗

                // Opening from the comment text shows the chat without the keyboard.
                articleCommentResponse.setShowKeyboard(false);
                EventBusHelper.getInstance().post(EventBusMessage.MESSAGEGoToArticleChat);
                EventBusHelper.getInstance().post(articleCommentResponse);
                break;
        }
    }

    @Override
    public void onCommentClickListener(View v, int position, ArticleCommentResponse articleCommentResponse, int j) {

    }
    @Override
    public void onCommentDialogClickListener(View v, int position, ArticleCommentResponse articleCommentResponse) {
        // Deletion is checked again for login and ownership before the presenter is asked. Success
        // returns through `deleteMessageSuccess`.
        if (ClickFilter.isFastClick(v.getId(), 500L)) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_delete:
                if (UserSession.getUserId().isEmpty()) {
                    new LoginGuide().showLoginDialog(getContext());
                    return;
                }
                if (articleCommentResponse.getCommendUserId() != null && UserSession.getUserId().equals(articleCommentResponse.getCommendUserId())) {//是自己
                    presenter.deleteMessage(new DeleteMessageRequest(articleCommentResponse.getCommendId(), articleid), articleCommentResponse, position);
                }
                break;
        }
    }

    @Override
    public void onCommentDialogClickListener(View v, int position, ArticleCommentResponse articleCommentResponse, String commentMessageId) {

    }

    /**
     * `isZan` "1" marks the article liked and adds one to the count. Any other value removes the
     * like and subtracts one. A result of 0 or less is stored but shown as empty text. Example:
     * "1" to "0" stores "0" and blanks the label. A non-numeric count keeps its text and still
     * shows it unless it is "0".
     */
    private void updateArticleZanLocal(String isZan) {
        if (isZan != null && articleObj != null) {
            int value;
            if (isZan.equals("1")) {
                articleObj.setIsZan("1");
                iv_info_praise.setSelected(true);
                tv_info_praise_count.setTextColor(ContextCompat.getColor(ArticleLookFragment.this.getTopActivity(), R.color.red_e70034));
                if (articleObj.getZanNum() != null) {

                    try {
                        value = Integer.valueOf(articleObj.getZanNum()).intValue() + 1;
                        if (value > 0) {
                            articleObj.setZanNum(value + "");
                            tv_info_praise_count.setText(articleObj.getZanNum());
                        } else {
                            articleObj.setZanNum(value + "");
                            tv_info_praise_count.setText("");
                        }

                    } catch (Exception e) {
                        if (!"0".equals(articleObj.getZanNum())) {
                            tv_info_praise_count.setText(articleObj.getZanNum());
                        }
                    }
                }
            } else {
                articleObj.setIsZan("0");
                iv_info_praise.setSelected(false);
                tv_info_praise_count.setTextColor(ContextCompat.getColor(ArticleLookFragment.this.getTopActivity(), R.color.invitation_code));

                if (articleObj.getZanNum() != null) {
                    try {
                        value = Integer.valueOf(articleObj.getZanNum()).intValue() - 1;
                        if (value > 0) {
                            articleObj.setZanNum(value + "");
                            tv_info_praise_count.setText(articleObj.getZanNum());
                        } else {
                            articleObj.setZanNum(value + "");
                            tv_info_praise_count.setText("");
                        }

                    } catch (Exception e) {
                        if (!"0".equals(articleObj.getZanNum())) {
                            tv_info_praise_count.setText(articleObj.getZanNum());
                        }
                    }
                }
            }
        }


    }

    @Override
    public void getArticleHotCommendFromDetailSuccess(GetNewArticleCommendListResponse getArticleCommendFromDetailResponse) {

        // Builds a head, the comments and a foot. Every comment hides its delete button, and the
        // last one hides its bottom divider. The block goes right after the topic marker when
        // present. Otherwise it goes at the top of `data`, preceded by the ad placeholder under
        // the same four conditions as in the topic insert.
        if (getArticleCommendFromDetailResponse != null) {

            if (getArticleCommendFromDetailResponse.getList() != null && getArticleCommendFromDetailResponse.getList().size() > 0) {

                List<Object> tempList = new ArrayList<>();


                // New head and foot objects are created for every reply. The fields keep the
                // latest pair, which the delete and block handlers look up by identity.
                hotcommentHeadBean = new CommentHeadBean(1);
                hotcommentFootBean = new CommentFootBean(1);
                tempList.add(hotcommentHeadBean);
                for (int i = 0; i < getArticleCommendFromDetailResponse.getList().size(); i++) {
                    ((ArticleCommentResponse) getArticleCommendFromDetailResponse.getList().get(i)).setNotShowDelete(true);
                    if (i == getArticleCommendFromDetailResponse.getList().size() - 1) {
                        ((ArticleCommentResponse) getArticleCommendFromDetailResponse.getList().get(i)).setNotShowBottomLine(true);
                    }
                }
                tempList.addAll(getArticleCommendFromDetailResponse.getList());
                tempList.add(hotcommentFootBean);

                if (topicBean != null && data.contains(topicBean)) {
                    int pos = data.indexOf(topicBean);
                    data.addAll(pos + 1, tempList);
                    adapter.notifyItemRangeInserted(pos + recycler_view.getHeaderCount(), tempList.size());
                } else {
                    if (articletopBannerBean != null && !data.contains(articletopBannerBean) && !AdListCache.isOpen("articledetail_expand") && AdListCache.isOpen("articledetail_comment_top_native")) {
                        if (mFacebookNativeAds != null && mFacebookNativeAds.size() > 0) {
                            tempList.add(0, articletopBannerBean);
                        }
                    }

                    data.addAll(0, tempList);
                    adapter.notifyItemRangeInserted(recycler_view.getHeaderCount(), tempList.size());
                }

                adapter.notifyItemRangeChanged(recycler_view.getHeaderCount(), data.size());
            }
        }
    }

    private void scrolledToDo(String currentY) {
        // Read events are reported only for a logged-in user once the detail has loaded, and only
        // while `mTurnprogress` is non-zero. No report is made after `mSecondthresold` seconds
        // have passed since the article opened.
        if (ArticleInfoActivity.mTurnprogress != 0 && articleObj != null && !UserSession.getUserId().isEmpty() && UserSession.getUserId() != null) {
            if (System.currentTimeMillis() - ArticleInfoActivity.openTime > ArticleInfoActivity.mSecondthresold * 1000) {
                return;
            }
            // A report is posted when at least `mTurnprogress` seconds have passed since the last
            // one and the page has finished loading, or on the first non-"0" value after opening.
            // Example: with `mTurnprogress` 5, scroll deltas within 5 s of the previous report are
            // dropped.
            if (System.currentTimeMillis() - ArticleInfoActivity.awardTime > ArticleInfoActivity.mTurnprogress * 1000 && ArticleInfoActivity.isLoadFinish) {
                recordInfo.setScroll(currentY);
                ArticleInfoActivity.awardTime = System.currentTimeMillis();
                ArticleInfoActivity.isFristOpen = false;
                recordInfo.setIsopen(ArticleInfoActivity.isShowAll);
                EventBusHelper.getInstance().post(recordInfo);
            } else if (ArticleInfoActivity.isFristOpen && !"0".equals(currentY)) {
                recordInfo.setScroll(currentY);
                ArticleInfoActivity.awardTime = System.currentTimeMillis();
                ArticleInfoActivity.isFristOpen = false;
                recordInfo.setIsopen(ArticleInfoActivity.isShowAll);
                EventBusHelper.getInstance().post(recordInfo);
            }
        }
    }

    /**
     * A single instance is reused. Each report changes its scroll and open fields and posts this
     * same object.
     */
    private RecordInfo recordInfo = new RecordInfo();

    public void saveArticleValidReadRewardSuccess(ArticleValidReadRewardResponse articleValidRewardRequest) {

    }
    private void saveArticleBrowsing() {
        // Sends the start and return times of the "show all" view without handling the reply. Both
        // times are then cleared, so the next round starts empty.
        HttpRequestHelper.send(new SaveArticleBrowsingRequest(UserSession.getUserId(), articleid, showAllTime, showAllBackTime, recommendFlag), new RequestCallBack<String>() {

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
            }

            @Override
            public void onFailure(HttpException e, String s) {
            }
        });
        showAllTime = "";
        showAllBackTime = "";
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Returning from the "show all" page reports a read event, records the return time and,
        // for a logged-in user, saves the browsing times.
        if (requestCode == RequestCodes.ARTICLE_SHOW_ALL) {//点击看全文结束
            scrolledToDo("ShowAllBack");
            showAllBackTime = DateUtil.getCurrentTime();
            if (!UserSession.getUserId().isEmpty()) {
                saveArticleBrowsing();
            }
        }

        // Every result is also passed to the chrome client and to the JavaScript bridge, whatever
        // its request code.
        if (myWebChromeClient != null) {
            myWebChromeClient.onActivityResult(requestCode, resultCode, data);
        }
        if (taskContreJavascriptInterface != null) {
            //转交页面返回的结果
            taskContreJavascriptInterface.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Handles the title bar and bottom bar taps. The sharing flag is cleared first, and taps on
     * the same view within 500 ms are ignored. Login is required for the rules page and for liking
     * the article.
     */
    @Override
    @OnClick({R.id.title_iv_right_image, R.id.title_iv_left_image, R.id.iv_share_more_top, R.id.iv_info_comment, R.id.tv_tip_comment, R.id.iv_info_praise, R.id.ll_to_chat})
    public void onClick(View v) {
        //先设置为不是分享
        isShareing = false;
        //快速点击过滤
        if (ClickFilter.isFastClick(v.getId(), 500)) {
            return;
        }
        switch (v.getId()) {
            case com.sky.sea.cashzine.R.id.title_iv_left_image:        //左上角的关闭
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
            case R.id.title_iv_right_image:      //右上角的规则
                mAnalytics.logEvent("article_content_view", MainApplication.getAnalyticsBundle("article_content_top_rule"));

                if (UserSession.getUserId().isEmpty()
                        || UserSession.getUserId() == null || UserSession.getUserId().equals("null")) {
                    new LoginGuide().openLogin(getTopActivity());
                    return;
                }
                KeyboardUtils.hideKeyboard(getTopActivity());
                if (AppLinkConfig.getLink("app_h5_read_reward_gold_rule") != null) {
                    startActivity(TaskContreActivity.getIntent(getTopActivity(), AppLinkConfig.getLink("app_h5_read_reward_gold_rule").getLinkurl(), "app_h5_read_reward_gold_rule", clickgold));
                }
                break;
            case R.id.tv_tip_comment:
                rl_tip_comment.setVisibility(View.GONE);
                break;
            case R.id.iv_share_more_top:
                mAnalytics.logEvent("article_content_view", MainApplication.getAnalyticsBundle("article_content_bottom_more_button"));

                // The share sheet needs the favourite, recommend, reward and share state. Without
                // the detail, a reload is started and this tap is dropped.
                if (articleObj == null || articleObj.getIsfavorites() == null) {
                    loadArticleDetail();
                    return;
                }

                ShareHelper shareUtils = new ShareHelper(true,
                        "1".equals(articleObj.getIsfavorites()) ? true : false,
                        articleObj.getIsrecommend() == 1 ? true : false, AppLogger.getString("ARTICLEBROWSERTEXTSIZE", "2"),
                        articleObj.getRewardState(), articleObj.getShareState());

                shareUtils.show(getTopActivity(), shareInfoResponseList, articleid, clickgoldStr);


                break;
            case R.id.iv_info_comment:
                mAnalytics.logEvent("article_content_view", MainApplication.getAnalyticsBundle("article_content_bottom_topic_button"));

                //隐藏掉用户引导
                rl_tip_comment.setVisibility(View.GONE);
                EventBusHelper.getInstance().post(EventBusMessage.MESSAGEGoToArticleChat);
                break;
            case R.id.iv_info_praise:
                mAnalytics.logEvent("article_content_view", MainApplication.getAnalyticsBundle("article_content_bottom_great_button"));

                if (UserSession.getUserId().isEmpty()) {
                    new LoginGuide().openLogin(getTopActivity());
                    return;
                }


                if (!NetworkUtils.isConnected(getTopActivity())) {
                    ToastUtils.showRes(getTopActivity(), R.string.net_no_networks_found);
                    return;
                }
                if (presenter != null && articleObj != null && articleObj.getIsZan() != null) {
                    // Only removing a like is guarded. A second tap within 3 s of the previous one
                    // is ignored and also restarts the window. Example: taps at 0 s and 2 s like
                    // the article and then ignore the second tap, so a tap at 4 s is ignored as
                    // well.
                    if (articleObj.getIsZan().equals("1") && System.currentTimeMillis() - tLastClickTime < 3000) {
                        tLastClickTime = System.currentTimeMillis();
                        return;
                    }
                    tLastClickTime = System.currentTimeMillis();

                    // The request sends "2" to remove the like and "1" to add it. The local view
                    // updates right away without waiting for the presenter, using "1" for a new
                    // like and "2" otherwise.
                    presenter.updateArticleZan(new UpdateArticleZanRequest(articleid, articleObj.getIsZan().equals("1") ? "2" : "1"));
                    updateArticleZanLocal(!articleObj.getIsZan().equals("1") ? "1" : "2");
                }
                break;
            case R.id.ll_to_chat:
                //隐藏掉用户引导
                rl_tip_comment.setVisibility(View.GONE);
                mAnalytics.logEvent("article_content_view", MainApplication.getAnalyticsBundle("article_content_bottom_input"));

                // Applies the same ban rules and dialog as the comment reply path. Only an
                // unbanned user reaches the message that opens the chat with the keyboard.
                if (articleObj != null && articleObj.getCommentForbidden() != null) {
                    //禁言呗  0默认未禁言，1被禁言多少小时内，2永久被禁言
                    switch (articleObj.getCommentForbidden()) {
                        case "0":
                            tv_info_recommend.setText(R.string.article_chat_thoughts);
                            iv_coment_write.setVisibility(View.VISIBLE);
                            break;
                        case "1":
                            long commentForbiddenTime = articleObj.getCommentForbiddenTime();
                            if ((System.currentTimeMillis() - articleObj.getNoWTime()) < (commentForbiddenTime * 1000)) {
                                tv_info_recommend.setText(R.string.being_banned);
                                iv_coment_write.setVisibility(View.GONE);
                                tv_info_recommend.setGravity(Gravity.CENTER);
                                PopupHelper popupHelper = new PopupHelper(getTopActivity());
                                BeingBannedDialog beingBannedDialog = new BeingBannedDialog(getTopActivity(), articleObj.getCommentForbidden(), (commentForbiddenTime * 1000) - (System.currentTimeMillis() - articleObj.getNoWTime()));
                                popupHelper.attach(beingBannedDialog);
                                beingBannedDialog.show();
                                return;
                            } else {
                                tv_info_recommend.setText(R.string.article_chat_thoughts);
                                iv_coment_write.setVisibility(View.VISIBLE);
                                tv_info_recommend.setGravity(Gravity.LEFT);
                            }
                            break;
                        case "2":
                            tv_info_recommend.setText(R.string.being_banned);
                            iv_coment_write.setVisibility(View.GONE);
                            tv_info_recommend.setGravity(Gravity.CENTER);
                            PopupHelper popupHelper = new PopupHelper(getTopActivity());
                            BeingBannedDialog beingBannedDialog = new BeingBannedDialog(getTopActivity(), articleObj.getCommentForbidden(), articleObj.getCommentForbiddenTime());
                            popupHelper.attach(beingBannedDialog);
                            beingBannedDialog.show();
                            return;
                        default:
                            tv_info_recommend.setText(R.string.article_chat_thoughts);
                            iv_coment_write.setVisibility(View.VISIBLE);
                            break;
                    }
                } else {
                    tv_info_recommend.setText(R.string.article_chat_thoughts);
                    iv_coment_write.setVisibility(View.VISIBLE);
                }
                EventBusHelper.getInstance().post(EventBusMessage.MESSAGEGoToArticleChatAndShowSoftKey);

                break;
        }
    }
}
