/*
 * Shows a paged list of browse-record items fetched through HisDiscussPresenter, with
 * pull-to-refresh, load-more and an EmptyView that switches between loading, error and empty
 * states. The presenter reports back through getDiscussListSuccess, getDiscussListError and
 * cancelLoading, which grow or replace the data list and notify the adapter. The same list is also
 * edited in place by LiveDataBus events (clear history, hide a post, hide an author's posts, drop
 * a disliked item), by ad-close callbacks and by like toggles, and each edit is followed by
 * matching adapter notifications. initView must run first, because it injects the views and
 * creates the presenter, adapter and empty view that every later method uses.
 */
package com.sky.sea.home.history;

import app.dialog.LoadingDialog;
import livedata.LiveDataBus;
import core.ui.home.presenter.HisDiscussPresenter;
import app.module.feature.discuss.contract.DiscussListView;
import app.module.feature.topic.article.TopicArticleDelegate;
import core.ui.home.delegate.article.ItemViewDelagteAD;
import app.module.feature.topic.article.TopicUserOpinionDelegate;
import core.ui.home.util.dialog.CommonDialog;
import core.app.main.util.dialog.LoginGuide;
import core.app.main.util.ClickFilter;
import com.sky.sea.util.ToastUtils;
import com.app.common.util.ResUtils;
import app.common.core.net.ApiRequests;
import app.common.core.net.ApiResult;
import core.main.app.user.UserManager;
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
import com.sky.sea.net.request.EmptyViewPointBrowseRecordRequest;
import com.sky.sea.net.request.GetUserArticlePointBrowseRecordRequest;
import com.sky.sea.net.request.UpdateArticleZanRequest;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.sky.sea.net.response.TopicHotDiscussListResponse;
import com.sky.sea.util.view.EmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Serves as refresh listener, presenter view, item-click handler for the delegates and ad-close
 * handler, so every change to the list goes through this one instance.
 */
public class HisDiscussFragment extends BaseFragment implements OnRefreshListener, DiscussListView, ITopicItemOnClick, INativeAdCloseOnClick {
    @ViewInject(R.id.srl)
    public SmartRefreshLayout srl;
    @ViewInject(R.id.srv_discuss_list)
    public SwipeRecyclerView srv_discuss_list;

    @ViewInject(R.id.fl_discuss_list)
    public FrameLayout fl_discuss_list;

    /**
     * Built over data in initAllView; each later change to data below is followed by a notify call
     * on this adapter.
     */
    private BaseRecyclerAdapter adapter;
    private TopicUserOpinionDelegate topicUserOpinionArticleDelagate;
    /**
     * Code below checks entries for both TopicHotDiscussListResponse and
     * ArticleNewPageListResponse; an index into this list is an adapter position minus the header
     * count of srv_discuss_list.
     */
    private List data = new ArrayList();
    private String pageSize = "10";
    /**
     * Page last shown; a load-more asks for pageIndex + 1 and advances it only when that page
     * comes back with items, so a failed load-more asks for the same page again.
     */
    private int  pageIndex = 1;
    private String  actionType= "0";
    private String  pageTime= "";
    /**
     * Taken from the first item of the latest first-page load and used as pageTime on
     * pull-to-refresh.
     */
    private String  firstPageTime= "";
    /**
     * Taken from the last item of the newest load-more page; a first-page load sets it only while
     * it is still empty.
     */
    private String  lastpageTime= "";

    private HisDiscussPresenter presenter;

    private EmptyView emptyView;

    @Override
    public View initView(LayoutInflater layoutInflater) {
        view = layoutInflater.inflate(R.layout.fragment_discuss_list_layout, null);

        // Fills the @ViewInject fields from view; it must come before initAllView, which reads
        // srl, srv_discuss_list and fl_discuss_list.
        ViewUtils.inject(this, view);

        presenter = new HisDiscussPresenter(this);

        // 完成各控件初始化设置
        initAllView();

        //初始化图片组加载框架
        initNineGridViewImageLoad();

        // 完成事件监听
        initListener();

        // 完成数据请求
        initData();

        // Registered last, after the adapter and empty view exist, since the handlers use both.
        initObserver();

        return view;
    }

    /**
     * Opens the confirmation dialog only when there is something to clear; the event payload is
     * not used.
     */
    private void showClearPointViewDialog(Object obj){
        if(data.size()>0){
           new CommonDialog().show(getTopActivity(),DialogType.POINTVIEW);
        }
    }

    /**
     * Removes the first item whose article id equals the String payload; payloads of any other
     * type are ignored.
     */
    private void removeShieldedPost(Object obj){
        if(obj !=null && obj instanceof String){
            String  postId= (String)obj;
            if(data !=null && data.size()>0){
                for (int i = 0; i < data.size(); i++) {
                    if(data.get(i) instanceof TopicHotDiscussListResponse){
                        if(!TextUtils.isEmpty(((TopicHotDiscussListResponse) data.get(i)).getArticleId())){
                            if(postId .equals(((TopicHotDiscussListResponse) data.get(i)).getArticleId())){
                                if(adapter !=null){
                                    data.remove(i);
                                    adapter.notifyItemRemoved(i);
                                    // Rebinds the rows from i onward so their bound positions
                                    // match the shifted list.
                                    adapter.notifyItemRangeChanged(i, data.size());
                                }
                                break;
                            }
                        }
                    }
                }
                // Switches to the empty state once the last row is gone.
                if(data.size()<=0){
                    emptyView.setNullState(ResUtils.getString(getTopActivity(),R.string.posts_you_read_here));
                }
            }
        }
    }


    /**
     * Removes every item whose author id equals the String payload, not only the first match.
     */
    private void removeShieldedUserPosts(Object obj){
        if(obj !=null && obj instanceof String){
            String  postId= (String)obj;
            if(data !=null && data.size()>0){

                   Iterator<Object> iterable = data.iterator();
                    int beginRemoveIndex = -1;
                    while (iterable.hasNext()) {
                        Object object = iterable.next();
                        if(object instanceof TopicHotDiscussListResponse){
                            if(!TextUtils.isEmpty(((TopicHotDiscussListResponse) object).getAuthonId())){
                                if(postId .equals(((TopicHotDiscussListResponse) object).getAuthonId())){
                                    if(beginRemoveIndex ==-1){
                                        // The first match's index is kept only as a marker that at
                                        // least one row was removed.
                                        beginRemoveIndex= data.indexOf(object);
                                    }
                                    // The index is read before iterable.remove(), so it is the
                                    // row's position in the list at that moment; indexOf matches
                                    // by equals.
                                    adapter.notifyItemRemoved(data.indexOf(object));
                                    iterable.remove();
                                }
                            }
                        }
                    }
                // After several removals a full refresh brings the adapter in line with the final
                // list.
                if(beginRemoveIndex !=-1){
                     adapter.notifyDataSetChanged();
                }
                if(data.size()<=0){
                    emptyView.setNullState(ResUtils.getString(getTopActivity(),R.string.posts_you_read_here));
                }
            }
        }
    }


    /**
     * Sends the clear request only when the list has items.
     */
    private void onClearPointViewHistoryTodo(Object obj){
        if(data.size()>0){
            emptyViewPointBrowseRecord ();
        }
    }


    /**
     * Shows a loading dialog, stops with a toast when offline, otherwise sends the clear request;
     * the dialog is dismissed on each of these paths.
     */
    private void emptyViewPointBrowseRecord () {
        LoadingDialog.show(getTopActivity(), ResUtils.getString(getTopActivity(), com.sky.sea.cashzine.R.string.loading));
        //判断网络状态
        if (!NetworkUtils.isConnected(getTopActivity())) {
            ToastUtils.showShort(getTopActivity(),R.string.net_no_networks_found);
            LoadingDialog.dismiss();
            return;
        }

        ApiRequests.send(new EmptyViewPointBrowseRecordRequest(), new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException e, String s) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(ResponseInfo<String> stringResponseInfo) {
                LoadingDialog.dismiss();
                ApiResult apiResult = ApiResult.parse(stringResponseInfo.result);
                if (apiResult.getMsg() != null) {
                    // The message is split on "|": "1|Done" gives ["1", "Done"] and toasts "Done";
                    // a message without "|" or with a first part other than "1" shows nothing.
                    String[] result = apiResult.getMsg().split("\\|");
                    if (result.length > 1 && "1".equals(result[0])) {
                        msg("" + result[1]);
                    }
                }
                // Only code 1000 clears the local list; any other code leaves the rows as they
                // are.
                if (apiResult.getCode() == 1000) {
                    data.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    if (emptyView != null) {
                        emptyView.setNullState(ResUtils.getString(getTopActivity(), R.string.posts_you_read_here));
                    }

                }
            }
        });

    }


    /**
     * Page numbers go out as strings with page size "10"; load-more asks for the next page without
     * touching pageIndex, e.g. pageIndex 3 requests "4".
     */
    private void getListDate(boolean isLoadMore){
        if(isLoadMore){
            presenter.getDiscussList(new GetUserArticlePointBrowseRecordRequest(pageSize,  (pageIndex + 1) + ""), isLoadMore);
        }else{
            presenter.getDiscussList(new GetUserArticlePointBrowseRecordRequest(pageSize,  pageIndex + ""), isLoadMore);
        }
    }

    /**
     * 初始化各个控件
     */
    private void initAllView() {
        srl.setOnRefreshListener(this);
        srl.setEnableOverScrollBounce(false);
        srl.setEnableOverScrollDrag(false);

        // Tapping the empty view reloads from page 1.
        emptyView= new EmptyView(getTopActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actionType= "0";
                pageTime= "";
                initData();
            }
        });
        // Stays in the loading state until the first response or error arrives.
        emptyView.showLoading();
        fl_discuss_list.addView(emptyView.getView());

        srv_discuss_list.setLayoutManager(new LinearLayoutManager(getTopActivity()));

        adapter = new BaseRecyclerAdapter<>(getTopActivity(), data);
        adapter.setHasStableIds(true);

        // 添加广告位
        ItemViewDelagteAD itemViewDelagteAD = new ItemViewDelagteAD(getTopActivity(),getLifecycle());
          // Each row is drawn by the delegate that accepts its item; this first one is built with
          // the fragment's lifecycle.
          adapter.addItemViewDelegate(itemViewDelagteAD);

        // 添加文章条目
        TopicArticleDelegate topicArticleDelagate = new TopicArticleDelegate(getTopActivity(),"",this);
        // Receives this fragment as its callback, so its clicks can reach the handlers below.
        adapter.addItemViewDelegate(topicArticleDelagate);

        topicUserOpinionArticleDelagate = new TopicUserOpinionDelegate(getTopActivity(), "", this, true,true);
        // Kept in a field as well as added to the adapter; also receives this fragment as its
        // callback.
        adapter.addItemViewDelegate(topicUserOpinionArticleDelagate);

        srv_discuss_list.setAdapter(adapter);

        srv_discuss_list.useDefaultLoadMore();
        // With change animations off, notifyItemChanged after a like toggle redraws the row in
        // place without a cross-fade.
        srv_discuss_list.setItemAnimator(new DefaultItemAnimator());
        ((SimpleItemAnimator) srv_discuss_list.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * 首次请求全部数据
     */
    private void initData() {
        // Shared by the first load, the empty-view retry and pull-to-refresh, all of which restart
        // at page 1.
        pageIndex = 1;
        getListDate(false);
    }

    /**
     * 完成各个控件的监听事件
     */
    private void initListener() {

        // 加载更多
        srv_discuss_list.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With no rows there is no page to follow, so load-more ends at once; the flags of
                // loadMoreFinish are dataEmpty and hasMore.
                if(data !=null && data.size()>0){
                    // Marks the request as load-more and carries the newest page's time before
                    // asking for the next page.
                    actionType= "2";
                    pageTime=lastpageTime;
                    getListDate(true);
                }else{
                    srv_discuss_list.loadMoreFinish(true, true);
                }
            }
        });

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Converts the adapter position to an index into data by removing the header rows.
                int realPosition = position - srv_discuss_list.getHeaderCount();

                if(data.size()> realPosition && data.get(realPosition) instanceof TopicHotDiscussListResponse){
                    TopicHotDiscussListResponse topicListResponse = (TopicHotDiscussListResponse) data.get(realPosition);
                    // Only items of type "30" open the chat screen; other types do nothing on tap.
                    if(!TextUtils.isEmpty(topicListResponse.getType()) && topicListResponse.getType().equals("30")){
                        startActivity(TopicUserOpinionChatActivity.getIntent(getTopActivity(),topicListResponse.getTopid(), topicListResponse.getArticleId(),false));
                    }
                }else if(data.size()> realPosition && data.get(realPosition) instanceof ArticleNewPageListResponse
                        && "foot".equals(((ArticleNewPageListResponse) data.get(realPosition)).getTypeBanner())){
                    // 底部条目：回到顶部并刷新
                    srv_discuss_list.scrollToPosition(0);
                    // autoRefresh(0) starts a refresh at once, which calls onRefresh and reloads
                    // page 1.
                    if (null != srl) {
                        srl.autoRefresh(0);
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // 长按监听
                return false;
            }
        });
    }

    /**
     * 初始化图片组加载库
     */
    private void initNineGridViewImageLoad() {
        // The image loader is global, so it is set up only when none is set yet.
        if (ImageLoad.getImageLoader() == null) {
            MainApplication.initNineGridViewImageLoad();
        }
    }

    private void initObserver(){
        LiveDataBus.Companion.getInstance()
                .with(LiveDataConst.ClearPointViewHistory)
                .observe(this, (data) -> {
                    showClearPointViewDialog(data);
                });

        LiveDataBus.Companion.getInstance()
                .with(LiveDataConst.ClearPointViewHistoryTODO)
                .observe(this, (data) -> {
                    onClearPointViewHistoryTodo(data);
                });

        LiveDataBus.Companion.getInstance()
                .with(LiveDataConst.ShieldPost)
                .observe(this, (data) -> {
                    removeShieldedPost(data);
                });

        LiveDataBus.Companion.getInstance()
                .with(LiveDataConst.ShieldPostUser)
                .observe(this, (data) -> {
                    removeShieldedUserPosts(data);
                });

        LiveDataBus.Companion.getInstance()
                .with(LiveDataConst.ShieldDislikeArticle)
                .observe(this, (data) -> {
                    removeDislikedArticle(data);
                });
    }

    /**
     * Removes the item equal to the payload (contains/indexOf use equals); payloads of other types
     * are ignored.
     */
    private void removeDislikedArticle(Object obj) {
        if(obj !=null && obj instanceof TopicHotDiscussListResponse){
            TopicHotDiscussListResponse object= (TopicHotDiscussListResponse)obj;
            if(data !=null && data.size()>0){
                if(data.contains(object)){
                    int indexItem = data.indexOf(object);
                    if(adapter !=null){
                        data.remove(indexItem);
                        adapter.notifyItemRemoved(indexItem);
                        adapter.notifyItemRangeChanged(indexItem, data.size());
                    }
                }
                if(data.size()<=0){
                    if(null!=emptyView){
                        emptyView.setNullState(ResUtils.getString(getTopActivity(),R.string.posts_you_read_here));
                    }
                }
            }
        }
    }

    /**
     * Applies a like change locally: "1" marks liked and adds one to the count; any other value
     * marks unliked and subtracts one, never going below 0. E.g. count "5" with "1" becomes "6";
     * count "0" with "2" gives -1, stored as "0". A non-numeric count throws inside the try, the
     * exception is swallowed and the count stays as is, but the row is still redrawn.
     */
    private void updateArticleZanLocal(String isZan, int index){
        // The casts below assume the item at index is a TopicHotDiscussListResponse; the caller
        // checks that before calling.
        if(isZan !=null && data.size()> index && data.get(index) !=null){
            if(isZan.equals("1")){
                ((TopicHotDiscussListResponse)data.get(index)).setIsZan("1");
                if(((TopicHotDiscussListResponse)data.get(index)).getZanNum()!=null){
                    try {
                        int tempZan =Integer.valueOf(((TopicHotDiscussListResponse)data.get(index)).getZanNum())+1;
                        if(tempZan >0){
                            ((TopicHotDiscussListResponse)data.get(index)).setZanNum(""+tempZan );
                        }else{
                            ((TopicHotDiscussListResponse)data.get(index)).setZanNum("0");
                        }
                    }catch (Exception e){}
                }
                adapter.notifyItemChanged(index);
            }else{
                ((TopicHotDiscussListResponse)data.get(index)).setIsZan("0");
                if(((TopicHotDiscussListResponse)data.get(index)).getZanNum()!=null){
                    try {
                        int tempZan =Integer.valueOf(((TopicHotDiscussListResponse)data.get(index)).getZanNum())-1;
                        if(tempZan >0){
                            ((TopicHotDiscussListResponse)data.get(index)).setZanNum(""+tempZan );
                        }else{
                            ((TopicHotDiscussListResponse)data.get(index)).setZanNum("0");
                        }
                    }catch (Exception e){}
                }
                adapter.notifyItemChanged(index);
            }
        }
    }

    /**
     * Shows server messages as a toast.
     */
    @Override
    public void msg(String s) {
        ToastUtils.showText(getTopActivity(), s);
    }

    @Override
    public void cancelLoading() {
        LoadingDialog.dismiss();
        // Also ends the pull-to-refresh indicator, whichever load triggered the request.
        srl.finishRefresh();
    }

    @Override
    public void showLoading(String title) {
        LoadingDialog.show(getTopActivity(), title);
    }

    @Override
    public void getDiscussListError() {
        // On failure with rows shown, they stay and load-more is marked as having no more; with
        // nothing shown the error view appears and its tap retries page 1.
        if(data.size()>0){
            emptyView.hide();
            srv_discuss_list.loadMoreFinish(false, false);
        }else{
            emptyView.showError();
            srv_discuss_list.loadMoreFinish(false, true);
        }
    }

    @Override
    public void getDiscussListSuccess(List<TopicHotDiscussListResponse> list, boolean isLoadMore) {
        if (list != null) {
            emptyView.hide();
            if (list != null && list.size() > 0) {
                if (isLoadMore) {
                    pageIndex ++;

                    // Updates the time the next load-more will send as pageTime.
                    lastpageTime=list.get(list.size()-1).getPageTime();

                    // E.g. 10 rows shown and 10 arrive: positionStart is 10 and rows 10 to 19 are
                    // reported as inserted.
                    int positionStart= data.size();
                    data.addAll(list);

                    adapter.notifyItemRangeInserted(positionStart,data.size()-positionStart);
                    adapter.notifyItemRangeChanged(positionStart, data.size()-positionStart);
                } else {
                    // A first-page load replaces all rows and resets pageIndex to 1.
                    firstPageTime= list.get(0).getPageTime();
                    if(TextUtils.isEmpty(lastpageTime)){
                        lastpageTime= list.get(list.size()-1).getPageTime();
                    }
                    pageIndex = 1;
                    data.clear();
                    data.addAll(0, list);

                    adapter.notifyDataSetChanged();
                }
                // Any non-empty page keeps load-more enabled, even when it holds fewer than
                // pageSize items.
                srv_discuss_list.loadMoreFinish(false, true);
            } else {
                if(data.size()>0){
                    // An empty load-more page turns load-more off; an empty first page with rows
                    // still shown keeps it on.
                    if(isLoadMore){
                        srv_discuss_list.loadMoreFinish(false, false);
                    }else{
                        srv_discuss_list.loadMoreFinish(false, true);
                    }
                }else{
                    // Nothing to show at all: the empty state with its message is displayed.
                    emptyView.setNullState(ResUtils.getString(getTopActivity(),R.string.posts_you_read_here));
                    srv_discuss_list.loadMoreFinish(false, true);
                }
            }
        } else {
            // A null list is handled like an empty one, except that the empty view is hidden
            // first.
            emptyView.hide();
            if(data.size()>0){
                if(isLoadMore){
                    srv_discuss_list.loadMoreFinish(false, false);
                }else{
                    srv_discuss_list.loadMoreFinish(false, true);
                }
            }else{
                emptyView.setNullState(ResUtils.getString(getTopActivity(),R.string.posts_you_read_here));
                srv_discuss_list.loadMoreFinish(false, true);
            }
        }
    }

    /*下拉刷新*/
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshEvent) {
        // Marks the request as a refresh with the first page's time, then reloads page 1.
        actionType= "1";
        pageTime=firstPageTime;
        initData();
    }

    @Override
    public void onItemNativeAdCloseListener(View view, int position, Object obj) {
        // With an object, removes the item equal to it; with null, uses the position and removes
        // the row only if it is an ArticleNewPageListResponse whose typeBanner is "wenzhang".
        if (obj != null) {
            if (data.contains(obj)) {
                int index = data.indexOf(obj);
                if (adapter != null) {
                    data.remove(index);
                    adapter.notifyItemRemoved(index);
                    adapter.notifyItemRangeChanged(index, data.size());
                }
            }
        } else {
            // Converts the adapter position to a data index by removing the header rows.
            int realPosition = position - srv_discuss_list.getHeaderCount();
            if (realPosition < data.size()
                    && data.get(realPosition) instanceof ArticleNewPageListResponse
                    && !TextUtils.isEmpty(((ArticleNewPageListResponse)data.get(realPosition)).getTypeBanner())
                    && ((ArticleNewPageListResponse)data.get(realPosition)).getTypeBanner().equals("wenzhang")) {
                data.remove(realPosition);
                adapter.notifyItemRemoved(realPosition);
                adapter.notifyItemRangeChanged(realPosition, data.size());
            }
        }
    }

    @Override
    public void onInItemViewClickListener(View view, int position) {
        switch (view.getId()) {
            case R.id.tv_topic_praise_count:
            case R.id.iv_topic_praise: {
                int realPosition = position - srv_discuss_list.getHeaderCount();
                // Liking requires a signed-in user; an empty user id shows the login guide
                // instead.
                if (UserManager.getUserId().isEmpty()) {
                    new LoginGuide().showLogin(getTopActivity());
                } else {
                    if (!NetworkUtils.isConnected(getTopActivity())) {
                        ToastUtils.showShort(getTopActivity(),R.string.net_no_networks_found);
                        return;
                    }
                    // Acts only on a TopicHotDiscussListResponse row whose isZan is set.
                    if (data.size()> realPosition
                            && (data.get(realPosition) instanceof TopicHotDiscussListResponse)
                            && !TextUtils.isEmpty(((TopicHotDiscussListResponse) data.get(realPosition)).getIsZan())
                    ) {
                        if(((TopicHotDiscussListResponse) data.get(realPosition)).getIsZan().equals("1")){
                            // A liked item ignores taps within 3000 ms of its last tap but still
                            // restarts the timer, so steady quick taps never send. E.g. like at 0
                            // ms, taps at 2000 and 4500 ms are both ignored since each is under
                            // 3000 ms after the one before; items not yet liked have no wait.
                            if(System.currentTimeMillis()-((TopicHotDiscussListResponse) data.get(realPosition)).getLastClickTime()<3000){
                                ((TopicHotDiscussListResponse) data.get(realPosition)).setLastClickTime(System.currentTimeMillis());
                            }else{
                                ((TopicHotDiscussListResponse) data.get(realPosition)).setLastClickTime(System.currentTimeMillis());
                                //用1表示赞，2表示取消赞
                                presenter.updateArticleZan(new UpdateArticleZanRequest(((TopicHotDiscussListResponse) data.get(realPosition)).getArticleId(),
                                        ((TopicHotDiscussListResponse) data.get(realPosition)).getIsZan().equals("1") ? "2" : "1"));
                                // Worked out before updateArticleZanLocal flips isZan, so it
                                // matches the request: isZan "1" gives "2", which the local update
                                // treats as unlike.
                                updateArticleZanLocal(((TopicHotDiscussListResponse) data.get(realPosition)).getIsZan().equals("1") ? "2" : "1", realPosition);
                            }
                        }else{
                            ((TopicHotDiscussListResponse) data.get(realPosition)).setLastClickTime(System.currentTimeMillis());
                            //用1表示赞，2表示取消赞
                            presenter.updateArticleZan(new UpdateArticleZanRequest(((TopicHotDiscussListResponse) data.get(realPosition)).getArticleId(),
                                    ((TopicHotDiscussListResponse) data.get(realPosition)).getIsZan().equals("1") ? "2" : "1"));
                            // Same order as above for an item not yet liked: "1" goes to the
                            // server and the local update marks it liked and adds one.
                            updateArticleZanLocal(((TopicHotDiscussListResponse) data.get(realPosition)).getIsZan().equals("1") ? "2" : "1", realPosition);
                        }

                    }
                }
            }
            break;
            case R.id.rl_comment: {
                // 阻止重复点击
                if (ClickFilter.isFastClick(view.getId(), 500L)) {
                    return;
                }
                int realPosition = position - srv_discuss_list.getHeaderCount();

                if (data.size() > realPosition && data.get(realPosition) instanceof TopicHotDiscussListResponse) {
                    TopicHotDiscussListResponse topicListResponse = (TopicHotDiscussListResponse) data.get(realPosition);
                    // Only type "30" items open the chat screen; other types do nothing here.
                    if (!TextUtils.isEmpty(topicListResponse.getType()) && topicListResponse.getType().equals("30")) {
                        startActivity(TopicUserOpinionChatActivity.getIntent(getTopActivity(), topicListResponse.getTopid(), topicListResponse.getArticleId(), false));
                        return;
                    }
                }
            }
            break;
        }
    }
}
