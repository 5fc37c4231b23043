/*
 * Shows a paged, pull-to-refresh list of replies to the user's comments, and lets the logged-in
 * user like, reply to, report, delete or open them. initView inflates and injects the views,
 * builds a CommentRespondedPresenter with this fragment as its view, wires up the list and
 * requests page 1. Results reach the CommentRespondedView callbacks below, which update the shared
 * data list and the empty view. Taps on list items go through the two onCommentClickListener
 * overloads: they change like state locally at once and send an update request, or they open
 * dialogs that are given this fragment as their ICommentItemDialogOnClick.
 */
package com.sky.sea.home.comment;

import app.dialog.LoadingDialog;
import app.main.module.presenter.CommentRespondedPresenter;
import app.main.module.presenter.contract.CommentRespondedView;
import app.comment.CommentPresenter;
import ILu4e28u4e28l.llI.ILil.Ilil.article.ArticleChatSystemDelegate;
import app.main.module.delegate.article.ArticleCommentDelegate;
import app.session.UserSession;
import core.app.main.util.ArticleNavigator;
import core.app.main.util.dialog.LoginGuide;
import core.app.main.util.ClickFilter;
import com.sky.sea.util.ToastUtils;
import app.main.module.util.StringLengthUtils;
import com.app.common.util.ResUtils;
import app.popup.builder.impl.PopupHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import storage.prefs.local.impl.AppLogger;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.sea.adapter.BaseRecyclerAdapter;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.callback.ICommentItemDialogOnClick;
import com.sky.sea.callback.ICommentItemOnClick;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.topic.TopicInfoActivity;
import com.sky.sea.home.topic.TopicUserOpinionChatActivity;
import com.sky.sea.net.request.DeleteMessageRequest;
import com.sky.sea.net.request.GetReplyArticleCommendListRequest;
import com.sky.sea.net.request.SendChatMessageRequest;
import com.sky.sea.net.request.UpdateCommendZanRequest;
import com.sky.sea.net.response.ArticleCommentResponse;
import com.sky.sea.net.response.GetNewArticleCommendListResponse;
import com.sky.sea.util.KeyboardUtils;
import com.sky.sea.util.dialog.DeleteMyCommentDialog;
import com.sky.sea.util.dialog.ReportCommentDialog;
import com.sky.sea.util.dialog.SendCommentDialog;
import com.sky.sea.util.view.EmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * description：评论回复界面
 */
public class CommentRespondedFragment extends BaseFragment implements OnRefreshListener, CommentRespondedView, ICommentItemOnClick, ICommentItemDialogOnClick {
    /**
     * Container to which initAllView adds the EmptyView's view.
     */
    @ViewInject(R.id.fl_comment_list)
    public FrameLayout fl_comment_list;
    @ViewInject(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @ViewInject(R.id.srv_comment_list)
    public SwipeRecyclerView srv_comment_list;
    /**
     * Number of items asked for per page, sent unchanged with both first-page and load-more
     * requests.
     */
    private int pageSize = 10;
    /**
     * Page number last reported by getReplyArticleCommendListSuccess; a load-more request asks for
     * this plus one.
     */
    private int pageIndex = 1;
    /**
     * Cursor sent with load-more requests, kept from the last response that carried a non-null
     * time; a refresh sends an empty string instead.
     */
    private String lastCommendTime = "";
    /**
     * Raw list holding ArticleCommentResponse rows and other item types, so every row is checked
     * with instanceof before it is cast. The adapter is given this list, and each change made here
     * is followed by a notify call on the adapter.
     */
    private List data = new ArrayList();
    /**
     * Declared as CommentPresenter and assigned in initView; it must exist before initData runs,
     * because every load goes through it.
     */
    private CommentPresenter presenter;
    private BaseRecyclerAdapter adapter;// chatlist适配器
    private EmptyView emptyView;// 空界面
    private SendCommentDialog sendCommentDialog;// 发送message或回复Dialog
    private DeleteMyCommentDialog deleteMyCommentDialog;// 删除message提示Dialog
    
    /**
     * 初始化界面组件
     */
    private void initAllView() {
        // The empty view's retry action reloads the first page.
        this.emptyView = new EmptyView(getTopActivity(), new View.OnClickListener() {
            public void onClick(View v) {
                CommentRespondedFragment.this.initData();
            }
        });
        this.emptyView.init();
        this.fl_comment_list.addView(this.emptyView.getView());
        // Overscroll bounce and drag are turned off; pulling still triggers onRefresh, which is
        // registered next.
        this.refreshLayout.setEnableOverScrollBounce(false);
        this.refreshLayout.setEnableOverScrollDrag(false);
        this.refreshLayout.setOnRefreshListener(this);
        this.srv_comment_list.setLayoutManager(new LinearLayoutManager(getContext()));
        // Two delegates are registered so the list can show comment rows, which report taps back
        // to this fragment, and system rows from ArticleChatSystemDelegate.
        this.adapter = new BaseRecyclerAdapter(getContext(), this.data);
        this.adapter.addItemViewDelegate(new ArticleCommentDelegate(getTopActivity(), this, false));
        this.adapter.addItemViewDelegate(new ArticleChatSystemDelegate(getTopActivity()));
        this.srv_comment_list.setAdapter(this.adapter);
        // Adds the library's default load-more footer; the listener set in initListener decides
        // what reaching the end does.
        this.srv_comment_list.useDefaultLoadMore();
        this.srv_comment_list.setItemAnimator(new DefaultItemAnimator());
        ((SimpleItemAnimator) this.srv_comment_list.getItemAnimator()).setSupportsChangeAnimations(false);
    }
    
    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshEvent) {
        // Pull-to-refresh always restarts from page 1 with an empty time cursor.
        getChatList(false);
    }
    
    /**
     * 初始化数据
     */
    private void initData() {
        getChatList(false);
    }
    
    /**
     * 初始化Listener
     */
    private void initListener() {
        // Load-more requests a next page only when something is already shown; with an empty list
        // it just closes the footer, so a page-2 request cannot come before page 1.
        this.srv_comment_list.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            public void onLoadMore() {
                if (CommentRespondedFragment.this.data.size() > 0) {
                    getChatList(true);
                } else {
                    CommentRespondedFragment.this.srv_comment_list.loadMoreFinish(true, true);
                }
            }
        });
    }
    
    /**
     * 初始化界面View
     */
    @Override
    public View initView(LayoutInflater inflater) {
        // Views must be injected before initAllView touches them, and the presenter must exist
        // before initData sends the first request, so these steps keep this order.
        this.view = inflater.inflate(R.layout.frg_my_comment_layout, null);
        ViewUtils.inject(this, this.view);
        this.presenter = new CommentRespondedPresenter(this);
        initAllView();
        initListener();
        initData();
        return this.view;
    }
    
    /**
     * 处理所有itemClick Event
     */
    @Override
    public void onCommentClickListener(View v, int position, ArticleCommentResponse commentResponse) {
        // Taps that ClickFilter reports as repeats on the same view id within 500 ms are dropped;
        // without a logged-in user id, the login guide opens and nothing else happens.
        if (!ClickFilter.isFastClick(v.getId(), 500L)) {
            if (UserSession.getUserId().isEmpty()) {
                new LoginGuide().start(getContext());
            } else {
                switch (v.getId()) {
                    // A like toggle is blocked only when the comment is currently liked and its
                    // last click was under 3000 ms ago. For example, a liked comment last clicked
                    // 1200 ms ago goes to the else branch, which only restamps the time, so
                    // repeated taps keep extending the block. Otherwise the request is built from
                    // the state before this tap ("2" when liked, "1" when not), and the local flag
                    // and count are flipped afterwards so the row updates without waiting for the
                    // server.
                    case R.id.iv_comment_praise:// 点赞/取消点赞
                    case R.id.tv_comment_praise_count:
                        // 当前点赞状态为已点赞且点击间隔小于3秒，不允许点赞
                        if (!"1".equals(commentResponse.getIsPick()) || System.currentTimeMillis() - commentResponse.getLastClickTime() >= 3000) {
                            // 请求更新点赞状态
                            this.presenter.updateCommendZan(new UpdateCommendZanRequest(commentResponse.getCommendId(), "1".equals(commentResponse.getIsPick()) ? "2" : "1"), false, position, 0);
                            // The row is only changed if it is an ArticleCommentResponse, since
                            // the list also holds other item types.
                            if (this.data.get(position) instanceof ArticleCommentResponse) {
                                ((ArticleCommentResponse) this.data.get(position)).setLastClickTime(System.currentTimeMillis());
                                // 取消点赞
                                if ("1".equals(commentResponse.getIsPick())) {
                                    // 修改本地数据
                                    ((ArticleCommentResponse) this.data.get(position)).setIsPick("0");
                                    // Unliking lowers the count but never below zero: "5" becomes
                                    // "4" and "0" stays "0". A count that does not parse throws;
                                    // the exception is caught and the number is left as is, even
                                    // though the flag has already changed.
                                    try {
                                        int commentGoodClickNum = Integer.valueOf(((ArticleCommentResponse) this.data.get(position)).getPickNum()).intValue() - 1;
                                        commentGoodClickNum = commentGoodClickNum >= 0 ? commentGoodClickNum : 0;
                                        ((ArticleCommentResponse) this.data.get(position)).setPickNum(commentGoodClickNum + "");
                                    } catch (Exception e) {
                                    }
                                } else {
                                    // 点赞数量加1
                                    ((ArticleCommentResponse) this.data.get(position)).setIsPick("1");
                                    // Liking adds one to the parsed count, with the same silent
                                    // catch for text that does not parse.
                                    try {
                                        int commentGoodClickNum = Integer.valueOf(((ArticleCommentResponse) this.data.get(position)).getPickNum()).intValue() + 1;
                                        ((ArticleCommentResponse) this.data.get(position)).setPickNum(commentGoodClickNum + "");
                                    } catch (Exception e) {
                                    }
                                }
                                // One row redraw covers both the flag and the count.
                                this.adapter.notifyItemChanged(position);
                            }
                        } else {
                            if (this.data.get(position) instanceof ArticleCommentResponse) {
                                ((ArticleCommentResponse) this.data.get(position)).setLastClickTime(System.currentTimeMillis());
                                this.adapter.notifyItemChanged(position);
                            }
                        }
                        break;
                    // The delete dialog opens only when the comment's author id matches the
                    // logged-in user. Any other comment, including one with a null author id, gets
                    // the report dialog.
                    case R.id.iv_comment_report_or_delete:// 举报/Delete 1级Commend
                        if (commentResponse.getCommendUserId() != null &&
                            UserSession.getUserId().equals(commentResponse.getCommendUserId())) {
                            // The dialog is given this fragment as its ICommentItemDialogOnClick
                            // and the row position, which the tv_delete case later uses to pick
                            // the row.
                            this.deleteMyCommentDialog = new DeleteMyCommentDialog(getTopActivity(), this, commentResponse, position);
                            PopupHelper manager = new PopupHelper(getTopActivity());
                            manager.setPopupView(this.deleteMyCommentDialog);
                            this.deleteMyCommentDialog.show();
                        } else {
                            PopupHelper manager = new PopupHelper(getTopActivity());
                            ReportCommentDialog dialog = new ReportCommentDialog(getTopActivity(), commentResponse);
                            manager.setPopupView(dialog);
                            dialog.show();
                        }
                        break;
                    case R.id.tv_comment_reply:// 回复
                        // The reply dialog is kept in a field and is given this fragment and the
                        // row position; the tv_send_message_dia case of the four-argument
                        // onCommentDialogClickListener handles sending.
                        this.sendCommentDialog = new SendCommentDialog(getTopActivity(), this, commentResponse, position);
                        PopupHelper postPopup = new PopupHelper(getTopActivity());
                        postPopup.setAutoDismiss(true);
                        postPopup.setHasShadow(true);
                        postPopup.setHasStatusBar(true);
                        postPopup.setPopupView(this.sendCommentDialog);
                        this.sendCommentDialog.show();
                        break;
                    // Opening a reply first clears its red dot locally. A topic id that is
                    // non-empty and not "0" opens the topic opinion chat. Otherwise the article's
                    // comment page opens at the commend id when the reply id is "0", and at the
                    // reply id in every other case.
                    case R.id.tv_comment_content:
                        if ("1".equals(commentResponse.getIsRedBot())
                            && this.data.get(position) instanceof ArticleCommentResponse) {
                            ((ArticleCommentResponse) this.data.get(position)).setIsRedBot("0");
                            this.adapter.notifyItemChanged(position);
                        }
                        if (!TextUtils.isEmpty(commentResponse.getTopicId()) &&
                            !"0".equals(commentResponse.getTopicId())) {
                            startActivity(TopicUserOpinionChatActivity.getIntent(getTopActivity(), commentResponse.getTopicId(), commentResponse.getArticleId()));
                        } else {
                            ArticleNavigator.openArticleComment(getTopActivity(), commentResponse.getArticleId(), "0".equals(commentResponse.getReplyCommendId()) ? commentResponse.getCommendId() : commentResponse.getReplyCommendId());
                        }
                        break;
                    // A tap on the title clears the red dot in the same way, then opens the topic
                    // page, or the article itself when there is no topic id.
                    case R.id.ll_comment_title:
                        if ("1".equals(commentResponse.getIsRedBot())
                            && this.data.get(position) instanceof ArticleCommentResponse) {
                            ((ArticleCommentResponse) this.data.get(position)).setIsRedBot("0");
                            this.adapter.notifyItemChanged(position);
                        }
                        if (!TextUtils.isEmpty(commentResponse.getTopicId()) &&
                            !"0".equals(commentResponse.getTopicId()))
                            startActivity(TopicInfoActivity.getIntent(getTopActivity(), commentResponse.getTopicId(), commentResponse.getArticleId()));
                        else
                            ArticleNavigator.openArticle(getTopActivity(), commentResponse.getArticleId());
                        break;
                }
            }
        }
    }
    
    /**
     * 点赞/取消点赞 2级评论callback method
     *
     * @param parentFloorPosition 父chatIndex
     * @param subFloorPosition 子chatIndex
     * @param subFloor 子chat对象
     */
    @Override
    public void onCommentClickListener(View v, int parentFloorPosition, ArticleCommentResponse subFloor, int subFloorPosition) {
        // Same fast-click filter and login check as the top-level handler.
        if (ClickFilter.isFastClick(v.getId(), 500L)) {
            return;
        }
        if (UserSession.getUserId().isEmpty()) {
            new LoginGuide().start(getContext());
        } else {
            switch (v.getId()) {
                // Acts only when the parent index is inside the list, that row is a comment, and
                // its son list has an entry at subFloorPosition; in any other case the tap is
                // ignored.
                case R.id.iv_sub_floor_praise:
                case R.id.tv_sub_floor_praise_count:
                    // 列表元素大于当前chatIndex且当前元素包含二级Commend且list大于子chatIndex
                    if (this.data.size() > parentFloorPosition &&
                        this.data.get(parentFloorPosition) instanceof ArticleCommentResponse &&
                        ((ArticleCommentResponse) this.data.get(parentFloorPosition)).getSonList() != null &&
                        ((ArticleCommentResponse) this.data.get(parentFloorPosition)).getSonList().size() > subFloorPosition
                        ) {
                        // 当前点赞状态为已点赞且点击间隔小于3秒，不允许点赞
                        if ("1".equals(subFloor.getIsPick())
                            && System.currentTimeMillis() - subFloor.getLastClickTime() < 3000) {
                            // 刷新数据ItemView
                            if (this.data.get(parentFloorPosition) instanceof ArticleCommentResponse)
                                ((ArticleCommentResponse) ((ArticleCommentResponse) this.data.get(parentFloorPosition)).getSonList().get(subFloorPosition)).setLastClickTime(System.currentTimeMillis());
                            // Sub-comments are drawn inside their parent row, so the parent
                            // position is the one that gets refreshed.
                            this.adapter.notifyItemChanged(parentFloorPosition);
                        } else {
                            // 请求更新点赞状态
                            this.presenter.updateCommendZan(new UpdateCommendZanRequest(subFloor.getCommendId(), "1".equals(subFloor.getIsPick()) ? "2" : "1"), true, parentFloorPosition, subFloorPosition);
                            ((ArticleCommentResponse) ((ArticleCommentResponse) this.data.get(parentFloorPosition)).getSonList().get(subFloorPosition)).setLastClickTime(System.currentTimeMillis());
                            // The branch is chosen from subFloor's flag, read before the stored
                            // son entry is flipped below; the request sent above was likewise
                            // built from the old state.
                            if ("1".equals(subFloor.getIsPick())) {
                                ((ArticleCommentResponse) ((ArticleCommentResponse) this.data.get(parentFloorPosition)).getSonList().get(subFloorPosition)).setIsPick("0");
                                // Same floor at zero as for top-level comments: a count of "1"
                                // becomes "0", and "0" stays "0".
                                try {
                                    int commentGoodClickNum = Integer.valueOf(((ArticleCommentResponse) ((ArticleCommentResponse) this.data.get(parentFloorPosition)).getSonList().get(subFloorPosition)).getPickNum()).intValue() - 1;
                                    commentGoodClickNum = commentGoodClickNum >= 0 ? commentGoodClickNum : 0;
                                    ((ArticleCommentResponse) ((ArticleCommentResponse) this.data.get(parentFloorPosition)).getSonList().get(subFloorPosition)).setPickNum(commentGoodClickNum + "");
                                } catch (Exception e) {
                                }
                            } else {
                                ((ArticleCommentResponse) ((ArticleCommentResponse) this.data.get(parentFloorPosition)).getSonList().get(subFloorPosition)).setIsPick("1");
                                // Liking a sub-comment adds one to its parsed count; text that
                                // does not parse leaves the count unchanged.
                                try {
                                    int commentGoodClickNum = Integer.valueOf(((ArticleCommentResponse) ((ArticleCommentResponse) this.data.get(parentFloorPosition)).getSonList().get(subFloorPosition)).getPickNum()).intValue() + 1;
                                    ((ArticleCommentResponse) ((ArticleCommentResponse) this.data.get(parentFloorPosition)).getSonList().get(subFloorPosition)).setPickNum(commentGoodClickNum + "");
                                } catch (Exception e) {
                                }
                            }
                            this.adapter.notifyItemChanged(parentFloorPosition);
                        }
                    }
                    break;
            }
        }
    }
    
    /**
     * 删除留言 callback method
     *
     * @param v 点击控件
     * @param position 当前chatIndex
     * @param comment 需要Delete的对象
     */
    @Override
    public void onCommentDialogClickListener(View v, int position, ArticleCommentResponse comment) {
        // Same fast-click filter and login check as the item handlers.
        if (ClickFilter.isFastClick(v.getId(), 500L)) {
            return;
        }
        if (UserSession.getUserId().isEmpty()) {
            new LoginGuide().start(getContext());
        } else {
            switch (v.getId()) {
                case R.id.tv_delete:
                    // Ownership is checked again before the presenter is asked to delete, so a tap
                    // from anyone but the author does nothing. The request carries the commend id
                    // and the article id; the row is removed only in deleteMessageSuccess.
                    if (comment.getCommendUserId() != null &&
                        UserSession.getUserId().equals(comment.getCommendUserId()))
                        this.presenter.deleteMessage(new DeleteMessageRequest(comment.getCommendId(), comment.getArticleId()), comment, position);
                    break;
            }
        }
    }
    
    /**
     * 发送留言回复 callback method
     * @param v 发送按钮
     * @param position 当前chatIndex
     * @param comment 回复对象
     * @param content 回复内容
     */
    @Override
    public void onCommentDialogClickListener(View v, int position, ArticleCommentResponse comment, String content) {
        // Same fast-click filter and login check as the other handlers.
        if (ClickFilter.isFastClick(v.getId(), 500L)) {
            return;
        }
        if (UserSession.getUserId().isEmpty()) {
            new LoginGuide().start(getContext());
        } else {
            switch (v.getId()) {
                // Empty content is ignored without any message.
                case R.id.tv_send_message_dia:
                    if (!TextUtils.isEmpty(content)) {
                        // The trimmed length, as measured by StringLengthUtils, must be strictly
                        // greater than the minimum stored under commend_send_chat_min_word_limit,
                        // with 0 passed as the fallback. With a limit of 5, a text of length 5
                        // gets the quality toast and one of length 6 is sent.
                        if (StringLengthUtils.getLength(content.trim()) > AppLogger.getInt("commend_send_chat_min_word_limit", 0)) {
                            // The reply targets the comment's own id when its reply id is "0", and
                            // the reply id otherwise, which matches the target used when opening
                            // the comment page. The content is sent untrimmed.
                            this.presenter.sendChatMessage(new SendChatMessageRequest(comment.getArticleId(), "1", content, comment.getReplyCommendId().equals("0") ? comment.getCommendId() : comment.getReplyCommendId()), comment, position);
                        } else {
                            ToastUtils.showRes(getTopActivity(), R.string.Post_high_quality_content);
                        }
                    }
                    break;
            }
        }
    }
    
    /**
     * 后台发送留言失败返回callback method
     */
    @Override
    public void sendChatMessageError() {
    
    }
    
    @Override
    public void sendChatMessageSuccess(ArticleCommentResponse replyResponse, ArticleCommentResponse comment, int floorIndex) {
    
    }
    
    /**
     * 后台点赞成功返回callback method
     */
    @Override
    public void updateCommendZanSuccess(UpdateCommendZanRequest request, boolean isSubFloor, int parentFloorPosition, int subFloorPosition) {

    }
    
    /**
     * 后台删除成功返回callback method
     */
    @Override
    public void deleteMessageSuccess(ArticleCommentResponse message, int floorIndex) {
        // Removes the row at floorIndex only if it is still a comment; if that empties the list,
        // the empty view shows its responded-comments text. Nothing happens when the list was
        // already empty.
        if (this.data.size() > 0) {
            if (this.data.get(floorIndex) instanceof ArticleCommentResponse) {
                this.data.remove(floorIndex);
                this.adapter.notifyDataSetChanged();
            }
            if (this.data.size() <= 0)
                this.emptyView.showEmpty(ResUtils.getString(getTopActivity(), R.string.comments_responded_show_here), ResUtils.getString(getTopActivity(), R.string.comments_responded));
        }
    }
    
    /**
     * 获取list返回callback method
     */
    @Override
    public void getReplyArticleCommendListSuccess(GetNewArticleCommendListResponse response, int pageIndex) {
        if (response != null) {
            // pageIndex is taken from the callback even when the page is empty, so after an empty
            // page 2 the next load-more asks for page 3.
            this.pageIndex = pageIndex;
            // A null time keeps the previous cursor.
            if (response.getLastCommendTime() != null) {
                this.lastCommendTime = response.getLastCommendTime();
            }
            if (response.getList() != null && response.getList().size() > 0) {
                // Page 1 replaces the list; later pages are appended.
                if (this.pageIndex == 1)
                    this.data.clear();
                this.data.addAll(response.getList());
                this.adapter.notifyDataSetChanged();
                if (this.data.size() > 0) {
                    this.emptyView.hideEmpty();
                } else {
                    this.emptyView.showEmpty(ResUtils.getString(getTopActivity(), R.string.comments_responded_show_here), ResUtils.getString(getTopActivity(), R.string.comments_responded));
                }
                // A non-empty page leaves load-more open, passing hasMore as true.
                this.srv_comment_list.loadMoreFinish(false, true);
            } else {
                // An empty page closes load-more when rows already exist; when there are none, the
                // empty view is shown.
                if (this.data.size() > 0) {
                    this.emptyView.hideEmpty();
                    this.srv_comment_list.loadMoreFinish(false, false);
                } else {
                    this.emptyView.showEmpty(ResUtils.getString(getTopActivity(), R.string.comments_responded_show_here), ResUtils.getString(getTopActivity(), R.string.comments_responded));
                    this.srv_comment_list.loadMoreFinish(false, true);
                }
            }
        } else if (this.data.size() > 0) {
            // A null response is handled in the same way as an empty page.
            this.emptyView.hideEmpty();
            this.srv_comment_list.loadMoreFinish(false, false);
        } else {
            this.emptyView.showEmpty(ResUtils.getString(getTopActivity(), R.string.comments_responded_show_here), ResUtils.getString(getTopActivity(), R.string.comments_responded));
            this.srv_comment_list.loadMoreFinish(false, true);
        }
    }
    
    /**
     * 获取list
     */
    private void getChatList(boolean isLoadMore) {
        // Load-more sends the cursor and the next page number, while a refresh sends an empty
        // cursor and page 1. The list is cleared only when a page-1 response arrives with items.
        if (isLoadMore) {
            this.presenter.getReplyArticleCommendList(new GetReplyArticleCommendListRequest(this.lastCommendTime, this.pageSize, this.pageIndex + 1));
        } else {
            this.presenter.getReplyArticleCommendList(new GetReplyArticleCommendListRequest("", this.pageSize, 1));
        }
    }
    
    /**
     * 结束loading callback
     */
    @Override
    public void cancelLoading() {
        // Closes both the loading dialog and any running pull-to-refresh animation.
        LoadingDialog.dismiss();
        this.refreshLayout.finishRefresh();
    }
    
    /**
     * 显示提示文字
     * @param text 文字内容
     */
    @Override
    public void msg(String text) {
        ToastUtils.show(getContext(), text);
    }
    
    /**
     * 开始loading callback
     */
    @Override
    public void showLoading(String text) {
        LoadingDialog.show(getContext(), text);
    }
    
    /**
     * 清除列表中所有回复的小红点
     */
    public void dealMessageRedDot() {
        // Clears every red-dot flag in the list and redraws only the rows that changed.
        if (this.data.size() > 0) {
            for (int i = 0; i < this.data.size(); i++) {
                if (this.data.get(i) instanceof ArticleCommentResponse && "1".equals(((ArticleCommentResponse) this.data.get(i)).getIsRedBot())) {
                    ((ArticleCommentResponse) this.data.get(i)).setIsRedBot("0");
                    this.adapter.notifyItemChanged(i);
                }
            }
        }
    }
    
    /**
     * 销毁隐藏软键盘
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides the soft keyboard, which a reply dialog may have left open, after the fragment's
        // own teardown.
        KeyboardUtils.hideKeyboard(getTopActivity());
    }
    
}
