/*
 * Shows the signed-in user's own comments in a paged list with pull-to-refresh, and handles taps
 * on each row. initView must run first, because it creates the presenter, the adapter and the
 * empty view that every other method uses. Pages are requested through the presenter. Its callback
 * getArticleCommendListSuccess merges each page into the shared data list behind the adapter. It
 * also records the page index and the lastCommendId cursor that the next load-more sends, and
 * switches between the list and the empty placeholder. Row taps come in through both
 * onCommentClickListener overloads and lead to a login prompt, a delete, report or reply popup,
 * navigation, or a like toggle that changes local state as soon as the request is sent. Dialog
 * callbacks send delete and reply requests, and deleteMessageSuccess removes the deleted row by
 * its position.
 */
package com.sky.sea.home.comment;

import app.dialog.LoadingDialog;
import app.module.core.presenter.ArticleCommentPresenterImpl;
import app.module.core.presenter.contract.ArticleCommentPresenter;
import app.module.core.presenter.contract.ArticleCommentView;
import app.module.core.adapter.article.CommentItemDelegate;
import ILu4e28u4e28l.llI.ILil.Ilil.article.ArticleChatSystemDelegate;
import app.session.UserSession;
import core.app.main.util.ArticleNavigator;
import core.app.main.util.dialog.LoginGuide;
import core.app.main.util.ClickFilter;
import com.sky.sea.util.ToastUtils;
import app.main.module.util.StringLengthUtils;
import com.app.common.util.ResUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.popup.builder.impl.PopupHelper;

import storage.prefs.local.impl.AppLogger;
import base.lib.common.util.SharedPrefsUtil;

import android.content.Intent;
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
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.sea.adapter.BaseRecyclerAdapter;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.callback.ICommentItemDialogOnClick;
import com.sky.sea.callback.ICommentItemOnClick;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.topic.PKDetailActivity;
import com.sky.sea.home.topic.TopicInfoActivity;
import com.sky.sea.home.topic.TopicUserOpinionChatActivity;
import com.sky.sea.net.CommentRedPotBean;
import com.sky.sea.net.request.DeleteMessageRequest;
import com.sky.sea.net.request.GetArticleCommendListRequest;
import com.sky.sea.net.request.SendChatMessageRequest;
import com.sky.sea.net.request.UpdateCommendZanRequest;
import com.sky.sea.net.response.ArticleCommentResponse;
import com.sky.sea.net.response.GetNewArticleCommendListResponse;
import com.sky.sea.util.dialog.DeleteMyCommentDialog;
import com.sky.sea.util.dialog.ReportCommentDialog;
import com.sky.sea.util.dialog.SendCommentDialog;
import com.sky.sea.util.view.EmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import eventbus.EventBusHelper;

/**
 * Function: 我的评论
 */
public class MyCommentFragment extends BaseFragment implements OnRefreshListener, ArticleCommentView, ICommentItemOnClick, ICommentItemDialogOnClick {

    /**
     * Injected by ViewUtils.inject in initView. It hosts the empty view that initAllView adds.
     */
    @ViewInject(R.id.fl_comment_list)
    public FrameLayout fl_comment_list;
    @ViewInject(R.id.srv_comment_list)
    public SwipeRecyclerView srv_comment_list;
    /**
     * Switches the screen between the list and the empty placeholder. Its retry click calls
     * initData, which reloads page 1.
     */
    private EmptyView emptyView;
    private int pageSize = 10;
    /**
     * Last page index confirmed by the presenter callback. Load-more asks for pageIndex + 1, so
     * after page 2 succeeds the next request is for page 3.
     */
    private int pageIndex = 1;
    /**
     * Paging cursor from the latest response. Only load-more requests send it; a first-page
     * request sends "" instead. If a response carries a null id, the old value is kept.
     */
    private String lastCommendId = "";
    /**
     * The adapter is given this list; every change to it must be followed by an adapter notify
     * call. Items are checked with instanceof before they are cast to ArticleCommentResponse.
     */
    private List data = new ArrayList<>();
    @ViewInject(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    private BaseRecyclerAdapter adapter;
    /**
     * Created in initView before initData, since getChatList calls it straight away.
     */
    private ArticleCommentPresenter presenter;

    /**
     * Replaced each time a reply or delete popup is opened.
     */
    private SendCommentDialog sendCommentDialog;
    private DeleteMyCommentDialog deleteMyCommentDialog;


    /**
     * A refresh always asks for page 1 with an empty cursor. Load-more asks for the page after the
     * last confirmed one and sends the stored cursor.
     */
    private void getChatList(boolean isLoadMore) {
        if (isLoadMore) {
            presenter.getCommendList(new GetArticleCommendListRequest(lastCommendId, pageSize, pageIndex + 1));
        } else {
            presenter.getCommendList(new GetArticleCommendListRequest("", pageSize, 1));
        }

    }

    private void initAllView() {
        // Tapping the empty view retries the first page.
        emptyView = new EmptyView(getTopActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
        emptyView.init();
        fl_comment_list.addView(emptyView.getView());
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableOverScrollDrag(false);
        // A pull-to-refresh calls onRefresh, which reloads page 1.
        refreshLayout.setOnRefreshListener(this);
        srv_comment_list.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter receives the same data list object, so changes made here show up after a
        // notify call.
        adapter = new BaseRecyclerAdapter(getContext(), data);
        // The delegate receives this fragment, which implements the row click callbacks handled
        // below.
        adapter.addItemViewDelegate(new CommentItemDelegate(getTopActivity(), this, true));
        adapter.addItemViewDelegate(new ArticleChatSystemDelegate(getTopActivity()));
        srv_comment_list.setAdapter(adapter);
        srv_comment_list.useDefaultLoadMore();
        // Change animations are turned off so that notifyItemChanged, used for like and red-dot
        // toggles, redraws the row without a cross-fade flash.
        srv_comment_list.setItemAnimator(new DefaultItemAnimator());
        ((SimpleItemAnimator) srv_comment_list.getItemAnimator()).setSupportsChangeAnimations(false);

    }

    private void initData() {
        getChatList(false);
    }

    private void initListener() {
        srv_comment_list.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more only pages further when rows already exist. Otherwise it ends the load
                // with loadMoreFinish(dataEmpty true, hasMore true).
                if (data.size() > 0) {
                    getChatList(true);
                } else {
                    srv_comment_list.loadMoreFinish(true, true);
                }
            }
        });


    }


    @Override
    public void cancelLoading() {
        LoadingDialog.dismiss();
        refreshLayout.finishRefresh();
    }

    @Override
    public void getArticleCommendListSuccess(GetNewArticleCommendListResponse r, int currentPageIndex) {
        if (r != null) {
            // The page index comes from the callback argument and is not incremented here.
            pageIndex = currentPageIndex;
            //通知根评论和回复评论的红点状态
            if (pageIndex == 1 && r.getIsShowRedHotCommcnd() != null && r.getIsShowRedHotReplyCommcnd() != null) {
                EventBusHelper.getInstance().postSticky(new CommentRedPotBean(r.getIsShowRedHotCommcnd(), r.getIsShowRedHotReplyCommcnd()));
            }
            if (r.getLastCommendId() != null) {
                lastCommendId = r.getLastCommendId();
            }
            // A non-empty page 1 replaces the list and later pages append to it. For example,
            // refreshing after three pages of 10 clears 30 rows and then adds the new 10.
            if (r.getList() != null && r.getList().size() > 0) {
                if (pageIndex == 1) {
                    data.clear();
                }
                data.addAll(r.getList());
                AppLogger.d(data.toString());
                adapter.notifyDataSetChanged();
                if (data.size() > 0) {
                    emptyView.showContent();
                } else {
                    emptyView.showEmpty(ResUtils.getString(getTopActivity(), R.string.comments_show_here), ResUtils.getString(getTopActivity(), R.string.previous_comments));
                }
                // hasMore stays true, so the next scroll to the bottom triggers another load.
                srv_comment_list.loadMoreFinish(false, true);
            } else {
                if (data.size() > 0) {
                    emptyView.showContent();
                    //有数据不响应加载更多
                    srv_comment_list.loadMoreFinish(false, false);

                } else {
                    // With no rows at all, the placeholder is shown and load-more is left enabled.
                    emptyView.showEmpty(ResUtils.getString(getTopActivity(), R.string.comments_show_here), ResUtils.getString(getTopActivity(), R.string.previous_comments));
                    srv_comment_list.loadMoreFinish(false, true);
                }
            }
        } else {
            if (data.size() > 0) {
                emptyView.showContent();
                //有数据不响应加载更多
                srv_comment_list.loadMoreFinish(false, false);
            } else {
                emptyView.showEmpty(ResUtils.getString(getTopActivity(), R.string.comments_show_here), ResUtils.getString(getTopActivity(), R.string.previous_comments));
                srv_comment_list.loadMoreFinish(false, true);
            }

        }
    }

    /**
     * Left empty: the click handlers already changed the like state and count locally when they
     * sent the request.
     */
    @Override
    public void updateCommendZanSuccess(UpdateCommendZanRequest request, boolean isSubFloor, int position, int positionSub) {

    }

    /**
     * The position comes from the delete dialog, and the row is removed by index, not by id. This
     * relies on the list keeping the same order between opening the dialog and the success
     * callback. A position past the end is ignored.
     */
    @Override
    public void deleteMessageSuccess(ArticleCommentResponse r, int position) {
        if (data.size() > 0 && data.size() > position) {
            if (data.get(position) instanceof ArticleCommentResponse) {
                //删除成功
                data.remove(position);
                adapter.notifyDataSetChanged();
            }
            if (data.size() <= 0) {
                emptyView.showEmpty(ResUtils.getString(getTopActivity(), R.string.comments_show_here), ResUtils.getString(getTopActivity(), R.string.previous_comments));
            }
        }

    }

    @Override
    public void sendChatMessageSuccess(ArticleCommentResponse r, ArticleCommentResponse request, int position) {

    }

    @Override
    public void sendChatMessageError() {

    }

    /**
     * inject must run before initAllView, because the injected views are null until then. The
     * presenter must exist before initData sends the first request.
     */
    @Override
    public View initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.frg_my_comment_layout, null);
        ViewUtils.inject(this, view);
        presenter = new ArticleCommentPresenterImpl(this);
        initAllView();
        initListener();
        initData();
        return view;
    }

    @Override
    public void msg(String msg) {
        ToastUtils.show(getContext(), msg);
    }

    @Override
    public void showLoading(String msg) {
        LoadingDialog.show(getContext(), msg);
    }


    @Override
    public void onCommentClickListener(View v, int position, ArticleCommentResponse bean) {
        // Returns early when ClickFilter reports a repeat tap on the same view id within 500 ms.
        if (ClickFilter.isFastClick(v.getId(), 500L)) {
            return;
        }
        // An empty user id means no one is signed in, so a login guide is shown instead of acting.
        if (UserSession.getUserId().isEmpty()) {
            new LoginGuide().show(getContext());
        } else {
            if (v.getId() == R.id.iv_comment_report_or_delete) {
                //举报或删除
                if (bean.getCommendUserId() != null && UserSession.getUserId().equals(bean.getCommendUserId())) {
                    deleteMyCommentDialog = new DeleteMyCommentDialog(getTopActivity(), MyCommentFragment.this, bean, position);
                    PopupHelper popupHelper = new PopupHelper(getTopActivity());
                    popupHelper.attachPopup(deleteMyCommentDialog);
                    deleteMyCommentDialog.show();
                } else { //不是自己，举报
                    PopupHelper popupHelper = new PopupHelper(getTopActivity());
                    BasePopupView reportDialog = new ReportCommentDialog(getTopActivity(), bean);
                    popupHelper.attachPopup(reportDialog);
                    reportDialog.show();
                }
            } else if (v.getId() == R.id.tv_comment_reply) {
                //回复
                sendCommentDialog = new SendCommentDialog(getTopActivity(), MyCommentFragment.this, bean, position);
                PopupHelper popupHelper = new PopupHelper(getTopActivity());
                popupHelper.setDarkTheme(true);
                popupHelper.setAutoDismiss(Boolean.TRUE);
                popupHelper.setCancelable(Boolean.TRUE);
                popupHelper.attachPopup(sendCommentDialog);
                sendCommentDialog.show();

            } else if (v.getId() == R.id.tv_comment_content) {
                // Comment type "3" opens PKDetailActivity. Its extras are read from the list item
                // at the given position, not from bean.
                if ("3".equals(bean.getCommentType())) {
                    //PK
                    if (data.get(position) instanceof ArticleCommentResponse) {
                        ArticleCommentResponse articleCommentResponse = (ArticleCommentResponse) data.get(position);
                        Intent i = new Intent(getActivity(), PKDetailActivity.class);
                        i.putExtra("voteId", articleCommentResponse.getVoteId());
                        i.putExtra("subjectId", articleCommentResponse.getSubjectId());
                        i.putExtra("topicId", articleCommentResponse.getTopicId());
                        i.putExtra("articleId", articleCommentResponse.getArticleId());
                        i.putExtra("topictitle", articleCommentResponse.getArticleTitle());
                        startActivity(i);

                    }
                } else {
                    //去聊天跳转
                    if ("1".equals(bean.getIsRedBot())) {

                        if (data.get(position) instanceof ArticleCommentResponse) {
                            ((ArticleCommentResponse) data.get(position)).setIsRedBot("0");
                            adapter.notifyItemChanged(position);
                        }
                    }
                    // An empty topic id or "0" opens the article's comments. The target is the
                    // comment id when the reply id is "0", otherwise the reply id. For example,
                    // reply id "0" with comment id "55" targets "55", while reply id "12" targets
                    // "12".
                    if (TextUtils.isEmpty(bean.getTopicId()) || "0".equals(bean.getTopicId())) {
                        ArticleNavigator.openComment(getTopActivity(), bean.getArticleId(), "0".equals(bean.getReplyCommendId()) ? bean.getCommendId() : bean.getReplyCommendId());

                    } else {
                        startActivity(TopicUserOpinionChatActivity.getIntent(getTopActivity(), bean.getTopicId(), bean.getArticleId()));
                    }
                }
            } else if (v.getId() == R.id.iv_comment_praise || v.getId() == R.id.tv_comment_praise_count) {
                //点赞
                if ("1".equals(bean.getIsPick()) && System.currentTimeMillis() - bean.getLastClickTime() < 3000L) {
                    if (data.get(position) instanceof ArticleCommentResponse) {
                        ((ArticleCommentResponse) data.get(position)).setLastClickTime(System.currentTimeMillis());
                        adapter.notifyItemChanged(position);
                    }
                    return;
                }

                // The request sends "2" when the row is currently liked and "1" when it is not.
                // The local state below flips at once and is not rolled back later.
                presenter.updateCommendZan(new UpdateCommendZanRequest(bean.getCommendId(), "1".equals(bean.getIsPick()) ? "2" : "1"), false, position, 0);
                if (data.get(position) instanceof ArticleCommentResponse) {
                    ((ArticleCommentResponse) data.get(position)).setLastClickTime(System.currentTimeMillis());
                    if ("1".equals(bean.getIsPick())) {
                        ((ArticleCommentResponse) data.get(position)).setIsPick("0");
                        try {
                            // The decrement is clamped at 0, so a count of "0" stays "0". A count
                            // that is not a number is left as it is, because the parse exception
                            // is swallowed.
                            int count = Integer.valueOf(((ArticleCommentResponse) data.get(position)).getPickNum()) - 1;
                            count = count >= 0 ? count : 0;
                            ((ArticleCommentResponse) data.get(position)).setPickNum(count + "");
                        } catch (Exception e) {

                        }

                    } else {
                        ((ArticleCommentResponse) data.get(position)).setIsPick("1");
                        try {
                            // The same parsing rule applies here: a count that is not a number is
                            // left unchanged.
                            int count = Integer.valueOf(((ArticleCommentResponse) data.get(position)).getPickNum()) + 1;
                            ((ArticleCommentResponse) data.get(position)).setPickNum(count + "");
                        } catch (Exception e) {

                        }

                    }
                    adapter.notifyItemChanged(position);

                }


            } else if (v.getId() == R.id.ll_comment_title) {
                // A tap on the title clears the row's red dot, then opens the article or the topic
                // page using the same topic-id test as the content tap.
                if ("1".equals(bean.getIsRedBot())) {

                    if (data.get(position) instanceof ArticleCommentResponse) {
                        ((ArticleCommentResponse) data.get(position)).setIsRedBot("0");
                        adapter.notifyItemChanged(position);
                    }
                }

                if (TextUtils.isEmpty(bean.getTopicId()) || "0".equals(bean.getTopicId())) {
                    ArticleNavigator.openArticle(getTopActivity(), bean.getArticleId());

                } else {
                    startActivity(TopicInfoActivity.getIntent(getTopActivity(), bean.getTopicId(), bean.getArticleId()));
                }
            }
        }

    }

    /**
     * Clears every red dot in the list and redraws only the rows that actually changed.
     */
    public void dealMessageRedDot() {
        if (data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i) instanceof ArticleCommentResponse) {
                    if ("1".equals(((ArticleCommentResponse) data.get(i)).getIsRedBot())) {
                        ((ArticleCommentResponse) data.get(i)).setIsRedBot("0");
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    @Override
    public void onCommentDialogClickListener(View v, int position, ArticleCommentResponse bean) {
        if (ClickFilter.isFastClick(v.getId(), 500L)) {
            return;
        }
        if (UserSession.getUserId().isEmpty()) {
            new LoginGuide().show(getContext());
        } else {
            if (v.getId() == R.id.tv_delete && bean.getCommendUserId() != null && UserSession.getUserId().equals(bean.getCommendUserId())) {
                presenter.deleteMessage(new DeleteMessageRequest(bean.getCommendId(), bean.getArticleId()), bean, position);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshEvent) {
        getChatList(false);
    }

    @Override
    public void onCommentDialogClickListener(View v, int position, ArticleCommentResponse bean, String content) {
        if (ClickFilter.isFastClick(v.getId(), 500L)) {
            return;
        }
        if (UserSession.getUserId().isEmpty()) {
            new LoginGuide().show(getContext());
        } else {
            if (v.getId() == R.id.tv_send_message_dia) {
                if (TextUtils.isEmpty(content)) {
                    return;
                } else {
                    if (StringLengthUtils.getWordCount(content.trim()) <= SharedPrefsUtil.getInt("commend_send_chat_min_word_limit", 0)) {
                        ToastUtils.showRes(getTopActivity(), R.string.Post_high_quality_content);
                        return;
                    }
                    presenter.sendChatMessage(new SendChatMessageRequest(bean.getArticleId(), "1", content, "0".equals(bean.getReplyCommendId()) ? bean.getCommendId() : bean.getReplyCommendId()), bean, position);
                }
            }
        }

    }


    @Override
    public void onCommentClickListener(View v, int position, ArticleCommentResponse bean, int positionSub) {
        if (ClickFilter.isFastClick(v.getId(), 500L)) {
            return;
        }
        if (UserSession.getUserId().isEmpty()) {
            new LoginGuide().show(getContext());
        } else {
            if (v.getId() == R.id.iv_sub_floor_praise || v.getId() == R.id.tv_sub_floor_praise_count) {
                //点赞

                if (data.size() > position && data.get(position) instanceof ArticleCommentResponse) {
                    if (((ArticleCommentResponse) data.get(position)).getSonList() != null && ((ArticleCommentResponse) data.get(position)).getSonList().size() > positionSub) {
                        // The like state and timestamp are read from bean but written to the
                        // sub-item at positionSub, and the 3000 ms undo throttle applies as it
                        // does for top-level rows.
                        if ("1".equals(bean.getIsPick()) && System.currentTimeMillis() - bean.getLastClickTime() < 3000L) {
                            if (data.get(position) instanceof ArticleCommentResponse) {
                                ((ArticleCommentResponse) ((ArticleCommentResponse) data.get(position)).getSonList().get(positionSub)).setLastClickTime(System.currentTimeMillis());
                                adapter.notifyItemChanged(position);
                            }
                            return;
                        }
                        // The second argument true marks the request as coming from a nested
                        // reply.
                        presenter.updateCommendZan(new UpdateCommendZanRequest(bean.getCommendId(), "1".equals(bean.getIsPick()) ? "2" : "1"), true, position, positionSub);
                        ((ArticleCommentResponse) ((ArticleCommentResponse) data.get(position)).getSonList().get(positionSub)).setLastClickTime(System.currentTimeMillis());
                        if ("1".equals(bean.getIsPick())) {
                            ((ArticleCommentResponse) ((ArticleCommentResponse) data.get(position)).getSonList().get(positionSub)).setIsPick("0");
                            try {
                                // Clamped at 0; a count that is not a number stays unchanged.
                                int count = Integer.valueOf(((ArticleCommentResponse) ((ArticleCommentResponse) data.get(position)).getSonList().get(positionSub)).getPickNum()) - 1;
                                count = count >= 0 ? count : 0;
                                ((ArticleCommentResponse) ((ArticleCommentResponse) data.get(position)).getSonList().get(positionSub)).setPickNum(count + "");
                            } catch (Exception e) {

                            }

                        } else {
                            ((ArticleCommentResponse) ((ArticleCommentResponse) data.get(position)).getSonList().get(positionSub)).setIsPick("1");
                            try {
                                int count = Integer.valueOf(((ArticleCommentResponse) ((ArticleCommentResponse) data.get(position)).getSonList().get(positionSub)).getPickNum()) + 1;
                                ((ArticleCommentResponse) ((ArticleCommentResponse) data.get(position)).getSonList().get(positionSub)).setPickNum(count + "");
                            } catch (Exception e) {

                            }

                        }
                        // The parent row is redrawn because nested replies are drawn inside it.
                        adapter.notifyItemChanged(position);
                    }
                }


            }
        }

    }

}
