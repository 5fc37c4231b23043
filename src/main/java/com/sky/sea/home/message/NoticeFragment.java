/*
 * Shows a paged list of notices for the current user, using the articleid of the last loaded row
 * as the cursor and "0" for the first page. initView injects the views, creates the presenter,
 * builds the list and its listeners, then asks for the first page. The presenter answers through
 * the NoticeView callbacks, which change the shared data list that the adapter renders. Tapping an
 * unread notice asks the server to mark it read through markArticleRead, and its success marks the
 * row read. The tap then opens a target screen built from enterurl, or from showurl when enterurl
 * is empty.
 */
package com.sky.sea.home.message;

import app.dialog.LoadingDialog;

import app.taskcenter.NoticeListDelegate;

import app.session.UserSession;

import app.network.NetworkUtil;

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
import com.sky.sea.MainApplication;
import com.sky.sea.adapter.BaseRecyclerAdapter;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.cashzine.R;
import com.sky.sea.net.request.ArticleNoticleIsRead;
import com.sky.sea.net.request.NoticePageListRequest;
import com.sky.sea.net.response.NoticePageListResponse;
import com.sky.sea.util.AppUtils;
import com.sky.sea.util.JumpHelper;
import com.sky.sea.util.ToastUtils;
import com.sky.sea.util.view.EmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import app.presenter.NoticePresenter;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import callback.NoticeApi;
import callback.NoticeView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 消息提醒
 */
public class NoticeFragment extends BaseFragment implements OnRefreshListener, NoticeView {
    /**
     * The three view fields are filled by ViewUtils.inject in initView and are null until then.
     */
    @ViewInject(R.id.fl_notice_list)
    public FrameLayout fl_notice_list;
    @ViewInject(R.id.srl_notice_list)
    public SmartRefreshLayout srl_notice_list;
    @ViewInject(R.id.srv_notice_list)
    public SwipeRecyclerView srv_notice_list;

    /**
     * The adapter is built on this same list instance, so changes need an adapter notify call, and
     * the field must not be reassigned.
     */
    public List<NoticePageListResponse> data = new ArrayList<>();
    public int pageSize = 20;
    private BaseRecyclerAdapter<NoticePageListResponse> adapter;
    private boolean isFront;
    private EmptyView emptyView;
    private NoticeApi presenter;


    /**
     * 初始化view
     */
    private void initAllView() {
        // Clicking the empty or error view retries the first page.
        emptyView = new EmptyView(getTopActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData("0");
            }
        });
        emptyView.showLoading();
        fl_notice_list.addView(emptyView.getView());

        srl_notice_list.setOnRefreshListener(this);
        //关闭回弹效果
        srl_notice_list.setEnableOverScrollBounce(false);
        srl_notice_list.setEnableOverScrollDrag(false);
        srv_notice_list.setLayoutManager(new LinearLayoutManager(getContext()));
        ((SimpleItemAnimator) srv_notice_list.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new BaseRecyclerAdapter<>(getContext(), data);
        adapter.setHasStableIds(true);
        adapter.addItemViewDelegate(new NoticeListDelegate(getTopActivity()));
        srv_notice_list.setAdapter(adapter);
        srv_notice_list.useDefaultLoadMore();
        // The animator is replaced here, so the change-animation switch is applied again to the
        // new instance on the next line.
        srv_notice_list.setItemAnimator(new DefaultItemAnimator());
        ((SimpleItemAnimator) srv_notice_list.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * 初始化默认数据
     */
    private void initData() {
        getData("0");
    }

    public void getData(String articleid) {
        // articleid must not be null. "0" loads the first page and replaces the list, while any
        // other value is a load-more whose rows are appended. With no network nothing is
        // requested.
        if (!NetworkUtil.isNetworkAvailable(getTopActivity())) {
            ToastUtils.showLongToast(getTopActivity(), R.string.net_no_networks_found);
            return;
        }
        // 加载想要数据。
        presenter.getNoticePageList(new NoticePageListRequest(pageSize + "", articleid, UserSession.getUserId()), !articleid.equals("0"));
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        srv_notice_list.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With no rows, loadMoreFinish(true, true) closes the footer without a request.
                if (data != null && data.size() > 0) {
                    // 从服务器拿数据
                    getData(data.get(data.size() - 1).getArticleid());
                } else {
                    srv_notice_list.loadMoreFinish(true, true);
                }
            }
        });

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            /**
             * 点击公告条目，未读时标记已读，并跳转到对应页面
             * @param view
             * @param holder
             * @param position
             */
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("me_message_check"));
                NoticePageListResponse item = data.get(position);
                // An isread of "0" counts as unread. The row turns read only in
                // articleNoticleIsReadSuccess.
                if (null != item && null != item.getIsread() && "0".equals(item.getIsread())) {
                    commit(position, item.getArticleid());
                }

                if (null != item) {
                    // enterurl wins when it is non-empty. Otherwise showurl is used as it is, even
                    // if it is null or empty. Failures to start the intent are swallowed.
                    if (item.getEnterurl() != null && !item.getEnterurl().isEmpty()) {
                        try {
                            getTopActivity().startActivity(JumpHelper.resolveJumpIntent(getTopActivity(), item.getJumpto(), item.getEnterurl(), item.getExtra()));
                        } catch (Exception e) {
                        }
                    } else {
                        try {
                            getTopActivity().startActivity(JumpHelper.resolveJumpIntent(getTopActivity(), item.getJumpto(), item.getShowurl(), item.getExtra()));
                        } catch (Exception e) {
                        }
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Also ends the pull-to-refresh animation. The null check covers a call that arrives before
     * views are injected.
     */
    @Override
    public void cancelLoadingDia() {
        LoadingDialog.dismiss();
        if (srl_notice_list != null)
            srl_notice_list.finishRefresh();
    }

    @Override
    public void msg(String msg) {
        ToastUtils.showLongMessage(getContext(), msg);
    }

    @Override
    public void showLoadingDia(String msg) {
        LoadingDialog.show(getContext(), msg);
    }

    /**
     * The position is passed through the presenter and comes back in articleNoticleIsReadSuccess.
     * Without a network it only shows a toast.
     */
    public void commit(int position, String articleid) {
        if (!NetworkUtil.isNetworkAvailable(getTopActivity())) {
            ToastUtils.showLongToast(getTopActivity(), R.string.net_no_networks_found);
            return;
        }
        presenter.markArticleRead(new ArticleNoticleIsRead(UserSession.getUserId() + "", articleid), position);
    }

    @Override
    public View initView(LayoutInflater inflater) {
        isFront = true;
        // The order matters: views must be injected before initAllView uses them, and the
        // presenter must exist before initData calls getData.
        view = inflater.inflate(R.layout.frg_notice_layout, null);

        ViewUtils.inject(this, view);
        presenter = new NoticePresenter(this);
        initAllView();
        initListener();
        initData();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isFront = false;
    }

    /**
     * 下拉刷新后去在下拉刷新方法中调用调用这个方法
     *
     * @param refreshlayout
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        getData("0");
    }

    @Override
    public void onVisible() {
        super.onVisible();
    }

    //获取数据
    @Override
    public void getNoticePageListSuccess(List<NoticePageListResponse> data, boolean isLoadMore) {
        emptyView.hide();
        // The parameter data shadows the field, so this.data is the shown list. With pageSize 20,
        // a total of 35 gives 35 % 20 = 15, meaning no more pages, while a total of 40 gives 0 and
        // more may follow.
        if (data != null && data.size() > 0) {
            if (!isLoadMore) {
                this.data.clear();
            }
            this.data.addAll(data);
            adapter.notifyDataSetChanged();
            // 是否全部加载
            if (this.data.size() % pageSize > 0)
                srv_notice_list.loadMoreFinish(false, false);
            else
                srv_notice_list.loadMoreFinish(false, true);
        } else {
            // An empty page keeps the existing rows. With no rows, the null-state text is shown
            // only while the activity is alive.
            if (this.data.size() > 0) {
                srv_notice_list.loadMoreFinish(false, true);
            } else if (emptyView != null && getTopActivity() != null && !getTopActivity().isFinishing()) {
                emptyView.setNullState(AppUtils.getStringById(getTopActivity(), R.string.notice_displayed_here));
            }
        }
    }

    @Override
    public void getNoticePageListError() {
        // On error the loaded rows are kept. With none, the error view is shown, and clicking it
        // retries.
        if (data.size() > 0)
            srv_notice_list.loadMoreFinish(false, true);
        else {
            if (emptyView != null)
                emptyView.showError();
        }
    }

    //删除所有新消息后返回数据时触发
    public void emptyMessageInfoSuccess() {
        // Exceptions are swallowed, and a failure leaves the list unchanged.
        try {
            data.clear();
            adapter.notifyDataSetChanged();
            if (emptyView != null) {
                emptyView.setNullState(AppUtils.getStringById(getTopActivity(), R.string.notice_displayed_here));
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void articleNoticleIsReadSuccess(int postion) {
        try {
            // Only the upper bound is checked. A refresh in between can make postion refer to
            // another row.
            if (data.size() > postion) {
                data.get(postion).setIsread("1");
                adapter.notifyItemChanged(postion);
            }
        } catch (Exception ignore) {
        }
    }
}
