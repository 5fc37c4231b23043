/*
 * Shows the user's lucky-turntable prize records as a paged list with pull-to-refresh and
 * load-more. Requests go through LuckyTurntablePresenter, which reports back through the
 * LuckyTurntableView callbacks here with the response and its page index. A first load or a
 * refresh asks for page 1 with an empty time cursor; load-more asks for pageIndex + 1 with
 * lastTime, the timestamp of the last record received. The data list is shared with the adapter,
 * so it is changed in place and the adapter is notified, never replaced. An EmptyView overlay
 * shows loading, empty or hidden depending on whether data holds records.
 */
package com.sky.sea.home.lottery;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.dialog.LoadingDialog;

import app.taskcenter.LuckRecordDelegate;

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
import com.sky.sea.cashzine.R;
import com.sky.sea.net.request.GetLuckyturntableListRequest;
import com.sky.sea.net.response.GetLuckyturntableListResponse;
import com.sky.sea.util.ToastUtils;
import com.sky.sea.util.view.EmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.presenter.LuckyTurntablePresenter;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import callback.LuckyTurntableView;
import callback.LuckyTurntableContract;

/**
 * 用户奖品列表界面Fragment
 */
public class UserPrizesFragment extends BaseFragment implements OnRefreshListener, LuckyTurntableView {
    @ViewInject(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @ViewInject(R.id.fl_comment_list)
    public FrameLayout fl_comment_list;
    @ViewInject(R.id.srv_comment_list)
    public SwipeRecyclerView srv_comment_list;

    private EmptyView emptyView;
    private LuckyTurntableContract presenter;
    private BaseRecyclerAdapter adapter;

    /**
     * Sent unchanged with every request.
     */
    private int pageSize = 10;
    /**
     * Last page index confirmed by a success callback; load-more asks for the page after it.
     */
    private int pageIndex = 1;
    /**
     * Time cursor for load-more; page-1 requests always send an empty string instead.
     */
    private String lastTime = "";

    /**
     * The adapter holds this same list, so every change must be followed by an adapter notify
     * call.
     */
    private List data = new ArrayList();

    @Override
    public View initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.frg_my_comment_layout, null);
        ViewUtils.inject(this, view);
        // The presenter must exist before initData, which sends the first request.
        presenter = new LuckyTurntablePresenter(this);
        initAllView();
        initListener();
        initData();
        return view;
    }

    /**
     * 初始化View视图
     */
    private void initAllView() {
        // Tapping the empty view retries from page 1.
        emptyView = new EmptyView(getTopActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
        emptyView.showLoading();
        fl_comment_list.addView(emptyView.getView());
        refreshLayout.setEnableOverScrollBounce(false);//内容超过一屏顶部是否回弹
        refreshLayout.setEnableOverScrollDrag(false);//是否启用越界拖动（仿苹果效果）
        refreshLayout.setOnRefreshListener(this);
        //设置RecyclerView布局方式，这里使用LinearLayout布局
        srv_comment_list.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is built over the shared data list.
        adapter = new BaseRecyclerAdapter<>(getContext(), data);
        adapter.addItemViewDelegate(new LuckRecordDelegate(getTopActivity()));
        srv_comment_list.setAdapter(adapter);
        srv_comment_list.useDefaultLoadMore();
        // Change animations are switched off on the next line, so rows rebound by
        // notifyItemRangeChanged after a page append are redrawn without a cross-fade.
        srv_comment_list.setItemAnimator(new DefaultItemAnimator());
        ((SimpleItemAnimator) srv_comment_list.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        getChatList(false);
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        srv_comment_list.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more only runs once at least one record is shown; otherwise it is closed at
                // once as having no data.
                if (data.size() > 0) {
                    getChatList(true);
                } else {
                    srv_comment_list.loadMoreFinish(true, true);
                }
            }
        });
    }

    /**
     * 获取抽奖记录列表数据
     */
    private void getChatList(boolean isMore){
        // Example: after page 1 loads, pageIndex is 1, so load-more asks for page 2 with lastTime
        // from page 1's last record.
        if (isMore){
            presenter.getLuckyturntableList(new GetLuckyturntableListRequest(lastTime, pageSize, (pageIndex + 1)));
        } else {
            presenter.getLuckyturntableList(new GetLuckyturntableListRequest("", pageSize, 1));
        }
    }

    @Override
    public void sendScreenEvent() {

    }

    @Override
    public void msg(String msg) {
        ToastUtils.showLongMessage(getContext(), msg);
    }

    @Override
    public void showLoadingDia(String msg) {
        LoadingDialog.show(getContext(), msg);
    }

    @Override
    public void cancelLoadingDia() {
        LoadingDialog.dismiss();
        // The pull-to-refresh indicator is stopped only here, so the presenter must call this
        // after each request ends.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getChatList(false);
    }

    @Override
    public void getLuckyturntableListSuccess(GetLuckyturntableListResponse getLuckyturntableListResponse, int pageIndex) {
        // Callbacks arriving after the host activity is destroyed are dropped, since the views no
        // longer belong to a live screen.
        if (getActivity() != null && !getActivity().isDestroyed()) {
            if (getLuckyturntableListResponse != null) {
                // The stored index follows the page reported by the callback, not the one
                // requested.
                this.pageIndex = pageIndex;
                if (getLuckyturntableListResponse.getRecordList() != null && getLuckyturntableListResponse.getRecordList().size() > 0) {
                    // Advances the cursor to the timestamp of the last record in this page.
                    lastTime = getLuckyturntableListResponse.getRecordList().get(getLuckyturntableListResponse.getRecordList().size() - 1).getTimeStamp();
                    // Page 1 replaces the list; later pages append, e.g. 10 rows plus 10 more
                    // gives startRow 10 and a range of 10 inserted and rebound rows.
                    if (this.pageIndex == 1) {
                        data.clear();
                        data.addAll(getLuckyturntableListResponse.getRecordList());
                        adapter.notifyDataSetChanged();
                    } else {
                        int startRow = data.size();
                        data.addAll(getLuckyturntableListResponse.getRecordList());
                        adapter.notifyItemRangeInserted(startRow, (data.size() - startRow));
                        adapter.notifyItemRangeChanged(startRow, data.size() - startRow);
                    }
                    if (data.size() > 0) {
                        emptyView.hide();
                    } else {
                        emptyView.showEmpty();
                    }
                    // Records arrived, so the list is marked as having data and as possibly having
                    // more.
                    srv_comment_list.loadMoreFinish(false, true);
                } else {
                    // An empty page with rows already shown ends load-more for good; with no rows
                    // the empty view is shown instead.
                    if (data.size() > 0) {
                        emptyView.hide();
                        srv_comment_list.loadMoreFinish(false, false);
                    } else {
                        emptyView.showEmpty();
                        srv_comment_list.loadMoreFinish(false, true);
                    }
                }
            } else {
                // A null response is handled like an empty page.
                if (data.size() > 0) {
                    emptyView.hide();
                    srv_comment_list.loadMoreFinish(false, false);
                } else {
                    emptyView.showEmpty();
                    srv_comment_list.loadMoreFinish(false, true);
                }
            }
        }
    }

    @Override
    public void getLuckyturntableListError() {
        // An error leaves pageIndex and lastTime unchanged, so the next load-more retries the same
        // page.
        if (getActivity() != null && !getActivity().isDestroyed()) {
            if (data.size() > 0) {
                emptyView.hide();
                srv_comment_list.loadMoreFinish(false, false);
            } else {
                emptyView.showEmpty();
                srv_comment_list.loadMoreFinish(false, true);
            }
        }
    }
}
