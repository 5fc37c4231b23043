/*
 * Builds and maintains the comment list for one article: a chat-room header made from the article
 * title, then optional comments fetched for a given commendId, then hot comments with one banner
 * ad row, then paged newest comments with native-ad rows mixed in, and a footer placeholder row
 * when no comments remain. Loading runs as a chain of presenter callbacks: initData asks for the
 * commendId comments or the hot list, and each success or error callback starts the next request,
 * two of them after a 300 ms delay. Every row lives in the one list `data`, which the adapter is
 * built over, so each change to it is followed by an adapter notify call. A sticky article-detail
 * EventBus event sets the ban state of the input box, the read-task progress bar and the chat-room
 * header. LiveDataBus channels deliver read-reward updates and remove blocked comments or users.
 * The presenter reports send, delete and loading results back through the ArticleChatView methods.
 */
package com.sky.sea.home.article;

import core.guide.popup.manager.model.PopupConfig;
import core.guide.popup.manager.PopupManager.PopupBuilder;
import core.guide.popup.manager.PopupManager;
import app.dialog.LoadingDialog;
import livedata.LiveDataBus;
import core.app.module.presenter.ArticleChatPresenterImpl;
import core.app.module.presenter.contract.ArticleChatView;
import core.app.main.mvp.article.ArticleChatPresenter;
import ILu4e28u4e28l.llI.ILil.Ilil.article.ArticleChatItemDelegate;
import ILu4e28u4e28l.llI.ILil.Ilil.article.ArticleChatTextDelegate;
import ILu4e28u4e28l.llI.ILil.Ilil.article.ArticleChatImageDelegate;
import ILu4e28u4e28l.llI.ILil.Ilil.article.ArticleChatSystemDelegate;
import ILu4e28u4e28l.llI.ILil.Ilil.article.NativeBannerAdDelegate;
import ILu4e28u4e28l.llI.ILil.Ilil.article.ArticleChatCommentDelegate;
import app.session.UserSession;
import core.app.main.util.dialog.LoginGuide;
import core.app.main.util.ClickFilter;
import core.app.main.util.AppLinkConfig;
import com.sky.sea.util.ToastUtils;
import app.main.module.util.StringLengthUtils;
import common.app.main.util.DragBoundsUtil;
import common.app.main.util.AdManager;
import common.app.main.util.AdListCache;
import appcore.module.base.util.ReadTaskDataStore;
import base.common.utils.tools.TextHighlightHelper;
import core.app.module.util.NativeBannerAdManager;
import com.app.common.util.ResUtils;
import core.popup.builder.PopupBuilderHolder;
import storage.prefs.local.impl.AppLogger;

import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.sea.EventBusMessage;
import com.sky.sea.MainApplication;
import com.sky.sea.adapter.BaseRecyclerAdapter;
import com.sky.sea.adapter.Delagate.ArticleLookItemFacebookDelagate;
import com.sky.sea.adapter.Delagate.ChatTitleItemRecyclerViewDelagate;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.callback.ICommentItemDialogOnClick;
import com.sky.sea.callback.ICommentItemOnClick;
import com.sky.sea.callback.INativeAdCloseOnClick;
import com.sky.sea.callback.INativeBannerAdCloseOnClick;
import com.sky.sea.callback.IRedTipDismisListener;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.kt.LiveDataConst;
import com.sky.sea.net.CommentFootBean;
import com.sky.sea.net.CommentHeadBean;
import com.sky.sea.net.FacebookNativeBannerAdBean;
import com.sky.sea.net.request.DeleteMessageRequest;
import com.sky.sea.net.request.GetArticleHotCommendRequest;
import com.sky.sea.net.request.GetMyArticleCommendListRequest;
import com.sky.sea.net.request.GetNewArticleCommendListRequest;
import com.sky.sea.net.request.RecordInfo;
import com.sky.sea.net.request.SendChatMessageRequest;
import com.sky.sea.net.request.UpdateCommendZanRequest;
import com.sky.sea.net.response.AdListPositionResponse;
import com.sky.sea.net.response.ArticleCommentResponse;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.sky.sea.net.response.ArticlePageDetailResponse;
import com.sky.sea.net.response.ArticleValidReadRewardResponse;
import com.sky.sea.net.response.GetChatRoomListResponse;
import com.sky.sea.net.response.GetNewArticleCommendListResponse;
import com.sky.sea.util.KeyboardUtils;
import com.sky.sea.util.dialog.BeingBannedDialog;
import com.sky.sea.util.dialog.DeleteMyCommentDialog;
import com.sky.sea.util.dialog.ReportCommentDialog;
import com.sky.sea.util.dialog.SendCommentDialog;
import com.sky.sea.util.view.EmptyView;
import com.sky.sea.weight.ReadTaskProgressView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view and as the click and ad-close callback that row delegates and
 * dialogs are given, so most handlers receive adapter positions and use them directly as indexes
 * into data.
 */
public class ArticleChatFragment extends BaseFragment implements View.OnClickListener, ArticleChatView, ICommentItemOnClick, ICommentItemDialogOnClick, INativeAdCloseOnClick, INativeBannerAdCloseOnClick, IRedTipDismisListener {

    /**
     * Argument keys read in initView; a non-empty commendId value makes initData start with the
     * commendId-specific comment request instead of the hot list.
     */
    private static final String Article_Id = "article_id";
    private static final String COMMENDID = "commendId";
    @ViewInject(R.id.refreshLayout)
    public SmartRefreshLayout srl_article_list;
    @ViewInject(R.id.srv_article_list)
    public SwipeRecyclerView srv_article_list;
    @ViewInject(R.id.et_message)
    public EditText et_message;
    @ViewInject(R.id.tv_send_message)
    public TextView tv_send_message;
    @ViewInject(R.id.read_task_progress)
    public ReadTaskProgressView read_task_progress;
    @ViewInject(R.id.v_placeholder)
    public View v_placeholder;
    @ViewInject(R.id.tv_comment_notice)
    public TextView tv_comment_notice;
    @ViewInject(R.id.iv_input)
    public ImageView iv_input;
    @ViewInject(R.id.fl_video_list)
    public FrameLayout fl_video_list;
    /**
     * Created in initView before any request is made; every network call in this class goes
     * through it.
     */
    private ArticleChatPresenter presenter;
    private String articleId;
    private String commendId;
    private ArticleLookItemFacebookDelagate mFacebookDelagate;
    private EmptyView emptyView;
    private NativeBannerAdDelegate mFacebookNativeBannerAdDelegate;
    private BaseRecyclerAdapter adapter;
    private SendCommentDialog sendCommentDialog;
    /**
     * These three marker rows are created anew by initData, and the list logic finds sections by
     * identity (contains/indexOf on these exact objects); the newest header is built with type 2
     * and the hot header with type 1.
     */
    private CommentHeadBean newCommentHeadBean;//最新评论的头
    private CommentHeadBean hotCommentHeadBean;//热门评论的头
    private CommentFootBean commentFootBean;//最后的占位
    /**
     * Passed unchanged as the item type of every SendChatMessageRequest, both for top-level posts
     * and for replies.
     */
    private final String itemType = "1";
    /**
     * Set from the sticky article detail when its comment circle state is "1"; both
     * initReadTaskView overloads and handleReadReward do nothing while it is false.
     */
    private boolean showProgressInChat;
    /**
     * Ad-slot flag read by loadNativeAds; setTypeArticlePageList inserts native-ad rows only when
     * it equals "1".
     */
    private String enableflag;
    /**
     * Cleared when the bottom input starts a send and set again by sendChatMessageSuccess or
     * sendChatMessageError, so a second tap while a request is pending is ignored.
     */
    private boolean canSend = true;//是否可以发送评论
    /**
     * Paging state: pageIndex is the page number the presenter reports in
     * getNewArticleCommendListSuccess, and load-more requests pageIndex + 1 together with
     * lastCommendTime as the cursor.
     */
    private int pageSize = 10;
    private int pageIndex = 1;
    private String lastCommendTime = "";
    private DeleteMyCommentDialog deleteMyCommentDialog;
    /**
     * Backing list handed by reference to the adapter; it holds mixed row objects (chat-room
     * header, CommentHeadBean markers, comments, ad markers, CommentFootBean), so code that reads
     * it checks types with instanceof before casting.
     */
    private List data = Collections.synchronizedList(new ArrayList<>());
    /**
     * Set by the presenter through canSendMessage; it gates only replies sent from the reply
     * dialog, not the bottom input.
     */
    private boolean mCanSendMessage = true;//发布评论的时候能否发送评论
    /**
     * Interval for native-ad insertion in newest pages, drawn once per initData from the ad-slot
     * range; 0 (the start value) turns insertion off.
     */
    private int mBannerRandomNumber;
    /**
     * Reused across pages: cleared and refilled with the slot's native ads each time a newest page
     * is processed.
     */
    private List mFacebookNativeAds = new ArrayList();
    /**
     * Stays null until the sticky article detail arrives; until then the ban checks fall through
     * to the normal input hint.
     */
    private ArticlePageDetailResponse mArticlePageDetailResponse;
    /**
     * Created once in onEventPraiseCount and inserted at index 0; the empty-state rebuilds re-add
     * it at index 0 before the footer.
     */
    private GetChatRoomListResponse mChatRoomListResponse;


    /**
     * Retry callback for the EmptyView, which takes it as a method reference; the view argument is
     * ignored and the whole load chain restarts.
     */
    private void retryInitData(View view) {
        initData();
    }

    /**
     * 删除对应的某一条的帖子
     */
    private void removeCommentsByCommendId(Object o) {
        // Handler for the ShieldComment LiveDataBus channel; a payload that is not a String is
        // ignored.
        if (o == null) {
            return;
        }
        if (o instanceof String) {
            String commendId = (String) o;
            if (data == null || data.size() <= 0) {
                return;
            }
            // Walks the list with an Iterator so that matching rows can be removed during the
            // walk; each match is reported with notifyItemRemoved at its position before removal,
            // and removal happens only while the adapter exists.
            Iterator iterator = data.iterator();
            int index = -1;
            while (iterator.hasNext()) {
                Object ob = iterator.next();
                if (ob instanceof ArticleCommentResponse) {
                    ArticleCommentResponse articleCommentResponse = (ArticleCommentResponse) ob;
                    if (TextUtils.isEmpty(articleCommentResponse.getCommendId())) {
                        continue;
                    }
                    if (commendId.equals(articleCommentResponse.getCommendId())) {
                        if (adapter != null) {
                            if (index == -1) {
                                index = data.indexOf(ob);
                            }
                            adapter.notifyItemRemoved(data.indexOf(ob));
                            iterator.remove();
                        }
                    }
                }
            }
            // A match of any kind is followed by a full refresh, after the per-row removal
            // notices.
            if (index != -1) {
                adapter.notifyDataSetChanged();
            }
            // Counts comment rows up to the newest header (type 2), which is the hot section plus
            // any comments placed before it; for example [room, hotHead, c1, newHead, c2] with c1
            // removed gives 0, so the hot header is dropped as well.
            int status = 0;
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i) instanceof ArticleCommentResponse) {
                    status++;
                }
                if (data.get(i) instanceof CommentHeadBean) {
                    if (((CommentHeadBean) data.get(i)).getType() == 2) {
                        break;
                    }
                }
            }
            if (status == 0) {
                if (hotCommentHeadBean != null && data.contains(hotCommentHeadBean)) {
                    int position = data.indexOf(hotCommentHeadBean);
                    data.remove(position);
                    adapter.notifyItemRemoved(position);
                    adapter.notifyItemRangeChanged(position, data.size());
                }
            }
            // Detects a list that has no comments left: one row that is the chat-room header or
            // the newest header, two rows that are both of them, or an empty list (the else
            // branch, size 0).
            if (data.size() <= 2) {
                boolean isNeedRemove = false;
                if (data.size() == 1) {
                    if (mChatRoomListResponse != null && data.contains(mChatRoomListResponse)) {
                        isNeedRemove = true;
                    }
                    if (newCommentHeadBean != null && data.contains(newCommentHeadBean)) {
                        isNeedRemove = true;
                    }
                } else if (data.size() == 2) {
                    if (mChatRoomListResponse != null && data.contains(mChatRoomListResponse)) {
                        if (newCommentHeadBean != null && data.contains(newCommentHeadBean)) {
                            isNeedRemove = true;
                        }
                    }
                } else {
                    isNeedRemove = true;
                }
                if (isNeedRemove) {
                    // Ends the current load, then detaches the load-more view and listener so that
                    // no further pages are requested for the emptied list.
                    srv_article_list.loadMoreFinish(false, true);
                    srv_article_list.setLoadMoreView(null);
                    srv_article_list.setLoadMoreListener(null);
                    // The rebuild is skipped when the footer is already present, so repeated block
                    // events never add a second footer; the result is the chat-room header (when
                    // known) followed by the footer.
                    if (commentFootBean != null && !data.contains(commentFootBean)) {
                        data.clear();
                        //添加聊天室头部
                        if (mChatRoomListResponse != null) {
                            data.add(0, mChatRoomListResponse);
                        }
                        data.add(commentFootBean);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * 删除一个用户的所有帖子
     */
    private void removeCommentsByUserId(Object o) {
        if (o == null) {
            return;
        }
        // Handler for the ShieldCommentUser channel: the same flow as removeCommentsByCommendId,
        // but it matches on getCommendUserId, so every row by that user is removed.
        if (o instanceof String) {
            String commendUserId = (String) o;
            if (data == null || data.size() <= 0) {
                return;
            }
            // Rows are removed here whether or not the adapter is null, and each one is reported
            // at its position before it is removed.
            Iterator iterator = data.iterator();
            int index = -1;
            while (iterator.hasNext()) {
                Object ob = iterator.next();
                if (ob instanceof ArticleCommentResponse) {
                    ArticleCommentResponse articleCommentResponse = (ArticleCommentResponse) ob;
                    if (TextUtils.isEmpty(articleCommentResponse.getCommendUserId())) {
                        continue;
                    }
                    if (commendUserId.equals(articleCommentResponse.getCommendUserId())) {
                        if (index == -1) {
                            index = data.indexOf(ob);
                        }
                        adapter.notifyItemRemoved(data.indexOf(ob));
                        iterator.remove();
                    }
                }
            }
            if (index != -1) {
                adapter.notifyDataSetChanged();
            }
            // Same hot-section count as in removeCommentsByCommendId: comment rows before the
            // type-2 header; when none are left, the hot header goes too.
            int status = 0;
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i) instanceof ArticleCommentResponse) {
                    status++;
                }
                if (data.get(i) instanceof CommentHeadBean) {
                    if (((CommentHeadBean) data.get(i)).getType() == 2) {
                        break;
                    }
                }
            }
            if (status == 0) {
                if (hotCommentHeadBean != null && data.contains(hotCommentHeadBean)) {
                    int position = data.indexOf(hotCommentHeadBean);
                    data.remove(position);
                    adapter.notifyItemRemoved(position);
                    adapter.notifyItemRangeChanged(position, data.size());
                }
            }
            // Same empty-state test and rebuild as in removeCommentsByCommendId.
            if (data.size() <= 2) {
                boolean isNeedRemove = false;
                if (data.size() == 1) {
                    if (mChatRoomListResponse != null && data.contains(mChatRoomListResponse)) {
                        isNeedRemove = true;
                    }
                    if (newCommentHeadBean != null && data.contains(newCommentHeadBean)) {
                        isNeedRemove = true;
                    }
                } else if (data.size() == 2) {
                    if (mChatRoomListResponse != null && data.contains(mChatRoomListResponse)) {
                        if (newCommentHeadBean != null && data.contains(newCommentHeadBean)) {
                            isNeedRemove = true;
                        }
                    }
                } else {
                    isNeedRemove = true;
                }
                if (isNeedRemove) {
                    srv_article_list.loadMoreFinish(false, true);
                    srv_article_list.setLoadMoreView(null);
                    srv_article_list.setLoadMoreListener(null);
                    if (commentFootBean != null && !data.contains(commentFootBean)) {
                        data.clear();
                        //添加聊天室头部
                        if (mChatRoomListResponse != null) {
                            data.add(0, mChatRoomListResponse);
                        }
                        data.add(commentFootBean);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * 处理阅读奖励简报
     */
    private void handleReadReward(Object o) {
        // Handler for the ReadReward channel; nothing happens once the host activity is destroyed,
        // and nothing is saved unless showProgressInChat is set.
        if (o instanceof ArticleValidReadRewardResponse) {
            if (mActivity == null || mActivity.isDestroyed()) {
                return;
            }
            if (o != null && showProgressInChat) {
                ArticleValidReadRewardResponse readRewardResponse = (ArticleValidReadRewardResponse) o;
                // The reward figures are saved before any view work, so ReadTaskDataStore holds
                // them even when the bar ends up hidden.
                ReadTaskDataStore.save(readRewardResponse.getReadRewardgold(), readRewardResponse.getReadTotalNum(), readRewardResponse.getReadIsShow(), readRewardResponse.getReadRemainNum());
                // The bar is hidden only when both the show flag and the total are 0; a visible
                // bar is updated in place, and a hidden one goes through initReadTaskView, which
                // shows it only if the show flag is 1.
                if (readRewardResponse.getReadIsShow() == 0 && readRewardResponse.getReadTotalNum() == 0) {
                    read_task_progress.setVisibility(View.GONE);
                    v_placeholder.setVisibility(View.GONE);
                } else {
                    if (read_task_progress.getVisibility() == View.VISIBLE) {
                        read_task_progress.setReadRewardResponse(readRewardResponse);
                    } else {
                        initReadTaskView(readRewardResponse);
                    }
                }
            }
        }
    }

    /**
     * Load-more asks for the page after the last one reported, with the cursor from the last
     * response: after page 3 it requests page 4 with lastCommendTime; a first load requests page 1
     * with an empty cursor.
     */
    private void getChatList(boolean isLoadMore) {
        if (isLoadMore) {
            GetNewArticleCommendListRequest request = new GetNewArticleCommendListRequest(articleId, lastCommendTime, pageSize, pageIndex + 1);
            presenter.getNewArticleCommendList(request);
        } else {
            GetNewArticleCommendListRequest request = new GetNewArticleCommendListRequest(articleId, "", pageSize, 1);
            presenter.getNewArticleCommendList(request);
        }
    }

    /**
     * Its success and error callbacks both go on to request newest page 1.
     */
    private void getHotCommentList() {
        GetArticleHotCommendRequest request = new GetArticleHotCommendRequest(articleId);
        presenter.getArticleHotCommend(request);
    }

    /**
     * Sets up the empty view, the list, the adapter and the row delegates; it must run after view
     * injection and before initData, whose callbacks use the adapter.
     */
    private void initAllView() {
        emptyView = new EmptyView(getTopActivity(), this::retryInitData);
        // The empty view stays visible until the first newest-page callback, success or error,
        // hides it.
        emptyView.show();
        fl_video_list.addView(emptyView.getView());
        TextHighlightHelper.highlight(getTopActivity(), tv_comment_notice, ResUtils.getString(getTopActivity(), R.string.banned_post_comments_violation_of_policy), ResUtils.getString(getTopActivity(), R.string.violation_of_policy));
        //刷新初始化
        srl_article_list.setEnableRefresh(false);
        srl_article_list.setEnableOverScrollBounce(false);
        srl_article_list.setEnableOverScrollDrag(false);
        srv_article_list.setLayoutManager(new LinearLayoutManager(getTopActivity()));
        // The adapter shares data by reference, so the list changes made elsewhere reach it only
        // through notify calls.
        adapter = new BaseRecyclerAdapter(getTopActivity(), data);
        adapter.addItemViewDelegate(new ChatTitleItemRecyclerViewDelagate(getTopActivity(), getLifecycle()));
        adapter.addItemViewDelegate(new ArticleChatTextDelegate(getContext()));
        adapter.addItemViewDelegate(new ArticleChatImageDelegate(getContext()));
        adapter.addItemViewDelegate(new ArticleChatCommentDelegate(getTopActivity(), this));
        adapter.addItemViewDelegate(new ArticleChatSystemDelegate(getTopActivity()));
        adapter.addItemViewDelegate(new ArticleChatItemDelegate(getTopActivity()));
        //广告主题帖 初始化
        mFacebookDelagate = new ArticleLookItemFacebookDelagate(getTopActivity(), getLifecycle(), this, "review_new_list");
        adapter.addItemViewDelegate(mFacebookDelagate);
        // Delegate for the single banner row that setBannerAdList puts into the hot section.
        mFacebookNativeBannerAdDelegate = new NativeBannerAdDelegate(getTopActivity(), getLifecycle(), this);
        adapter.addItemViewDelegate(mFacebookNativeBannerAdDelegate);
        srv_article_list.setAdapter(adapter);
        // Default load-more footer; the empty-state branches later detach it with
        // setLoadMoreView(null).
        srv_article_list.useDefaultLoadMore();
        srv_article_list.setItemAnimator(new DefaultItemAnimator());
        ((SimpleItemAnimator) srv_article_list.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * Runs at startup and again on retry from the empty view; the ad config is read first so that
     * enableflag and mBannerRandomNumber are set before any newest page arrives.
     */
    private void initData() {
        //获取广告位
        loadNativeAds();
        // New marker instances on every run; the list logic compares rows against these exact
        // objects.
        newCommentHeadBean = new CommentHeadBean(2);
        hotCommentHeadBean = new CommentHeadBean(1);
        commentFootBean = new CommentFootBean();
        // With a commendId the chain is commendId comments, then hot, then newest; without one it
        // is hot, then newest.
        if (!TextUtils.isEmpty(commendId)) {
            GetMyArticleCommendListRequest request = new GetMyArticleCommendListRequest(commendId);
            presenter.getMyArticleCommendList(request);
        } else {
            getHotCommentList();
        }
    }

    /**
     * Registers load-more, scroll, focus, text and keyboard listeners; load-more is the only one
     * that fetches data.
     */
    private void initListener() {
        srv_article_list.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more pages are requested only when the list already has rows; otherwise the
                // load ends with dataEmpty true.
                if (data.size() > 0) {//第一页是有数据的
                    getChatList(true);
                } else {
                    srv_article_list.loadMoreFinish(true, true);
                }
            }
        });
        srv_article_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scroll distances are reported to the read tracking only when the article's
                // comment circle state is "1".
                if (mArticlePageDetailResponse != null && !TextUtils.isEmpty(mArticlePageDetailResponse.getCommentCircleState()) && "1".equals(mArticlePageDetailResponse.getCommentCircleState())) {
                    scrolledToDo(dy + "");
                }
            }
        });
        et_message.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus is checked against the ban state of the article detail before the
                // login check, so a banned user sees the ban dialog and never the login guide.
                if (hasFocus) {
                    mAnalytics.logEvent("article_content_topic", MainApplication.getAnalyticsBundle("article_content_topic_bottom_input"));
                    if (mArticlePageDetailResponse != null && mArticlePageDetailResponse.getCommentForbidden() != null) {
                        String status = mArticlePageDetailResponse.getCommentForbidden();
                        switch (status) {
                            // Timed ban: the forbidden time is in seconds and is measured from
                            // getNoWTime; for example time 600 with 120000 ms elapsed gives 120000
                            // < 600000, so the user is still banned and the dialog receives the
                            // 480000 ms that remain.
                            case "1":
                                long time = mArticlePageDetailResponse.getCommentForbiddenTime();
                                if (System.currentTimeMillis() - mArticlePageDetailResponse.getNoWTime() < time * 1000) {
                                    et_message.clearFocus();
                                    et_message.setHint(R.string.being_banned);
                                    iv_input.setVisibility(View.GONE);
                                    et_message.setGravity(Gravity.CENTER);
                                    PopupBuilderHolder.PopupHelper popupHelper = new PopupBuilderHolder.PopupHelper(getTopActivity());
                                    BasePopupView basePopupView = new BeingBannedDialog(getTopActivity(), mArticlePageDetailResponse.getCommentForbidden(), time * 1000 - (System.currentTimeMillis() - mArticlePageDetailResponse.getNoWTime()));
                                    popupHelper.setPopupView(basePopupView);
                                    basePopupView.show();
                                    return;
                                } else {
                                    et_message.setHint(R.string.article_chat_message);
                                    iv_input.setVisibility(View.VISIBLE);
                                    et_message.setGravity(Gravity.LEFT);
                                }
                                break;
                            // Status "2" blocks input with no time check, and the dialog receives
                            // getCommentForbiddenTime as it is, without the seconds-to-ms
                            // conversion used for status "1".
                            case "2":
                                et_message.clearFocus();
                                et_message.setHint(R.string.being_banned);
                                iv_input.setVisibility(View.GONE);
                                et_message.setGravity(Gravity.CENTER);
                                PopupBuilderHolder.PopupHelper popupHelper = new PopupBuilderHolder.PopupHelper(getTopActivity());
                                BasePopupView basePopupView = new BeingBannedDialog(getTopActivity(), mArticlePageDetailResponse.getCommentForbidden(), mArticlePageDetailResponse.getCommentForbiddenTime());
                                popupHelper.setPopupView(basePopupView);
                                basePopupView.show();
                                return;
                            default:
                                et_message.setHint(R.string.article_chat_message);
                                break;
                        }
                    } else {
                        et_message.setHint(R.string.article_chat_message);
                    }
                    // A guest who reaches this point is shown the login guide and loses focus, so
                    // the keyboard does not stay open.
                    if (UserSession.getUserId().isEmpty()) {
                        new LoginGuide().show(getContext());
                        et_message.clearFocus();
                    }
                }
            }
        });
        et_message.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The pencil icon and the red send background depend only on whether the box has
                // any text.
                if (s.length() > 0) {
                    iv_input.setVisibility(View.GONE);
                    tv_send_message.setBackgroundResource(R.drawable.shape_red_send);
                } else {
                    iv_input.setVisibility(View.VISIBLE);
                    tv_send_message.setBackgroundResource(R.drawable.shape_gray_send);
                }
            }
        });
        // The policy notice is visible only while the keyboard reports a height above 0.
        KeyboardUtils.registerKeyboardListener(getActivity(), new KeyboardUtils.OnKeyboardListener() {
            @Override
            public void onKeyboardHeightChanged(int height) {
                if (height > 0) {
                    tv_comment_notice.setVisibility(View.VISIBLE);
                } else {
                    tv_comment_notice.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * All observers are bound to this fragment's lifecycle, so they stop when the fragment is
     * destroyed.
     */
    private void initObserver() {
        //阅读进度条信息
        LiveDataBus.INSTANCE.get().with(LiveDataConst.ReadReward).observe(this, (o) -> {
            handleReadReward(o);
        });
        //拉黑某一条帖子
        LiveDataBus.INSTANCE.get().with(LiveDataConst.ShieldComment).observe(this, (o) -> {
            removeCommentsByCommendId(o);
        });
        //拉黑某一个用户的的帖子贴子
        LiveDataBus.INSTANCE.get().with(LiveDataConst.ShieldCommentUser).observe(this, (o) -> {
            removeCommentsByUserId(o);
        });
    }

    /**
     * Called from the sticky article-detail event: it saves the reward figures, then shows the bar
     * only when the show flag is 1, with progress done = total - remaining (total 5, remaining 2
     * gives 3 of 5).
     */
    private void initReadTaskView(ArticlePageDetailResponse mArticlePageDetailResponse) {
        if (mArticlePageDetailResponse == null || !showProgressInChat) {
            return;
        }
        ReadTaskDataStore.save(mArticlePageDetailResponse.getReadRewardgold(), mArticlePageDetailResponse.getReadTotalNum(), mArticlePageDetailResponse.getReadIsShow(), mArticlePageDetailResponse.getReadRemainNum());
        read_task_progress.setRedTipDismisListener(this);
        if (mArticlePageDetailResponse.getReadIsShow() == 1) {
            read_task_progress.setReadProgress(mArticlePageDetailResponse.getReadTotalNum() - mArticlePageDetailResponse.getReadRemainNum(), mArticlePageDetailResponse.getReadTotalNum());
            read_task_progress.setReadGold(mArticlePageDetailResponse.getReadRewardgold());
            v_placeholder.setVisibility(View.VISIBLE);
            read_task_progress.setVisibility(View.VISIBLE);
        } else {
            v_placeholder.setVisibility(View.GONE);
            read_task_progress.setVisibility(View.GONE);
        }
    }

    /**
     * Same display logic as the detail overload, without saving, because handleReadReward has
     * already saved the figures.
     */
    private void initReadTaskView(ArticleValidReadRewardResponse readRewardResponse) {
        if (readRewardResponse == null || !showProgressInChat) {
            return;
        }
        read_task_progress.setRedTipDismisListener(this);
        if (readRewardResponse.getReadIsShow() == 1) {
            read_task_progress.setReadProgress(readRewardResponse.getReadTotalNum() - readRewardResponse.getReadRemainNum(), readRewardResponse.getReadTotalNum());
            read_task_progress.setReadGold(readRewardResponse.getReadRewardgold());
            v_placeholder.setVisibility(View.VISIBLE);
            read_task_progress.setVisibility(View.VISIBLE);
        } else {
            v_placeholder.setVisibility(View.GONE);
            read_task_progress.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the cached ad-slot config: enableflag comes straight from it, and mBannerRandomNumber
     * is drawn between nummin and nummax.
     */
    private void loadNativeAds() {
        AdListPositionResponse response = AdListCache.getAdListPosition("review_new_list");
        //设置话题广告是否开启以及随机位置
        if (response != null) {
            try {
                String nummin = response.getNummin();
                String nummax = response.getNummax();
                enableflag = response.getEnableflag();
                if (nummax != null && nummin != null) {
                    // Both bounds must be non-empty; a bound that does not parse throws and is
                    // swallowed, leaving mBannerRandomNumber at its previous value (0 at start,
                    // which turns insertion off).
                    if (!TextUtils.equals("", nummax) && !TextUtils.equals("", nummin)) {
                        mBannerRandomNumber = DragBoundsUtil.getRandomInt(Integer.valueOf(nummin).intValue(), Integer.valueOf(nummax).intValue());
                    }
                }
            } catch (Exception e) {
                //ignore
            }
        }
    }

    /**
     * Posts a RecordInfo scroll report through EventBus, using timing state held in static fields
     * of ArticleInfoActivity.
     */
    private void scrolledToDo(String scrollHeight) {
        // A zero mTurnprogress turns reporting off, and guests are never reported.
        if (ArticleInfoActivity.mTurnprogress != 0 && mArticlePageDetailResponse != null && !UserSession.getUserId().isEmpty() && UserSession.getUserId() != null) {
            // Reporting stops once mSecondthresold seconds have passed since the article opened.
            if ((System.currentTimeMillis() - ArticleInfoActivity.openTime) > ArticleInfoActivity.mSecondthresold * 1000) {
                return;
            }
            // Reports are throttled to one per mTurnprogress seconds after page load finishes; for
            // example with mTurnprogress 5, a scroll 3 s after the last report is dropped unless
            // it is the first nonzero scroll since opening.
            if (System.currentTimeMillis() - ArticleInfoActivity.awardTime > ArticleInfoActivity.mTurnprogress * 1000 && ArticleInfoActivity.isLoadFinish) {//滑动
                RecordInfo recordInfo = new RecordInfo();
                recordInfo.setScroll(scrollHeight);
                ArticleInfoActivity.awardTime = System.currentTimeMillis();
                ArticleInfoActivity.isFristOpen = false;
                recordInfo.setIsopen(ArticleInfoActivity.isShowAll);
                EventBusHelper.getInstance().post(recordInfo);
            } else if (ArticleInfoActivity.isFristOpen && !"0".equals(scrollHeight)) {
                RecordInfo recordInfo = new RecordInfo();
                recordInfo.setScroll(scrollHeight);
                ArticleInfoActivity.awardTime = System.currentTimeMillis();
                ArticleInfoActivity.isFristOpen = false;
                recordInfo.setIsopen(ArticleInfoActivity.isShowAll);
                EventBusHelper.getInstance().post(recordInfo);
            }
        }
    }

    /**
     * Changes the hot list in place: with at least three comments and a cached "review_hot_list"
     * ad, one banner marker goes in at index 2, so [h1, h2, h3] becomes [h1, h2, banner, h3].
     */
    private List setBannerAdList(List list) {
        if (list == null) {
            return list;
        }
        if (list != null && list.size() < 3) {
            return list;
        }
        if (!AdListCache.hasAd("review_hot_list")) {
            return list;
        }
        List nativeBannerAds = NativeBannerAdManager.getInstance().getNativeBannerAds(getTopActivity().getApplicationContext(), "review_hot_list");
        if (nativeBannerAds != null && nativeBannerAds.size() > 0) {
            // The delegate gets the ad objects it will bind, and the list gets only a marker bean
            // for the position.
            mFacebookNativeBannerAdDelegate.setAdList(nativeBannerAds);
            list.add(2, new FacebookNativeBannerAdBean());
        }
        return list;
    }

    /**
     * Returns the page unchanged unless ads are enabled, ads are cached and available, and the
     * interval is positive; otherwise it returns a new list with an ad marker after every
     * mBannerRandomNumber comments.
     */
    private List setTypeArticlePageList(List list) {
        if (TextUtils.isEmpty(enableflag) || !enableflag.equals("1")) {
            return list;
        } else if (enableflag.equals("1")) {
            if (!AdListCache.hasAd("review_new_list")) {
                return list;
            }
            if (getTopActivity() != null) {
                if (mFacebookNativeAds != null) {
                    mFacebookNativeAds.clear();
                    mFacebookNativeAds.addAll(AdManager.getInstance().getNativeAds(getTopActivity().getApplicationContext(), "review_new_list"));
                }
            }
            if (mFacebookNativeAds == null || mFacebookNativeAds.size() <= 0) {
                return list;
            }
            if (mBannerRandomNumber <= 0) {
                return list;
            } else {
                if (mFacebookDelagate != null) {
                    mFacebookDelagate.setAdList(mFacebookNativeAds);
                }
                List result = new ArrayList();
                int pos = 0;
                // The counter restarts on every page: with an interval of 3 and a 7-item page the
                // result is c1 c2 c3 ad c4 c5 c6 ad c7, and a 2-item page gets no marker.
                for (int i = 0; i < list.size(); i++) {
                    pos++;
                    result.add(list.get(i));
                    if (pos == mBannerRandomNumber) {
                        pos = 0;
                        result.add(new ArticleNewPageListResponse("wenzhang"));
                    }
                }
                return result;
            }

        }
        return list;
    }

    /**
     * Presenter switch for replies sent from the reply dialog; the bottom input uses canSend
     * instead.
     */
    @Override
    public void canSendMessage(boolean canSendMessage) {
        mCanSendMessage = canSendMessage;
    }

    /**
     * Ends both the global loading dialog and any load-more state on the refresh layout.
     */
    @Override
    public void cancelLoading() {
        LoadingDialog.dismiss();
        srl_article_list.finishLoadMore();
    }

    /**
     * pos is the list index the delete dialog was opened with; the row must still be a comment at
     * that index for anything to change.
     */
    @Override
    public void deleteMessageSuccess(ArticleCommentResponse articleCommentResponse, int pos) {
        if (data.size() > 0 && data.get(pos) instanceof ArticleCommentResponse) {
            // When the deleted comment carries sub-comments, only the last sub-comment of the row
            // at pos is removed and the row itself stays.
            if (articleCommentResponse.getSonList() != null && articleCommentResponse.getSonList().size() > 0) {
                ((ArticleCommentResponse) data.get(pos)).deleteLastComment();
                adapter.notifyDataSetChanged();
            } else {
                // A top-level delete also removes a section header that would be left empty: for
                // [room, newHead, c] with pos 2, the header sits at pos - 1 and pos is the last
                // index, so both go and [room] is left.
                if (data.contains(newCommentHeadBean)) {
                    int newHead = data.indexOf(newCommentHeadBean);
                    //如果删除的是最新评论的第一条，并且是最后一条
                    if (newHead == (pos - 1) && pos == data.size() - 1) {
                        data.remove(pos);
                        data.remove(newCommentHeadBean);
                    } else if (data.contains(hotCommentHeadBean)) {
                        if (pos == data.indexOf(newCommentHeadBean) - 1 && pos - 1 == data.indexOf(newCommentHeadBean)) {
                            data.remove(pos);
                            data.remove(hotCommentHeadBean);
                        }
                        else {
                            data.remove(pos);
                        }
                    } else {
                        data.remove(pos);
                    }
                } else if (data.contains(hotCommentHeadBean)) {
                    // With no newest section, the hot header goes along with its comment when that
                    // comment was the last row and sat directly under the header.
                    if (pos == data.size() - 1 && pos - 1 == data.indexOf(hotCommentHeadBean)) {
                        data.remove(pos);
                        data.remove(hotCommentHeadBean);
                    } else {
                        data.remove(pos);
                    }
                } else {
                    data.remove(pos);
                }
                // When only the chat-room header is left, load-more is turned off and the footer
                // placeholder is appended, which matches the empty state built elsewhere.
                if (mChatRoomListResponse != null && data.contains(mChatRoomListResponse) && data.size() == 1) {
                    srv_article_list.loadMoreFinish(false, true);
                    srv_article_list.setAutoLoadMore(false);
                    srv_article_list.setLoadMoreView(null);
                    srv_article_list.setLoadMoreListener(null);
                    data.add(commentFootBean);
                }
                adapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * A failed hot request does not stop the chain; newest page 1 is requested at once.
     */
    @Override
    public void getArticleHotCommendError() {
        getChatList(false);
    }

    @Override
    public void getArticleHotCommendSuccess(GetNewArticleCommendListResponse response) {
        // The hot section is added only once per list: the contains check on the header skips
        // repeated successes, and hot rows are marked so that they show no delete button.
        if (response != null && response.getList() != null && response.getList().size() > 0) {
            if (!data.contains(hotCommentHeadBean)) {
                //热门帖子，不展示删除按钮
                for (int i = 0; i < response.getList().size(); i++) {
                    response.getList().get(i).setNotShowDelete(true);
                }
                data.add(hotCommentHeadBean);
                data.addAll(setBannerAdList(response.getList()));
            }
            adapter.notifyDataSetChanged();
        }
        // Newest page 1 is requested 300 ms later whether or not the hot list had rows; new
        // Handler() posts to the looper of the calling thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getChatList(false);
            }
        }, 300);
    }

    /**
     * If the commendId comments fail, the chain continues with the hot list.
     */
    @Override
    public void getMyArticleCommendListError() {
        getHotCommentList();
    }

    @Override
    public void getMyArticleCommendListSuccess(GetNewArticleCommendListResponse response) {
        // These rows go straight after the chat-room header when it is in the list (index 1), or
        // else at the end; they are marked so that they show no delete button.
        if (response != null) {
            if (mChatRoomListResponse != null && data.contains(mChatRoomListResponse)) {
                if (response.getList() != null && response.getList().size() > 0) {
                    //推送的消息，不展示删除按钮
                    for (int i = 0; i < response.getList().size(); i++) {
                        response.getList().get(i).setNotShowDelete(true);
                    }
                    data.addAll(1, response.getList());
                    adapter.notifyDataSetChanged();
                }
            } else {
                if (response.getList() != null && response.getList().size() > 0) {
                    //推送的消息，不展示删除按钮
                    for (int i = 0; i < response.getList().size(); i++) {
                        response.getList().get(i).setNotShowDelete(true);
                    }
                    data.addAll(response.getList());
                    adapter.notifyDataSetChanged();
                }
            }
        }
        // The hot list is always requested next, 300 ms later, even when the response was null or
        // empty.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getHotCommentList();
            }
        }, 300);
    }

    /**
     * Only hides the empty view; the list and the paging state stay as they were.
     */
    @Override
    public void getNewArticleCommendListError(int pageIndex) {
        if (emptyView != null) {
            emptyView.hide();
        }
    }

    /**
     * Stores the page number the presenter reports and keeps the old cursor when the response has
     * no lastCommendTime.
     */
    @Override
    public void getNewArticleCommendListSuccess(GetNewArticleCommendListResponse response, int pageIndex) {
        if (emptyView != null) {
            emptyView.hide();
        }
        if (response != null) {
            this.pageIndex = pageIndex;
            if (response.getLastCommendTime() != null) {
                lastCommendTime = response.getLastCommendTime();
            }
            // A non-empty page first removes the footer placeholder, adds the newest header only
            // on page 1 and only once, then appends the page with ad rows mixed in.
            if (response.getList() != null && response.getList().size() > 0) {
                if (commentFootBean != null && data.contains(commentFootBean)) {
                    data.remove(commentFootBean);
                }
                if (pageIndex == 1 && !data.contains(newCommentHeadBean)) {
                    data.add(newCommentHeadBean);
                }
                data.addAll(setTypeArticlePageList(response.getList()));
                adapter.notifyDataSetChanged();
                // SwipeRecyclerView's loadMoreFinish takes (dataEmpty, hasMore); here more pages
                // are assumed after any non-empty page.
                srv_article_list.loadMoreFinish(false, true);
            } else {
                // An empty page ends load-more (hasMore false) once the list holds more than one
                // row; with a single row it still reports more.
                if (data.size() > 1) {
                    srv_article_list.loadMoreFinish(false, false);
                } else {
                    srv_article_list.loadMoreFinish(false, true);
                }
                // An empty first page turns load-more off and rebuilds the list as chat-room
                // header plus footer, unless the footer is already there.
                if (pageIndex == 1) {
                    srv_article_list.loadMoreFinish(false, true);
                    srv_article_list.setAutoLoadMore(false);
                    srv_article_list.setLoadMoreView(null);
                    srv_article_list.setLoadMoreListener(null);
                    if (commentFootBean != null && !data.contains(commentFootBean)) {
                        data.clear();
                        //添加聊天室头部
                        if (mChatRoomListResponse != null) {
                            data.add(0, mChatRoomListResponse);
                        }
                        data.add(commentFootBean);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        } else {
            if (data.size() > 1) {
                srv_article_list.loadMoreFinish(false, false);
            } else {
                srv_article_list.loadMoreFinish(false, true);
            }
            if (pageIndex == 1) {
                srv_article_list.loadMoreFinish(false, true);
                srv_article_list.setLoadMoreView(null);
                srv_article_list.setLoadMoreListener(null);
                if (commentFootBean != null && !data.contains(commentFootBean)) {
                    data.clear();
                    //添加聊天室头部
                    if (mChatRoomListResponse != null) {
                        data.add(0, mChatRoomListResponse);
                    }
                    data.add(commentFootBean);
                    adapter.notifyDataSetChanged();
                }
            }
        }
        // The comment guide is offered after every newest-page success; showCommentGuideView
        // decides whether it appears.
        showCommentGuideView();
    }

    /**
     * The order matters: views are injected before EventBus registration, because the sticky
     * article-detail event is delivered inside register() and writes to the input views, while the
     * adapter does not exist yet, so that handler checks adapter for null.
     */
    @Override
    public View initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.frg_layout_article_chat, null);
        ViewUtils.inject(this, view);
        EventBusHelper.getInstance().register(this);
        articleId = getArguments().getString(Article_Id);
        commendId = getArguments().getString(COMMENDID);
        presenter = new ArticleChatPresenterImpl(this);
        initAllView();
        initListener();
        // initData needs the presenter and the adapter, both made just above; observers are
        // attached last.
        initData();
        initObserver();
        return view;
    }

    /**
     * Presenter messages are shown as toasts.
     */
    @Override
    public void msg(String message) {
        ToastUtils.show(getContext(), message);
    }

    @OnClick({R.id.tv_send_message, R.id.tv_comment_notice, R.id.ll_write_message})
    @Override
    public void onClick(View v) {
        // Repeated taps on the same view id are filtered before any branch runs.
        if (ClickFilter.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_send_message:
                if (UserSession.getUserId().isEmpty()) {
                    new LoginGuide().show(getContext());
                } else {
                    // An empty box or a send already in progress (canSend false) is ignored.
                    if (et_message.getText() == null || TextUtils.isEmpty(et_message.getText().toString()) || !canSend) {
                        return;
                    }
                    // The trimmed length must be above the configured minimum, which defaults to
                    // 0: with the default, a message of only spaces trims to length 0 and is
                    // rejected; with a limit of 5, a 5-character message is rejected and a
                    // 6-character one is sent.
                    if (StringLengthUtils.getLength(et_message.getText().toString().trim()) <= AppLogger.getInt("commend_send_chat_min_word_limit", 0)) {
                        ToastUtils.showResource(getTopActivity(), R.string.Post_high_quality_content);
                        return;
                    }
                    // Blocks further sends until the presenter calls back; the reply id "0" marks
                    // a top-level post, and no parent row or position is passed.
                    canSend = false;
                    tv_send_message.setBackgroundResource(R.drawable.shape_gray_send);
                    SendChatMessageRequest params = new SendChatMessageRequest(articleId, itemType, et_message.getText().toString(), "0");
                    presenter.sendChatMessage(params, null, 0);
                }
                break;
            case R.id.tv_comment_notice:
                // The keyboard is hidden before the policy page opens, using the link stored under
                // that config key.
                KeyboardUtils.hideKeyboard(getTopActivity());
                startActivity(TaskContreActivity.getIntent(getTopActivity(), AppLinkConfig.getLink("app_h5_article_comment_forbidden").getLinkurl()));
                break;
            case R.id.ll_write_message:
                if (UserSession.getUserId().isEmpty()) {
                    new LoginGuide().show(getContext());
                }
                break;
        }
    }

    /**
     * Row clicks are throttled per view id within 500 ms; guests may open only the report dialog,
     * and any other click shows the login guide.
     */
    @Override
    public void onCommentClickListener(View view, int position, ArticleCommentResponse articleCommentResponse) {
        if (ClickFilter.isFastClickWithin(view.getId(), 500L)) {
            return;
        }
        if (UserSession.getUserId().isEmpty()) {
            if (view.getId() == R.id.iv_comment_report_or_delete) {
                PopupBuilderHolder.PopupHelper popupHelper = new PopupBuilderHolder.PopupHelper(getTopActivity());
                BasePopupView basePopupView = new ReportCommentDialog(getTopActivity(),articleCommentResponse, true);
                popupHelper.setPopupView(basePopupView);
                basePopupView.show();
            } else {
                new LoginGuide().showFromActivity(getTopActivity());
            }
        } else {
            switch (view.getId()) {
                case R.id.iv_comment_report_or_delete:
                    mAnalytics.logEvent("article_content_topic", MainApplication.getAnalyticsBundle("article_content_topic_more"));
                    //我自己的帖子-删除，其他人的帖子-举报
                    if (articleCommentResponse.getCommendUserId() != null && UserSession.getUserId().equals(articleCommentResponse.getCommendUserId())) {
                        deleteMyCommentDialog = new DeleteMyCommentDialog(getTopActivity(), this, articleCommentResponse, position);
                        PopupBuilderHolder.PopupHelper popupHelper1 = new PopupBuilderHolder.PopupHelper(getTopActivity());
                        BasePopupView basePopupView1 = deleteMyCommentDialog;
                        popupHelper1.setPopupView(basePopupView1);
                        basePopupView1.show();
                    } else {
                        PopupBuilderHolder.PopupHelper popupHelper2 = new PopupBuilderHolder.PopupHelper(getTopActivity());
                        BasePopupView basePopupView2 = new ReportCommentDialog(getTopActivity(),articleCommentResponse, true);
                        popupHelper2.setPopupView(basePopupView2);
                        basePopupView2.show();
                    }
                    break;
                case R.id.iv_comment_praise:
                case R.id.tv_comment_praise_count:
                    // A liked comment clicked again within 3 s of its last click only gets its
                    // timestamp refreshed, so quick repeat taps cannot unlike it; the row is still
                    // redrawn.
                    if ("1".equals(articleCommentResponse.getIsPick()) && (System.currentTimeMillis() - articleCommentResponse.getLastClickTime() < 3000)) {
                        if (data.get(position) instanceof ArticleCommentResponse) {
                            ((ArticleCommentResponse) data.get(position)).setLastClickTime(System.currentTimeMillis());
                            adapter.notifyItemChanged(position);
                        }
                        return;
                    }
                    // The request sends "2" to remove a like and "1" to add one; the row's like
                    // flag and count change at once, without waiting for the response.
                    UpdateCommendZanRequest request = new UpdateCommendZanRequest(articleCommentResponse.getCommendId(), "1".equals(articleCommentResponse.getIsPick()) ? "2" : "1");
                    presenter.updateCommendZan(request, false, position, 0);
                    if (data.get(position) instanceof ArticleCommentResponse) {
                        ((ArticleCommentResponse) data.get(position)).setLastClickTime(System.currentTimeMillis());

                        if ("1".equals(articleCommentResponse.getIsPick())) {
                            ((ArticleCommentResponse) data.get(position)).setIsPick("0");
                            try {
                                // The count is parsed from a string and clamped at 0 when a like
                                // is removed; a non-numeric count throws and is left as it was,
                                // while the flag has already been flipped.
                                int count = Integer.valueOf(((ArticleCommentResponse) data.get(position)).getPickNum()).intValue();
                                count--;
                                if (count < 0) {
                                    count = 0;
                                }
                                ((ArticleCommentResponse) data.get(position)).setPickNum(count + "");
                            } catch (Exception e) {

                            }
                        } else {
                            ((ArticleCommentResponse) data.get(position)).setIsPick("1");
                            try {
                                int count = Integer.valueOf(((ArticleCommentResponse) data.get(position)).getPickNum()).intValue();
                                count++;
                                ((ArticleCommentResponse) data.get(position)).setPickNum(count + "");
                            } catch (Exception e) {

                            }
                        }
                        adapter.notifyItemChanged(position);
                    }
                    break;
                case R.id.tv_comment_reply:
                    mAnalytics.logEvent("article_content_topic", MainApplication.getAnalyticsBundle("article_content_topic_reply"));
                    // Replies go through the same ban check as focusing the input box; a banned
                    // user sees the dialog and the reply dialog is not opened.
                    if (mArticlePageDetailResponse != null && mArticlePageDetailResponse.getCommentForbidden() != null) {
                        String status = mArticlePageDetailResponse.getCommentForbidden();
                        switch (status) {
                            case "1":
                                long time = mArticlePageDetailResponse.getCommentForbiddenTime();
                                if (System.currentTimeMillis() - mArticlePageDetailResponse.getNoWTime() < time * 1000) {
                                    et_message.setHint(R.string.being_banned);
                                    iv_input.setVisibility(View.GONE);
                                    et_message.setGravity(Gravity.CENTER);
                                    PopupBuilderHolder.PopupHelper popupHelper = new PopupBuilderHolder.PopupHelper(getTopActivity());
                                    BasePopupView basePopupView = new BeingBannedDialog(getTopActivity(), mArticlePageDetailResponse.getCommentForbidden(), time * 1000 - (System.currentTimeMillis() - mArticlePageDetailResponse.getNoWTime()));
                                    popupHelper.setPopupView(basePopupView);
                                    basePopupView.show();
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
                                PopupBuilderHolder.PopupHelper popupHelper = new PopupBuilderHolder.PopupHelper(getTopActivity());
                                BasePopupView basePopupView = new BeingBannedDialog(getTopActivity(), mArticlePageDetailResponse.getCommentForbidden(), mArticlePageDetailResponse.getCommentForbiddenTime());
                                popupHelper.setPopupView(basePopupView);
                                basePopupView.show();
                                return;
                            default:
                                et_message.setHint(R.string.article_chat_message);
                                break;
                        }
                    } else {
                        et_message.setHint(R.string.article_chat_message);
                    }
                    // The reply dialog is opened with this fragment as its callback and with the
                    // row position, which onCommentDialogClickListener later receives.
                    sendCommentDialog = new SendCommentDialog(getTopActivity(), this, articleCommentResponse, position);
                    PopupBuilderHolder.PopupHelper popupHelper = new PopupBuilderHolder.PopupHelper(getTopActivity());
                    popupHelper.setDarkTheme(true);
                    popupHelper.setFocusable(Boolean.TRUE);
                    popupHelper.setKeyboardAware(Boolean.TRUE);
                    BasePopupView basePopupView = sendCommentDialog;
                    popupHelper.setPopupView(basePopupView);
                    basePopupView.show();
                    break;
            }
        }
    }

    /**
     * 子楼层评论的点赞
     */
    @Override
    public void onCommentClickListener(View view, int position, ArticleCommentResponse content, int postion) {
        // position indexes the parent row in data and postion indexes its sonList; both are
        // bounds-checked before the sub-comment is touched, and the same 3 s rule and local like
        // update apply as for top-level rows.
        if (ClickFilter.isFastClickWithin(view.getId(), 500L)) {
            return;
        }
        if (UserSession.getUserId().isEmpty()) {
            new LoginGuide().show(getContext());
        } else {
            switch (view.getId()) {
                case R.id.iv_sub_floor_praise:
                case R.id.tv_sub_floor_praise_count:
                    if (data.size() > position && data.get(position) instanceof ArticleCommentResponse && ((ArticleCommentResponse) data.get(position)).getSonList() != null && ((ArticleCommentResponse) data.get(position)).getSonList().size() > postion) {
                        if ("1".equals(content.getIsPick()) && (System.currentTimeMillis() - content.getLastClickTime() < 3000)) {
                            if (data.get(position) instanceof ArticleCommentResponse) {
                                ((ArticleCommentResponse) (((ArticleCommentResponse) data.get(position)).getSonList().get(postion))).setLastClickTime(System.currentTimeMillis());
                                adapter.notifyItemChanged(position);
                            }
                            return;
                        }
                        UpdateCommendZanRequest request = new UpdateCommendZanRequest(content.getCommendId(), "1".equals(content.getIsPick()) ? "2" : "1");
                        presenter.updateCommendZan(request, true, position, postion);
                        ((ArticleCommentResponse) (((ArticleCommentResponse) data.get(position)).getSonList().get(postion))).setLastClickTime(System.currentTimeMillis());

                        if ("1".equals(content.getIsPick())) {
                            ((ArticleCommentResponse) (((ArticleCommentResponse) data.get(position)).getSonList().get(postion))).setIsPick("0");
                            try {
                                int count = Integer.valueOf(((ArticleCommentResponse) (((ArticleCommentResponse) data.get(position)).getSonList().get(postion))).getPickNum()).intValue();
                                count--;
                                if (count < 0) {
                                    count = 0;
                                }
                                ((ArticleCommentResponse) (((ArticleCommentResponse) data.get(position)).getSonList().get(postion))).setPickNum(count + "");
                            } catch (Exception e) {

                            }
                        } else {
                            ((ArticleCommentResponse) (((ArticleCommentResponse) data.get(position)).getSonList().get(postion))).setIsPick("1");
                            try {
                                int count = Integer.valueOf(((ArticleCommentResponse) (((ArticleCommentResponse) data.get(position)).getSonList().get(postion))).getPickNum()).intValue();
                                count++;
                                ((ArticleCommentResponse) (((ArticleCommentResponse) data.get(position)).getSonList().get(postion))).setPickNum(count + "");
                            } catch (Exception e) {

                            }
                        }
                        adapter.notifyItemChanged(position);
                    }
                    break;
            }
        }
    }

    @Override
    public void onCommentDialogClickListener(View view, int postion, ArticleCommentResponse content) {
        // Delete requests go out only from the delete button and only for the user's own comment;
        // the result comes back through deleteMessageSuccess with the same position.
        if (ClickFilter.isFastClickWithin(view.getId(), 500L)) {
            return;
        }
        if (UserSession.getUserId().isEmpty()) {
            new LoginGuide().show(getContext());
        } else {
            //删除自己的评论
            if (view.getId() == R.id.tv_delete && content.getCommendUserId() != null && UserSession.getUserId().equals(content.getCommendUserId())) {
                DeleteMessageRequest request = new DeleteMessageRequest(content.getCommendId(), articleId);
                presenter.deleteMessage(request, content, postion);
            }
        }
    }

    @Override
    public void onCommentDialogClickListener(View view, int position, ArticleCommentResponse articleCommentResponse, String messageText) {
        if (ClickFilter.isFastClickWithin(view.getId(), 500L)) {
            return;
        }
        if (UserSession.getUserId().isEmpty()) {
            new LoginGuide().show(getContext());
        } else {
            // Reply sends use the same length rule as the bottom input and are dropped while the
            // presenter has set mCanSendMessage false.
            if (view.getId() == R.id.tv_send_message_dia) {
                if (TextUtils.isEmpty(messageText)) {
                    return;
                }
                if (StringLengthUtils.getLength(messageText.trim()) <= AppLogger.getInt("commend_send_chat_min_word_limit", 0)) {
                    ToastUtils.showResource(getTopActivity(), R.string.Post_high_quality_content);
                    return;
                }
                if (mCanSendMessage) {
                    // A reply is threaded to the top-level comment: a row whose replyCommendId is
                    // "0" is a top-level comment and supplies its own commendId, and any other row
                    // supplies its parent id.
                    SendChatMessageRequest params = new SendChatMessageRequest(articleId, itemType, messageText, articleCommentResponse.getReplyCommendId().equals("0") ? articleCommentResponse.getCommendId() : articleCommentResponse.getReplyCommendId());
                    presenter.sendChatMessage(params, articleCommentResponse, position);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared list is cleared and both the EventBus and keyboard listeners are removed when
        // the fragment is destroyed.
        data.clear();
        EventBusHelper.getInstance().unregister(this);
        KeyboardUtils.unregisterKeyboardListener(getActivity().getWindow());
    }

    /**
     * A CommentFootBean event only scrolls the list to the hot header, when that header is
     * present.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGoToArticleChat(CommentFootBean commentHeadBean) {
        if (commentHeadBean == null) {
            return;
        }
        if (data.size() <= 0) {
            return;
        }
        if (hotCommentHeadBean != null && data.contains(hotCommentHeadBean)) {
            srv_article_list.scrollToPosition(data.indexOf(hotCommentHeadBean));
        }
    }

    /**
     * Sticky with POSTING mode: it runs on the posting thread, and during register() it runs with
     * the last detail posted, which is how the fragment gets its article state at startup.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onEventPraiseCount(ArticlePageDetailResponse model) {
        if (model == null) {
            return;
        }
        if (!TextUtils.isEmpty(model.getCommentCircleState()) && "1".equals(model.getCommentCircleState())) {
            showProgressInChat = true;
        } else {
            showProgressInChat = false;
        }
        if (getActivity() != null && !getActivity().isDestroyed()) {
            initReadTaskView(model);
        }
        // Ban status "0" leaves the hint as it is, "1" compares elapsed time with the forbidden
        // seconds as in the focus listener, and "2" always shows the banned hint.
        if (model.getCommentForbidden() != null) {
            String status = model.getCommentForbidden();
            switch (status) {
                case "0":
                    break;
                case "1":
                    long time = model.getCommentForbiddenTime();
                    if (System.currentTimeMillis() - model.getNoWTime() < time * 1000) {
                        et_message.setHint(R.string.being_banned);
                        et_message.setGravity(Gravity.CENTER);
                        iv_input.setVisibility(View.GONE);
                    } else {
                        et_message.setHint(R.string.article_chat_message);
                        et_message.setGravity(Gravity.LEFT);
                        iv_input.setVisibility(View.VISIBLE);
                    }
                    break;
                case "2":
                    et_message.setHint(R.string.being_banned);
                    et_message.setGravity(Gravity.CENTER);
                    iv_input.setVisibility(View.GONE);
                    break;
                default:
                    et_message.setHint(R.string.article_chat_message);
                    break;
            }
        } else {
            et_message.setHint(R.string.article_chat_message);
        }
        //这里设为全局的
        mArticlePageDetailResponse = model;
        // The chat-room header is created once per fragment, with the article title as its message
        // content, and goes at index 0 even before the adapter exists.
        if (mChatRoomListResponse == null) {
            mChatRoomListResponse = new GetChatRoomListResponse();
            mChatRoomListResponse.setmType("1");
            mChatRoomListResponse.setMessageContent(mArticlePageDetailResponse.getTitle());
            //添加聊天室头部
            if (data != null) {
                data.add(0, mChatRoomListResponse);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * A close with the ad object removes that exact row; without it, the adapter position minus
     * the list's header count must point at a "wenzhang" marker row.
     */
    @Override
    public void onItemNativeAdCloseListener(View view, int position, Object adData) {
        if (adData != null) {
            if (data.contains(adData)) {
                int pos = data.indexOf(adData);
                if (adapter != null) {
                    data.remove(pos);
                    adapter.notifyItemRemoved(pos);
                    adapter.notifyItemRangeChanged(pos, data.size());
                }
            }
        } else {
            int pos = position - srv_article_list.getHeaderCount();
            if (pos < data.size() && data.get(pos) instanceof ArticleNewPageListResponse && !TextUtils.isEmpty(((ArticleNewPageListResponse) data.get(pos)).getTypeBanner()) && ((ArticleNewPageListResponse) data.get(pos)).getTypeBanner().equals("wenzhang")) {
                data.remove(pos);
                adapter.notifyItemRemoved(pos);
                adapter.notifyItemRangeChanged(pos, data.size());
            }
        }
    }

    /**
     * Same removal rules as the native-ad close, but the position path removes only banner marker
     * rows.
     */
    @Override
    public void onItemNativeBannerAdCloseListener(View view, int position, Object adData) {
        if (adData != null) {
            if (data.contains(adData)) {
                int pos = data.indexOf(adData);
                if (adapter != null) {
                    data.remove(pos);
                    adapter.notifyItemRemoved(pos);
                    adapter.notifyItemRangeChanged(pos, data.size());
                }
            }
        } else {
            int pos = position - srv_article_list.getHeaderCount();
            if (pos < data.size() && data.get(pos) instanceof FacebookNativeBannerAdBean) {
                data.remove(pos);
                adapter.notifyItemRemoved(pos);
                adapter.notifyItemRangeChanged(pos, data.size());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGoToArticleChat(EventBusMessage message) {
        // The event constants are compared by identity; a login update redraws every row, since
        // rows may depend on the current user.
        if (EventBusMessage.MESSAGEGoToArticleChatAndShowSoftKey == message) {
            if (UserSession.getUserId().isEmpty()) {
                new LoginGuide().show(getContext());
            } else {
                KeyboardUtils.showKeyboard(et_message);
            }
        } else if (EventBusMessage.MESSAGELOGINUPDATE == message) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGoToArticleChat(ArticleCommentResponse articleCommentResponse) {
        if (articleCommentResponse == null) {
            return;
        }
        if (data.size() <= 0) {
            return;
        }
        // The search runs only while the hot section exists and stops at the newest header, so
        // only rows before that header can match.
        if (hotCommentHeadBean != null && data.contains(hotCommentHeadBean)) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i) instanceof ArticleCommentResponse) {
                    // Each row's thread id is its own commendId when replyCommendId is "0",
                    // otherwise its replyCommendId, and it is compared with the event's commendId.
                    String id = "0".equals(((ArticleCommentResponse) data.get(i)).getReplyCommendId()) ? ((ArticleCommentResponse) data.get(i)).getCommendId() : ((ArticleCommentResponse) data.get(i)).getReplyCommendId();
                    if (id.equals(articleCommentResponse.getCommendId())) {
                        if (articleCommentResponse.isShowKeyboard()) {
                            srv_article_list.scrollToPosition(i);
                            sendCommentDialog = new SendCommentDialog(getTopActivity(), this, (ArticleCommentResponse) data.get(i), i);
                            PopupBuilderHolder.PopupHelper popupHelper = new PopupBuilderHolder.PopupHelper(getTopActivity());
                            popupHelper.setDarkTheme(true);
                            popupHelper.setFocusable(Boolean.TRUE);
                            popupHelper.setKeyboardAware(Boolean.TRUE);
                            BasePopupView basePopupView = sendCommentDialog;
                            popupHelper.setPopupView(basePopupView);
                            basePopupView.show();
                        } else {
                            srv_article_list.scrollToPosition(i);
                        }
                        break;
                    }
                } else if (data.get(i) instanceof CommentHeadBean) {
                    if (newCommentHeadBean != null) {
                        if (data.get(i).equals(newCommentHeadBean)) {
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * When the red tip closes, the bar and its placeholder are hidden unless the latest figures
     * still say to show it.
     */
    @Override
    public void onRedTipDismis(ArticleValidReadRewardResponse readRewardResponse) {
        if (readRewardResponse != null && mActivity != null && !mActivity.isDestroyed()) {
            //不展示时隐藏掉阅读进度条
            if (readRewardResponse.getReadIsShow() != 1) {
                read_task_progress.setVisibility(View.GONE);
                v_placeholder.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Re-enables the bottom send button after a failure; the typed text is kept.
     */
    @Override
    public void sendChatMessageError() {
        canSend = true;
        tv_send_message.setBackgroundResource(R.drawable.shape_red_send);
    }

    /**
     * Clears the input and closes any reply dialog; a null parent means a top-level post,
     * otherwise a reply added as the last sub-comment of the row at pos.
     */
    @Override
    public void sendChatMessageSuccess(ArticleCommentResponse responseList, ArticleCommentResponse articleCommentResponse, int pos) {
        canSend = true;
        tv_send_message.setBackgroundResource(R.drawable.shape_red_send);
        et_message.setText("");
        if (sendCommentDialog != null) {
            sendCommentDialog.dismiss();
        }
        if (responseList != null) {
            if (articleCommentResponse == null) {
                // A new post goes right after the newest header, so it shows first in that
                // section, and the list scrolls to the header; with no header, the footer is
                // removed and header plus post are appended at the end.
                if (commentFootBean != null && data.contains(commentFootBean)) {
                    data.remove(commentFootBean);
                }
                if (data.contains(newCommentHeadBean)) {
                    int index = data.indexOf(newCommentHeadBean);
                    data.add(index + 1, responseList);
                    adapter.notifyDataSetChanged();
                    srv_article_list.scrollToPosition(index);
                } else {
                    data.add(newCommentHeadBean);
                    data.add(responseList);
                    adapter.notifyDataSetChanged();
                }
            } else {
                if (data.size() > pos && data.get(pos) instanceof ArticleCommentResponse) {
                    ((ArticleCommentResponse) data.get(pos)).addLastComment(responseList);
                    adapter.notifyItemChanged(pos);
                }
            }
        }
        KeyboardUtils.hideKeyboard(getTopActivity());
    }

    /**
     * Required by ArticleChatView; the fragment does nothing here.
     */
    @Override
    public void sendScreenEvent(){

    }
    /**
     * Like state is already changed locally when the user clicks, so a successful like needs no
     * further work.
     */
    @Override
    public void updateCommendZanSuccess(UpdateCommendZanRequest request, boolean isSonCommend, int pos, int sonPos) {

    }

    /**
     * Builds the comment guide popup under the tag "guidecomment" and offers it only when the list
     * has more than two rows.
     */
    public void showCommentGuideView() {
        try {
            PopupBuilder builder = PopupManager.getBuilder(this);
            builder.setTag("guidecomment");
            builder.setCancelable(false);
            PopupConfig config = PopupConfig.create();
            config.setDark(true);
            config.setLayout(R.layout.guide_comment_layout);
            builder.setConfig(config);
            if (data.size() > 2) {
                // The popup is shown 1 s later, and only if ArticleInfoActivity still exists, is
                // not destroyed and has position 1 selected; any exception during setup or display
                // is swallowed.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (ArticleInfoActivity.getInfoActivity() != null && !ArticleInfoActivity.getInfoActivity().isDestroyed() && ArticleInfoActivity.getInfoActivity().getSelectPosition() == 1) {
                                if (builder != null) {
                                    builder.show();
                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                }, 1000);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Shows the global loading dialog, which cancelLoading dismisses.
     */
    @Override
    public void showLoading(String msg) {
        LoadingDialog.show(getContext(), msg);
    }
}
