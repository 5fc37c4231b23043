/*
 * Shows the user's novel reading history as a paged list with pull-to-refresh, load-more and a
 * clear-all action. onCreate injects the views, sets up the list and title bar, adds listeners,
 * requests page one and registers the LiveDataBus observers. getListDate builds a
 * GetMyReadHistoryReq, and getDiscussList sends the reply to getDiscussListSuccess or
 * getDiscussListError; both edit the data list the adapter shows and keep pageIndex. Clearing
 * takes two events: the title's right text posts CleanNovelRead, whose observer opens a
 * CleanHistoryDialog, and the CleanNovelReadTODO observer calls emptyBrowseRecord to delete the
 * records on the server and empty the list.
 */
package com.sky.sea.home.history;

import app.dialog.CleanHistoryDialog;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.dialog.LoadingDialog;

import app.network.NetworkUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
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
import com.sky.sea.base.BaseActivity;
import com.sky.sea.cashzine.R;
import com.sky.sea.kt.LiveDataConst;
import com.sky.sea.net.DialogType;
import com.sky.sea.net.PostEngine;
import com.sky.sea.net.RtReqCallBack;
import com.sky.sea.net.request.DeleteNovelReadRecordReq;
import com.sky.sea.net.request.GetMyReadHistoryReq;
import com.sky.sea.util.AppUtils;
import com.sky.sea.util.ToastUtils;
import com.sky.sea.util.view.EmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import novel.ui.NovelItemDelegate;

import cynoZa.ApiClient;
import app.api.ApiResponse;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import livedata.LiveDataBus;

public class NovelHistoryActivity extends BaseActivity implements OnRefreshListener {
    @ViewInject(R.id.title_iv_left_image)
    public ImageView title_iv_left_image;
    @ViewInject(R.id.srl)
    public SmartRefreshLayout srl;

    @ViewInject(R.id.title_tv_right_text)
    public TextView title_tv_right_text;
    /**
     * The adapter is built on this same list instance, so it is always changed in place and the
     * adapter notified. It is a raw List, which is why the click handler checks instanceof
     * NovelBean before casting.
     */
    private List data = new ArrayList();

    @ViewInject(R.id.fl_novel_list)
    public FrameLayout fl_novel_list;
    @ViewInject(R.id.title_tv_title)
    public TextView title_tv_title;
    @ViewInject(R.id.srv_novel_list)
    public SwipeRecyclerView srv_novel_list;
    private EmptyView emptyView;
    private BaseRecyclerAdapter adapter;
    private int pageSize = 10;
    /**
     * Last page loaded successfully. Load-more asks for the next page but advances this only when
     * that page returns items, so a failed or empty load-more asks for the same page again.
     */
    private int pageIndex = 1;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.fragment_novel_his_listt_layout);
        ViewUtils.inject(this);
        initAllView();
        initListener();
        initData();
        initObserver();
    }
    private void initObserver() {
        LiveDataBus.EventHolder instance = LiveDataBus.INSTANCE;

        // The confirm dialog opens only when there is something to clear; with an empty list the
        // clear button does nothing.
        instance.getEvents().get(LiveDataConst.CleanNovelRead).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (data.size() > 0) {
                    new CleanHistoryDialog().showDialog(NovelHistoryActivity.this, DialogType.NOVEL);

                }

            }
        });
        // Also guarded by the list size, so no delete request is sent when nothing is shown.
        instance.getEvents().get(LiveDataConst.CleanNovelReadTODO).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (data.size() > 0) {
                    emptyBrowseRecord();
                }
            }
        });
    }
    private void emptyBrowseRecord() {
        // The loading dialog is shown before the network check, so the offline path must dismiss
        // it before returning.
        LoadingDialog.show(NovelHistoryActivity.this, AppUtils.getString(NovelHistoryActivity.this, R.string.loading));
        if (!NetworkUtil.isNetworkAvailable(NovelHistoryActivity.this)) {
            ToastUtils.showLongToast(this, R.string.net_no_networks_found);
            LoadingDialog.dismiss();
            return;
        }
        ApiClient.sendRequest(new DeleteNovelReadRecordReq(), new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException e, String s) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(ResponseInfo<String> info) {
                LoadingDialog.dismiss();
                ApiResponse parse = ApiResponse.parse(info.result);
                if (parse.getMsg() != null) {
                    // The message is read as "flag|text". The text is toasted only when the flag
                    // is "1" and a text part exists: "1|Done" shows "Done", while "0|Done" or a
                    // bare "Done" shows nothing.
                    String[] split = parse.getMsg().split("\\|");
                    if (split.length > 1) {
                        if ("1".equals(split[0])) {
                            ToastUtils.showLongMessage(NovelHistoryActivity.this, split[1] + "");
                        }
                    }
                }
                // Only code 1000 empties the local list and shows the empty-state text; any other
                // code leaves the list as it was.
                if (parse.getCode() == 1000) {
                    data.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    if (emptyView != null) {
                        emptyView.setNullState(AppUtils.getString(NovelHistoryActivity.this, R.string.read_novels_will_show_here));
                    }

                }
            }
        });

    }

    /**
     * A null list in a successful reply is handled as an error. done() is the only place the
     * pull-to-refresh spinner is stopped.
     */
    private void getDiscussList(GetMyReadHistoryReq request, boolean loadMore) {
        PostEngine.request(request, NovelHistoryActivity.this, new RtReqCallBack<List<NovelBean>>() {
            @Override
            public void onSuccess(List<NovelBean> info) {
                if (info != null) {
                    getDiscussListSuccess(info, loadMore);
                } else {
                    getDiscussListError();
                }
            }

            @Override
            public void done() {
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
     * Load-more asks for pageIndex + 1 without changing pageIndex. With pageIndex 2 and pageSize
     * 10 it requests page 3, and pageIndex becomes 3 only in getDiscussListSuccess.
     */
    private void getListDate(boolean isLoadMore) {
        if (isLoadMore) {
            getDiscussList(new GetMyReadHistoryReq((pageIndex + 1), pageSize), isLoadMore);
        } else {
            getDiscussList(new GetMyReadHistoryReq(pageIndex, pageSize), isLoadMore);

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Builds the intent that opens this screen; no extras are needed.
     */
    public static Intent getIntent(Context context) {
        Intent mIntent = new Intent(context, NovelHistoryActivity.class);
        return mIntent;
    }

    private void initAllView() {
        srl.setOnRefreshListener(this);
        srl.setEnableOverScrollBounce(false);
        srl.setEnableOverScrollDrag(false);
        // The empty view's retry callback reloads from page one. It shows its loading state until
        // the first reply arrives.
        emptyView = new EmptyView(this, v -> initData());
        emptyView.showLoading();
        fl_novel_list.addView(emptyView.getView());
        srv_novel_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseRecyclerAdapter(this, data);
        adapter.addItemViewDelegate(new NovelItemDelegate(mContext));
        srv_novel_list.setAdapter(adapter);
        // Adds the library's default load-more footer; its state is set through loadMoreFinish and
        // loadMoreError below.
        srv_novel_list.useDefaultLoadMore();
        srv_novel_list.setItemAnimator(new DefaultItemAnimator());
        ((SimpleItemAnimator) srv_novel_list.getItemAnimator()).setSupportsChangeAnimations(false);
        title_iv_left_image.setVisibility(View.VISIBLE);
        title_iv_left_image.setImageResource(R.drawable.back);
        title_tv_right_text.setVisibility(View.VISIBLE);
        title_tv_right_text.setText(R.string.empty);
        title_tv_title.setVisibility(View.VISIBLE);
        title_tv_title.setText(R.string.readhistory);

    }

    /**
     * Resets to page one and requests it. Used on creation, by pull-to-refresh and by the empty
     * view's retry.
     */
    private void initData() {
        pageIndex = 1;
        getListDate(false);
    }

    /**
     * 根据bookId跳到书籍详情页
     *
     * @param movieListBean
     */
    private void goPreviewBookDetailActivity(NovelBean movieListBean) {
        // Opens the detail screen, passing the novel id under the extra key "novelId".
        Intent intent = new Intent(mContext, PreviewBookDetailActivity.class);
        intent.putExtra("novelId", movieListBean.getNovelId());
        startActivity(intent);
    }

    private void initListener() {
        title_iv_left_image.setOnClickListener(v -> {
            finish();
        });

        title_tv_right_text.setOnClickListener(v -> {
            // Only posts the event; the CleanNovelRead observer decides whether a dialog opens.
            LiveDataBus.INSTANCE.getEvents().get(LiveDataConst.CleanNovelRead).postValue(null);
        });
        srv_novel_list.setLoadMoreListener(() -> {
            // With no items there is no next page to ask for, so the footer is closed instead of
            // sending a request for page 2.
            if (data != null && data.size() > 0) {
                getListDate(true);
            } else {
                srv_novel_list.loadMoreFinish(true, true);
            }
        });

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Adapter positions count the SwipeRecyclerView header rows, so they are
                // subtracted. With one header, position 3 maps to data index 2. The size check
                // then rejects indexes past the end of the list.
                int headerCount = srv_novel_list.getHeaderCount();
                int datePosition = position - headerCount;
                if (data.size() > datePosition) {
                    //过滤列表头
                    if (data.get(datePosition) instanceof NovelBean) {
                        if (data.size() > datePosition) {
                            if (datePosition < 0) {
                                datePosition = 0;
                                if (!(data.get(datePosition) instanceof NovelBean)) {
                                    return;
                                }
                            }
                            NovelBean entity = (NovelBean) data.get(datePosition);
                            goPreviewBookDetailActivity(entity);
                        }

                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;

            }
        });
    }

    /**
     * With items already shown, they stay visible and the footer shows the error text. With none,
     * the empty view shows its error state, whose retry calls initData.
     */
    public void getDiscussListError() {
        if (data.size() > 0) {
            emptyView.hide();
            srv_novel_list.loadMoreError(1, getString(R.string.display_reading_days_only));
        } else {
            emptyView.showError();
            srv_novel_list.loadMoreFinish(false, true);
        }
    }


    /**
     * A first-page reply replaces the list and sets pageIndex to 1; a load-more reply appends and
     * advances pageIndex. An empty reply on load-more shows the footer error text while keeping
     * the items. An empty first page with no items shows the empty-state message.
     */
    public void getDiscussListSuccess(List<NovelBean> movieListBeans, boolean isLoadMore) {
        if (movieListBeans != null) {
            emptyView.hide();
            if (movieListBeans != null && movieListBeans.size() > 0) {
                if (!isLoadMore) {
                    pageIndex = 1;
                    data.clear();
                    data.addAll(movieListBeans);
                    adapter.notifyDataSetChanged();
                } else {
                    pageIndex = pageIndex + 1;
                    int start = data.size();
                    data.addAll(movieListBeans);
                    // With 10 items and a page of 10 more, start is 10 and rows 10 to 19 are
                    // reported as inserted.
                    adapter.notifyItemRangeInserted(start, data.size() - start);
                    adapter.notifyItemRangeChanged(start, data.size() - start);
                }
                // Reports the list as not empty with more data, so the footer keeps offering the
                // next page.
                srv_novel_list.loadMoreFinish(false, true);
            } else {
                if (data.size() > 0) {
                    if (isLoadMore) {
                        srv_novel_list.loadMoreError(1, getString(R.string.display_reading_days_only));
                    } else {
                        srv_novel_list.loadMoreFinish(false, true);
                    }
                } else {
                    emptyView.setNullState(AppUtils.getString(NovelHistoryActivity.this, R.string.read_novels_will_show_here));
                    srv_novel_list.loadMoreFinish(false, true);
                }
            }
        } else {
            emptyView.hide();
            if (data.size() > 0) {
                if (isLoadMore) {
                    srv_novel_list.loadMoreError(1, getString(R.string.display_reading_days_only));
                } else {
                    srv_novel_list.loadMoreFinish(false, true);
                }
            } else {
                emptyView.setNullState(AppUtils.getString(NovelHistoryActivity.this, R.string.read_novels_will_show_here));
                srv_novel_list.loadMoreFinish(false, true);
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Pull-to-refresh always restarts from page one; getDiscussList's done() stops the
        // spinner.
        initData();
    }
}
