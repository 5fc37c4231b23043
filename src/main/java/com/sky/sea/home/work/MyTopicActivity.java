/*
 * Shows a paged list of the chat-room topics the user has joined, with pull-to-refresh, load-more,
 * an empty state and an "all read" title action. onCreate injects the views, builds the title bar,
 * list and adapter, then asks the presenter for page 1. The presenter reports back through
 * getMyChatRoomListSuccess or getMyChatRoomListError, which append to the list the adapter shows,
 * set the load-more footer and show or hide the title action. pageIndex and lastPageData are the
 * paging state: load-more advances them and pull-to-refresh resets them.
 */
package com.sky.sea.home.work;

import core.ui.common.title.TitleBar;
import app.dialog.LoadingDialog;
import common.module.feature.presenter.MyTopicPresenterImpl;
import common.module.feature.presenter.contract.MyTopicPresenter;
import common.module.feature.presenter.contract.MyTopicView;
import common.module.feature.adapter.delegate.MyTopicItemDelegate;
import com.common.core.util.ToastUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.sky.sea.MainApplication;
import com.sky.sea.adapter.BaseRecyclerAdapter;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.article.ArticleInfoActivity;
import com.sky.sea.net.request.DealMessageRedDotRequest;
import com.sky.sea.net.request.GetMyChatRoomListRequest;
import com.sky.sea.net.response.GetMyChatRoomListItem;
import com.sky.sea.net.response.GetMyChatRoomListResponse;
import com.sky.sea.util.view.EmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我参与的话题
 */
public class MyTopicActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, MyTopicView {

    private static final String TAG = "MyTopicActivity";

    @ViewInject(R.id.srl_article_list)
    public SwipeRefreshLayout srl_article_list;

    @ViewInject(R.id.fl_article_list)
    public FrameLayout fl_content;

    private EmptyView emptyView;

    @ViewInject(R.id.srv_article_list)
    public SwipeRecyclerView srv_article_list;

    /**
     * The same list instance is handed to the adapter in initAllView, so it is only ever cleared
     * or appended to and then the adapter is notified; reassigning it would detach the adapter
     * from the data.
     */
    private List<GetMyChatRoomListItem> data = new ArrayList<>();

    private BaseRecyclerAdapter adapter;

    /**
     * Paging cursor sent with every request: it starts at "0", is reset to "0" on refresh and is
     * replaced only by non-empty values from a response.
     */
    private String lastPageData = "0";

    /**
     * One-based page number, advanced before each load-more request and stepped back when that
     * request fails.
     */
    private int pageIndex = 1;

    private boolean canLoadMore = true;

    private Context mContext;

    private MyTopicPresenter presenter;

    private TitleBar title;

    /**
     * Builds an explicit intent for this screen with no extras.
     */
    public static Intent getIntent(Context mContext){
        Intent intent = new Intent(mContext, MyTopicActivity.class);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_topic_layout);
        // Must follow setContentView so the @ViewInject fields resolve. initAllView must also run
        // before initListener, because initListener sets a click listener on the adapter that
        // initAllView creates.
        ViewUtils.inject(this);
        mContext = this;
        presenter = new MyTopicPresenterImpl(this);
        initTitle();
        initAllView();
        initListener();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The application instance is checked before the screen-view event is logged.
        if (MainApplication.getInstance() != null) {
            MainApplication.getInstance().getDefaultFirebaseAnalytics()
                    .logEvent("screen_view", MainApplication.getScreenBundle(
                            "My_topic_page", getClass().getSimpleName()));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取列表分页数据
     * @param isLoadMore 是否为加载下一页
     */
    private void getArticleist(boolean isLoadMore){
        // A load-more first advances the page, so after page 1 the next request asks for page 2. A
        // refresh keeps whatever pageIndex the caller set.
        if (isLoadMore) {
            if (!canLoadMore) {
                return;
            } else {
                pageIndex++;
            }
        }
        presenter.getMyChatRoomList(new GetMyChatRoomListRequest("" + pageIndex, lastPageData), isLoadMore);
    }

    @Override
    public void showLoading(String text) {
        LoadingDialog.show(this, text);
    }

    @Override
    public void cancelLoading() {
        LoadingDialog.cancel();
        // Also stops the swipe spinner that initData or a pull gesture started.
        if (srl_article_list != null) {
            srl_article_list.setRefreshing(false);
        }
    }

    @Override
    public void msg(String msg) {
        ToastUtil.showMessage(MyTopicActivity.this, msg);
    }

    @Override
    public void onRefresh() {
        // Resets paging and clears the shown rows before page 1 is requested again, so the fresh
        // results are not appended to stale ones.
        pageIndex = 1;
        lastPageData = "0";
        if (data != null && data.size() > 0) {
            data.clear();
            adapter.notifyDataSetChanged();
        }
        // Resets the footer to not-empty, has-more, so load-more works again after an earlier
        // end-of-list.
        srv_article_list.loadMoreFinish (false, true);
        getArticleist(false);
    }

    @Override
    public void getMyChatRoomListSuccess(GetMyChatRoomListResponse response, boolean isLoadMore) {
        // An empty or missing cursor leaves the previous one in place.
        if (response != null && !TextUtils.isEmpty(response.getLastPageData())) {
            lastPageData = response.getLastPageData();
        }
        if (response != null && response.getData() != null && response.getData().size() > 0) {
            emptyView.hide();
            data.addAll(response.getData());
            adapter.notifyDataSetChanged();
            // A page of fewer than 10 items is treated as the last page. For example, 7 items sets
            // hasMore to false, while 10 keeps load-more enabled.
            if (response.getData().size() < 10) {
                srv_article_list.loadMoreFinish(false, false);
            } else {
                srv_article_list.loadMoreFinish(false, true);
            }
        } else if (data.size() <= 0) {
            emptyView.setNullState(getString(R.string.your_joined_topic_show));
            srv_article_list.loadMoreFinish(true, false);
        } else {
            srv_article_list.loadMoreFinish(true, false);
        }
        // The "all read" action is visible only while at least one row is listed.
        if (data.size() > 0) {
            title.tvRight.setVisibility(View.VISIBLE);
        } else {
            title.tvRight.setVisibility(View.GONE);
        }
    }

    @Override
    public void getMyChatRoomListError() {
        ToastUtil.showResource(this, R.string.net_request_failure);
        // Steps back the page a failed load-more advanced. For example, if page 3 fails, pageIndex
        // returns to 2 and the next load-more asks for 3 again. The guard keeps it at 1 or more.
        // Both branches leave hasMore true so the user can retry.
        if (data.size() > 0) {
            if (pageIndex > 1) {
                pageIndex--;
            }
            srv_article_list.loadMoreFinish(false, true);
        } else {
            emptyView.setNullState(getString(R.string.your_joined_topic_show));
            srv_article_list.loadMoreFinish(false, true);
        }
    }

    @Override
    public void dealMessageRedDotSuccess() {
        // Clears unread counts locally after the server call succeeds, and redraws only if at
        // least one count changed.
        if (data != null && data.size() > 0) {
            boolean isNeedRefresh = false;
            for (GetMyChatRoomListItem item : data) {
                if (item.getUnreadNum() > 0) {
                    isNeedRefresh = true;
                    item.setUnreadNum(0);
                }
            }
            if (isNeedRefresh) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        title = new TitleBar(this);
        title.tvTitle.setText(R.string.my_topic);

        //左边设置为返回按钮
        title.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title.ivLeft.setImageResource(R.drawable.back);
        title.ivLeft.setVisibility(View.VISIBLE);

        // Hidden until a successful response leaves the list non-empty.
        title.tvRight.setVisibility(View.GONE);
        title.tvRight.setText(R.string.all_read);
        title.tvRight.setTextColor(ContextCompat.getColor(this, R.color.red_e60033));
        title.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.dealMessageRedDot(new DealMessageRedDotRequest());
            }
        });
    }

    /**
     * Shows the refresh spinner and requests with the current paging state. The empty view's retry
     * button also calls it.
     */
    private void initData() {
        if (srl_article_list != null) {
            srl_article_list.setRefreshing(true);
        }
        getArticleist(false);
    }

    private void initListener() {
        srv_article_list.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With no rows, the footer is marked finished instead of requesting a next page.
                if (data.size() > 0) {
                    getArticleist(true);
                } else {
                    srv_article_list.loadMoreFinish(true, true);
                }
            }
        });

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes data directly, because the adapter is backed by that same
                // list.
                startActivity(ArticleInfoActivity.getIntentIsShowChat(mContext, data.get(position).getItemId(), data.get(position).getRecommendFlag()));
                // Opening a topic clears its unread count locally and redraws only that row.
                if (data.get(position).getUnreadNum() > 0) {
                    data.get(position).setUnreadNum(0);
                    adapter.notifyItemChanged(position);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    private void initAllView(){
        emptyView = new EmptyView(MyTopicActivity.this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
        emptyView.initView();
        fl_content.addView(emptyView.getView());
        // Kept hidden until setNullState is called on an empty result or a failure.
        emptyView.setVisible(false);

        srl_article_list.setColorSchemeColors(ContextCompat.getColor(MainApplication.getInstance(),
                    R.color.color_red_ff6464), ContextCompat.getColor(MainApplication.getInstance(),
                    R.color.color_green_8ec31f), ContextCompat.getColor(MainApplication.getInstance(),
                    R.color.color_black_646f7f), ContextCompat.getColor(MainApplication.getInstance(),
                    R.color.color_blue_4562e9));
        srl_article_list.setOnRefreshListener(this);

        srv_article_list.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) srv_article_list.getItemAnimator()).setSupportsChangeAnimations(false);

        adapter = new BaseRecyclerAdapter<>(this, data);
        adapter.addItemViewDelegate(new MyTopicItemDelegate(this));
        srv_article_list.setAdapter(adapter);
        // Attaches the library's default load-more footer, which the loadMoreFinish calls above
        // then update.
        srv_article_list.useDefaultLoadMore();
    }
}
