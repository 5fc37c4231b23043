/*
 * Shows the user's browsing history of topics and posts as a paged list that is loaded over the
 * network, with pull-to-refresh and load-more. initView injects the views, builds a multi-delegate
 * adapter over the shared data list, wires the listeners, fetches page 1 and subscribes to
 * LiveDataBus events. Those events either remove matching items locally or clear the whole history
 * on the server. Every list change is followed by an adapter notification, and pageIndex records
 * the last page that loaded successfully. Like taps update the server and the local item at the
 * same moment.
 */
package com.sky.sea.home.history;

import app.dialog.LoadingDialog;
import livedata.LiveDataBus;
import com.app.common.adapter.article.ArticleItemDelegate;
import core.app.module.home.article.NativeAdItemDelegate;
import ILu4e28u4e28l.llI.ILil.Ilil.article.TopicItemDelegate;
import ILu4e28u4e28l.llI.ILil.Ilil.article.VideoItemDelegate;
import core.app.module.home.article.ViewPointItemDelegate;
import core.app.module.util.JumpUtils;
import core.app.module.util.dialog.ClearHistoryDialog;
import core.app.main.util.dialog.LoginGuide;
import core.app.main.util.ClickFilter;
import com.sky.sea.util.ToastUtils;
import com.app.common.util.ResUtils;
import core.app.main.data.HttpRequestHelper;
import app.common.core.net.ApiResult;
import app.session.UserSession;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import network.NetworkUtils;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lzy.ninegrid.ImageLoad;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.sea.MainApplication;
import com.sky.sea.adapter.BaseRecyclerAdapter;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.callback.INativeAdCloseOnClick;
import com.sky.sea.callback.ITopicItemOnClick;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.topic.TopicUserOpinionChatActivity;
import com.sky.sea.kt.LiveDataConst;
import com.sky.sea.net.DialogType;
import com.sky.sea.net.PostEngine;
import com.sky.sea.net.RtReqCallBack;
import com.sky.sea.net.request.EmptyTopicAndPointBrowseRecordReq;
import com.sky.sea.net.request.UpdateArticleZanRequest;
import com.sky.sea.net.request.getUserTopicAndArticleBrowseRecordReq;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.sky.sea.net.response.TopicHotDiscussListResponse;
import com.sky.sea.util.view.EmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Acts as its own pull-to-refresh listener, as the click handler for like and comment buttons
 * inside items, and as the native-ad close handler; initAllView passes it into the view-point and
 * native-ad delegates for the last two roles.
 */
public class HisTopicAndDiscussFragment extends BaseFragment
        implements OnRefreshListener, ITopicItemOnClick, INativeAdCloseOnClick {
    @ViewInject(R.id.fl_discuss_list)
    public FrameLayout fl_discuss_list;
    /**
     * Created in initAllView and laid over the list to show loading, error and empty states;
     * tapping it re-runs initData to reload page 1.
     */
    private EmptyView emptyView;
    @ViewInject(R.id.srv_discuss_list)
    public SwipeRecyclerView srv_discuss_list;
    @ViewInject(R.id.srl)
    public SmartRefreshLayout srl;
    private BaseRecyclerAdapter adapter;
    /**
     * Backing list for the adapter, passed to it in initAllView; all code here mutates this same
     * instance in place and then notifies the adapter, so it is never reassigned.
     */
    private List<ArticleNewPageListResponse> data = new ArrayList<>();
    /**
     * Sent as a string in every list request.
     */
    private String pageSize = "10";
    /**
     * Last page loaded, 1 after any refresh and raised only when a load-more returns items; with
     * pageIndex 1, load-more asks for "2", and if that fails or comes back empty the next attempt
     * asks for "2" again.
     */
    private int pageIndex = 1;

    /**
     * Handler for the ClearPointViewHistory event; it only opens the confirmation dialog when
     * there is something listed to clear.
     */
    private void onClearPointViewHistory(Object object) {
        if (data.size() > 0)
            new ClearHistoryDialog().show(getTopActivity(), DialogType.POINTVIEWANDTopic);
    }

    /**
     * Removes the first item whose view-point article id equals the posted string, then shows the
     * empty message if the list is now empty.
     */
    private void onShieldPost(Object object) {
        if (object != null && object instanceof String) {
            String articleId = (String) object;
            if (data != null && data.size() > 0) {
                for (int j = 0; j < data.size(); j++) {
                    // Elements are already typed, so this only filters out null entries, which
                    // fail instanceof and are skipped.
                    if (data.get(j) instanceof ArticleNewPageListResponse) {
                        if (data.get(j).getViewPointObject() != null) {
                            if (!TextUtils.isEmpty(data.get(j).getViewPointObject().getArticleId())) {
                                if (articleId.equals(data.get(j).getViewPointObject().getArticleId())) {
                                    if (adapter != null) {
                                        // Removal happens only when the adapter exists, but the
                                        // loop breaks after the first match either way, because
                                        // removing shifts all later indices down by one.
                                        data.remove(j);
                                        adapter.notifyItemRemoved(j);
                                        // Rebinds the items after the removed slot so their bound
                                        // positions match their new indices.
                                        adapter.notifyItemRangeChanged(j, data.size());
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
                if (data.size() <= 0) {
                    emptyView.setNullState(ResUtils.getString(getTopActivity(), R.string.viewed_topics_and_posts_shown_here));
                }
            }
        }
    }

    /**
     * Removes every item whose view-point author id equals the posted id, so one blocked author
     * can take out several rows in one pass.
     */
    private void onShieldPostUser(Object object) {
        if (object != null && object instanceof String) {
            String orgId = (String) object;
            if (data != null && data.size() > 0) {
                //第几个位置
                int index = -1;
                // The iterator is used so removing during traversal skips no element, as an index
                // loop would after each removal.
                Iterator<ArticleNewPageListResponse> iter =  data.iterator();
                while (iter.hasNext()) {
                    ArticleNewPageListResponse listResponse = iter.next();
                    if (listResponse.getViewPointObject() != null
                            && !TextUtils.isEmpty(listResponse.getViewPointObject().getAuthonId())) {
                        if (orgId.equals(listResponse.getViewPointObject().getAuthonId())) {
                            if (index == -1) {
                                // Records only the first match; it is used afterwards purely to
                                // tell whether anything was removed.
                                index = data.indexOf(listResponse);
                            }
                            // The index is read before iter.remove, since after removal indexOf
                            // would no longer find the item.
                            adapter.notifyItemRemoved(data.indexOf(listResponse));
                            iter.remove();
                        }
                    }
                }
                if (index != -1) {
                    // A full rebind after the per-item notifications keeps all remaining positions
                    // in step when several rows went at once.
                    adapter.notifyDataSetChanged();
                }
                if (data.size() <= 0) {
                    emptyView.setNullState(ResUtils.getString(getTopActivity(), R.string.viewed_topics_and_posts_shown_here));
                }
            }
        }
    }

    /**
     * Handler for the ClearPointViewHistoryTODO event; the server clear is only sent when the list
     * has items.
     */
    private void onClearPointViewHistoryTodo(Object object) {
        if (data.size() > 0)
            emptyViewPointBrowseRecord();
    }

    /**
     * The loading dialog is shown first and dismissed on each exit: no network, request failure
     * and success.
     */
    private void emptyViewPointBrowseRecord() {
        LoadingDialog.show(getTopActivity(), ResUtils.getString(getTopActivity(), com.sky.sea.cashzine.R.string.loading));

        if (!NetworkUtils.isConnected(getTopActivity())) {
            ToastUtils.showRes(getTopActivity(), R.string.net_no_networks_found);
            LoadingDialog.dismiss();
            return;
        }

        HttpRequestHelper.post(new EmptyTopicAndPointBrowseRecordReq(),
                new RequestCallBack<String>() {
                    @Override
                    public void onFailure(HttpException exception, String errorMsg) {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        LoadingDialog.dismiss();
                        // The message uses a "flag|text" format: "1|Cleared" splits into ["1",
                        // "Cleared"] and toasts "Cleared", while a message with no "|" or another
                        // flag shows nothing.
                        ApiResult apiResult = ApiResult.parse(responseInfo.result);
                        if (apiResult.getMessage() != null) {
                            // The bar is escaped because split takes a regex, where a bare "|" is
                            // an empty alternation that would split between every character.
                            String messagestart[] = apiResult.getMessage().split("\\|");
                            if (messagestart.length > 1) {
                                if ("1".equals(messagestart[0])) {
                                    msg("" + messagestart[1]);
                                }
                            }
                        }
                        // Only a 1000 code clears the local list; any other code leaves the
                        // history on screen.
                        if (apiResult.getCode() == 1000) {
                            data.clear();
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }

                            if (emptyView != null) {
                                emptyView.setNullState(ResUtils.getString(getTopActivity(), R.string.viewed_topics_and_posts_shown_here));
                            }
                        }
                    }
                });
    }

    /**
     * Fetches one page; a non-null result goes to getDiscussListSuccess with the same isLoad flag,
     * and a null result or a failure goes to getDiscussListError.
     */
    private void getDiscussList(getUserTopicAndArticleBrowseRecordReq req, boolean isLoad) {
        PostEngine.request(req, getContext(), new RtReqCallBack<List<ArticleNewPageListResponse>>() {
            @Override
            public void onSuccess(List<ArticleNewPageListResponse> result) {
                if (result != null) {
                    getDiscussListSuccess(result, isLoad);
                } else {
                    getDiscussListError();
                }
            }

            @Override
            public void done() {
                // Ends the pull-to-refresh animation, guarded in case srl is null.
                if (srl != null) {
                    srl.finishRefresh();
                }
            }

            @Override
            public void onFail() {
                super.onFail();
                getDiscussListError();
            }
        });
    }

    /**
     * Refresh asks for pageIndex and load-more for pageIndex + 1; with pageIndex 3, load-more
     * requests page "4". pageIndex itself is advanced only in getDiscussListSuccess.
     */
    private void getListDate(boolean isLoad) {
        if (isLoad) {
            getDiscussList(new getUserTopicAndArticleBrowseRecordReq(pageSize, (pageIndex + 1) + ""), isLoad);
        } else {
            getDiscussList(new getUserTopicAndArticleBrowseRecordReq(pageSize, pageIndex + ""), isLoad);
        }

    }

    /**
     * Works like onShieldPost but matches the item's own topic id; when the list empties, it calls
     * autoRefresh, which runs onRefresh and reloads page 1 instead of showing the empty message.
     */
    private void onShieldTopic(Object object) {
        if (object != null && object instanceof String) {
            String topicId = (String) object;
            if (data != null && data.size() > 0) {
                for (int j = 0; j < data.size(); j++) {
                    if (!TextUtils.isEmpty(data.get(j).getTopicId())) {
                        if (topicId.equals(data.get(j).getTopicId())) {
                            if (adapter != null) {
                                data.remove(j);
                                adapter.notifyItemRemoved(j);
                                adapter.notifyItemRangeChanged(j, data.size());
                            }
                            break;
                        }
                    }
                }
                if (data.size() <= 0) {
                    srl.autoRefresh();
                }
            }
        }
    }

    /**
     * The order matters: injection must fill the fields before initAllView uses them, and
     * initAllView creates the adapter before initListener sets its click listener.
     */
    @Override
    public View initView(LayoutInflater inflater) {

        // Inflated without a parent; the root is kept in the base class's view field and returned
        // to BaseFragment.
        view = inflater.inflate(R.layout.fragment_discuss_list_layout, null);

        ViewUtils.inject(this, view);
        initAllView();
        initNineGridViewImageLoad();
        initListener();
        //初始化加载数据
        initData();
        initObserver();
        return view;
    }

    /**
     * Overscroll bounce and drag are turned off so the list only moves through the refresh header
     * and the load-more footer.
     */
    private void initAllView() {
        srl.setOnRefreshListener(this);
        srl.setEnableOverScrollBounce(false);
        srl.setEnableOverScrollDrag(false);

        emptyView = new EmptyView(getTopActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initData();
            }
        });

        // The loading state stays until the first response hides it or replaces it with the empty
        // or error view.
        emptyView.showLoading();
        fl_discuss_list.addView(emptyView.getView());

        //初始化视图
        srv_discuss_list.setLayoutManager(new LinearLayoutManager(getTopActivity()));
        adapter = new BaseRecyclerAdapter(getTopActivity(), data);
        // The adapter shows each item through whichever registered delegate accepts it, so the
        // order of these delegates decides which one claims an item.
        adapter.setHasStableIds(true);
        adapter.addItemViewDelegate(new TopicItemDelegate(getTopActivity()));
        adapter.addItemViewDelegate(new ArticleItemDelegate(getTopActivity()));
        adapter.addItemViewDelegate(new VideoItemDelegate(getTopActivity()));
        adapter.addItemViewDelegate(new ViewPointItemDelegate(getTopActivity(), this, false,true));
        adapter.addItemViewDelegate(new NativeAdItemDelegate(getTopActivity(), "", this));
        srv_discuss_list.setAdapter(adapter);

        // Adds the footer that triggers LoadMoreListener; each later loadMoreFinish call passes
        // its second flag to tell the footer whether more pages remain.
        srv_discuss_list.useDefaultLoadMore();

        // Change animations are turned off so notifyItemChanged after a like rebinds the row in
        // place without a cross-fade.
        srv_discuss_list.setItemAnimator(new DefaultItemAnimator());
        ((SimpleItemAnimator) srv_discuss_list.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * 初始化九宫图工具
     */
    private void initNineGridViewImageLoad() {
        // The nine-grid image loader is installed once, only if none is set yet, so image grids
        // inside items have a loader to use.
        if (ImageLoad.getImageLoader() == null) {
            MainApplication.initNineGridViewImageLoad();
        }
    }


    /**
     * Shared by the first load, the empty-view retry and pull-to-refresh: it resets to page 1 and
     * requests a replacement of the list.
     */
    private void initData() {
        pageIndex = 1;
        getListDate(false);
    }

    private void initListener() {
        srv_discuss_list.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With nothing listed there is no next page to ask for, so the footer is finished
                // at once without sending a request.
                if (data != null && data.size() > 0) {
                    getListDate(true);
                } else {
                    srv_discuss_list.loadMoreFinish(true, true);
                }
            }
        });

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Adapter positions count header views, so subtracting them gives the index into
                // data.
                position = position - srv_discuss_list.getHeaderCount();
                ArticleNewPageListResponse articleNewPageListResponse = data.get(position);
                if (articleNewPageListResponse.getViewPointObject() != null) {
                    TopicHotDiscussListResponse topicHotDiscussListResponse = articleNewPageListResponse.getViewPointObject();
                    // A type of "30" opens the chat screen, any other non-empty type opens the
                    // view-point detail, and an empty type or a missing view-point object does
                    // nothing.
                    if (!TextUtils.isEmpty(topicHotDiscussListResponse.getType())) {
                        if (topicHotDiscussListResponse.getType().equals("30")) {
                            startActivity(TopicUserOpinionChatActivity.getIntent(getTopActivity(),
                                    topicHotDiscussListResponse.getTopid(), topicHotDiscussListResponse.getArticleId(), false));
                        } else {
                            JumpUtils.toViewPointDetail(getActivity(), topicHotDiscussListResponse.getArticleId(), topicHotDiscussListResponse.getTopid());
                        }
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }


    /**
     * Each observer uses this fragment as its lifecycle owner, so callbacks arrive only while it
     * is started and are removed when it is destroyed.
     */
    private void initObserver() {
        // 清空评论历史浏览记录
        LiveDataBus.Companion.getInstance().with(LiveDataConst.ClearPointViewHistory)
                .observe(this, o -> onClearPointViewHistory(o));

        // 清空评论历史浏览记录
        LiveDataBus.Companion.getInstance().with(LiveDataConst.ClearPointViewHistoryTODO)
                .observe(this, o -> onClearPointViewHistoryTodo(o));

        // 屏蔽的某条文章
        LiveDataBus.Companion.getInstance().with(LiveDataConst.ShieldPost)
                .observe(this, o -> onShieldPost(o));

        // 屏蔽的某个用户
        LiveDataBus.Companion.getInstance().with(LiveDataConst.ShieldPostUser)
                .observe(this, o -> onShieldPostUser(o));

        // 屏蔽的某条文章
        LiveDataBus.Companion.getInstance().with(LiveDataConst.ShieldDislikeArticle)
                .observe(this, o -> onShieldDislikeArticle(o));

        // 屏蔽话题
        LiveDataBus.Companion.getInstance().with(LiveDataConst.ShieldTopic)
                .observe(this, o -> onShieldTopic(o));
    }

    //屏蔽不感兴趣的文章
    private void onShieldDislikeArticle(Object object) {
        // Matches by equality with the posted item, since contains and indexOf use equals, and
        // removes only that one position.
        if (object != null && object instanceof ArticleNewPageListResponse) {
            ArticleNewPageListResponse articleId = (ArticleNewPageListResponse) object;
            if (data != null && data.size() > 0) {
                if (data.contains(articleId)) {
                    int position = data.indexOf(articleId);
                    if (adapter != null) {
                        data.remove(position);
                        adapter.notifyItemRemoved(position);
                        adapter.notifyItemRangeChanged(position, data.size());
                    }
                    if (data.size() <= 0) {
                        if (emptyView != null) {
                            emptyView.setNullState(ResUtils.getString(getTopActivity(), R.string.viewed_topics_and_posts_shown_here));
                        }
                    }
                }
            }
        }
    }

    /*
    点赞
     */
    private void updateArticleZan(UpdateArticleZanRequest request) {
        // Sends the like or unlike request; the response is used only to toast a "1|text" message,
        // failures are ignored, and the local change made by updateArticleZanLocal stays in place.
        HttpRequestHelper.post(request, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                if (responseInfo == null) {
                    return;
                }
                ApiResult apiResult = ApiResult.parse(responseInfo.result);
                if (apiResult == null) {
                    return;
                }
                if (apiResult.getMessage() != null) {
                    String messagestart[] = apiResult.getMessage().split("\\|");
                    if (messagestart.length > 1) {
                        if ("1".equals(messagestart[0])) {
                            msg("" + messagestart[1]);
                        }
                    }
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {

            }
        });
    }

    /**
     * 点赞
     *
     * @param IsZan zan  1 点赞 2 取消赞
     */
    private void updateArticleZanLocal(String IsZan, int position) {

        // Updates the row before the server answers: "1" sets isZan to "1" and adds one to the
        // count, and any other value sets "0" and subtracts one. For example "5" becomes "6" or
        // "4".
        if (IsZan != null) {
            if (data.size() > position) {
                if (data.get(position) != null) {
                    if (IsZan.equals("1")) {
                        data.get(position).setIsZan("1");

                        if (data.get(position).getZanNum() != null) {
                            // A count that will not parse as an int throws, and the empty catch
                            // leaves the count unchanged.
                            try {
                                int zanNum = Integer.valueOf(data.get(position).getZanNum()) + 1;
                                // A sum of zero or less is written as "0"; for example "-3" plus
                                // one gives -2, which is stored as "0".
                                if (zanNum > 0) {
                                    data.get(position).setZanNum(zanNum + "");
                                } else {
                                    data.get(position).setZanNum("0");
                                }
                            } catch (Exception e) {
                            }
                        }

                        adapter.notifyItemChanged(position);
                    } else {
                        data.get(position).setIsZan("0");

                        if (data.get(position).getZanNum() != null) {
                            try {
                                int zanNum = Integer.valueOf(data.get(position).getZanNum()) - 1;
                                if (zanNum > 0) {
                                    data.get(position).setZanNum(zanNum + "");
                                } else {
                                    data.get(position).setZanNum(zanNum + "");
                                }
                            } catch (Exception e) {
                            }
                        }
                        adapter.notifyItemChanged(position);
                    }
                }

            }

        }
    }

    /**
     * Ends the refresh animation directly, with no null check on srl.
     */
    public void cancelLoading() {
        srl.finishRefresh();
    }

    /**
     * When items are already listed, an error keeps them visible and finishes the footer with no
     * more pages; when the list is empty it shows the error view, whose tap retries page 1.
     */
    public void getDiscussListError() {
        if (data.size() > 0) {
            emptyView.hide();
            srv_discuss_list.loadMoreFinish(false, false);
        } else {
            emptyView.showError();
            srv_discuss_list.loadMoreFinish(false, true);
        }
    }

    /**
     * A non-empty refresh replaces the whole list and resets pageIndex to 1, and a non-empty
     * load-more appends and raises pageIndex. An empty result keeps the existing items, marking no
     * more pages after a load-more, or shows the empty message when nothing is listed.
     */
    public void getDiscussListSuccess(List<ArticleNewPageListResponse> result, boolean addMore) {
        if (result != null) {
            emptyView.hide();
            if (result != null && result.size() > 0) {
                if (!addMore) {
                    pageIndex = 1;
                    data.clear();
                    data.addAll(0, result);
                    adapter.notifyDataSetChanged();
                } else {
                    pageIndex++;
                    // The start of the new range is taken before appending; with 10 items and 10
                    // more arriving, the range inserted starts at 10 with a count of 10.
                    int positionStart = data.size();
                    data.addAll(result);
                    adapter.notifyItemRangeInserted(positionStart, data.size() - positionStart);
                    adapter.notifyItemRangeChanged(positionStart, data.size() - positionStart);
                }
                srv_discuss_list.loadMoreFinish(false, true);

            } else {
                if (data.size() > 0) {
                    if (addMore) {
                        srv_discuss_list.loadMoreFinish(false, false);
                    } else {
                        srv_discuss_list.loadMoreFinish(false, true);
                    }
                } else {
                    emptyView.setNullState(ResUtils.getString(getTopActivity(), R.string.viewed_topics_and_posts_shown_here));
                    srv_discuss_list.loadMoreFinish(false, true);
                }
            }
        } else {
            // getDiscussList only passes non-null results, so this branch is reached only by other
            // callers of this public method.
            emptyView.hide();

            if (data.size() > 0) {
                if (addMore) {
                    srv_discuss_list.loadMoreFinish(false, false);
                } else {
                    srv_discuss_list.loadMoreFinish(false, true);
                }
            } else {
                emptyView.setNullState(ResUtils.getString(getTopActivity(), R.string.viewed_topics_and_posts_shown_here));
                srv_discuss_list.loadMoreFinish(false, true);
            }
        }

    }

    public void msg(String info) {
        // Shows info as a toast over the top activity.
        ToastUtils.show(getTopActivity(), info);

    }

    @Override
    public void onInItemViewClickListener(View view, int position) {
        // Handles taps on the praise icon or count and on the comment area inside an item, with
        // positions reported by the delegate.
        switch (view.getId()) {
            case R.id.iv_topic_praise:
            case R.id.tv_topic_praise_count:
                position = position - srv_discuss_list.getHeaderCount();
                // An empty token means the user is not logged in, so the login guide is shown and
                // no request is sent.
                if (UserSession.getToken().isEmpty()) {
                    new LoginGuide().show(getTopActivity());
                } else {
                    if (!NetworkUtils.isConnected(getTopActivity())) {
                        ToastUtils.showRes(getTopActivity(), R.string.net_no_networks_found);
                        return;
                    }

                    if (data.size() > position) {
                        if (data.get(position) instanceof ArticleNewPageListResponse) {
                            if (!TextUtils.isEmpty(data.get(position).getIsZan())) {
                                String isZan = data.get(position).getIsZan();
                                // While the item is liked, a tap within 3000 ms of the previous
                                // one is swallowed but still resets the timer. Taps at 0 s, 2 s
                                // and 4 s are ignored, and one at 7.5 s unlikes. A tap that likes
                                // is never held back.
                                if (isZan.equals("1") && (System.currentTimeMillis() - data.get(position).getLastClickTime() < 3000)) {
                                    data.get(position).setLastClickTime(System.currentTimeMillis());
                                    return;
                                }
                                data.get(position).setLastClickTime(System.currentTimeMillis());
                                // "1" (liked) sends "2" and any other value sends "1". The server
                                // call must run before the local update, because both read
                                // getIsZan and need the value from before the toggle.
                                updateArticleZan(new UpdateArticleZanRequest(data.get(position).getArticleId(), data.get(position).getIsZan().equals("1") ? "2" : "1"));
                                updateArticleZanLocal(data.get(position).getIsZan().equals("1") ? "2" : "1", position);
                            }
                        }
                    }
                }
                break;

            case R.id.rl_comment:
                // Taps on the same view id closer than 500 ms apart are dropped.
                if (ClickFilter.isFastClick(view.getId(), 500L)) {
                    return;
                }
                position = position - srv_discuss_list.getHeaderCount();
                if (data.size() > position) {
                    if (data.get(position) instanceof ArticleNewPageListResponse) {
                        ArticleNewPageListResponse articleNewPageListResponse = data.get(position);
                        if (!TextUtils.isEmpty(articleNewPageListResponse.getType())) {
                            // Only type "30" opens the chat screen here; other types do nothing on
                            // a comment tap.
                            if (articleNewPageListResponse.getType().equals("30")) {
                                startActivity(TopicUserOpinionChatActivity.getIntent(getTopActivity(),
                                        articleNewPageListResponse.getTopid(), articleNewPageListResponse.getArticleId(), false));
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemNativeAdCloseListener(View button, int position, Object object) {
        // With an object, the matching item is removed by equality. Without one, the reported
        // position, adjusted for headers, is removed only if its banner type equals "wenzhang".
        if (object != null) {
            if (data.contains(object)) {
                int position1 = data.indexOf(object);
                if (adapter != null) {
                    data.remove(position1);
                    adapter.notifyItemRemoved(position1);
                    adapter.notifyItemRangeChanged(position1, data.size());
                }
            }
        } else {
            position = position - srv_discuss_list.getHeaderCount();
            if (position < data.size()) {
                if (data.get(position) instanceof ArticleNewPageListResponse &&
                        !TextUtils.isEmpty(data.get(position).getTypeBanner())
                        && data.get(position).getTypeBanner().equals("wenzhang")) {
                    data.remove(position);
                    adapter.notifyItemRemoved(position);
                    adapter.notifyItemRangeChanged(position, data.size());
                }
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads page 1; the request's done callback then ends the animation.
        initData();
    }
}
