/*
 * Shows one topic discussion post as a list header, with its comments paged below it, a bottom box
 * for posting top-level comments and a popup for replying to a comment. onCreate reads the topic
 * and article ids from the intent, builds the header and the adapter, then asks the presenter for
 * the first comment page and for the post detail. The presenter answers through the
 * ITopicArticleChatView callbacks, which change the shared `data` list that backs the adapter;
 * each page gets ad placeholders inserted after every mBannerRandomNumber comments, and a
 * CommentFootBean end marker is added when the first page is empty. Likes change local state right
 * after the request is sent. Comment bans are checked against the local time at which the detail
 * arrived, and LiveDataBus and EventBus events can close the screen or drop shielded comments.
 */
package com.sky.sea.home.topic;

import core.ui.common.title.TitleBar;
import livedata.LiveDataBus;
import core.feature.common.presenter.TopicArticleChatPresenter;
import core.feature.common.presenter.contract.ITopicArticleChatPresenter;
import core.feature.common.presenter.contract.ITopicArticleChatView;
import ILu4e28u4e28l.llI.ILil.Ilil.article.ArticleChatItemDelegate;
import ILu4e28u4e28l.llI.ILil.Ilil.article.ArticleChatTextDelegate;
import ILu4e28u4e28l.llI.ILil.Ilil.article.ArticleChatImageDelegate;
import ILu4e28u4e28l.llI.ILil.Ilil.article.ArticleChatSystemDelegate;
import ILu4e28u4e28l.llI.ILil.Ilil.article.NativeBannerAdDelegate;
import ILu4e28u4e28l.llI.ILil.Ilil.article.ArticleChatCommentDelegate;
import app.session.UserSession;
import common.app.module.ad.AdCounter;
import core.app.main.util.dialog.LoginGuide;
import core.app.main.util.ClickFilter;
import core.app.main.util.AppLinkConfig;
import com.sky.sea.util.ToastUtils;
import app.main.module.util.StringLengthUtils;
import common.app.main.util.DragBoundsUtil;
import common.app.main.util.AdListCache;
import app.image.ImageLoader;
import app.module.ui.util.ScreenUtil;
import base.common.utils.tools.TextHighlightHelper;
import core.app.module.util.NativeBannerAdManager;
import com.app.common.util.ResUtils;
import core.feature.common.util.EventLogUploader;
import app.popup.builder.impl.PopupHelper;

import storage.prefs.local.impl.AppLogger;
import app.common.core.presenter.contract.RewardCounter;
import network.NetworkUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.valdevik.badgeview.DisplayUtil;
import com.valdevik.supertextview.CircleImageView;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.ImageLoad;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.sea.EventBusMessage;
import com.sky.sea.MainApplication;
import com.sky.sea.adapter.BaseRecyclerAdapter;
import com.sky.sea.adapter.Delagate.ChatTitleItemRecyclerViewDelagate;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.callback.ICommentItemDialogOnClick;
import com.sky.sea.callback.ICommentItemOnClick;
import com.sky.sea.callback.INativeBannerAdCloseOnClick;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.kt.LiveDataConst;
import com.sky.sea.net.CommentFootBean;
import com.sky.sea.net.FacebookNativeBannerAdBean;
import com.sky.sea.net.request.DeleteArticleListRequest;
import com.sky.sea.net.request.DeleteMessageRequest;
import com.sky.sea.net.request.EventLogRequest;
import com.sky.sea.net.request.GetNewArticleCommendListRequest;
import com.sky.sea.net.request.GetTopicViewPointArticleDetailRequest;
import com.sky.sea.net.request.SendChatMessageRequest;
import com.sky.sea.net.request.UpdateArticleZanRequest;
import com.sky.sea.net.request.UpdateCommendZanRequest;
import com.sky.sea.net.response.AdListPositionResponse;
import com.sky.sea.net.response.ArticleCommentResponse;
import com.sky.sea.net.response.GetNewArticleCommendListResponse;
import com.sky.sea.net.response.GetShareInfoResponse;
import com.sky.sea.net.response.GetTopicViewPointArticleDetailResponse;
import com.sky.sea.util.KeyboardUtils;
import com.sky.sea.util.dialog.BeingBannedDialog;
import com.sky.sea.util.dialog.DeleteMyCommentDialog;
import com.sky.sea.util.dialog.ReportCommentDialog;
import com.sky.sea.util.dialog.SendCommentDialog;
import com.sky.sea.util.dialog.TopicUserOperatingDialog;
import com.sky.sea.util.view.EmptyView;
import com.sky.sea.weight.ShareView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Discuss转帖详情界面
 */
public class TopicUserOpinionChatActivity extends BaseActivity implements View.OnClickListener, ITopicArticleChatView,
        ICommentItemOnClick, ICommentItemDialogOnClick, INativeBannerAdCloseOnClick {

    /**
     * Intent extra key for the article id. It is private, so callers build the intent through the
     * getIntent factories below; the topic id and the from-topic-info flag use the public keys
     * that follow.
     */
    private static final String Article_Id = "article_id";
    public static final String TOPICID = "topicId";
    public static final String ISFROMTOPICINFO = "isFromTopicInfo";
    /**
     * Shown only while the soft keyboard reports a height above zero. Tapping it hides the
     * keyboard and opens the comment-forbidden web page in onClick.
     */
    @ViewInject(R.id.tv_comment_notice)
    public TextView tv_comment_notice;
    @ViewInject(R.id.refreshLayout)
    public SmartRefreshLayout srl_article_list;
    @ViewInject(R.id.srv_article_list)
    public SwipeRecyclerView srv_article_list;
    @ViewInject(R.id.et_message)
    public EditText et_message;
    @ViewInject(R.id.tv_send_message)
    public TextView tv_send_message;

    @ViewInject(R.id.iv_input)
    public ImageView iv_input;
    @ViewInject(R.id.fl_video_list)
    public FrameLayout fl_video_list;

    private final String itemType = "1";//默认item类型

    /**
     * Blocks repeated sends from the bottom send button. It becomes false as a top-level comment
     * request starts and is set back to true only by sendChatMessageSuccess or
     * sendChatMessageError.
     */
    private boolean canSend = true;

    private EmptyView emptyView;

    /**
     * Created in onCreate only after both ids pass the empty check, so the view callbacks below
     * assume it exists.
     */
    private ITopicArticleChatPresenter presenter;

    /**
     * Page size sent with every comment list request.
     */
    private int pageSize = 10;
    /**
     * Last page index reported back by getNewArticleCommendListSuccess; a load-more asks for this
     * value plus one.
     */
    private int pageIndex = 1;
    /**
     * Cursor taken from the last list response and sent with load-more requests; the first-page
     * request sends an empty string instead.
     */
    private String lastCommendTime = "";//最后回复时间 加载更多需要

    private SendCommentDialog sendCommentDialog;
    private DeleteMyCommentDialog deleteMyCommentDialog;

    /**
     * Backing list shared with the adapter; it holds ArticleCommentResponse rows, ad placeholder
     * beans and at most one CommentFootBean marker. An index in it equals the adapter position
     * minus the header count, which the click handlers subtract before touching it.
     */
    private List data = Collections.synchronizedList(new ArrayList());

    private BaseRecyclerAdapter adapter;

    //评论列表底部布局
    private CommentFootBean commentFootBean;

    /**
     * Taken from the intent; used in every comment request, in the report link and in the
     * analytics log.
     */
    private String articleId;
    private String topicID;
    /**
     * Set by the presenter through canSendMessage; it gates only replies sent from the reply
     * popup, not the bottom send button.
     */
    private boolean mCanSendMessage = true;

    /**
     * Reset in each onResume; logEvent subtracts it from the current time in onStop to get the
     * read time.
     */
    private long openTime;

    /**
     * When true, tapping the topic prefix in the header finishes this screen instead of starting
     * another TopicInfoActivity.
     */
    private boolean mIsFromTopicInfo;

    /**
     * Time of the last header like request, used to swallow unlike taps that come within 3
     * seconds.
     */
    private long tLastClickTime;
    /**
     * First non-zero keyboard height reported by the soft-input listener; it stays -1 until the
     * keyboard has opened once.
     */
    private int boardHeight = -1;

    /**
     * Comment count between ad placeholders. It keeps the default 0 when the ad position config is
     * missing or unparsable, and 0 turns ad insertion off in setBannerAdList.
     */
    private int mBannerRandomNumber;//semi-native广告位随机数

    /**
     * Kept as a field so setBannerAdList can pass it the freshly loaded ad list before
     * placeholders are inserted.
     */
    private NativeBannerAdDelegate mFacebookNativeBannerAdDelegate;

    /**
     * Filled from the cached share config in initShareInfo; left empty when nothing is cached.
     */
    private List<GetShareInfoResponse> shareInfoResponseList = new ArrayList<>();

    /**
     * Builds the launch intent without the from-topic-info flag, so onCreate reads that flag as
     * false.
     */
    public static Intent getIntent(Context context, String topicId, String articleId) {
        Intent intent = new Intent(context, TopicUserOpinionChatActivity.class);
        intent.putExtra(TOPICID, topicId);
        intent.putExtra(Article_Id, articleId);
        return intent;
    }

    /**
     * Same as the factory above, but also sets whether the screen was opened from the topic info
     * screen.
     */
    public static Intent getIntent(Context context, String topicId, String articleId, boolean isFromTopicInfo) {
        Intent intent = new Intent(context, TopicUserOpinionChatActivity.class);
        intent.putExtra(TOPICID, topicId);
        intent.putExtra(Article_Id, articleId);
        intent.putExtra(ISFROMTOPICINFO, isFromTopicInfo);
        return intent;
    }

    /**
     * Header views; all are looked up in initAllView from the inflated headView and filled in
     * getTopicViewPointArticleDetailSuccess.
     */
    private CircleImageView civ_comment_pic;//用户头像
    private TextView tv_user_nikename;//用户昵称
    private TextView tv_time;//发表时间
    private ImageView iv_topic_praise;//点赞
    private TextView tv_topic_praise_count;//点赞数
    private TextView tv_topic_content;//discuss内容
    private NineGridView ninegrid;//图片列表
    private ImageView iv_topic_read_count;//浏览数icon
    private TextView tv_topic_read_count;//浏览数
    private RelativeLayout rl_topic_delete_show;//是否已删除提示
    private TextView tv_topic_report;//举报
    private ShareView share_view;

    /**
     * Inflated once and added as the list header, which shifts every adapter position by the
     * header count.
     */
    private View headView;
    private TitleBar title;
    /**
     * Null until the detail request succeeds, so the share menu, delete, like and ban checks do
     * nothing before then. Its NoWTime is overwritten with the local clock on arrival and is the
     * base for timed ban checks.
     */
    private GetTopicViewPointArticleDetailResponse mTopicArticleDetailResponse;

    /**
     * Lazily cached in isShouldHideKeyboard on the first touch.
     */
    private int screenHeight;

    /**
     * Order matters: view injection must come before any field use, initAllView finds share_view
     * before initShareInfo fills it, and loadNativeAds sets the ad interval before initData issues
     * the first list request.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_user_opinion_chat_layout);
        ViewUtils.inject(this);
        // Registered before the id check, so an early finish still reaches the unregister in
        // onDestroy.
        EventBusHelper.getDefault().register(this);
        AdCounter.enabled = true;
        articleId = getIntent().getStringExtra(Article_Id);
        topicID = getIntent().getStringExtra(TOPICID);
        mIsFromTopicInfo = getIntent().getBooleanExtra(ISFROMTOPICINFO, false);
        // Both ids are required; without either one the screen closes and no presenter, views or
        // requests are set up.
        if (TextUtils.isEmpty(articleId) || TextUtils.isEmpty(topicID)) {
            finish();
            return;
        }
        presenter = new TopicArticleChatPresenter(this);
        initNineGridViewImageLoad();
        initTitle();
        initAllView();
        initListener();
        loadNativeAds();
        initData();
        initObserver();
        initShareInfo();
    }

    /**
     * Installs the app-wide NineGridView image loader only when none has been set yet, so repeated
     * openings do not replace it.
     */
    private void initNineGridViewImageLoad() {
        if (com.lzy.ninegrid.ImageLoad.getImageLoader() == null) {
            MainApplication.initNineGridViewImageLoad();
        }
    }

    /**
     * Left icon closes the screen; the right text is hidden and the right icon opens the post
     * operations dialog through onShowShareMenu.
     */
    private void initTitle() {
        title = new TitleBar(this);
        title.leftImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title.leftImageView.setImageResource(R.drawable.back);
        title.leftImageView.setVisibility(View.VISIBLE);
        title.rightTextView.setVisibility(View.INVISIBLE);
        title.rightImageView.setImageResource(R.drawable.share_more);
        title.rightImageView.setVisibility(View.VISIBLE);
        title.rightImageView.setOnClickListener(v -> onShowShareMenu(v));
    }

    /**
     * Each subscription is bound to this activity's lifecycle through observe(this, ...), so
     * events are delivered to the handlers below only while the screen is active.
     */
    private void initObserver() {
        //评论按钮
        LiveDataBus.INSTANCE.get().with(LiveDataConst.TopicComment).observe(this, event -> onTopicCommentEvent(event));
        //点赞通知刷新
        LiveDataBus.INSTANCE.get().with(LiveDataConst.TopicPraise).observe(this, event -> onTopicPraiseEvent(event));
        //删除DiscuseInfo
        LiveDataBus.INSTANCE.get().with(LiveDataConst.TopicDelete).observe(this, event -> onTopicDeleteEvent(event));
        //屏蔽帖子
        LiveDataBus.INSTANCE.get().with(LiveDataConst.ShieldPost).observe(this, event -> onShieldPostEvent(event));
        //屏蔽帖子用户
        LiveDataBus.INSTANCE.get().with(LiveDataConst.ShieldPostUser).observe(this, event -> onShieldPostUserEvent(event));
        //屏蔽评论
        LiveDataBus.INSTANCE.get().with(LiveDataConst.ShieldComment).observe(this, event -> onShieldCommentEvent(event));
        //屏蔽评论用户
        LiveDataBus.INSTANCE.get().with(LiveDataConst.ShieldCommentUser).observe(this, event -> onShieldCommentUserEvent(event));
    }

    /**
     * Reads the share config string stored under "GetArticleShareInfo" and parses it into a list.
     * An empty string or a null or empty parse result leaves the list empty; share_view still
     * receives the list either way.
     */
    private void initShareInfo() {
        String getArticleShareInfo = AppLogger.getString("GetArticleShareInfo", "");
        if (!getArticleShareInfo.isEmpty()) {
            List<GetShareInfoResponse> tempshareInfoResponseList = GetShareInfoResponse.getclazz2(getArticleShareInfo);
            if (tempshareInfoResponseList != null && tempshareInfoResponseList.size() > 0) {
                shareInfoResponseList.addAll(tempshareInfoResponseList);
            }
        }
        share_view.setData(shareInfoResponseList);
    }

    /**
     * Does nothing until the post detail has loaded, because the dialog is built from that
     * response.
     */
    private void onShowShareMenu(View view) {
        if (mTopicArticleDetailResponse != null) {
            PopupHelper popupHelper = new PopupHelper(this);
            BasePopupView dialog = new TopicUserOperatingDialog(this, mTopicArticleDetailResponse);
            popupHelper.bind(dialog);
            dialog.show();
        }
    }

    //评论按钮
    private void onTopicCommentEvent(Object event) {
        // A logged-out user gets the login guide and the input loses focus, so the keyboard is not
        // raised.
        if (TextUtils.isEmpty(UserSession.getUserId())) {
            new LoginGuide().show(TopicUserOpinionChatActivity.this);
            et_message.clearFocus();
            return;
        }
        et_message.requestFocus();
        KeyboardUtils.showSoftInput(et_message);
    }

    //点赞通知刷新
    private void onTopicPraiseEvent(Object event) {
        // Passes false, so the 3-second repeat guard is skipped and the event toggles the header
        // like state.
        updateArticleZanLocalRequest(false);
    }

    //删除DiscuseInfo
    private void onTopicDeleteEvent(Object event) {
        // Deletes only the post shown here; deleteArticleListSuccess then marks it deleted and
        // closes the screen.
        if (mTopicArticleDetailResponse != null) {
            List<String> articleIds = new ArrayList<>();
            articleIds.add(mTopicArticleDetailResponse.getArticleId());
            presenter.deleteArticleList(new DeleteArticleListRequest(articleIds));
        }
    }

    //屏蔽帖子
    private void onShieldPostEvent(Object event) {
        // The event carries an article id; the screen closes when it matches the loaded post.
        if (event != null && event instanceof String) {
            if (mTopicArticleDetailResponse != null && !TextUtils.isEmpty(mTopicArticleDetailResponse.getArticleId()) && mTopicArticleDetailResponse.getArticleId().equals(event)) {
                finish();
            }
        }
    }

    //屏蔽帖子用户
    private void onShieldPostUserEvent(Object event) {
        // The event carries a user id; the screen closes when it matches the author of the loaded
        // post.
        if (event != null && event instanceof String) {
            if (mTopicArticleDetailResponse != null && !TextUtils.isEmpty(mTopicArticleDetailResponse.getArticleId()) && mTopicArticleDetailResponse.getUserId().equals(event)) {
                finish();
            }
        }
    }

    //屏蔽评论
    private void onShieldCommentEvent(Object event) {
        // Removes the first comment row whose comment id equals the event string and stops there.
        // The range-changed call rebinds the rows that shifted up after the removal.
        if (event != null && event instanceof String) {
            if (data != null && data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    if ((data.get(i) instanceof ArticleCommentResponse) && !TextUtils.isEmpty(((ArticleCommentResponse) data.get(i)).getCommendId())) {
                        if (((String) event).equals(((ArticleCommentResponse) data.get(i)).getCommendId())) {
                            if (adapter != null) {
                                data.remove(i);
                                adapter.notifyItemRemoved(i);
                                adapter.notifyItemRangeChanged(i, data.size());
                            }
                            break;
                        }
                    }
                }
            }
        }
    }

    //屏蔽评论用户
    private void onShieldCommentUserEvent(Object event) {
        // Removes every comment row written by the user id in the event. The iterator's remove
        // keeps the loop valid while items are dropped, and each row's removal is announced before
        // it leaves the list.
        if (event != null && event instanceof String) {
            boolean update = false;
            int removePosion = -1;
            if (data != null && data.size() > 0) {
                for (Iterator iterator = data.iterator(); iterator.hasNext(); ) {
                    Object eventBean = iterator.next();
                    if (eventBean instanceof ArticleCommentResponse) {
                        if (!TextUtils.isEmpty(((ArticleCommentResponse) eventBean).getCommendUserId()) && ((String) event).equals(((ArticleCommentResponse) eventBean).getCommendUserId())) {
                            // removePosion records the index of the first match; together with
                            // update it triggers a full rebind once the loop is done.
                            if (removePosion == -1) {
                                removePosion = data.indexOf(eventBean);
                            }
                            adapter.notifyItemRemoved(data.indexOf(eventBean));
                            iterator.remove();
                            update = true;
                        }
                    }
                }
            }
            if (update && removePosion != -1) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Used by onCreate and by the empty-view retry. Each call creates a new end marker, then
     * requests page 1 of comments and the post detail.
     */
    private void initData() {
        //初始化评论脚布置
        commentFootBean = new CommentFootBean();
        getChatList(false);
        presenter.getTopicViewPointArticleDetail(new GetTopicViewPointArticleDetailRequest(articleId, topicID));
    }

    /**
     * Retry callback from the EmptyView; reloads the first page and the detail.
     */
    private void retryLoad(View view) {
        initData();
    }

    /**
     * A load-more asks for page pageIndex + 1 with the stored cursor; otherwise page 1 with an
     * empty cursor. Example: after page 2 has arrived, pageIndex is 2, so the next load-more
     * requests page 3 with lastCommendTime.
     */
    private void getChatList(boolean isFromLoad) {
        if (isFromLoad) {
            //加载更多
            presenter.getNewArticleCommendList(new GetNewArticleCommendListRequest(articleId, lastCommendTime, pageSize, pageIndex + 1));
        } else {
            presenter.getNewArticleCommendList(new GetNewArticleCommendListRequest(articleId, "", pageSize, 1));
        }

    }

    /**
     * Picks the ad interval from the "topic_discuss_detail_list" position config by calling
     * DragBoundsUtil.randomInt with nummin and nummax. A missing config, null or empty bounds, or
     * a number that fails to parse leave mBannerRandomNumber at 0.
     */
    private void loadNativeAds() {
        AdListPositionResponse adListPositionResponse = AdListCache.getPosition("topic_discuss_detail_list");
        if (adListPositionResponse != null) {
            try {
                String nummin = adListPositionResponse.getNummin();
                String nummax = adListPositionResponse.getNummax();
                if (nummax != null && nummin != null && !TextUtils.equals("", nummax) && !TextUtils.equals("", nummin)) {
                    mBannerRandomNumber = DragBoundsUtil.randomInt(Integer.valueOf(nummin), Integer.valueOf(nummax));
                }
            } catch (Exception e) {
            }
        }
    }

    private void initListener() {
        // Load-more fires only when the list already has rows; with an empty list it just reports
        // the load as finished.
        srv_article_list.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (data.size() > 0) {
                    getChatList(true);
                } else {
                    srv_article_list.loadMoreFinish(true, true);
                }

            }
        });
        // On focus, checks the ban state from the post detail before allowing typing, then the
        // login state. When blocked, the input loses focus, shows the banned hint centered, hides
        // the input icon and opens BeingBannedDialog.
        et_message.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    if (mTopicArticleDetailResponse != null && mTopicArticleDetailResponse.getCommentForbidden() != null) {
                        switch (mTopicArticleDetailResponse.getCommentForbidden()) {
                            case "1":
                                // Ban value "1" is timed: the time is in seconds and is compared
                                // with the milliseconds since the detail arrived. Example: time
                                // 600 and detail loaded 240000 ms ago gives 240000 < 600000, so
                                // the user is blocked and the dialog gets the remaining 360000 ms.
                                long time = mTopicArticleDetailResponse.getCommentForbiddenTime();
                                if ((System.currentTimeMillis() - mTopicArticleDetailResponse.getNoWTime()) < (time * 1000)) {
                                    et_message.clearFocus();
                                    et_message.setHint(R.string.being_banned);
                                    iv_input.setVisibility(View.GONE);
                                    et_message.setGravity(Gravity.CENTER);
                                    PopupHelper popupHelper = new PopupHelper(TopicUserOpinionChatActivity.this);
                                    BasePopupView dialog = new BeingBannedDialog(TopicUserOpinionChatActivity.this, mTopicArticleDetailResponse.getCommentForbidden(), (time * 1000)-(System.currentTimeMillis() - mTopicArticleDetailResponse.getNoWTime()));
                                    popupHelper.bind(dialog);
                                    dialog.show();
                                    return;
                                } else {
                                    et_message.setHint(R.string.article_chat_message);
                                    iv_input.setVisibility(View.VISIBLE);
                                    et_message.setGravity(Gravity.LEFT);
                                }
                                break;
                            // Ban value "2" blocks with no time check, and the dialog receives the
                            // raw forbidden time instead of a remaining amount.
                            case "2":
                                et_message.clearFocus();
                                et_message.setHint(R.string.being_banned);
                                iv_input.setVisibility(View.GONE);
                                et_message.setGravity(Gravity.CENTER);
                                PopupHelper popupHelper = new PopupHelper(TopicUserOpinionChatActivity.this);
                                BasePopupView dialog = new BeingBannedDialog(TopicUserOpinionChatActivity.this, mTopicArticleDetailResponse.getCommentForbidden(), mTopicArticleDetailResponse.getCommentForbiddenTime());
                                popupHelper.bind(dialog);
                                dialog.show();
                                return;
                            // Any other ban value restores only the normal hint.
                            default:
                                et_message.setHint(R.string.article_chat_message);
                                break;
                        }
                    } else {
                        et_message.setHint(R.string.article_chat_message);
                    }
                    // Runs only when no ban returned early above, so a banned user sees the ban
                    // dialog and not the login guide.
                    if (UserSession.getUserId().isEmpty()) {
                        new LoginGuide().show(TopicUserOpinionChatActivity.this);
                        et_message.clearFocus();
                    }
                }
            }
        });
        // Only afterTextChanged does work: non-empty text hides the input icon and turns the send
        // button red; empty text restores the icon and the gray button.
        et_message.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    iv_input.setVisibility(View.GONE);
                    tv_send_message.setBackgroundResource(R.drawable.shape_red_send);
                } else {
                    iv_input.setVisibility(View.VISIBLE);
                    tv_send_message.setBackgroundResource(R.drawable.shape_gray_send);
                }
            }
        });
        // Keeps the first non-zero keyboard height for isShouldHideKeyboard and shows the ban
        // notice only while the keyboard is open.
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if (boardHeight == -1 && height != 0) {
                    boardHeight = height;
                }

                if (height > 0) {
                    tv_comment_notice.setVisibility(View.VISIBLE);
                } else {
                    tv_comment_notice.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Builds the empty view, list, adapter and header. The EmptyView is shown at once and stays
     * until a list callback hides it.
     */
    private void initAllView() {
        emptyView = new EmptyView(this, view -> retryLoad(view));
        emptyView.show();
        fl_video_list.addView(emptyView.getView());
        String title = ResUtils.getString(this, R.string.banned_post_comments_violation_of_policy);
        TextHighlightHelper.highlight(this, tv_comment_notice, title, ResUtils.getString(this, R.string.violation_of_policy));
        // Pull-to-refresh and overscroll are off; the layout is used only for its load-more state,
        // ended in cancelLoading.
        srl_article_list.setEnableRefresh(false);//禁用下拉刷新
        srl_article_list.setEnableOverScrollBounce(false);//禁止越界回弹
        srl_article_list.setEnableOverScrollDrag(false);//禁止越界拖动
        srv_article_list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds the same `data` list, so every change to `data` must be followed by a
        // notify call on it.
        adapter = new BaseRecyclerAdapter(this, data);
        adapter.addItemViewDelegate(new ChatTitleItemRecyclerViewDelagate(TopicUserOpinionChatActivity.this, getLifecycle()));
        adapter.addItemViewDelegate(new ArticleChatTextDelegate(this));
        adapter.addItemViewDelegate(new ArticleChatImageDelegate(this));
        adapter.addItemViewDelegate(new ArticleChatCommentDelegate(this, this));
        adapter.addItemViewDelegate(new ArticleChatSystemDelegate(this));
        adapter.addItemViewDelegate(new ArticleChatItemDelegate(this));
        // The ad delegate gets this activity as its close listener, which routes ad closes to
        // onItemNativeBannerAdCloseListener.
        mFacebookNativeBannerAdDelegate = new NativeBannerAdDelegate(this, getLifecycle(), this);
        adapter.addItemViewDelegate(mFacebookNativeBannerAdDelegate);
        srv_article_list.setAdapter(adapter);
        srv_article_list.useDefaultLoadMore();
        // 设置条目动画
        srv_article_list.setItemAnimator(new DefaultItemAnimator());
        // 关闭条目变更动画
        ((SimpleItemAnimator) srv_article_list.getItemAnimator()).setSupportsChangeAnimations(false);
        //初始化Head讨论主帖
        headView = View.inflate(TopicUserOpinionChatActivity.this, R.layout.item_topic_user_opinion_head_layout, null);
        // Header views are looked up from headView, not from the activity layout, because the
        // header is not attached yet.
        civ_comment_pic = headView.findViewById(R.id.civ_comment_pic);
        tv_user_nikename = headView.findViewById(R.id.tv_user_nikename);
        tv_time = headView.findViewById(R.id.tv_time);
        iv_topic_praise = headView.findViewById(R.id.iv_topic_praise);
        // The praise icon, the count, the praise row and the report text all send clicks to
        // onClick through this activity.
        iv_topic_praise.setOnClickListener(this);
        tv_topic_praise_count = headView.findViewById(R.id.tv_topic_praise_count);
        tv_topic_praise_count.setOnClickListener(this);
        tv_topic_content = headView.findViewById(R.id.tv_topic_content);
        ninegrid = headView.findViewById(R.id.ninegrid);
        iv_topic_read_count = headView.findViewById(R.id.iv_topic_read_count);
        tv_topic_read_count = headView.findViewById(R.id.tv_topic_read_count);
        rl_topic_delete_show = headView.findViewById(R.id.rl_topic_delete_show);
        tv_topic_report = headView.findViewById(R.id.tv_topic_report);
        LinearLayout ll_topic_praise = headView.findViewById(R.id.ll_topic_praise);
        share_view = headView.findViewById(R.id.share_view);
        // The share strip stays hidden although initShareInfo gives it data.
        share_view.setVisibility(View.GONE);
        ll_topic_praise.setOnClickListener(this);
        tv_topic_report.setOnClickListener(this);
        // Adding the header is why comment click handlers subtract getHeaderCount before indexing
        // `data`.
        srv_article_list.addHeaderView(headView);
    }


    /**
     * Returns a page unchanged when it is null, has no more than mBannerRandomNumber rows, ads are
     * off for this position, no ads are loaded, or the interval is 0 or less. Otherwise it returns
     * a new list with an ad placeholder after every mBannerRandomNumber comments. Example:
     * interval 3 and 7 comments give c1 c2 c3 AD c4 c5 c6 AD c7. The counter starts again on every
     * page.
     */
    private List setBannerAdList(List mAritcleCommentList) {
        if (mAritcleCommentList == null) {
            return mAritcleCommentList;
        }
        if (mAritcleCommentList != null && mAritcleCommentList.size() <= mBannerRandomNumber) {//评论列表数量较少的时候不展示Banner
            return mAritcleCommentList;
        }
        if (!AdListCache.isEnabled("topic_discuss_detail_list")) {
            return mAritcleCommentList;
        }
        List mFacebooks = NativeBannerAdManager.getInstance().getAdList(this.getApplicationContext(), "topic_discuss_detail_list");
        if (mFacebooks != null && mFacebooks.size() > 0) {
            // The delegate receives the loaded ads before any placeholder is built, so each
            // placeholder row has ads to bind.
            mFacebookNativeBannerAdDelegate.setAdList(mFacebooks);
            List mCircleFindHotList = new ArrayList();
            int cout = 0;
            if (mBannerRandomNumber <= 0) {
                return mAritcleCommentList;
            }
            for (int i = 0; i < mAritcleCommentList.size(); i++) {
                cout++;
                mCircleFindHotList.add(mAritcleCommentList.get(i));
                if (cout == mBannerRandomNumber) {
                    mCircleFindHotList.add(new FacebookNativeBannerAdBean());
                    cout = 0;
                }
            }
            return mCircleFindHotList;
        } else {
            return mAritcleCommentList;
        }
    }


    @Override
    public void showLoading(String msg) {
        app.dialog.LoadingDialog.show(this, msg);
    }

    /**
     * Besides closing the loading dialog, this ends the refresh layout's load-more state for every
     * request the presenter completes.
     */
    @Override
    public void cancelLoading() {
        app.dialog.LoadingDialog.dismiss();
        srl_article_list.finishLoadMore();
    }

    /**
     * Reported by the presenter; read only in the reply popup send path.
     */
    @Override
    public void canSendMessage(boolean cansend) {//是否可以发评论
        mCanSendMessage = cansend;
    }

    @Override
    @OnClick({R.id.tv_send_message, R.id.ll_write_message, R.id.tv_comment_notice})//底部输入评论
    public void onClick(View view) {
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_topic_report://举报帖子
                // Report link is the configured base URL followed by the language code, the
                // article id in "aid" and a trailing "&".
                startActivity(TaskContreActivity.getIntent(this, AppLinkConfig.getLink(
                        "app_h5_article_report_page").getLinkurl() + "lancode=" + base.common.utils.tools.LanguageUtils.getLanguageCode() + "&aid=" + articleId + "&"));
                break;
            case R.id.tv_send_message://输入框发送按钮点击事件
                // Sending needs a logged-in user; empty input does nothing at all.
                if (UserSession.getUserId().isEmpty()) {
                    new LoginGuide().show(TopicUserOpinionChatActivity.this);
                    return;
                }
                if (et_message.getText() != null && !TextUtils.isEmpty(et_message.getText().toString())) {
                    if (!canSend) {
                        //如果用户疯狂点击发送的话 那么数据就会被当作多次发送
                        return;
                    }
                    // The trimmed text must have more words than the stored minimum, with a
                    // default of 0. Example: a limit of 3 rejects a three-word message, since 3 <=
                    // 3, and shows the quality toast.
                    if (StringLengthUtils.getWordCount(et_message.getText().toString().trim()) <= AppLogger.getInt("commend_send_chat_min_word_limit", 0)) {
                        ToastUtils.showResource(TopicUserOpinionChatActivity.this, R.string.Post_high_quality_content);
                        return;
                    }
                    // Locks sending and grays the button before the request, so taps made before
                    // the answer arrives are dropped by the canSend check.
                    canSend = false;
                    tv_send_message.setBackgroundResource(R.drawable.shape_gray_send);
                    // Posts a top-level comment with null as the replied-to comment and position
                    // 0, which sendChatMessageSuccess handles by putting the new comment first.
                    presenter.sendChatMessage(new SendChatMessageRequest(articleId, "1", et_message.getText().toString(), "0"), null, 0);
                }
                break;
            // Tapping the write area only prompts a login when logged out; focus handling is done
            // by the focus listener.
            case R.id.ll_write_message://输入框点击 是否登录
                if (UserSession.getUserId().isEmpty()) {
                    new LoginGuide().show(TopicUserOpinionChatActivity.this);
                }
                break;
            case R.id.tv_comment_notice://底部禁言提示点击
                //隐藏键盘
                KeyboardUtils.hideSoftInput(this);
                startActivity(TaskContreActivity.getIntent(this, AppLinkConfig.getLink("app_h5_article_comment_forbidden").getLinkurl()));
                break;
            // Any of the three praise views toggles the header like, with the 3-second repeat
            // guard on.
            case R.id.ll_topic_praise:
            case R.id.tv_topic_praise_count:
            case R.id.iv_topic_praise://点赞
                updateArticleZanLocalRequest(true);
                break;
        }
    }

    /**
     * Click on a top-level comment row. parentPosition is an adapter position, so the header count
     * is subtracted to index `data`; clicks within 500 ms on the same id are dropped. Logged-out
     * users may still report; every other action shows the login guide.
     */
    @Override
    public void onCommentClickListener(View view, int parentPosition, ArticleCommentResponse articleCommentResponse) {
        int position = parentPosition - srv_article_list.getHeaderCount();
        if (ClickFilter.isFastClickWithin(view.getId(), 500)) {
            return;
        }
        if (UserSession.getUserId().isEmpty()) {
            switch (view.getId()) {
                case R.id.iv_comment_report_or_delete://未登录举报
                    PopupHelper popupHelper = new PopupHelper(this);
                    BasePopupView dialog = new ReportCommentDialog(this, articleCommentResponse, true);
                    popupHelper.bind(dialog);
                    dialog.show();
                    break;
                default://其他未登录点击行为
                    new LoginGuide().show(TopicUserOpinionChatActivity.this);
                    break;
            }
        } else {//登录情况下各个点击事件
            switch (view.getId()) {
                case R.id.iv_comment_praise://点赞本楼层
                case R.id.tv_comment_praise_count://点赞本楼层数
                    // Unliking is throttled: when the comment is liked and the last click was
                    // under 3 seconds ago, only the click time is refreshed, so repeated taps keep
                    // extending the window. Liking has no such wait.
                    if ("1".equals(articleCommentResponse.getIsPick()) && (System.currentTimeMillis() - articleCommentResponse.getLastClickTime()) < 3000) {
                        if (data.get(position) instanceof ArticleCommentResponse) {
                            ((ArticleCommentResponse) data.get(position)).setLastClickTime(System.currentTimeMillis());
                            adapter.notifyItemChanged(position);
                        }
                        return;
                    }
                    //如果已赞，则取消
                    presenter.updateCommendZan(new UpdateCommendZanRequest(articleCommentResponse.getCommendId(), ("1".equals(articleCommentResponse.getIsPick()) ? "2" : "1")), false, position, 0);
                    if (data.get(position) instanceof ArticleCommentResponse) {
                        ((ArticleCommentResponse) data.get(position)).setLastClickTime(System.currentTimeMillis());
                        if ("1".equals(articleCommentResponse.getIsPick())) {
                            ((ArticleCommentResponse) data.get(position)).setIsPick("0");
                            try {
                                // The count drops by one and stays at 0 or above; a count that
                                // fails to parse is left as it was.
                                int pickNum = Integer.valueOf(((ArticleCommentResponse) data.get(position)).getPickNum()) - 1;
                                pickNum = pickNum < 0 ? 0 : pickNum;
                                ((ArticleCommentResponse) data.get(position)).setPickNum(pickNum + "");
                            } catch (Exception e) {
                            }
                        } else {
                            ((ArticleCommentResponse) data.get(position)).setIsPick("1");
                            try {
                                // The count rises by one; a count that fails to parse is left as
                                // it was.
                                int pickNum = Integer.valueOf(((ArticleCommentResponse) data.get(position)).getPickNum()) + 1;
                                ((ArticleCommentResponse) data.get(position)).setPickNum(pickNum + "");
                            } catch (Exception e) {
                            }
                        }
                        adapter.notifyItemChanged(position);
                    }
                    break;
                case R.id.iv_comment_report_or_delete://举报or删除上一楼层人的评论
                    //判断是否是自己的评论 是：删除 不是：举报
                    if (articleCommentResponse.getCommendUserId() != null && UserSession.getUserId().equals(articleCommentResponse.getCommendUserId())) {
                        deleteMyCommentDialog = new DeleteMyCommentDialog(this, this, articleCommentResponse, position);
                        PopupHelper popupHelper = new PopupHelper(this);
                        BasePopupView dialog = deleteMyCommentDialog;
                        popupHelper.bind(dialog);
                        dialog.show();
                    } else {
                        PopupHelper popupHelper = new PopupHelper(this);
                        BasePopupView dialog = new ReportCommentDialog(this, articleCommentResponse, true);
                        popupHelper.bind(dialog);
                        dialog.show();
                    }
                    break;
                // Reply uses the same ban rules as the focus listener, without clearing focus. If
                // not blocked, SendCommentDialog opens with its input focused and the keyboard
                // raised, and the popup moves up above the keyboard.
                case R.id.tv_comment_reply://回复上一楼层人的评论
                    if (mTopicArticleDetailResponse != null && mTopicArticleDetailResponse.getCommentForbidden() != null) {
                        switch (mTopicArticleDetailResponse.getCommentForbidden()) {
                            case "1":
                                long time = mTopicArticleDetailResponse.getCommentForbiddenTime();
                                if ((System.currentTimeMillis() - mTopicArticleDetailResponse.getNoWTime()) < (time * 1000)) {
                                    et_message.setHint(R.string.being_banned);
                                    iv_input.setVisibility(View.GONE);
                                    et_message.setGravity(Gravity.CENTER);
                                    PopupHelper popupHelper = new PopupHelper(TopicUserOpinionChatActivity.this);
                                    BasePopupView dialog = new BeingBannedDialog(TopicUserOpinionChatActivity.this, mTopicArticleDetailResponse.getCommentForbidden(), (time * 1000)-(System.currentTimeMillis() - mTopicArticleDetailResponse.getNoWTime()));
                                    popupHelper.bind(dialog);
                                    dialog.show();
                                    return;
                                } else {
                                    et_message.setHint(R.string.article_chat_message);
                                    iv_input.setVisibility(View.VISIBLE);
                                    et_message.setGravity(Gravity.LEFT);
                                }
                                break;
                            case "2":
                                et_message.setHint(R.string.being_banned);
                                iv_input.setVisibility(View.GONE);
                                et_message.setGravity(Gravity.CENTER);
                                PopupHelper popupHelper = new PopupHelper(this);
                                BasePopupView dialog = new BeingBannedDialog(this, mTopicArticleDetailResponse.getCommentForbidden(), mTopicArticleDetailResponse.getCommentForbiddenTime());
                                popupHelper.bind(dialog);
                                dialog.show();
                                return;
                            default:
                                et_message.setHint(R.string.article_chat_message);
                                break;
                        }
                    } else {
                        et_message.setHint(R.string.article_chat_message);
                    }
                    // The dialog keeps the comment and its data index, which come back in
                    // onCommentDialogClickListener and then sendChatMessageSuccess.
                    sendCommentDialog = new SendCommentDialog(this, this, articleCommentResponse, position);
                    PopupHelper popupHelper = new PopupHelper(this);
                    popupHelper.autoFocusEditText(true);
                    popupHelper.autoOpenSoftInput(true);
                    popupHelper.moveUpToKeyboard(true);
                    BasePopupView dialog = sendCommentDialog;
                    popupHelper.bind(dialog);
                    dialog.show();
                    break;
            }

        }

    }

    /**
     * Click on a reply inside a comment row: parentPosition2 indexes `data` after the header is
     * subtracted, and position indexes that row's son list. Both bounds are checked before the
     * same unlike throttle and local toggle used for top-level comments. The current state is read
     * from the passed reply, and the change is written to the son item stored in `data`.
     */
    @Override
    public void onCommentClickListener(View view, int parentPosition, ArticleCommentResponse articleCommentResponse, int position) {
        int parentPosition2 = parentPosition - srv_article_list.getHeaderCount();
        if (ClickFilter.isFastClickWithin(view.getId(), 500)) {
            return;
        }
        if (UserSession.getUserId().isEmpty()) {//未登录提示登录
            new LoginGuide().show(TopicUserOpinionChatActivity.this);
            return;
        }
        switch (view.getId()) {
            case R.id.iv_sub_floor_praise:
            case R.id.tv_sub_floor_praise_count:
                if (data.size() > parentPosition2 && data.get(parentPosition2) instanceof ArticleCommentResponse && ((ArticleCommentResponse) data.get(parentPosition2)).getSonList() != null && ((ArticleCommentResponse) data.get(parentPosition2)).getSonList().size() > position) {
                    if ("1".equals(articleCommentResponse.getIsPick()) && (System.currentTimeMillis() - articleCommentResponse.getLastClickTime()) < 3000) {
                        if (data.get(parentPosition2) instanceof ArticleCommentResponse) {
                            ((ArticleCommentResponse) ((ArticleCommentResponse) data.get(parentPosition2)).getSonList().get(position)).setLastClickTime(System.currentTimeMillis());
                            adapter.notifyItemChanged(parentPosition2);
                        }
                        return;
                    }
                    //如果已赞，则取消
                    presenter.updateCommendZan(new UpdateCommendZanRequest(articleCommentResponse.getCommendId(), ("1".equals(articleCommentResponse.getIsPick()) ? "2" : "1")), true, parentPosition2, position);
                    ((ArticleCommentResponse) ((ArticleCommentResponse) data.get(parentPosition2)).getSonList().get(position)).setLastClickTime(System.currentTimeMillis());
                    if ("1".equals(articleCommentResponse.getIsPick())) {
                        ((ArticleCommentResponse) ((ArticleCommentResponse) data.get(parentPosition2)).getSonList().get(position)).setIsPick("0");
                        try {
                            int pickNum = Integer.valueOf(((ArticleCommentResponse) ((ArticleCommentResponse) data.get(parentPosition2)).getSonList().get(position)).getPickNum()) - 1;
                            pickNum = pickNum < 0 ? 0 : pickNum;
                            ((ArticleCommentResponse) ((ArticleCommentResponse) data.get(parentPosition2)).getSonList().get(position)).setPickNum(pickNum + "");
                        } catch (Exception e) {
                        }
                    } else {
                        ((ArticleCommentResponse) ((ArticleCommentResponse) data.get(parentPosition2)).getSonList().get(position)).setIsPick("1");
                        try {
                            int pickNum = Integer.valueOf(((ArticleCommentResponse) ((ArticleCommentResponse) data.get(parentPosition2)).getSonList().get(position)).getPickNum()) + 1;
                            ((ArticleCommentResponse) ((ArticleCommentResponse) data.get(parentPosition2)).getSonList().get(position)).setPickNum(pickNum + "");
                        } catch (Exception e) {
                        }
                    }
                    // The whole parent row is rebound because the reply is drawn inside it.
                    adapter.notifyItemChanged(parentPosition2);
                }
                break;
        }
    }

    /**
     * Delete confirmed from DeleteMyCommentDialog. It goes ahead only when the comment belongs to
     * the current user; parentPosition is already a `data` index.
     */
    @Override
    public void onCommentDialogClickListener(View view, int parentPosition, ArticleCommentResponse articleCommentResponse) {
        if (ClickFilter.isFastClickWithin(view.getId(), 500)) {
            return;
        }
        if (UserSession.getUserId().isEmpty()) {
            //判断登录（是否是我删除）
            new LoginGuide().show(TopicUserOpinionChatActivity.this);
        } else {
            switch (view.getId()) {
                case R.id.tv_delete:
                    //是否是自己的评论
                    if (articleCommentResponse.getCommendUserId() != null && UserSession.getUserId().equals(articleCommentResponse.getCommendUserId())) {
                        presenter.deleteMessage(new DeleteMessageRequest(articleCommentResponse.getCommendId(), articleId), articleCommentResponse, parentPosition);
                    }
                    break;
            }
        }
    }

    /**
     * Send from the reply popup. Empty text is ignored, the same minimum word count applies, and
     * the request is sent only while the presenter allows sending.
     */
    @Override
    public void onCommentDialogClickListener(View view, int parentPosition, ArticleCommentResponse articleCommentResponse, String value) {
        if (ClickFilter.isFastClickWithin(view.getId(), 500)) {
            return;
        }
        if (UserSession.getUserId().isEmpty()) {
            new LoginGuide().show(TopicUserOpinionChatActivity.this);
        } else {
            switch (view.getId()) {
                case R.id.tv_send_message_dia://输入框发送按钮点击事件
                    if (!TextUtils.isEmpty(value)) {
                        if (StringLengthUtils.getWordCount(value.trim()) <= AppLogger.getInt("commend_send_chat_min_word_limit", 0)) {
                            ToastUtils.showResource(TopicUserOpinionChatActivity.this, R.string.Post_high_quality_content);
                            return;
                        }
                        if (mCanSendMessage) {
                            //发送文章回复
                            presenter.sendChatMessage(new SendChatMessageRequest(articleId, "1", value, (articleCommentResponse.getReplyCommendId().equals("0")) ? articleCommentResponse.getCommendId() : articleCommentResponse.getReplyCommendId()), articleCommentResponse, parentPosition);
                        }
                    }

                    break;
            }
        }

    }

    @Override
    public void msg(String msg) {
        ToastUtils.showMessage(this, msg);
    }

    /**
     * Calls from a destroyed activity are ignored. A row with replies stays and has
     * deleteLastComment called on it; a row with none is removed.
     */
    @Override
    public void deleteMessageSuccess(ArticleCommentResponse articleCommentResponse, int parentPosition) {
        if (isDestroyed()) {
            return;
        }
        if (data.size() > 0 && data.get(parentPosition) instanceof ArticleCommentResponse) {
            if (articleCommentResponse.getSonList() != null && articleCommentResponse.getSonList().size() > 0) {//如果有楼层评论 删除本条评论后 显示楼层评论中的最后一条
                ((ArticleCommentResponse) data.get(parentPosition)).deleteLastComment();
                adapter.notifyDataSetChanged();
            } else {//如果没有楼层评论 删除本条
                data.remove(parentPosition);
                // When the last row is removed, load-more is switched off and the end marker is
                // added so the list shows its no-comments row.
                if (data.size() <= 0) {//如果没有评论了 显示无评论提示
                    srv_article_list.loadMoreFinish(false, true);
                    srv_article_list.setAutoLoadMore(false);//屏蔽自动加载
                    srv_article_list.setLoadMoreView(null);//屏蔽加载中
                    srv_article_list.setLoadMoreListener(null);//屏蔽加载中
                    data.add(commentFootBean);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * On each ACTION_DOWN, hides the keyboard when the touch lies above the input bar and keyboard
     * area; the event is still dispatched normally.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //如果点击区域不是键盘区域和输入框区域，关闭键盘
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Unlocks sending, clears the bottom input and closes the reply popup when one was opened.
     */
    @Override
    public void sendChatMessageSuccess(ArticleCommentResponse articleCommentResponse, ArticleCommentResponse articleCommentResponse2, int parentPosition) {
        canSend = true;
        tv_send_message.setBackgroundResource(R.drawable.shape_red_send);
        et_message.setText("");
        //关闭回复弹窗
        if (sendCommentDialog != null) {
            sendCommentDialog.dismiss();
        }
        if (articleCommentResponse != null) {//发送成功后 添加数据
            // No replied-to comment means a top-level comment: the end marker is dropped, the
            // comment is put first and the list scrolls to the top.
            if (articleCommentResponse2 == null) {//楼层
                if (commentFootBean != null && data.contains(commentFootBean)) {//移除到底了的布局
                    data.remove(commentFootBean);
                }
                data.add(0, articleCommentResponse);
                adapter.notifyDataSetChanged();
                srv_article_list.scrollToPosition(0);
            } else {//回复楼层数据
                // A reply is added to its parent row with addLastComment, and only that row is
                // rebound.
                if (data.get(parentPosition) instanceof ArticleCommentResponse) {
                    ((ArticleCommentResponse) data.get(parentPosition)).addLastComment(articleCommentResponse);
                    adapter.notifyItemChanged(parentPosition);
                }
            }
        }
        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * Calls from a destroyed activity are ignored; the empty view is hidden on any answer. With a
     * response, pageIndex and the cursor come from it, and a null cursor leaves the old one in
     * place.
     */
    @Override
    public void getNewArticleCommendListSuccess(GetNewArticleCommendListResponse getNewArticleCommendListResponse, int pageIndex) {
        if (isDestroyed()) {
            return;
        }
        if (emptyView != null) {
            emptyView.hide();
        }
        if (getNewArticleCommendListResponse != null) {
            this.pageIndex = pageIndex;
            if (getNewArticleCommendListResponse.getLastCommendTime() != null) {
                lastCommendTime = getNewArticleCommendListResponse.getLastCommendTime();
            }
            // An empty page reports that no more data is coming. Example: with 5 rows loaded,
            // data.size() > 1, so the empty flag is false and the rows stay.
            if (getNewArticleCommendListResponse.getList() == null || getNewArticleCommendListResponse.getList().size() <= 0) {
                if (data.size() > 1) {
                    srv_article_list.loadMoreFinish(false, false);
                } else {
                    srv_article_list.loadMoreFinish(false, true);
                }
                //到底了
                if (pageIndex == 1) {
                    srv_article_list.loadMoreFinish(false, true);
                    srv_article_list.setAutoLoadMore(false);//屏蔽自动加载
                    srv_article_list.setLoadMoreView(null);//屏蔽加载中
                    srv_article_list.setLoadMoreListener(null);//屏蔽加载中
                    if (commentFootBean != null && !data.contains(commentFootBean)) {
                        data.add(commentFootBean);
                        adapter.notifyDataSetChanged();
                    }
                }
            } else {
                // A non-empty page drops the end marker, appends the rows with ad placeholders and
                // reports that more data may follow.
                if (commentFootBean != null && data.contains(commentFootBean)) {//移除到底了的布局
                    data.remove(commentFootBean);
                }
                if (this.pageIndex == 1) {
                    //第一页
                    data.addAll(setBannerAdList(getNewArticleCommendListResponse.getList()));
                } else {
                    //非第一页
                    data.addAll(setBannerAdList(getNewArticleCommendListResponse.getList()));
                }
                adapter.notifyDataSetChanged();
                srv_article_list.loadMoreFinish(false, true);
            }
        } else {
            // A null response gets the same finish handling as an empty page. On page 1 it adds
            // the end marker, but it leaves auto load-more as it was.
            if (data.size() > 1) {
                srv_article_list.loadMoreFinish(false, false);
            } else {
                srv_article_list.loadMoreFinish(false, true);
            }
            //到底了
            if (pageIndex == 1) {
                srv_article_list.loadMoreFinish(false, true);
                srv_article_list.setLoadMoreView(null);//屏蔽加载中
                srv_article_list.setLoadMoreListener(null);//屏蔽加载中
                if (commentFootBean != null && !data.contains(commentFootBean)) {
                    data.add(commentFootBean);
                    adapter.notifyDataSetChanged();
                }
            }
        }

    }

    /**
     * On failure only the empty view is hidden; rows already in `data` and the paging state stay
     * as they were.
     */
    @Override
    public void getNewArticleCommendListError(int pageIndex) {
        if (isDestroyed()) {
            return;
        }
        if (emptyView != null) {
            emptyView.hide();
        }
    }

    /**
     * The comment like state was already changed locally when the request was sent, so nothing is
     * done here.
     */
    @Override
    public void updateCommendZanSuccess(UpdateCommendZanRequest request, boolean sonList, int parentPosition, int son) {

    }

    @Override
    public void getTopicViewPointArticleDetailError() {

    }

    /**
     * Calls from a destroyed activity are ignored. On success it keeps the response, stamps
     * NoWTime with the local clock for ban timing and fills every header view from it.
     */
    @Override
    public void getTopicViewPointArticleDetailSuccess(GetTopicViewPointArticleDetailResponse getTopicArticleDetailResponse) {
        if (isDestroyed()) {
            return;
        }
        if (getTopicArticleDetailResponse != null) {
            mTopicArticleDetailResponse = getTopicArticleDetailResponse;
            mTopicArticleDetailResponse.setNoWTime(System.currentTimeMillis());
            title.titleTextView.setText(TextUtils.isEmpty(mTopicArticleDetailResponse.getTopicTitle()) ? "" : mTopicArticleDetailResponse.getTopicTitle());
            if (!TextUtils.isEmpty(mTopicArticleDetailResponse.getUserPhoto())) {
                ImageLoader.setPlaceholders(R.drawable.default_photo, R.drawable.default_photo, R.drawable.default_photo);
                ImageLoader.load(TopicUserOpinionChatActivity.this, mTopicArticleDetailResponse.getUserPhoto(), civ_comment_pic);
            } else {
                civ_comment_pic.setImageResource(R.drawable.default_photo);
            }
            tv_user_nikename.setText(TextUtils.isEmpty(mTopicArticleDetailResponse.getNickName()) ? "" : mTopicArticleDetailResponse.getNickName());
            // Sex "1" and "2" pick the matching icon to the right of the nickname; any other or
            // empty value shows none.
            if (!TextUtils.isEmpty(getTopicArticleDetailResponse.getSex())) {
                if ("1".equals(getTopicArticleDetailResponse.getSex())) {
                    tv_user_nikename.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.mipmap.icon_man_small), null);
                } else if ("2".equals(getTopicArticleDetailResponse.getSex())) {
                    tv_user_nikename.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.mipmap.icon_woman_small), null);
                } else {
                    tv_user_nikename.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            } else {
                tv_user_nikename.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            tv_time.setText(TextUtils.isEmpty(mTopicArticleDetailResponse.getCreateTime()) ? "" : mTopicArticleDetailResponse.getCreateTime());
            // The clickable prefix wraps the topic title in hashes plus a space; a title "Food"
            // and summary "Try this" give "#Food# Try this". Tapping the prefix closes the screen
            // when opened from topic info, otherwise it opens TopicInfoActivity.
            String topic = "#" + (TextUtils.isEmpty(mTopicArticleDetailResponse.getTopicTitle()) ? "" : mTopicArticleDetailResponse.getTopicTitle()) + "# ";//前缀

            String topicContent = topic + (TextUtils.isEmpty(mTopicArticleDetailResponse.getSummary()) ? "" : mTopicArticleDetailResponse.getSummary());

            TextHighlightHelper.setClickableText(TopicUserOpinionChatActivity.this, tv_topic_content, topicContent, topic, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mIsFromTopicInfo) {
                        finish();
                    } else {
                        startActivity(TopicInfoActivity.getIntent(TopicUserOpinionChatActivity.this, topicID, articleId));
                    }
                }
            });

            // The read count and its icon are hidden when the value is empty or "0".
            if (!TextUtils.isEmpty(mTopicArticleDetailResponse.getReadNum())) {
                if ("0".equals(mTopicArticleDetailResponse.getReadNum())) {
                    iv_topic_read_count.setVisibility(View.GONE);
                    tv_topic_read_count.setVisibility(View.GONE);
                } else {
                    iv_topic_read_count.setVisibility(View.VISIBLE);
                    tv_topic_read_count.setVisibility(View.VISIBLE);
                    tv_topic_read_count.setText(mTopicArticleDetailResponse.getReadNum());
                }
            } else {
                iv_topic_read_count.setVisibility(View.GONE);
                tv_topic_read_count.setVisibility(View.GONE);
            }
            // An empty or "0" like count is shown as blank text. A like state of "1" selects the
            // icon and turns the count red; anything else is gray.
            tv_topic_praise_count.setText(TextUtils.isEmpty(mTopicArticleDetailResponse.getZanNum()) || "0".equals(mTopicArticleDetailResponse.getZanNum()) ? "" : mTopicArticleDetailResponse.getZanNum());
            if (!TextUtils.isEmpty(mTopicArticleDetailResponse.getIsZan())) {
                if ("1".equals(mTopicArticleDetailResponse.getIsZan())) {
                    iv_topic_praise.setSelected(true);
                    tv_topic_praise_count.setTextColor(ContextCompat.getColor(TopicUserOpinionChatActivity.this, R.color.red_e70034));
                } else {
                    iv_topic_praise.setSelected(false);
                    tv_topic_praise_count.setTextColor(ContextCompat.getColor(TopicUserOpinionChatActivity.this, R.color.gray_777777));
                }
            } else {
                iv_topic_praise.setSelected(false);
                tv_topic_praise_count.setTextColor(ContextCompat.getColor(TopicUserOpinionChatActivity.this, R.color.gray_777777));
            }
            // Each image URL serves as both the thumbnail and the full image.
            ArrayList<ImageInfo> imageInfo = new ArrayList<>();
            List<String> imageItem = mTopicArticleDetailResponse.getImageItem();
            if (imageItem != null) {
                for (String item : imageItem) {
                    ImageInfo info = new ImageInfo();
                    info.setThumbnailUrl(item);
                    info.setBigImageUrl(item);
                    imageInfo.add(info);
                }
            }

            // An image tap logs "commentImageClickLog" to Firebase Analytics with the article id.
            // It also uploads an EventLogRequest when the stored behavior switch equals 1.
            ninegrid.setAdapter(new NineGridViewClickAdapter(this, imageInfo, (context, position) -> {
                MainApplication instance = MainApplication.getInstance();
                if (instance != null) {
                    FirebaseAnalytics firebaseAnalytics = instance.getDefaultFirebaseAnalytics();
                    if (firebaseAnalytics != null && getTopicArticleDetailResponse != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("clickTime", System.currentTimeMillis() + "");
                        bundle.putString("commentId", getTopicArticleDetailResponse.getArticleId());
                        bundle.putString("userId", TextUtils.isEmpty(UserSession.getUserId()) ? "0" : UserSession.getUserId());
                        bundle.putString("deviceCode", RewardCounter.getDeviceCode(instance));
                        firebaseAnalytics.logEvent("commentImageClickLog", bundle);
                        if (AppLogger.getInt("app_config_view_point_behavior_switch", 0) == 1) {
                            EventLogRequest eventLogRequest = new EventLogRequest("commentImageClickLog");
                            eventLogRequest.setClickTime(System.currentTimeMillis() + "");
                            eventLogRequest.setCommentId(getTopicArticleDetailResponse.getArticleId());
                            EventLogUploader.upload(eventLogRequest);
                        }
                    }
                }
            }));
            // The fixed aspect ratio is set only when the post has exactly one image.
            if (imageItem != null && imageItem.size() == 1) {
                ninegrid.setSingleImageRatio(0.66574585f);
            }

            // A deleted post shows only the highlighted "#title#" prefix, hides the images and
            // shows the deleted notice.
            if (mTopicArticleDetailResponse.getIsDelete() == 1) {
                String topic1 = "#" + (TextUtils.isEmpty(mTopicArticleDetailResponse.getTopicTitle()) ? "" : mTopicArticleDetailResponse.getTopicTitle()) + "#";//前缀
                TextHighlightHelper.highlight(TopicUserOpinionChatActivity.this, tv_topic_content, topic1, topic1);
                ninegrid.setVisibility(View.GONE);
                rl_topic_delete_show.setVisibility(View.VISIBLE);
            }
            // Sets the input hint from the ban state the same way the focus listener does, but
            // opens no dialog.
            if (mTopicArticleDetailResponse != null && mTopicArticleDetailResponse.getCommentForbidden() != null) {
                switch (mTopicArticleDetailResponse.getCommentForbidden()) {
                    case "1":
                        long time = mTopicArticleDetailResponse.getCommentForbiddenTime();
                        if ((System.currentTimeMillis() - mTopicArticleDetailResponse.getNoWTime()) < (time * 1000)) {
                            et_message.setHint(R.string.being_banned);
                            iv_input.setVisibility(View.GONE);
                            et_message.setGravity(Gravity.CENTER);
                        } else {
                            et_message.setHint(R.string.article_chat_message);
                            iv_input.setVisibility(View.VISIBLE);
                            et_message.setGravity(Gravity.LEFT);
                        }
                        break;
                    case "2":
                        et_message.setHint(R.string.being_banned);
                        iv_input.setVisibility(View.GONE);
                        et_message.setGravity(Gravity.CENTER);
                        break;
                    default:
                        et_message.setHint(R.string.article_chat_message);
                        break;
                }
            } else {
                et_message.setHint(R.string.article_chat_message);
            }
        }

    }

    /**
     * 删除Discuss
     */
    @Override
    public void deleteArticleListSuccess() {
        // Marks the loaded post deleted and updates the header, then posts a null value on
        // AppUserUploadArticleSuccess for other screens and closes this one.
        if (mTopicArticleDetailResponse != null) {
            mTopicArticleDetailResponse.setIsDelete(1);
            String topic1 = "#" + (TextUtils.isEmpty(mTopicArticleDetailResponse.getTopicTitle()) ? "" : mTopicArticleDetailResponse.getTopicTitle()) + "#";//前缀
            TextHighlightHelper.highlight(TopicUserOpinionChatActivity.this, tv_topic_content, topic1, topic1);
            ninegrid.setVisibility(View.GONE);
            rl_topic_delete_show.setVisibility(View.VISIBLE);
        }
        LiveDataBus.INSTANCE.get().with(LiveDataConst.AppUserUploadArticleSuccess).postValue(null);
        finish();
    }

    /**
     * 更新点赞本地状态 1=点赞 其他=取消
     *
     * @param isZan 点赞状态
     */
    private void updateArticleZanLocal(String isZan) {
        // Sets the header like state to "1" or "0" and moves the count by one. A result of 0 or
        // less is stored as "0" and shown blank; example: a count of "1" after unliking becomes
        // "0" and displays nothing. A count that fails to parse is left as stored and shown unless
        // it is "0".
        if (isZan != null && mTopicArticleDetailResponse != null) {
            if (isZan.equals("1")) {
                mTopicArticleDetailResponse.setIsZan("1");
                iv_topic_praise.setSelected(true);
                tv_topic_praise_count.setTextColor(ContextCompat.getColor(TopicUserOpinionChatActivity.this, R.color.red_e70034));
                if (mTopicArticleDetailResponse.getZanNum() != null) {
                    try {
                        int zanNum = Integer.valueOf(mTopicArticleDetailResponse.getZanNum()) + 1;
                        if (zanNum > 0) {
                            mTopicArticleDetailResponse.setZanNum(zanNum + "");
                            tv_topic_praise_count.setText(mTopicArticleDetailResponse.getZanNum());
                        } else {
                            mTopicArticleDetailResponse.setZanNum("0");
                            tv_topic_praise_count.setText("");
                        }
                    } catch (Exception e) {
                        if (!"0".equals(mTopicArticleDetailResponse.getZanNum())) {
                            tv_topic_praise_count.setText(mTopicArticleDetailResponse.getZanNum());
                        }
                    }
                }
            } else {
                mTopicArticleDetailResponse.setIsZan("0");
                iv_topic_praise.setSelected(false);
                tv_topic_praise_count.setTextColor(ContextCompat.getColor(TopicUserOpinionChatActivity.this, R.color.gray_777777));
                if (mTopicArticleDetailResponse.getZanNum() != null) {
                    try {
                        int zanNum = Integer.valueOf(mTopicArticleDetailResponse.getZanNum()) - 1;
                        if (zanNum > 0) {
                            mTopicArticleDetailResponse.setZanNum(zanNum + "");
                            tv_topic_praise_count.setText(mTopicArticleDetailResponse.getZanNum());
                        } else {
                            mTopicArticleDetailResponse.setZanNum("0");
                            tv_topic_praise_count.setText("");
                        }
                    } catch (Exception e) {
                        if (!"0".equals(mTopicArticleDetailResponse.getZanNum())) {
                            tv_topic_praise_count.setText(mTopicArticleDetailResponse.getZanNum());
                        }
                    }
                }
            }
        }
    }

    /**
     * Shared by header clicks (true) and the TopicPraise event (false). It needs a login, a
     * network connection and a loaded detail with a like state.
     */
    private void updateArticleZanLocalRequest(boolean viewIsRepeatClick) {
        if (UserSession.getUserId().isEmpty()) {
            new LoginGuide().show(TopicUserOpinionChatActivity.this);
            return;
        }
        if (!NetworkUtils.isConnected(this)) {
            ToastUtils.showResource(this, R.string.net_no_networks_found);
            return;
        }
        if (presenter != null && mTopicArticleDetailResponse != null && mTopicArticleDetailResponse.getIsZan() != null) {
            // With the guard on, an unlike within 3 seconds of the last click is dropped, and the
            // dropped tap still resets the timer; a like always goes ahead and records the time.
            if (viewIsRepeatClick) {
                //重复提交拦截
                if (mTopicArticleDetailResponse.getIsZan().equals("1")) {
                    long tNewClickTime = System.currentTimeMillis();
                    if (tNewClickTime - tLastClickTime < 3000) {
                        tLastClickTime = tNewClickTime;
                        return;
                    } else {
                        tLastClickTime = tNewClickTime;
                    }
                } else {
                    tLastClickTime = System.currentTimeMillis();
                }
            } else {
                tLastClickTime = System.currentTimeMillis();
            }
            // The request flag is computed before updateArticleZanLocal flips isZan; the next line
            // reads the same old state, so the local change matches what was sent.
            presenter.updateArticleZan(new UpdateArticleZanRequest(mTopicArticleDetailResponse.getArticleId(), (mTopicArticleDetailResponse.getIsZan().equals("1") ? "2" : "1")));
            updateArticleZanLocal((mTopicArticleDetailResponse.getIsZan().equals("1") ? "2" : "1"));
        }
    }

    /**
     * Hides the keyboard only for touches whose distance from the screen bottom is greater than
     * the 60 dp input bar plus the keyboard height. Example: screen 2000 px, 60 dp = 180 px,
     * keyboard 800 px: a touch at raw y 900 is 1100 from the bottom, more than 980, so it hides.
     * Before the keyboard first opens, boardHeight is -1.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        //获取屏幕高度
        if (screenHeight == 0) {
            screenHeight = ScreenUtil.getScreenHeight(this);
        }
        float y = event.getRawY();
        //输入框高度，这里设置为60dp
        int inputHeight = DisplayUtil.dp2px(this, 60);
        return screenHeight - y > inputHeight + boardHeight;
    }

    /**
     * On a login update, every row is rebound so the items can reflect the new session.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGoToArticleChat(EventBusMessage event) {
        if (event == EventBusMessage.MESSAGELOGINUPDATE) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Clears the shared list, drops the EventBus subscription and releases the keyboard listener
     * set up in initListener.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        data.clear();
        EventBusHelper.getDefault().unregister(this);
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());//释放键盘弹出监听

    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a "screen_view" event for the post details page, then restarts the read timer so
        // each resume begins a new read period.
        if (MainApplication.getInstance() != null)
            MainApplication.getInstance().getDefaultFirebaseAnalytics().logEvent("screen_view", MainApplication.getScreenBundle("Post_details_page", this.getClass().getSimpleName()));
        openTime = System.currentTimeMillis();
    }

    /**
     * A failed send unlocks the bottom send button and turns it red again; the typed text is kept.
     */
    @Override
    public void sendChatMessageError() {
        canSend = true;
        tv_send_message.setBackgroundResource(R.drawable.shape_red_send);
    }

    @Override
    public void onStop() {
        super.onStop();
        logEvent();
    }

    /**
     * Logs "commentOperateLog" with the enter and finish times and the read time in milliseconds.
     * Example: resumed at 1000 and stopped at 61000 gives 60000. It also uploads the same data
     * when the behavior switch equals 1.
     */
    private void logEvent() {
        MainApplication instance = MainApplication.getInstance();
        if (instance != null) {
            FirebaseAnalytics firebaseAnalytics = instance.getDefaultFirebaseAnalytics();
            if (firebaseAnalytics != null && !TextUtils.isEmpty(articleId)) {
                Bundle bundle = new Bundle();
                bundle.putString("commentId", articleId);
                bundle.putString("enterTime", openTime + "");
                bundle.putString("finishTime", System.currentTimeMillis() + "");
                bundle.putString("readTime", (System.currentTimeMillis() - openTime) + "");
                bundle.putString("userId", TextUtils.isEmpty(UserSession.getUserId()) ? "0" : UserSession.getUserId());
                bundle.putString("deviceCode", RewardCounter.getDeviceCode(instance));
                firebaseAnalytics.logEvent("commentOperateLog", bundle);
                boolean eventLog = AppLogger.getInt("app_config_view_point_behavior_switch", 0) == 1;
                if (eventLog) {
                    EventLogRequest eventLogRequest = new EventLogRequest("commentOperateLog");
                    eventLogRequest.setCommentId(articleId);
                    eventLogRequest.setEnterTime(openTime + "");
                    eventLogRequest.setFinishTime(System.currentTimeMillis() + "");
                    eventLogRequest.setReadTime((System.currentTimeMillis() - openTime) + "");
                    EventLogUploader.upload(eventLogRequest);
                }
            }
        }
    }

    /**
     * 原生广告的删除点击事件
     */
    @Override
    public void onItemNativeBannerAdCloseListener(View v, int position, Object adObject) {
        // Closing an ad removes it by the ad object when one is given and still in the list.
        // Otherwise the adapter position minus the header count is used, and that row is removed
        // only if it holds an ad placeholder.
        if (adObject != null) {
            if (data.contains(adObject)) {
                int group = data.indexOf(adObject);
                if (adapter != null) {
                    data.remove(group);
                    adapter.notifyItemRemoved(group);
                    adapter.notifyItemRangeChanged(group, data.size());
                }
            }
        } else {
            int group = position - srv_article_list.getHeaderCount();
            if (group < data.size()) {
                if (data.get(group) instanceof FacebookNativeBannerAdBean) {
                    //移除当前位置
                    data.remove(group);
                    adapter.notifyItemRemoved(group);
                    adapter.notifyItemRangeChanged(group, data.size());
                }
            }
        }
    }
}
