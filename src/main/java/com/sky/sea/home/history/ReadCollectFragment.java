/*
 * Shows the user's saved articles as a paged, pull-to-refresh list whose rows can be selected in
 * an edit mode and deleted in bulk. initView wires everything up, then getData sends a page
 * request through the presenter, which replies through the view callbacks such as
 * favoritesListSuccess and favoritesListError. Those callbacks change the shared data list in
 * place and then notify the adapter. EventBus messages switch edit mode on and off, taps in edit
 * mode move rows in and out of dlist, and a confirmed delete removes the selected rows locally. A
 * LiveData channel and comment events also change rows already on screen.
 */
package com.sky.sea.home.history;

import app.dialog.LoadingDialog;
import livedata.LiveDataBus;
import lib.app.module.presenter.favorites.FavoritesPresenter;
import lib.app.module.presenter.favorites.FavoritesView;
import lib.app.module.presenter.ReadCollectPresenter;
import app.ui.module.adapter.article.BigImageDelegate;
import app.ui.module.adapter.article.OneImageDelegate;
import app.ui.module.adapter.article.ThreeImageDelegate;
import app.session.UserSession;
import common.app.main.util.ArticleRouter;
import com.sky.sea.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import storage.prefs.local.impl.AppLogger;
import network.NetworkUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.sea.EventBusMessage;
import com.sky.sea.MainApplication;
import com.sky.sea.adapter.ArticleLookListAdapter;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.cashzine.R;
import com.sky.sea.kt.LiveDataConst;
import com.sky.sea.net.CommentEventBean;
import com.sky.sea.net.request.FavoritesListRequest;
import com.sky.sea.net.request.GetArticleShareInfoRequest;
import com.sky.sea.net.request.UserArticleFavoritesDealItemRequest;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.sky.sea.net.response.GetShareInfoResponse;
import com.sky.sea.util.view.EmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own click listener for the delete bar, its own refresh listener and the presenter's
 * view, so every network result comes back through the overrides below.
 */
public class ReadCollectFragment extends BaseFragment implements View.OnClickListener, OnRefreshListener,
        FavoritesView {
    @ViewInject(R.id.srv_article_list)
    public SwipeRecyclerView srv_article_list;

    @ViewInject(R.id.refreshLayout)
    public SmartRefreshLayout srl_article_list;

    @ViewInject(R.id.fl_article_list)
    public FrameLayout fl_article_list;

    @ViewInject(R.id.ll_delete)
    public LinearLayout ll_delete;

    private EmptyView emptyView;
    private ArticleLookListAdapter adapter;

    /**
     * Decides whether a row tap toggles selection or opens the article, and is copied into all
     * three delegates with setEditMode.
     */
    private boolean isedit;
    private FavoritesPresenter presenter;
    /**
     * The same list instance is handed to all three delegates, so filling it later through addAll
     * is visible to them without being passed again.
     */
    public List<GetShareInfoResponse> shareInfoResponseList = new ArrayList<>();
    /**
     * Holds the same objects as data while they are selected in edit mode; the delete button reads
     * the article ids from here.
     */
    public List<ArticleNewPageListResponse> dlist = new ArrayList<>();

    private OneImageDelegate oneImageDelagate;
    private ThreeImageDelegate threeImageDelagate;
    private BigImageDelegate bigImageDelagate;

    public int pageSize = 10;
    /**
     * One-based page number; it is moved forward before a load-more request and moved back when
     * that request cannot be made or fails.
     */
    public int pageindex = 1;
    /**
     * The rows shown by the adapter; the code only changes it in place with clear, addAll and
     * remove, and notifies the adapter afterwards.
     */
    public List<ArticleNewPageListResponse> data = new ArrayList<>();

    /**
     * Removes an article reported through the LiveData channel. The payload is untyped, so
     * anything other than an ArticleNewPageListResponse is ignored. The match uses equals, through
     * contains and indexOf. For 5 rows and a match at position 2, row 2 is removed, then positions
     * 2 to 5 are refreshed so the rows after it rebind with their new positions.
     */
    private void removeShieldedArticle(Object o) {
        if (o != null && o instanceof ArticleNewPageListResponse) {
            ArticleNewPageListResponse removeArticle = (ArticleNewPageListResponse) o;
            if (data != null && data.size() > 0 && data.contains(removeArticle)) {
                int position = data.indexOf(removeArticle);
                if (adapter != null) {
                    data.remove(position);
                    adapter.notifyItemRemoved(position);
                    adapter.notifyItemRangeChanged(position, data.size());
                }
                if (data.size() <= 0) {
                    if (emptyView != null) {
                        emptyView.showEmpty();
                    }
                }
            }
        }
    }

    /**
     * Runs after the server confirms a delete: it leaves edit mode in every delegate, then drops
     * each row whose select flag is set.
     */
    private void deleteSelect() {

        isedit = false;
        if (oneImageDelagate != null) {
            oneImageDelagate.setEditMode(false);
        }
        if (threeImageDelagate != null) {
            threeImageDelagate.setEditMode(isedit);
        }
        if (bigImageDelagate != null) {
            bigImageDelagate.setEditMode(isedit);
        }
        // Selection is read from each row's isselect flag, not from dlist, so both must be kept in
        // step by the tap handler.
        for (Iterator<ArticleNewPageListResponse> it = data.iterator(); it.hasNext();) {
            ArticleNewPageListResponse bean = it.next();
            if (bean.isIsselect()) {
                // 遍历过程中只能通过迭代器删除元素
                it.remove();
            }
        }
        // dlist is emptied because its entries were just removed from data.
        dlist.clear();
        adapter.notifyDataSetChanged();
        if (data.size() <= 0) {
            emptyView.showEmpty();
        }
    }

    private void initAllView() {

        // The empty or error view's retry reloads the current pageindex rather than resetting it
        // to 1.
        emptyView = new EmptyView(getTopActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData(pageSize, pageindex);
            }
        });
        emptyView.init();
        fl_article_list.addView(emptyView.getView());

        // Pull-to-refresh calls back into onRefresh on this fragment.
        srl_article_list.setOnRefreshListener(this);
        srl_article_list.setEnableOverScrollBounce(false);
        srl_article_list.setEnableOverScrollDrag(false);

        srv_article_list.setLayoutManager(new LinearLayoutManager(getContext()));
        ((SimpleItemAnimator) srv_article_list.getItemAnimator()).setSupportsChangeAnimations(false);

        adapter = new ArticleLookListAdapter(getContext(), data);
        // Stable ids let RecyclerView keep track of rows across notifyDataSetChanged calls.
        adapter.setHasStableIds(true);
        // The adapter picks one of these three delegates for each row; all three read the shared
        // share-info list.
        oneImageDelagate = new OneImageDelegate<>(getTopActivity(), shareInfoResponseList, true);
        threeImageDelagate = new ThreeImageDelegate<>(getTopActivity(), shareInfoResponseList, true);
        bigImageDelagate = new BigImageDelegate<>(getTopActivity(), shareInfoResponseList, true);
        adapter.addItemViewDelegate(oneImageDelagate);
        adapter.addItemViewDelegate(threeImageDelagate);
        adapter.addItemViewDelegate(bigImageDelagate);
        srv_article_list.setAdapter(adapter);
        srv_article_list.useDefaultLoadMore(); // 使用默认的加载更多的View。
        // Replacing the animator discards the earlier setting, so change animations are turned off
        // again on the new animator on the next line.
        srv_article_list.setItemAnimator(new DefaultItemAnimator());
        ((SimpleItemAnimator) srv_article_list.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * The first page and the share info are requested once, when the view is built.
     */
    private void initData() {
        getData(pageSize, pageindex);
        initShareInfo();
    }

    private void initListener() {
        srv_article_list.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // A load-more on an empty list does not move the page forward; it only ends the
                // loading indicator.
                if (data != null && data.size() > 0) {
                    pageindex += 1;
                    getData(pageSize, pageindex);
                } else {
                    srv_article_list.loadMoreFinish(true, true);
                }
            }
        });

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // In edit mode a tap flips selection, updating dlist and the row's flag together
                // and redrawing only that row.
                if (isedit) {
                    if (data.get(position).isIsselect()) {
                        dlist.remove(data.get(position));
                        data.get(position).setIsselect(false);
                        adapter.notifyItemChanged(position);
                    } else {
                        dlist.add(data.get(position));
                        data.get(position).setIsselect(true);
                        adapter.notifyItemChanged(position);
                    }
                } else {
                    // Outside edit mode the tap is logged for analytics and the article is opened.
                    mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("savedhistory_saved_article"));
                    ArticleRouter.openArticle(getTopActivity(), data.get(position));
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });

    }

    private void initObserver() {
        // The observer is bound to this fragment's lifecycle, so it stops with the fragment.
        LiveDataBus.Companion.getInstance().with(LiveDataConst.ShieldDislikeArticle).observe(this, msg -> {
            removeShieldedArticle(msg);
        });
    }

    @Override
    public View initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.frg_read_collect_layout, null);
        ViewUtils.inject(this, view);
        // Registered here and unregistered in onDestroy, so the two @Subscribe handlers run only
        // between those calls.
        EventBusHelper.getInstance().register(this);
        presenter = new ReadCollectPresenter(this);
        initAllView();
        initListener();
        initData();
        initObserver();
        return view;
    }

    //获取分享信息
    private void initShareInfo() {
        String jsonString = AppLogger.getString("GetArticleShareInfo", "");
        if (!jsonString.isEmpty()) {
            List<GetShareInfoResponse> share = GetShareInfoResponse.getclazz2(jsonString);
            if (share != null && share.size() > 0) {
                shareInfoResponseList.addAll(share);
            } else {
                GetAticleShareInfo();
            }
        } else {
            GetAticleShareInfo();
        }
    }

    /**
     * Only clears selection state; the caller redraws the rows.
     */
    private void setAllNoSelect() {
        dlist.clear();
        for (ArticleNewPageListResponse bean : data) {
            bean.setIsselect(false);
        }
    }

    @Override
    @OnClick(R.id.ll_delete)
    public void onClick(View v) {
        // The delete bar sends every selected article id in a single request. Rows are removed
        // only when userArticleFavoritesDealItemSuccess runs, and a tap with nothing selected only
        // shows a toast.
        switch (v.getId()) {
            case R.id.ll_delete:
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("savedhistory_saved_delete"));
                if (dlist != null && dlist.size() > 0) {
                    List<String> ids = new ArrayList<>();
                    for (ArticleNewPageListResponse response : dlist) {
                        ids.add(response.getArticleid());
                    }
                    Collect(ids);
                } else {
                    ToastUtils.showToast(getTopActivity(), R.string.delete_item);
                }
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.getInstance().unregister(this);
    }

    //监听消息 进入编辑 取消编辑
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(EventBusMessage event) {
        switch (event) {
            case MESSAGEDITCOOLECT:
                // Edit mode is entered only when there is at least one row. With an empty list the
                // delegates keep the current isedit value, and MESSAGECTIVITYEDIT is posted
                // instead of MESSAGECTIVITYCANCEL.
                if (data != null && data.size() > 0) {
                    EventBusHelper.getInstance().post(EventBusMessage.MESSAGECTIVITYCANCEL);
                    isedit = true;
                    if (oneImageDelagate != null) {
                        oneImageDelagate.setEditMode(true);
                    }
                    if (threeImageDelagate != null) {
                        threeImageDelagate.setEditMode(isedit);
                    }
                    if (bigImageDelagate != null) {
                        bigImageDelagate.setEditMode(isedit);
                    }
                    adapter.notifyDataSetChanged();
                    ll_delete.setVisibility(View.VISIBLE);
                } else {
                    if (oneImageDelagate != null) {
                        oneImageDelagate.setEditMode(isedit);
                    }
                    if (threeImageDelagate != null) {
                        threeImageDelagate.setEditMode(isedit);
                    }
                    if (bigImageDelagate != null) {
                        bigImageDelagate.setEditMode(isedit);
                    }
                    EventBusHelper.getInstance().post(EventBusMessage.MESSAGECTIVITYEDIT);
                }
                break;
            case MESSAGECANCELCOOLECT:
                // Cancelling first clears every selection, so rows redraw unselected when the
                // adapter is notified.
                setAllNoSelect();
                isedit = false;
                if (oneImageDelagate != null) {
                    oneImageDelagate.setEditMode(false);
                }
                if (threeImageDelagate != null) {
                    threeImageDelagate.setEditMode(isedit);
                }
                if (bigImageDelagate != null) {
                    bigImageDelagate.setEditMode(isedit);
                }
                adapter.notifyDataSetChanged();
                ll_delete.setVisibility(View.GONE);
                EventBusHelper.getInstance().post(EventBusMessage.MESSAGECTIVITYEDIT);
                break;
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

    // 下拉刷新
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshEvent) {
        // Resetting to page 1 makes getData send isAdd false, so a successful reply replaces the
        // list instead of appending to it.
        pageindex = 1;
        getData(pageSize, pageindex);
    }

    /**
     * The parameters shadow the fields, so this.pageindex is written only in the offline branch.
     */
    public void getData(int pageSize, int pageindex) {
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            LoadingDialog.dismiss();
            srl_article_list.finishRefresh();
            // onLoadMore has already moved the page forward, so an offline load-more moves it
            // back. Loading page 3 without a network sets pageindex back to 2, so the next attempt
            // asks for page 3 again.
            if (pageindex > 1) {
                this.pageindex = pageindex - 1;
                srv_article_list.loadMoreFinish(false, true);
            }
            ToastUtils.showToast(getTopActivity(), R.string.net_no_networks_found);
            return;
        }
        FavoritesListRequest request = new FavoritesListRequest(UserSession.getUserId() + "", pageSize + "", pageindex + "");
        // The second argument is true for any page after the first, and favoritesListSuccess
        // receives it as isAdd.
        presenter.getFavoritesList(request, pageindex > 1);
    }

    public void GetAticleShareInfo() {
        // The reply arrives in GetAticleShareInfoSuccess.
        GetArticleShareInfoRequest request = new GetArticleShareInfoRequest(UserSession.getUserId(), "1");
        presenter.getShareInfo(request);
    }

    public void Collect(List<String> listull) {
        // The server answers through userArticleFavoritesDealItemSuccess, which performs the local
        // removal.
        UserArticleFavoritesDealItemRequest request = new UserArticleFavoritesDealItemRequest(UserSession.getUserId() + "", listull);
        presenter.dealItem(request);
    }

    @Override
    public void GetAticleShareInfoSuccess(List<GetShareInfoResponse> response, String json) {
        // Only a non-empty reply is stored and cached, so an empty reply leaves the cache
        // unchanged and the next initShareInfo asks the server again.
        if (response != null && response.size() > 0) {
            shareInfoResponseList.addAll(response);
            AppLogger.putString("GetArticleShareInfo", json);
        }
    }

    @Override
    public void cancelLoading() {
        LoadingDialog.dismiss();
        // Called for both refresh and load-more requests, so it always stops the pull-to-refresh
        // spinner and closes any loading dialog.
        if (srl_article_list != null) {
            srl_article_list.finishRefresh();
        }
    }

    @Override
    public void showLoading(String msg) {
        LoadingDialog.show(getContext(), msg);
    }

    @Override
    public void msg(String msg) {
        ToastUtils.showToast(getContext(), msg);
    }

    @Override
    public void userArticleFavoritesDealItemSuccess(UserArticleFavoritesDealItemRequest response) {
        // The delete bar is hidden and the edit-state message posted before deleteSelect changes
        // the list.
        ll_delete.setVisibility(View.GONE);
        EventBusHelper.getInstance().post(EventBusMessage.MESSAGECTIVITYEDIT);
        deleteSelect();
    }

    @Override
    public void favoritesListSuccess(List<ArticleNewPageListResponse> response, boolean isAdd) {
        // The empty view is hidden first; the empty-reply branch below shows it again when the
        // first page is empty.
        emptyView.hide();
        if (response != null && response.size() > 0) {
            if (!isAdd) {
                data.clear();
            }
            data.addAll(response);
            adapter.notifyDataSetChanged();
            // A partial last page turns load-more off. For 23 rows with pageSize 10 the remainder
            // is 3, so no further page is requested. At 20 rows the remainder is 0, so another
            // load is allowed, and an empty reply to that load ends paging through the branch
            // below.
            int mod = data.size() % pageSize;
            if (mod > 0) {
                srv_article_list.loadMoreFinish(false, false);
            } else {
                srv_article_list.loadMoreFinish(false, true);
            }
        } else {
            // An empty appended page leaves existing rows visible and ends loading; an empty
            // first-page load clears the list and shows the empty view.
            if (!isAdd) {
                data.clear();
                adapter.notifyDataSetChanged();
                emptyView.showEmpty();
            } else {
                srv_article_list.loadMoreFinish(false, false);
            }
        }
    }

    @Override
    public void favoritesListError() {
        // With no rows the error view is shown, and its retry reloads the current page.
        if (data.size() <= 0) {
            emptyView.showError();
        } else {
            // Otherwise a failed load-more gives back its page number, for example 2 back to 1, so
            // the same page is requested again. A failed refresh stays at page 1.
            if (pageindex > 1) {
                pageindex -= 1;
            }
            srv_article_list.loadMoreFinish(false, true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(CommentEventBean event) {
        if (data.size() > 0 && event != null) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getArticleid().equals(event.getArticleId())) {
                    int commentNum = data.get(i).getCommentNum();
                    if (event.isAdd()) {
                        data.get(i).setCommentNum(commentNum + 1);
                    } else {
                        data.get(i).setCommentNum(commentNum - 1);
                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    break;
                }
            }
        }
    }

}
