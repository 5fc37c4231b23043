/*
 * Shows one pageable list of task packages whose kind is set by the SHOWTYPE argument, loading it
 * through TaskInfoPresenter, which reports back through the TaskInfoView methods here. initView
 * wires the views, adapter and listeners and then requests page 1. Pull-to-refresh and the empty
 * view's retry request page 1 again, and the load-more footer requests the next page. Success
 * callbacks replace or extend the data list that the adapter renders, tracking pageStart and the
 * server's pageIndicator between calls. Tapping a row, or a task id passed by the activity,
 * fetches that task's details into OfferTaskInfoDialog, and on the first tab a bus event marks a
 * task as started.
 */
package com.sky.sea.home.offertask;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.sea.adapter.BaseRecyclerAdapter;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.cashzine.R;
import com.sky.sea.kt.LiveDataConst;
import com.sky.sea.net.request.GetHomePageTaskInfoRequest;
import com.sky.sea.net.request.GetOwnWallTaskInfoRequest;
import com.sky.sea.net.response.GetHomePageTaskInfoResponse;
import com.sky.sea.net.response.GetOwnWallTaskInfoResponse;
import com.sky.sea.util.dialog.OfferTaskInfoDialog;
import com.sky.sea.util.AppUtils;
import com.sky.sea.util.ToastUtils;
import com.sky.sea.util.ClickThrottle;
import com.sky.sea.util.view.EmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import callback.TaskInfoApi;
import callback.TaskInfoView;

import livedata.LiveDataHolder;

import app.taskcenter.OfferTaskDelegate;

import app.presenter.TaskInfoPresenter;

import progress.ProgressDialogHelper;

import popup.config.PopupBuilder;

import app.network.AppInstallChecker;

public class OfferTaskFragment extends BaseFragment implements OnRefreshListener, TaskInfoView {
    @ViewInject(R.id.fl_article_list)
    public FrameLayout fl_content;
    @ViewInject(R.id.refreshLayout)
    public SmartRefreshLayout srl_article_list;
    @ViewInject(R.id.srv_article_list)
    public SwipeRecyclerView srv_article_list;
    private BaseRecyclerAdapter adapter;

    /**
     * Rows rendered by adapter. The adapter holds this same list, so it is changed in place and
     * never reassigned.
     */
    private List<GetOwnWallTaskInfoResponse> data = new ArrayList<>();
    /**
     * Number of rows requested per page.
     */
    private int pageSize = 50;
    /**
     * Last page merged into data. A load-more asks for pageStart + 1 and only a non-empty reply
     * advances it; after the first load-more, 1 becomes 2 and the next request asks for 3.
     */
    private int pageStart = 1;
    private int state;//0:可领取任务包 1:进行中任务包 2:已完成任务包
    private EmptyView emptyView;
    private TaskInfoApi presenter;
    /**
     * Cursor sent with every list request. It starts empty and is taken from the last row of the
     * newest non-empty reply.
     */
    private String pageIndicator = "";
    /**
     * Read only for the first tab.
     */
    private String mTaskID;

    @Override
    public View initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.frg_hot_article_layout, null);
        ViewUtils.inject(this, view);

        presenter = new TaskInfoPresenter(this);

        // A missing SHOWTYPE falls back to 0, which gives first-tab behaviour.
        state = getArguments().getInt(OfferTaskActivity.SHOWTYPE,0);

        if(state == 0){
            mTaskID = getArguments().getString(OfferTaskActivity.TASKID);
        }

        // The detail request is sent before the list request, without a progress dialog.
        if(!TextUtils.isEmpty(mTaskID)){
            loadTaskInfo(mTaskID, false);
        }

        // initListener sets a click listener on the adapter made in initAllView, so this order
        // must hold.
        initAllView();
        initListener();
        initData();
        initObserver();
        return view;
    }

    /**
     * A refresh always asks for page 1 but still sends the current pageIndicator.
     */
    private void getArticleist(boolean isLoadMore) {
        if (isLoadMore) {
            presenter.getOwnWallTaskInfo(new GetOwnWallTaskInfoRequest(pageStart + 1, pageSize,state,pageIndicator), true);
        } else {
            presenter.getOwnWallTaskInfo(new GetOwnWallTaskInfoRequest(1, pageSize,state,pageIndicator), false);
        }
    }

    private void initAllView() {

        // Starts in the loading state; tapping it retries the first page.
        emptyView = new EmptyView(getTopActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OfferTaskFragment.this.initData();
            }
        });
        emptyView.showLoading();
        fl_content.addView(emptyView.getView());

        srl_article_list.setOnRefreshListener(this);

        srl_article_list.setEnableOverScrollBounce(false);
        srl_article_list.setEnableOverScrollDrag(false);

        srv_article_list.setLayoutManager(new LinearLayoutManager(getTopActivity()));
        adapter = new BaseRecyclerAdapter<>(getTopActivity(), data);
        adapter.addItemViewDelegate(new OfferTaskDelegate(getTopActivity()));
        srv_article_list.setAdapter(adapter);
        srv_article_list.useDefaultLoadMore();

        // With change animations off, the notifyItemChanged from initObserver redraws the row
        // without a cross-fade.
        srv_article_list.setItemAnimator(new DefaultItemAnimator());
        ((SimpleItemAnimator) srv_article_list.getItemAnimator()).setSupportsChangeAnimations(false);

    }

    private void initData() {
        getArticleist(false);
    }


    private void initListener() {

        srv_article_list.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With no rows loaded there is nothing to continue, so the footer is closed
                // without a request.
                if (data != null && data.size() > 0) {
                    getArticleist(true);
                } else {
                    srv_article_list.loadMoreFinish(true, true);
                }

            }
        });

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Completed packages (state 2) do not open details. Repeated taps that
                // ClickThrottle reports are dropped before any request.
                if (state != 2) {
                    if (ClickThrottle.isRepeatedClick()) {
                        return;
                    }
                    loadTaskInfo(data.get(position).getTaskId(), true);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }


        });

    }

    private void initObserver() {
        // Only the first tab listens, and the observer is bound to this fragment's lifecycle.
        if (state == 0) {
            LiveDataHolder.LiveDataBus.getInstance().get(LiveDataConst.ChangTaskState).observe(this, (Object data) -> {
                if(data != null && data instanceof String){
                    if (this.data != null && this.data.size() > 0) {
                        for (int i = 0; i < this.data.size(); i++) {
                            // Finds a row that still has status 0 and whose id equals the posted
                            // String, sets it to 1 and redraws just that row.
                            if(this.data.get(i).getStatus() ==0 && !TextUtils.isEmpty(this.data.get(i).getTaskId()) && this.data.get(i).getTaskId().equals((String) data)){
                                this.data.get(i).setStatus(1);
                                if(adapter != null){
                                  adapter.notifyItemChanged(i);
                                  break;
                                }
                            }
                        }
                    }
                }

            });
        }
    }

    private void loadTaskInfo(String taskId, boolean isShowDia) {
        // A null presenter or an empty id sends nothing.
        if (presenter != null && !TextUtils.isEmpty(taskId)) {
            presenter.getHomePageTaskInfo(new GetHomePageTaskInfoRequest(taskId), isShowDia);
        }
    }

    /**
     * Left empty; the activity logs the screen view for each tab.
     */
    @Override
    public void sendScreenEvent() {

    }

    @Override
    public void showLoadingDia(String title) {
        ProgressDialogHelper.show(getContext(), title);
    }

    @Override
    public void cancelLoadingDia() {
        ProgressDialogHelper.dismiss();
        // Also ends the pull-to-refresh animation, so the spinner stops whenever the presenter
        // ends loading.
        if (srl_article_list != null) {
            srl_article_list.finishRefresh();
        }
    }

    @Override
    public void msg(String message) {
        ToastUtils.showLongMessage(getContext(), message);
    }

    @Override
    public void getHomePageTaskInfoSuccess(GetHomePageTaskInfoResponse response, String taskId) {
        // The reply can arrive after the activity is gone, and then no dialog is shown.
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }

        new PopupBuilder.DialogBuilder(mContext).applyTo(new OfferTaskInfoDialog(getTopActivity(), response, taskId)).show();
    }

    @Override
    public void getOwnWallTaskInfoSuccess(List<GetOwnWallTaskInfoResponse> response, boolean isLoadMore) {

        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }

        emptyView.hide();

        if (response != null && response.size() > 0) {
            // Taken before filtering, so the cursor follows the server's last row even if that row
            // is removed below.
            pageIndicator = response.get(response.size()-1).getPageIndicator();
            if(state == 0){
                // On the first tab, drops rows with a non-empty package name that is already
                // installed, unless their status is 1. The reply list itself is modified.
                Iterator<GetOwnWallTaskInfoResponse> iterator = response.iterator();
                while (iterator.hasNext()) {
                    GetOwnWallTaskInfoResponse item = iterator.next();
                    if (!TextUtils.isEmpty(item.getTaskPackageName()) && item.getStatus() != 1 && AppInstallChecker.isInstalled(getTopActivity(),item.getTaskPackageName())) {
                        iterator.remove();
                    }
                }
            }

            // With 50 rows shown and 20 kept, positionStart is 50 and rows 50 to 69 are inserted.
            // pageStart rises even when filtering left nothing.
            if (isLoadMore) {
                pageStart++;
                int positionStart = data.size();
                data.addAll(response);
                adapter.notifyItemRangeInserted(positionStart, data.size() - positionStart);
                adapter.notifyItemRangeChanged(positionStart, data.size() - positionStart);
            } else {
                pageStart = 1;
                data.clear();
                data.addAll(response);
                adapter.notifyDataSetChanged();
            }

            // A non-empty reply leaves load-more open, even when filtering removed every row.
            srv_article_list.loadMoreFinish(false, true);

            // Filtering can leave the list empty. The first tab, or any state other than 1 and 2,
            // uses the no-package text.
            if (data.size() == 0) {
                if (state == 1) {
                    emptyView.setNullState(AppUtils.getString(getTopActivity(), R.string.in_progress_package_shown_here));
                } else if (state == 2) {
                    emptyView.setNullState(AppUtils.getString(getTopActivity(), R.string.completed_package_shown_here));
                } else {
                    emptyView.setNullState(AppUtils.getString(getTopActivity(), R.string.there_no_package_present));
                }
            }

        } else {

            // An empty refresh page clears the list. An empty load-more page after loaded rows
            // means no more pages, and the rows already shown stay.
            if (!isLoadMore) {
                pageStart = 1;
                data.clear();
                adapter.notifyDataSetChanged();
            }
            // Rows can remain here only after a load-more, so the footer closes with its second
            // flag false.
            if (data.size() > 0) {
                srv_article_list.loadMoreFinish(false, false);
            } else {
                if (state == 1) {
                    emptyView.setNullState(AppUtils.getString(getTopActivity(), R.string.in_progress_package_shown_here));
                } else if (state == 2) {
                    emptyView.setNullState(AppUtils.getString(getTopActivity(), R.string.completed_package_shown_here));
                } else {
                    emptyView.setNullState(AppUtils.getString(getTopActivity(), R.string.there_no_package_present));
                }
                srv_article_list.loadMoreFinish(false, true);
            }

        }

    }

    @Override
    public void getOwnWallTaskInfoError() {

        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }

        // A failed request keeps any rows on screen and closes the footer. With no rows, the error
        // view replaces the list, and tapping it retries page 1.
        if (data.size() > 0) {
            emptyView.hide();
            srv_article_list.loadMoreFinish(false, false);
        } else {
            emptyView.showError();
            srv_article_list.loadMoreFinish(false, true);
        }

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads page 1, and the spinner stops in cancelLoadingDia.
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
