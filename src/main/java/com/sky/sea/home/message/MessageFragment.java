/*
 * Shows the current user's messages as a paged list, using the messageid of the last loaded row as
 * the cursor and "0" for the first page. initView injects the views, creates the presenter, builds
 * the list and its listeners, then asks for the first page. The presenter answers through the
 * MessageView callbacks, which change the shared data list that the adapter renders. Tapping an
 * unread row asks the server to mark it read and then opens its target screen. A MESSAGEALLDELETE
 * event on the event bus sends a clear-all request, and its success empties the list.
 */
package com.sky.sea.home.message;

import app.taskcenter.MessageListDelegate;

import app.session.UserSession;

import app.network.NetworkUtil;

import app.dialog.LoadingDialog;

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
import com.sky.sea.adapter.BaseRecyclerAdapter;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.cashzine.R;
import com.sky.sea.net.request.EmptyMessageInfoRequest;
import com.sky.sea.net.request.MessageListRequest;
import com.sky.sea.net.request.UpdateMessageInfoRequest;
import com.sky.sea.net.response.MessageListResponse;
import com.sky.sea.util.AppUtils;
import com.sky.sea.util.JumpHelper;
import com.sky.sea.util.ToastUtils;
import com.sky.sea.util.view.EmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;

import app.presenter.MessagePresenter;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import callback.MessageView;
import callback.MessageContract;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息提醒
 */
public class MessageFragment extends BaseFragment implements OnRefreshListener, MessageView {
    /**
     * The three view fields are filled by ViewUtils.inject in initView and are null until then.
     */
    @ViewInject(R.id.fl_message_list)
    public FrameLayout fl_message_list;
    @ViewInject(R.id.srl_message_list)
    public SmartRefreshLayout srl_message_list;
    @ViewInject(R.id.srv_message_list)
    public SwipeRecyclerView srv_message_list;

    /**
     * The adapter is built on this same list instance, so every change must be followed by an
     * adapter notify call, and the field must not be reassigned.
     */
    public List<MessageListResponse> data = new ArrayList<>();
    /**
     * Used both as the page size sent to the server and in the end-of-list check in
     * getMessageListSuccess.
     */
    public int pageSize = 20;
    private BaseRecyclerAdapter<MessageListResponse> adapter;
    private boolean isFront;
    private EmptyView emptyView;
    private MessageContract presenter;

    private void initAllView() {
        // Clicking the empty or error view retries the first page.
        emptyView = new EmptyView(getTopActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData("0");
            }
        });
        // The loading state stays until the first list callback hides it or replaces it.
        emptyView.showLoading();
        fl_message_list.addView(emptyView.getView());

        srl_message_list.setOnRefreshListener(this);
        //关闭回弹效果
        srl_message_list.setEnableOverScrollBounce(false);
        srl_message_list.setEnableOverScrollDrag(false);
        srv_message_list.setLayoutManager(new LinearLayoutManager(getContext()));
        ((SimpleItemAnimator) srv_message_list.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new BaseRecyclerAdapter<>(getContext(), data);
        adapter.setHasStableIds(true);
        adapter.addItemViewDelegate(new MessageListDelegate(getTopActivity()));
        srv_message_list.setAdapter(adapter);
        srv_message_list.useDefaultLoadMore();
        // The animator is replaced here, so the change-animation switch is applied again to the
        // new instance on the next line.
        srv_message_list.setItemAnimator(new DefaultItemAnimator());
        ((SimpleItemAnimator) srv_message_list.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * 初始化默认数据
     */
    private void initData() {
        getData("0");
    }


    /**
     * 初始化监听
     */
    private void initListener() {
        srv_message_list.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The cursor is the messageid of the last row. With no rows, loadMoreFinish(true,
                // true) reports the data as empty and stops the footer without a request.
                if (data != null && data.size() > 0) {
                    // 从服务器拿数据
                    getData(data.get(data.size() - 1).getMessageid());
                } else {
                    srv_message_list.loadMoreFinish(true, true);
                }
            }
        });

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            /**
             * 点击消息条目，未读时标记已读，并跳转到对应页面
             * @param view
             * @param holder
             * @param position
             */
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("me_message_check"));
                // The adapter position is used directly as an index into data.
                MessageListResponse item = data.get(position);
                // An isread of "0" counts as unread. The row only turns read later, in
                // updateMessageInfoSuccess, after the server accepts the request.
                if (null != item && null != item.getIsread() && "0".equals(item.getIsread())) {
                    commit(position, item.getMessageid());
                }

                if (null != item) {
                    // Jump type "20" has no target screen, so the tap only marks the item read; a
                    // null jump type falls through to the guarded jump below.
                    if ("20".equals(item.getJumpto())) {
                        return;
                    }
                    // Any failure to resolve or start the intent is swallowed, so the tap then
                    // does nothing visible.
                    try {
                        getTopActivity().startActivity(JumpHelper.resolveJumpIntent(getTopActivity(), item.getJumpto(), item.getJumpurl(), item.getExtra()));
                    } catch (Exception e) {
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
        if (srl_message_list != null)
            srl_message_list.finishRefresh();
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
     * The position travels through the presenter and comes back in updateMessageInfoSuccess, so
     * the right row is updated. Without a network it only shows a toast, and the item stays
     * unread.
     */
    public void commit(int position, String messageid) {
        if (!NetworkUtil.isNetworkAvailable(getTopActivity())) {
            ToastUtils.showLongToast(getTopActivity(), R.string.net_no_networks_found);
            return;
        }
        presenter.updateMessageInfo(new UpdateMessageInfoRequest(UserSession.getUserId() + "", messageid), position);
    }

    public void commitAllReaded() {
        if (!NetworkUtil.isNetworkAvailable(getTopActivity())) {
            ToastUtils.showLongToast(getTopActivity(), R.string.net_no_networks_found);
            return;
        }
        // On success the presenter calls emptyMessageInfoSuccess, which clears every loaded row.
        presenter.emptyMessageInfo(new EmptyMessageInfoRequest(UserSession.getUserId() + ""));
    }

    /**
     * 从服务器请求消息列表，messageId 为 "0" 时加载第一页
     */
    public void getData(String messageId) {
        // With no network the presenter is never called, so none of the list callbacks run for
        // this request.
        if (!NetworkUtil.isNetworkAvailable(getTopActivity())) {
            ToastUtils.showLongToast(getTopActivity(), R.string.net_no_networks_found);
            return;
        }

        // 加载想要数据。
        presenter.getMessageList(new MessageListRequest(UserSession.getUserId() + "", "0", pageSize + "", messageId), !messageId.equals("0"));
    }

    public int getDataSize() {
        return data.size();
    }

    @Override
    public View initView(LayoutInflater inflater) {
        // The order matters: views must be injected before initAllView uses them, and the
        // presenter must exist before initData calls getData.
        isFront = true;
        view = inflater.inflate(R.layout.frg_message_layout, null);
        // This registration is paired with the unregister call in onDestroy.
        EventBusHelper.getInstance().register(this);
        ViewUtils.inject(this, view);

        presenter = new MessagePresenter(this);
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
        EventBusHelper.getInstance().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(EventBusMessage eventBusMessage) {
        // Only MESSAGEALLDELETE is acted on; other events are ignored.
        switch (eventBusMessage) {
            case MESSAGEALLDELETE:
                commitAllReaded();
                break;
            default:
                break;
        }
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

    @Override
    public void getMessageListSuccess(List<MessageListResponse> listResponses, boolean isLoadMore) {
        // A page that is not a load-more clears the old rows before the new ones are appended. The
        // end check uses the total count: with pageSize 20, 35 rows gives 35 % 20 = 15, so there
        // is no more, while 40 rows gives 0 and more may follow.
        emptyView.hide();
        if (listResponses != null && listResponses.size() > 0) {
            if (!isLoadMore) {
                data.clear();
            }
            data.addAll(listResponses);
            adapter.notifyDataSetChanged();
            // 是否全部加载
            if (data.size() % pageSize > 0)
                srv_message_list.loadMoreFinish(false, false);
            else
                srv_message_list.loadMoreFinish(false, true);
        } else {
            // An empty page keeps the existing rows and only closes the footer. With no rows at
            // all, the null-state text is shown, but only while the activity is alive.
            if (data.size() > 0) {
                srv_message_list.loadMoreFinish(false, true);
            } else if (emptyView != null && getTopActivity() != null && !getTopActivity().isFinishing()) {
                emptyView.setNullState(AppUtils.getStringById(getTopActivity(), R.string.message_displayed_here));
            }
        }

    }

    @Override
    public void getMessageListError() {
        // On error the loaded rows are kept. With none, the error view is shown, and clicking it
        // retries the first page.
        if (data.size() > 0)
            srv_message_list.loadMoreFinish(false, true);
        else {
            if (emptyView != null)
                emptyView.showError();
        }
    }

    @Override
    public void emptyMessageInfoSuccess() {
        // Exceptions here are swallowed, so a failure leaves the list as it was.
        try {
            data.clear();
            adapter.notifyDataSetChanged();
            if (emptyView != null) {
                emptyView.setNullState(AppUtils.getStringById(getTopActivity(), R.string.message_displayed_here));
            }
        } catch (Exception e) {
        }
    }

    //标记已读成功后触发
    @Override
    public void updateMessageInfoSuccess(int position) {
        try {
            // Only the upper bound is checked. A refresh between the request and its reply can
            // leave position pointing at a different row.
            if (data.size() > position) {
                data.get(position).setIsread("1");
                adapter.notifyItemChanged(position);
            }
        } catch (Exception e) {
        }
    }
}
