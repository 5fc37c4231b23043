/*
 * Shows the user's novel reading history as a paged list with pull-to-refresh, load-more,
 * tap-to-open details and clearing the whole history. initView wires the views, then loads page 1
 * through PostEngine, and each response goes to getDiscussListSuccess or getDiscussListError.
 * Those two methods update the shared data list, the adapter, the empty/error view and the
 * load-more footer. Clearing takes two steps through LiveDataBus: one event opens a confirmation
 * dialog, and a second event posts the delete request. The list is then emptied only when the
 * server answers with code 1000.
 */
package com.sky.sea.home.history;

import app.dialog.LoadingDialog;
import livedata.LiveDataBus;
import app.dialog.CleanHistoryDialog;
import com.sky.sea.util.ToastUtils;
import com.app.common.util.ResUtils;
import app.common.core.net.ApiResult;
import core.app.main.data.HttpRequestHelper;
import novel.ui.NovelItemDelegate;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import network.NetworkUtils;

import android.content.Intent;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.novel.bean.NovelBean;
import com.sky.novel.page.novelDetail.PreviewBookDetailActivity;
import com.sky.sea.adapter.BaseRecyclerAdapter;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.cashzine.R;
import com.sky.sea.kt.LiveDataConst;
import com.sky.sea.net.DialogType;
import com.sky.sea.net.PostEngine;
import com.sky.sea.net.RtReqCallBack;
import com.sky.sea.net.request.DeleteNovelReadRecordReq;
import com.sky.sea.net.request.GetMyReadHistoryReq;
import com.sky.sea.util.view.EmptyView;
import com.sky.sea.util.view.GuideBookHistoryView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 观看小说记录
 */
public class NovelHistoryFragment extends BaseFragment implements OnRefreshListener {
    @ViewInject(R.id.srv_novel_list)
    public SwipeRecyclerView srv_novel_list;

    @ViewInject(R.id.fl_novel_list)
    public FrameLayout fl_novel_list;

    @ViewInject(R.id.srl)
    public SmartRefreshLayout srl;

    @ViewInject(R.id.gtv_book_history_guide)
    private GuideBookHistoryView gtv_book_history_guide;

    private EmptyView emptyView;

    /**
     * Number of records requested per page; every history request is sent with this value.
     */
    private int pageSize = 10;

    /**
     * Last page shown so far. It is reset to 1 on refresh and advanced only after a load-more
     * returns items, so a failed or empty load-more asks for the same next page again.
     */
    private int pageIndex = 1;

    private BaseRecyclerAdapter adapter;

    /**
     * Backing list for the adapter, also read by the click, clear and error handlers to decide
     * what to do. It holds the loaded NovelBean items in display order.
     */
    private List data = new ArrayList();


    @Override
    public View initView(LayoutInflater inflater) {
        // The order of the calls below matters: views must be injected before use, and initAllView
        // creates the adapter that initListener attaches its click listener to.
        View view = inflater.inflate(R.layout.fragment_novel_listt_layout, null);
        this.view = view;

        ViewUtils.inject(this, view);
        initAllView();
        initListener();
        initData();
        initObserver();
        return view;
    }

    @Override
    public void sendScreenEvent() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts from page 1; the spinner is stopped in the request's done
        // callback.
        initData();
    }

    /**
     * 重试加载页面
     */
    private void retryLoad(View view) {
        // The view argument is ignored, and a retry from the error view reloads from page 1.
        initData();
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // With nothing loaded yet there is no next page to ask for, so the footer is closed
        // without a request.
        if (data != null && data.size() > 0) {
            getListDate(true);
        } else {
            srv_novel_list.loadMoreFinish(true, true);
        }
    }

    /**
     * 点击清除浏览记录
     */
    private void showCleanRecordDialog(Object msg) {
        // The confirm dialog only opens when there is history to clear; its confirmation is
        // expected to come back as the CleanNovelReadTODO event observed in initObserver.
        if (data.size() > 0) {
            new CleanHistoryDialog().showDialog(getTopActivity(), DialogType.NOVEL);
        }
    }

    /**
     * 关闭引导界面
     */
    private void hideGuideView(View view) {
        gtv_book_history_guide.setVisibility(View.GONE);
    }

    /**
     * 执行 清除浏览记录
     *
     */
    private void emptyBrowseRecord() {
        // The loading dialog is shown first and dismissed on every exit path: no network, failure
        // and success.
        LoadingDialog.show(getTopActivity(), ResUtils.getString(getTopActivity(), com.sky.sea.cashzine.R.string.loading));
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils.showRes(getTopActivity(), R.string.net_no_networks_found);
            LoadingDialog.dismiss();
            return;
        }

        HttpRequestHelper.post(new DeleteNovelReadRecordReq(), new RequestCallBack<String>() {
            public void onFailure(HttpException e, String s) {
                LoadingDialog.dismiss();
            }

            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDialog.dismiss();

                ApiResult result = ApiResult.parse(responseInfo.result);
                if (result.getMessage() != null) {
                    // The message is read as "flag|text", and the text is shown only when the flag
                    // is "1"; for example "1|Cleared" shows a "Cleared" toast, while a message
                    // with no '|' shows nothing.
                    String[] strings = result.getMessage().split("\\|");
                    if (strings.length > 1) {
                        if ("1".equals(strings[0])) {
                            ToastUtils.showText(getTopActivity(), "" + strings[1]);
                        }
                    }
                }

                // Only code 1000 clears the local list and switches to the empty state; any other
                // code leaves the list as it was.
                if (result.getCode() == 1000) {
                    data.clear();
                    if (null != adapter) {
                        adapter.notifyDataSetChanged();
                    }
                    if (emptyView != null) {
                        emptyView.setNullState(ResUtils.getString(getTopActivity(), R.string.read_novels_will_show_here));
                    }
                }
            }
        });
    }

    /**
     * A null list in a successful response is treated the same as a failure.
     */
    private void getDiscussList(GetMyReadHistoryReq req, boolean isLoadMore) {
        PostEngine.request(req, getContext(), new RtReqCallBack<List<NovelBean>>() {
            @Override
            public void onSuccess(List<NovelBean> novelBeans) {
                if (novelBeans != null) {
                    getDiscussListSuccess(novelBeans, isLoadMore);
                } else {
                    getDiscussListError();
                }
            }

            @Override
            public void done() {
                // The null check covers a response that arrives after the view fields are gone.
                if (null != srl) {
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

    private void getListDate(boolean isLoadMore) {
        if (isLoadMore) {
            // Load-more asks for the page after the last one shown, for example page 3 when
            // pageIndex is 2; pageIndex itself is only advanced in getDiscussListSuccess.
            getDiscussList(new GetMyReadHistoryReq(pageIndex + 1, pageSize), isLoadMore);
        } else {
            getDiscussList(new GetMyReadHistoryReq(pageIndex, pageSize), isLoadMore);
        }
    }

    /**
     * 跳转到书籍详情
     */
    private void goPreviewBookDetailActivity(NovelBean novelBean) {
        Intent intent = new Intent(mContext, PreviewBookDetailActivity.class);
        intent.putExtra("novelId", novelBean.getNovelId());
        startActivity(intent);
    }

    private void initAllView() {
        srl.setOnRefreshListener(this);
        srl.setEnableOverScrollBounce(false);
        srl.setEnableOverScrollDrag(false);
        // The empty view shows a loading state until the first response, and its retry action
        // reloads page 1.
        emptyView = new EmptyView(getTopActivity(), view -> retryLoad(view));
        emptyView.showLoading();
        fl_novel_list.addView(emptyView.getView());
        srv_novel_list.setLayoutManager(new LinearLayoutManager(getTopActivity()));
        adapter = new BaseRecyclerAdapter(getTopActivity(), data);
        adapter.addItemViewDelegate(new NovelItemDelegate(mContext));
        srv_novel_list.setAdapter(adapter);
        // Enables the library's built-in load-more footer, which calls loadMore when it is
        // reached.
        srv_novel_list.useDefaultLoadMore();

        //取消 item 刷新时的默认变更动画
        srv_novel_list.setItemAnimator(new DefaultItemAnimator());
        ((SimpleItemAnimator) srv_novel_list.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    private void initData() {
        // Resetting here means a refresh after several load-mores asks for page 1 again.
        pageIndex = 1;
        getListDate(false);
    }

    private void initListener() {
        gtv_book_history_guide.setLeftListener(view -> hideGuideView(view));
        srv_novel_list.setLoadMoreListener(() -> loadMore());
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Adapter positions count header rows, so they are shifted to data indexes; with
                // one header, position 3 maps to data index 2.
                position = position - srv_novel_list.getHeaderCount();
                if (data.size() > position) {
                    if (data.get(position) instanceof NovelBean) {
                        if (data.size() > position) {
                            if (position < 0) {
                                position = 0;
                                if (!(data.get(0) instanceof NovelBean)) {
                                    return;
                                }
                            }
                            NovelBean novelBean = (NovelBean) data.get(position);
                            goPreviewBookDetailActivity(novelBean);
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

    private void initObserver() {
        LiveDataBus.Bus companion = LiveDataBus.Companion;
        // Both subscriptions are bound to this fragment's lifecycle, so events are delivered only
        // while it is active.
        companion.getInstance().with(LiveDataConst.CleanNovelRead)
                .observe(this, o -> showCleanRecordDialog(o));
        //执行清除浏览记录
        companion.getInstance().with(LiveDataConst.CleanNovelReadTODO)
                .observe(this, o -> handleCleanRecordTodo(o));
    }

    private void handleCleanRecordTodo(Object o) {
        // A delete request is sent only if there is something loaded to clear.
        if (data.size() > 0) {
            emptyBrowseRecord();
        }
    }

    public void getDiscussListError() {
        // When items are already shown they stay visible after a failed request, and the footer is
        // closed with its second argument false. Only an empty list falls back to the error view
        // with its retry.
        if (data.size() > 0) {
            emptyView.hide();
            srv_novel_list.loadMoreFinish(false, false);
        } else {
            emptyView.showError();
            srv_novel_list.loadMoreFinish(false, true);
        }
    }

    public void getDiscussListSuccess(List<NovelBean> novelBeans, boolean isLoadMore) {
        if (novelBeans != null) {
            emptyView.hide();
            // A refresh replaces the whole list. A load-more appends to it and reports only the
            // new range: with 10 items shown and 10 returned, size is 10 and positions 10 to 19
            // are inserted.
            if (novelBeans != null && novelBeans.size() > 0) {
                int size = 0;
                if (!isLoadMore) {
                    pageIndex = 1;
                    data.clear();
                    data.addAll(novelBeans);
                    adapter.notifyDataSetChanged();
                } else {
                    pageIndex = pageIndex + 1;
                    size = data.size();
                    data.addAll(novelBeans);
                    adapter.notifyItemRangeInserted(size, data.size() - size);
                    adapter.notifyItemRangeChanged(size, data.size() - size);
                }
                // A non-empty page always leaves the footer able to load again, even if it
                // returned fewer than pageSize items.
                srv_novel_list.loadMoreFinish(false, true);
            } else {
                // An empty page after a load-more closes the footer with false as its second
                // argument. An empty first page with nothing shown falls through to the "nothing
                // read yet" empty state.
                if (data.size() > 0) {
                    if (isLoadMore) {
                        srv_novel_list.loadMoreFinish(false, false);
                    } else {
                        srv_novel_list.loadMoreFinish(false, true);
                    }
                } else {
                    emptyView.setNullState(ResUtils.getString(getTopActivity(), R.string.read_novels_will_show_here));
                    srv_novel_list.loadMoreFinish(false, true);
                }
            }
        } else {
            // The null-list branch repeats the empty-page handling above.
            emptyView.hide();
            if (data.size() > 0) {
                if (isLoadMore) {
                    srv_novel_list.loadMoreFinish(false, false);
                } else {
                    srv_novel_list.loadMoreFinish(false, true);
                }
            } else {
                emptyView.setNullState(ResUtils.getString(getTopActivity(), R.string.read_novels_will_show_here));
                srv_novel_list.loadMoreFinish(false, true);
            }
        }
    }
}
