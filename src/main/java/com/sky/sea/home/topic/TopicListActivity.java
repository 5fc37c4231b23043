/*
 * Shows the topics the user follows in a pull-to-refresh list, loaded through TopicListPresenter
 * and drawn by a single AttentionTopicDelegate. initData is the only load path and is called at
 * start, on pull refresh, on empty-view retry and whenever SaveAttentionTopic is posted on the
 * LiveData bus. Results come back through the TopicListView callbacks: a non-empty list replaces
 * the data, an empty or null one shows the empty state, and an error shows the error state.
 * cancelLoading also ends the refresh animation.
 */
package com.sky.sea.home.topic;

import core.ui.common.title.TitleBar;
import app.dialog.LoadingDialog;
import livedata.LiveDataBus;
import core.module.feature.presenter.contract.TopicListView;
import core.module.feature.presenter.TopicListPresenter;
import core.module.feature.adapter.article.AttentionTopicDelegate;
import core.app.main.util.ClickFilter;
import com.sky.sea.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.sea.MainApplication;
import com.sky.sea.adapter.BaseRecyclerAdapter;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.cashzine.R;
import com.sky.sea.kt.LiveDataConst;
import com.sky.sea.net.request.GetAttentionTopicListRequest;
import com.sky.sea.net.response.GetAttentionTopicListResponse;
import com.sky.sea.util.view.EmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我关注的主题列表
 */
public class TopicListActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, TopicListView {

    private TitleBar title;
    private EmptyView emptyView;

    @ViewInject(R.id.fl_topic_list)
    public FrameLayout fl_special_list;
    @ViewInject(R.id.srl)
    public SmartRefreshLayout srl;
    @ViewInject(R.id.srv_list)
    public SwipeRecyclerView srv_list;

    private BaseRecyclerAdapter adapter;
    /**
     * Backing list given to the adapter; it is replaced in place on success, and item clicks index
     * into it by adapter position.
     */
    private List<GetAttentionTopicListResponse> data = new ArrayList<>();

    private TopicListPresenter presenter;

    public static Intent getIntent(Context context) {
        return new Intent(context, TopicListActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_list_layout);
        ViewUtils.inject(this);
        presenter = new TopicListPresenter(this);
        initTitle();
        // Must run before initListener, which sets the click listener on the adapter created here.
        initAllView();
        initListener();
        initData();
        initObserver();
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        title = new TitleBar(this);
        title.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title.backView.setImageResource(R.drawable.back);
        title.backView.setVisibility(View.VISIBLE);
        title.rightView.setVisibility(View.VISIBLE);
        title.titleView.setText(R.string.my_following);
    }

    /**
     * 初始化界面显示
     */
    private void initAllView() {
        // A tap on the empty or error view reloads the list.
        emptyView = new EmptyView(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
        emptyView.init();
        fl_special_list.addView(emptyView.getView());
        // Over-scroll bounce and drag are turned off so only a real pull starts onRefresh.
        srl.setEnableOverScrollBounce(false);
        srl.setEnableOverScrollDrag(false);
        srl.setOnRefreshListener(this);
        srv_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseRecyclerAdapter<>(this, data);
        adapter.addItemViewDelegate(new AttentionTopicDelegate(this));
        srv_list.setAdapter(adapter);
        srv_list.setItemAnimator(new DefaultItemAnimator());
        ((SimpleItemAnimator) srv_list.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        presenter.getAttentionTopicList(new GetAttentionTopicListRequest());
    }

    private void initListener() {
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Opens topic details with an empty title; only the topic id comes from the tapped
                // row.
                startActivity(TopicInfoActivity.getIntent(TopicListActivity.this, data.get(position).getTopicId(), ""));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    private void initObserver() {
        // Any post on this key reloads the list; the observer is tied to this activity's
        // lifecycle.
        LiveDataBus.Companion.getInstance().with(LiveDataConst.SaveAttentionTopic).observe(this, o -> onSaveAttentionTopic(o));
    }

    @Override
    @OnClick({})
    public void onClick(View v) {
        //避免快速点击
        if (ClickFilter.isFastClick(v.getId(), 500L)) {
            return;
        }
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (MainApplication.getInstance() != null) {
            MainApplication.getInstance()
                    .getDefaultFirebaseAnalytics()
                    .logEvent("screen_view",
                            MainApplication.getScreenBundle("My_focus_page",
                                    this.getClass().getSimpleName()));
        }
    }

    @Override
    public void msg(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void showLoading(String str) {
        LoadingDialog.show(this, str);
    }

    @Override
    public void cancelLoading() {
        LoadingDialog.dismiss();
        // The pull-refresh indicator is ended whenever the presenter finishes a load, since that
        // is when it calls this method.
        srl.finishRefresh();
    }

    @Override
    public void getAttentionTopicListSuccess(List<GetAttentionTopicListResponse> value) {
        // Null or empty results show the empty state and leave the previously shown rows in data.
        if (null == value || value.size() <= 0) {
            emptyView.showEmpty();
        } else {
            emptyView.showContent();
            data.clear();
            data.addAll(value);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getAttentionTopicListError() {
        emptyView.showError();
    }

    private void onSaveAttentionTopic(Object o) {
        initData();
    }
}
