/*
 * Shows a pull-to-refresh, load-more list of lottery-winner posts, requested page by page through
 * DiscussListPresenter, which answers through the DiscussListView callbacks (showLoading,
 * cancelLoading, getDiscussListSuccess, getDiscussListError). initView wires everything in a fixed
 * order: view injection, presenter, adapter with its item delegates, listeners, the first request,
 * then the LiveDataBus observer. Paging follows a time cursor: pageTime goes out with each
 * request, and lastpageTime, taken from each successful response, is copied into pageTime before a
 * load-more. The data list is shared by the adapter and by every click, like, ad-close and dislike
 * handler, so each removal from it is followed by adapter notifications.
 */
package com.sky.sea.home.lottery;

import app.dialog.LoadingDialog;
import livedata.LiveDataBus;
import app.module.feature.discuss.contract.DiscussListView;
import app.module.feature.discuss.DiscussListPresenter;
import app.module.feature.topic.article.TopicArticleDelegate;
import app.module.feature.topic.article.TopicUserOpinionDelegate;
import app.session.UserSession;
import common.app.main.util.ArticleRouter;
import core.app.main.util.dialog.LoginGuide;
import core.app.main.util.ClickFilter;
import com.sky.sea.util.ToastUtils;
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
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lzy.ninegrid.ImageLoad;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.sea.MainApplication;
import com.sky.sea.adapter.BaseRecyclerAdapter;
import com.sky.sea.adapter.Delagate.ArticleLookItemFacebookDelagate;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.callback.INativeAdCloseOnClick;
import com.sky.sea.callback.ITopicItemOnClick;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.topic.TopicUserOpinionChatActivity;
import com.sky.sea.kt.LiveDataConst;
import com.sky.sea.net.request.GetLotteryWinnerPostListRequest;
import com.sky.sea.net.request.UpdateArticleZanRequest;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.sky.sea.net.response.GetLotteryWinnerPostListResponse;
import com.sky.sea.net.response.TopicHotDiscussListResponse;
import com.sky.sea.util.view.EmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own refresh listener, presenter view, in-item click callback and native-ad close
 * callback, so all of these events land on the same data list and adapter.
 */
public class WinningPostFragment extends BaseFragment implements OnRefreshListener, DiscussListView ,ITopicItemOnClick ,INativeAdCloseOnClick{

    /**
     * Pull-down refreshing reaches onRefresh, which clears the cursor and reloads the first page.
     */
    @ViewInject(R.id.srl)
    public SmartRefreshLayout srl;// 下拉上拉本控件
    /**
     * Adapter positions from this list include its header count, so handlers subtract
     * getHeaderCount() before indexing data.
     */
    @ViewInject(R.id.srv_discuss_list)
    public SwipeRecyclerView srv_discuss_list;   // 列表刷新控件
    @ViewInject(R.id.fl_discuss_list)
    public FrameLayout fl_discuss_list;  // bu局控件

    /**
     * Its click handler clears the cursor and reloads the first page, used for both empty and
     * error states.
     */
    private EmptyView emptyView; //空白页面工具类

    private DiscussListPresenter presenter;  //p层接口

    /**
     * Built on the same data list object, so changes to data show up once the matching notify call
     * is made.
     */
    private BaseRecyclerAdapter adapter;  //普通布局adapter
    private TopicUserOpinionDelegate topicUserOpinionArticleDelagate;  // 发起人文章的布局代理
    private ArticleLookItemFacebookDelagate mFacebookDelagate;
    /**
     * Raw list; handlers check instanceof TopicHotDiscussListResponse (or
     * ArticleNewPageListResponse for ads) before casting an item.
     */
    private List data = new ArrayList();  //文章列表

    /**
     * Sent to the server as a string in every request.
     */
    private String pageSize = "10"; //请求条数
    /**
     * Cursor sent with the next request; set to "" before a first-page load and to lastpageTime
     * before a load-more.
     */
    private String pageTime = "";//请求页码需要的换页标志
    /**
     * Set from the first item of each non-empty first-page response.
     */
    private String firstPageTime="";//请求第一页回调的ptime
    /**
     * Cursor taken from the latest response; left unchanged when a response carries an empty
     * pageTime.
     */
    private String lastpageTime="";//请求最后一页的ptime





    /**
     * 移除被屏蔽的文章
     * @param object 被屏蔽的文章
     */
    private void removeDislikedArticle(Object object) {
        // Bus posts of any other type are ignored.
        if (object == null || !(object instanceof TopicHotDiscussListResponse)){
            return;
        }
        TopicHotDiscussListResponse dataResponse = (TopicHotDiscussListResponse) object;
        // contains and indexOf use equals, so the first equal item is the one removed.
        if (data == null || data.size() <= 0 || !data.contains(dataResponse)){
            return;
        }
        int index = data.indexOf(dataResponse);
        // The item is removed only when the adapter exists, keeping data and adapter in step.
        if (adapter != null) {
            data.remove(index);
            adapter.notifyItemRemoved(index); //刷新被删除的地方
            // Rebinding from the removed index onward keeps the positions handed to later click
            // callbacks current.
            adapter.notifyItemRangeChanged(index, data.size()); //刷新被删除数据，以及其后面的数据
        }
        // Removing the last item switches the page to the empty state.
        if (data.size() <= 0 && emptyView != null) {
            emptyView.showEmpty();
        }
    }

    /**
     * Builds the request from the current pageTime and pageSize; isMore is forwarded so the
     * presenter's success callback knows whether to replace or append.
     */
    private void getListDate(boolean isMore){

        if (isMore){
            presenter.getLotteryWinnerPostList(new GetLotteryWinnerPostListRequest(pageTime,pageSize),isMore);
        }else{
            presenter.getLotteryWinnerPostList(new GetLotteryWinnerPostListRequest(pageTime,pageSize),isMore);
        }
    }

    private void initAllView() {

        // Pull-down gestures call back into onRefresh.
        srl.setOnRefreshListener(this);
        srl.setEnableOverScrollBounce(false);
        srl.setEnableOverScrollDrag(false);


        //设置空白状态页面
        emptyView = new EmptyView(getTopActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageTime = "";
                initData();
            }
        });
        emptyView.init();
        fl_discuss_list.addView(emptyView.getView());



        srv_discuss_list.setLayoutManager(new LinearLayoutManager(getTopActivity()));// 布局管理器。

        // Wrapping data here is why code elsewhere edits data and then notifies the adapter rather
        // than handing in a new list.
        adapter=new BaseRecyclerAdapter(getTopActivity(), data);
        adapter.setHasStableIds(true);
        // The adapter picks a delegate per item; passing this routes in-item clicks (like,
        // comment) to onInItemViewClickListener.
        TopicArticleDelegate topicArticleDelagate=new TopicArticleDelegate(getTopActivity(),"",this);
        adapter.addItemViewDelegate(topicArticleDelagate);  //普通文章样式的view

        topicUserOpinionArticleDelagate=new TopicUserOpinionDelegate(getTopActivity(),"",this,false,true);
        adapter.addItemViewDelegate(topicUserOpinionArticleDelagate);  //普通发起人文章样式的view

        // Receives the fragment lifecycle and this fragment, which implements the native-ad close
        // callback handled in onItemNativeAdCloseListener.
        mFacebookDelagate=new ArticleLookItemFacebookDelagate(getTopActivity(),getLifecycle(),this,"find_list");
        adapter.addItemViewDelegate(mFacebookDelagate);

        srv_discuss_list.setAdapter(adapter);
        // Enables the built-in footer that fires the load-more listener registered in
        // initListener.
        srv_discuss_list.useDefaultLoadMore();

        //设置条目item一闪一闪的效果刷新问题
        srv_discuss_list.setItemAnimator(new DefaultItemAnimator());
        ((SimpleItemAnimator) srv_discuss_list.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * Requests the first page with whatever pageTime holds; callers set it to "" first, and on the
     * initial call it is still "".
     */
    private void initData(){
        getListDate(false);
    }

    private void initListener() {


        // 加载更多。
        srv_discuss_list.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With items present, the cursor advances to the last response's pageTime; with
                // none, load-more is ended without a request.
                if (data != null && data.size() > 0){
                    pageTime = lastpageTime;
                    getListDate(true);
                }else{
                    srv_discuss_list.loadMoreFinish(true,true);
                }
            }
        });


        //item 的点击事件
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Converts the adapter position to a data index; a negative result is clamped to
                // 0.
                int index = position -  srv_discuss_list.getHeaderCount();
                if(index < 0){
                    index = 0;
                }
                if ( data.size() > index && data.get(index) instanceof TopicHotDiscussListResponse) {
                    TopicHotDiscussListResponse articleData = (TopicHotDiscussListResponse) data.get(index);
                    // Items without a type are not opened.
                    if (TextUtils.isEmpty(articleData.getType())){
                        return;
                    }
                    // Type "30" opens the opinion chat screen; any other non-empty type opens
                    // through ArticleRouter.
                    if ( articleData.getType().equals("30")){
                        startActivity(TopicUserOpinionChatActivity.getIntent(getTopActivity(),articleData.getTopid(),
                                articleData.getArticleId(), false));
                    }else {
                        ArticleRouter.openArticle(getTopActivity(), articleData.getArticleId(), articleData.getTopid());
                    }

                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }


    private void initNineGridViewImageLoad() {
        // Installs the nine-grid image loader only when none is set yet.
        if (ImageLoad.getImageLoader() == null){
            MainApplication.initNineGridViewImageLoad();
        }
    }


    private void initObserver() {
        // The observer is bound to this fragment's lifecycle; each ShieldDislikeArticle post
        // removes the matching item.
        LiveDataBus.Companion.getInstance().with(LiveDataConst.ShieldDislikeArticle).observe(this, object ->{
            removeDislikedArticle(object);
        });

    }


    /**
     * Updates like state locally after the request is sent: type "1" marks liked and adds one, any
     * other type marks unliked and subtracts one. Example: count "5" with type "1" becomes "6",
     * with "2" becomes "4". The caller must have checked that the item is a
     * TopicHotDiscussListResponse.
     */
    private void updateArticleZanLocal( String type, int position){
        if (getActivity() == null || getActivity().isDestroyed() || type == null ||data.size() <= position ||data.get(position) == null ){
            return ;
        }
        if ( type.equals("1")){
            ((TopicHotDiscussListResponse)data.get(position)).setIsZan("1");
            if ( ((TopicHotDiscussListResponse)data.get(position)).getZanNum() != null){
                // A count that is not a number throws and is left as is, though isZan has already
                // been changed.
                try{
                    int mlike = Integer.valueOf(((TopicHotDiscussListResponse)data.get(position)).getZanNum());
                    mlike = mlike + 1;
                    // On like, a result of zero or less is stored as "0"; for example "-1" plus
                    // one gives 0 and is written as "0".
                    if ( mlike > 0 ){
                        ((TopicHotDiscussListResponse)data.get(position)).setZanNum(""+mlike);
                    }else{
                        ((TopicHotDiscussListResponse)data.get(position)).setZanNum("0");
                    }
                }catch (Exception e){

                }


            }
            adapter.notifyItemChanged(position);
        }else{
            ((TopicHotDiscussListResponse)data.get(position)).setIsZan("0");
            if ( ((TopicHotDiscussListResponse)data.get(position)).getZanNum() != null){

                try{
                    int mlike = Integer.valueOf(((TopicHotDiscussListResponse)data.get(position)).getZanNum());
                    mlike = mlike - 1;
                    if ( mlike > 0 ){
                        ((TopicHotDiscussListResponse)data.get(position)).setZanNum(""+mlike);
                    }else{
                        ((TopicHotDiscussListResponse)data.get(position)).setZanNum(""+mlike);
                    }
                }catch (Exception e){

                }

            }

            adapter.notifyItemChanged(position);
        }
    }



    /**
     * 取消加载动画
     */
    @Override
    public void cancelLoading() {
        // Ends both the loading dialog and the pull-to-refresh animation.
        LoadingDialog.dismiss();
        srl.finishRefresh();
    }

    @Override
    public void getDiscussListError() {
        // Results arriving after the activity is gone or destroyed are dropped.
        if (getActivity() == null || getActivity().isDestroyed()){
            return;
        }
        // With items on screen the list stays visible; loadMoreFinish(dataEmpty, hasMore) gets
        // hasMore false, which stops further load-more. Without items the error view is shown and
        // hasMore stays true.
        if ( data.size() > 0 ){
            emptyView.hide();   //隐藏异常界面
            srv_discuss_list.loadMoreFinish(false, false);
        }else{
            emptyView.showError();  //显示异常界面
            srv_discuss_list.loadMoreFinish(false, true);
        }
    }

    @Override
    public void sendScreenEvent() {

    }

    @Override
    public void getDiscussListSuccess(GetLotteryWinnerPostListResponse baseResponse, boolean isMore) {
        // Results arriving after the activity is gone or destroyed are dropped.
        if (getActivity() == null || getActivity().isDestroyed()){
            return;
        }
        if (baseResponse != null) {
            emptyView.hide(); //隐藏异常界面
            // An empty pageTime keeps the previous cursor, so the next load-more repeats the last
            // request.
            if (!TextUtils.isEmpty(baseResponse.getPageTime())){
                lastpageTime = baseResponse.getPageTime();
            }

            List<TopicHotDiscussListResponse> list = baseResponse.getArticleList();
            if (list != null && list.size() > 0) {
                // A first-page result replaces the whole list and rebinds everything.
                if (!isMore){
                    data.clear();
                    // The first page's leading article cursor is kept.
                    firstPageTime = list.get(0).getPageTime();
                    data.addAll(0, list);
                    adapter.notifyDataSetChanged();
                }else{
                    // Appends and notifies only the new range; for example, 10 items plus 10 new
                    // ones notify inserted positions 10 to 19.
                    int oldSzie = data.size();
                    data.addAll(list);
                    adapter.notifyItemRangeInserted(oldSzie, data.size() - oldSzie);  //局部刷新
                    adapter.notifyItemRangeChanged(oldSzie,data.size() - oldSzie);
                }
                // After any non-empty page load-more stays enabled.
                srv_discuss_list.loadMoreFinish(false, true);

            } else {
                // An empty page with items already shown ends load-more after a load-more, but
                // leaves it enabled after a refresh, keeping the old items.
                if (data.size() > 0) {
                    if (isMore) {
                        srv_discuss_list.loadMoreFinish(false, false);
                    } else {
                        srv_discuss_list.loadMoreFinish(false, true);
                    }
                } else {
                    // No items at all shows the empty page.
                    emptyView.showEmpty(); //显示空白界面
                    srv_discuss_list.loadMoreFinish(false, true);
                }
            }

        } else {
            // A null response is handled like an empty page.
            emptyView.hide(); //隐藏异常界面
            if (data.size() > 0) {
                if (isMore) {
                    srv_discuss_list.loadMoreFinish(false, false);
                } else {
                    srv_discuss_list.loadMoreFinish(false, true);
                }
            } else {
                emptyView.showEmpty(); //显示空白界面
                srv_discuss_list.loadMoreFinish(false, true);
            }
        }
    }

    @Override
    public View initView(LayoutInflater inflater) {
        // Injection must come first because srl, srv_discuss_list and fl_discuss_list are filled
        // by ViewUtils; initAllView must precede initListener because it creates the adapter that
        // initListener uses.
        view = inflater.inflate(R.layout.fragment_discuss_list_layout, null);
        ViewUtils.inject(this, view);
        presenter = new DiscussListPresenter(this);
        initAllView();
        initNineGridViewImageLoad();
        initListener();
        initData();
        initObserver();
        return view;
    }

    @Override
    public void msg(String content) {
        // Presenter messages are shown as toasts.
        ToastUtils.showToast(getTopActivity(), content);
    }


    @Override
    public void onInItemViewClickListener(View view, int position) {
        switch (view.getId()){
            case R.id.iv_topic_praise:
            case R.id.tv_topic_praise_count: {

                // Converts the adapter position to a data index.
                int index = position -  srv_discuss_list.getHeaderCount();
                // Likes need a logged-in user; otherwise the login guide is shown.
                if ( UserSession.getUserId().isEmpty()){
                    new LoginGuide().show(getTopActivity());
                    return;
                }

                // Without a network the like is refused with a toast and no state changes.
                if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
                    ToastUtils.showToastRes(getTopActivity(), R.string.net_no_networks_found);
                    return;
                }


                // Items that are not TopicHotDiscussListResponse or have no isZan value are
                // ignored.
                if (data.size() <= index || !(data.get(index) instanceof TopicHotDiscussListResponse) || TextUtils.isEmpty(((TopicHotDiscussListResponse) data.get(index)).getIsZan())) {
                    return;
                }

                // Taps on an already liked item within 3000 ms of the last tap are ignored, and
                // each ignored tap resets the timer. Example: liked at 0 ms, taps at 2000 and 4500
                // are both ignored, since 4500 is only 2500 ms after 2000. Unliked items are not
                // throttled.
                if (((TopicHotDiscussListResponse) data.get(index)).getIsZan().equals("1") && (System.currentTimeMillis() - ((TopicHotDiscussListResponse) data.get(index)).getLastClickTime()) < 3000) {
                    ((TopicHotDiscussListResponse) data.get(index)).setLastClickTime(System.currentTimeMillis());
                    return;
                }
                ((TopicHotDiscussListResponse) data.get(index)).setLastClickTime(System.currentTimeMillis());

               // The request sends "2" for a liked item and "1" otherwise; the local update
               // receives the same value, worked out from isZan before it is changed.
               presenter.updateArticleZan(new UpdateArticleZanRequest(((TopicHotDiscussListResponse) data.get(index)).getArticleId(),((TopicHotDiscussListResponse) data.get(index)).getIsZan().equals("1") ? "2" : "1"));
                updateArticleZanLocal(((TopicHotDiscussListResponse) data.get(index)).getIsZan().equals("1") ? "2" : "1",index);

                break;
            }



            case R.id.rl_comment: {

                // Repeated taps on the same view id within 500 ms are dropped.
                if(ClickFilter.isFastClick(view.getId(),500)){
                    return;
                }

                int index = position -  srv_discuss_list.getHeaderCount();
                if ( data.size() > index && data.get(index) instanceof TopicHotDiscussListResponse) {
                    TopicHotDiscussListResponse articleData = (TopicHotDiscussListResponse) data.get(index);
                    // Only items of type "30" open the opinion chat; the others do nothing here.
                    if (  !TextUtils.isEmpty(articleData.getType()) &&  articleData.getType().equals("30")){
                        startActivity(TopicUserOpinionChatActivity.getIntent(getTopActivity(),articleData.getTopid(),
                                articleData.getArticleId(), false));
                    }
                }

                break;
            }
        }
    }


    @Override
    public void onItemNativeAdCloseListener(View view, int position, Object item) {
        // With an item given, the first equal item is removed; without one, the position is used
        // and only an ArticleNewPageListResponse whose typeBanner is "wenzhang" is removed.
        if ( item != null){
            if (data.contains(item)){
                int index = data.indexOf(item);
                if (adapter != null) {
                    data.remove(index);
                    adapter.notifyItemRemoved(index); //刷新被删除的地方
                    adapter.notifyItemRangeChanged(index, data.size()); //刷新被删除数据，以及其后面的数据
                }
            }
        }else{
            int index = position -  srv_discuss_list.getHeaderCount();

            if (index < data.size() && data.get(index) instanceof ArticleNewPageListResponse && !TextUtils.isEmpty(((ArticleNewPageListResponse) data.get(index)).getTypeBanner()) && ((ArticleNewPageListResponse) data.get(index)).getTypeBanner().equals("wenzhang") ){
                data.remove(index);
                adapter.notifyItemRemoved(index);
                adapter.notifyItemRangeChanged(index, data.size());
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh clears the cursor so the list is requested from the top again.
        pageTime = "";
        initData();
    }

    @Override
    public void showLoading(String content) {
        // Shows the shared loading dialog with the presenter's text; cancelLoading dismisses it.
        LoadingDialog.show(getTopActivity(), content);
    }

}
