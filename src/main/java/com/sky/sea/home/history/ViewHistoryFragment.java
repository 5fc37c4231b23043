/*
 * Shows the user's article browsing history as a paged list, loaded through an
 * ArticleHistoryPresenter that reports back through the HistoryView methods below. getData asks
 * for one page. The success callback clears data on a first page, or appends and advances
 * pageindex on a later one, and tells the list whether more may follow. Clearing is a two-step
 * EventBus flow: MESSAGEHISTORYDELETE opens a confirm dialog, and MESSAGEHISTORYDELETETODO sends
 * the clear request. LiveData and EventBus events also remove items or adjust comment counts in
 * place.
 */
package com.sky.sea.home.history;

import app.dialog.LoadingDialog;
import livedata.LiveDataBus;
import app.ui.module.history.contract.HistoryView;
import app.ui.module.history.contract.HistoryPresenter;
import app.ui.module.history.ArticleHistoryPresenter;
import app.ui.module.adapter.article.BigImageDelegate;
import app.ui.module.adapter.article.ThreeImageDelegate;
import app.ui.module.adapter.article.OneImageDelegate;
import app.session.UserSession;
import app.ui.module.util.ArticleOpener;
import app.ui.module.util.dialog.ConfirmDialog;
import com.sky.sea.util.ToastUtils;
import com.app.common.util.ResUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import storage.prefs.local.impl.AppLogger;
import network.NetworkUtils;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.sea.EventBusMessage;
import com.sky.sea.MainApplication;
import com.sky.sea.adapter.ArticleLookListAdapter;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.cashzine.R;
import com.sky.sea.kt.LiveDataConst;
import com.sky.sea.net.CommentEventBean;
import com.sky.sea.net.DialogType;
import com.sky.sea.net.request.EmptyArticleBrowesRecordRequest;
import com.sky.sea.net.request.GetArticleShareInfoRequest;
import com.sky.sea.net.request.GetUserArticleBrowesRecordRequest;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.sky.sea.net.response.GetShareInfoResponse;
import com.sky.sea.util.view.EmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class ViewHistoryFragment extends BaseFragment implements OnRefreshListener, HistoryView {

    @ViewInject(R.id.srv_article_list)
    public SwipeRecyclerView srv_article_list;

    @ViewInject(R.id.refreshLayout)
    public SmartRefreshLayout srl_article_list;

    /**
     * Shared with the three item delegates. It is filled later by initShareInfo or
     * GetAticleShareInfoSuccess.
     */
    public List<GetShareInfoResponse> shareInfoResponseList = new ArrayList<>();

    @ViewInject(R.id.fl_article_list)
    public FrameLayout fl_article_list;

    public View footView;

    /**
     * Pages start at 1; pageindex is raised when a load-more page arrives and set back to 1 on
     * refresh.
     */
    public int pageSize = 10;
    public int pageindex = 1;

    /**
     * Created in initView before any request, since getData, cleanBrowesRecord and
     * GetAticleShareInfo call it directly.
     */
    private HistoryPresenter presenter;

    private OneImageDelegate oneImageDelagate;
    private ThreeImageDelegate threeImageDelagate;
    private BigImageDelegate bigImageDelagate;

    private ArticleLookListAdapter adapter;

    /**
     * Backing list of the adapter; every change to it here is followed by an adapter notify.
     */
    public List<ArticleNewPageListResponse> data = new ArrayList<>();
    /**
     * Overlay inside fl_article_list that shows loading, an error or the no-history message.
     * Clicking it retries the current page.
     */
    private EmptyView emptyView;

    @Override
    public View initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.frg_view_history_layout, null);
        ViewUtils.inject(this, view);

        // Paired with the unregister in onDestroy.
        EventBusHelper.getDefault().register(this); //注册广播

        presenter = new ArticleHistoryPresenter(this);

        // Order matters: initListener needs the adapter built in initAllView, and initData needs
        // the presenter created above.
        initAllView();
        initListener();
        initData();
        initObserver();
        return view;
    }

    private void initAllView() {

        emptyView = new EmptyView(getTopActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retries with the current pageindex, which stays 1 until a later page has loaded.
                getData(pageSize, pageindex);
            }
        });
        emptyView.showLoading();

        fl_article_list.addView(emptyView.getView());

        srl_article_list.setOnRefreshListener(this);
        srl_article_list.setEnableOverScrollBounce(false);
        srl_article_list.setEnableOverScrollDrag(false);

        srv_article_list.setLayoutManager(new LinearLayoutManager(getContext()));
        ((SimpleItemAnimator) srv_article_list.getItemAnimator()).setSupportsChangeAnimations(false);

        adapter = new ArticleLookListAdapter(getContext(), data);
        adapter.setHasStableIds(true);

        // The delegates get the list object as it is at this point; initShareInfo later adds the
        // cached or network share info into this same object.
        oneImageDelagate = new OneImageDelegate<>(getTopActivity(), shareInfoResponseList, true);
        threeImageDelagate = new ThreeImageDelegate<>(getTopActivity(), shareInfoResponseList, true);
        bigImageDelagate = new BigImageDelegate<>(getTopActivity(), shareInfoResponseList, true);
        adapter.addItemViewDelegate(oneImageDelagate);
        adapter.addItemViewDelegate(threeImageDelagate);
        adapter.addItemViewDelegate(bigImageDelagate);
        srv_article_list.setAdapter(adapter);
        // Enables the built-in load-more footer, which reports through the listener set in
        // initListener.
        srv_article_list.useDefaultLoadMore();

        srv_article_list.setItemAnimator(new DefaultItemAnimator());
        ((SimpleItemAnimator) srv_article_list.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    private void initData() {
        initShareInfo();//分享信息
        getData(pageSize,pageindex);
    }

    private void initListener() {

        srv_article_list.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Asks for the page after the last one loaded. pageindex itself only moves when
                // that page arrives with items, so a failed load-more retries the same page. With
                // no data loaded, load-more is closed as empty.
                if (data != null && data.size() > 0) {
                    getData(pageSize, pageindex + 1);
                } else {
                    srv_article_list.loadMoreFinish(true, true);
                }
            }
        });

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("savedhistory_history_article"));

                // position indexes data directly.
                ArticleOpener.open(getTopActivity(), data.get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });


    }

    /**
     * 观察者
     */
    private void initObserver() {
        // Each ShieldDislikeArticle value is passed to removeArticle.
        LiveDataBus.Companion.getInstance().with(LiveDataConst.ShieldDislikeArticle).observe(this, o -> removeArticle(o));
    }

    /**
     * 删除
     */
    private void removeArticle(Object o) {
        if (o == null) return;
        if (o instanceof ArticleNewPageListResponse) {
            ArticleNewPageListResponse item = (ArticleNewPageListResponse) o;
            // Matching uses equals through contains and indexOf, so only the first equal item is
            // removed.
            if (data != null && data.size() > 0 && data.contains(item)) {
                int removeIndex = data.indexOf(item);
                if (adapter != null) {
                    data.remove(removeIndex);
                    adapter.notifyItemRemoved(removeIndex);
                    // Items after the removed one are rebound so their positions stay correct.
                    adapter.notifyItemRangeChanged(removeIndex,data.size());
                }

                // When the last item goes, the empty view shows the no-history message.
                if(data.size()<=0 ){
                    if (emptyView != null)
                        emptyView.setNullState(ResUtils.getString(getTopActivity(), R.string.read_articles_appear));
                }
            }


        }
    }

    /**
     * 获取分享信息
     */
    private void initShareInfo() {
        // Reads a response string stored by an earlier successful request. If it is empty or
        // parses to no items, the share info is requested from the network.
        String temp = AppLogger.getString("GetArticleShareInfo", "");
        if (!temp.isEmpty()) {
            List<GetShareInfoResponse> list = GetShareInfoResponse.getclazz2(temp);
            if (list != null && list.size() > 0) {
                shareInfoResponseList.addAll(list);
            } else {
                GetAticleShareInfo();//接口请求分享信息
            }
        } else {
            GetAticleShareInfo();//接口请求分享信息
        }

    }

    public void getData(int size, int index) {
        // Without a connection the request is skipped, the loading dialog is closed and a toast is
        // shown.
        if (!NetworkUtils.isConnected(getTopActivity())) {
            LoadingDialog.dismiss();
            ToastUtils.showRes(getTopActivity(), R.string.net_no_networks_found);
            return;
        }
        // isLoadMore is true for any index above 1. For example, index 2 appends to the list and
        // index 1 replaces it.
        presenter.getUserArticleBrowesRecord(new GetUserArticleBrowesRecordRequest(UserSession.getUserId() + "", size + "", index + ""), index > 1);
    }

    private void cleanBrowesRecord() {
        // The loading dialog is shown before the connection check, so the offline path dismisses
        // it again.
        LoadingDialog.showRes(getTopActivity(), com.sky.sea.cashzine.R.string.loading);
        if (!NetworkUtils.isConnected(getTopActivity())) {
            ToastUtils.show(getTopActivity(), ResUtils.getString(getTopActivity(), R.string.net_no_networks_found));
            LoadingDialog.dismiss();
            return;
        }
        presenter.emptyArticleBrowesRecord(new EmptyArticleBrowesRecordRequest(UserSession.getUserId() + ""));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(EventBusMessage event) {
        switch (event) {
            case MESSAGEHISTORYDELETE:
                // The confirm dialog appears only when there is something to clear.
                if (data != null && data.size() > 0)
                    new ConfirmDialog().show(getTopActivity(), DialogType.ARTICLE);
                break;
            case MESSAGEHISTORYDELETETODO:
                cleanBrowesRecord();
                break;
        }
    }

    //接口回调
    @Override
    public void showLoading(String update) {
        LoadingDialog.show(getContext(), update);
    }

    @Override
    public void cancelLoading() {
        LoadingDialog.dismiss();
        // Also ends a pull-to-refresh, since this class stops the refresh spinner nowhere else.
        if(srl_article_list != null){
            srl_article_list.finishRefresh();
        }
    }

    @Override
    public void msg(String msg) {
        ToastUtils.show(getContext(), msg);
    }

    @Override
    public void getUserArticleBrowesRecordSuccess(List<ArticleNewPageListResponse> list, boolean isLoadMore) {
        // The overlay is hidden before any branch, so the empty-result path has to show it again.
        emptyView.hide();
        if (list != null && list.size() > 0) {
            if (!isLoadMore) {
                data.clear();
            } else {
                pageindex++;
            }
            data.addAll(list);
            adapter.notifyDataSetChanged();
            // A partial last page means nothing more to load. With 25 items, 25 % 10 = 5, so
            // load-more stops. With 20 items it stays open, and the next empty page closes it.
            if (data.size() % pageSize > 0) {
                srv_article_list.loadMoreFinish(false, false);
            } else {
                srv_article_list.loadMoreFinish(false, true);
            }
        } else {
            // An empty later page ends load-more. An empty first page shows the no-history message
            // only if nothing was loaded before; otherwise the old items stay.
            if (isLoadMore) {
                srv_article_list.loadMoreFinish(false, false);
            } else {
                if(data.size()<=0 ){
                    emptyView.setNullState(ResUtils.getString(getTopActivity(), R.string.read_articles_appear));
                }else{
                    srv_article_list.loadMoreFinish(false, false);
                }
            }
        }
    }

    @Override
    public void getUserArticleBrowesRecordError() {
        // With items already shown, the footer stays open for another try. Otherwise the error
        // view is shown, and clicking it reloads.
        if (data.size() > 0)
            srv_article_list.loadMoreFinish(false, true);
        else
            emptyView.showError();
    }

    @Override
    public void emptyArticleBrowesRecordSuccess() {
        // Nothing changes when the list was already empty.
        if (data.size() != 0 && data != null) {

            data.clear();
            adapter.notifyDataSetChanged();
            emptyView.setNullState(ResUtils.getString(getTopActivity(), R.string.read_articles_appear));
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.getDefault().unregister(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Starting over at 1 makes getData pass isLoadMore false, so the success callback replaces
        // the list.
        pageindex = 1;
        getData(pageSize, pageindex);
    }

    public void GetAticleShareInfo() {
        // The user id and the value "1" are passed to the request as they are.
        presenter.getArticleShareInfo(new GetArticleShareInfoRequest(UserSession.getUserId(), "1"));
    }

    @Override
    public void GetAticleShareInfoSuccess(List<GetShareInfoResponse> list, String temp) {
        // The raw response text is stored under the same key that initShareInfo reads, but only
        // when it held items.
        if (list != null && list.size() > 0) {
            shareInfoResponseList.addAll(list);
            AppLogger.putString("GetArticleShareInfo", temp);
        }
    }

    /**
     * 更新评论数
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(CommentEventBean event) {
        if (data.size() > 0 &&  event != null) {
            // Only the first item with a matching article id is updated, then the method returns.
            // isAdd picks plus or minus one.
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getArticleid().equals(event.getArticleId())) {
                    int num = data.get(i).getCommentNum();
                    if (event.isAdd()) {
                        data.get(i).setCommentNum(num + 1);
                    }else{
                        data.get(i).setCommentNum(num - 1);
                    }
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }
}
