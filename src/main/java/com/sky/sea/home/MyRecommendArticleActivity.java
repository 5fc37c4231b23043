/*
 * Shows a paged, pull-to-refresh list of the current user's recommended articles and lets the user
 * open entries or toggle their recommendation. onCreate injects the views and builds the
 * presenter, then sets up the empty view, list and adapter before the listeners and the first page
 * request; setListener needs the adapter that initAllView creates, so that order matters. Requests
 * go through getArticleList to the presenter, which answers through the RecommendArticleView
 * callbacks here. Those callbacks edit the shared data list that the adapter renders and switch
 * between the list, empty and error states.
 */
package com.sky.sea.home;

import core.ui.common.title.TitleBar;
import app.dialog.LoadingDialog;
import app.module.ui.presenter.recommend.RecommendPresenter;
import core.module.main.presenter.recommend.RecommendArticleView;
import core.module.main.presenter.RecommendPresenterImpl;
import core.module.main.adapter.delegate.RecommendArticleDelegate;
import app.session.UserSession;
import com.sky.sea.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.sea.adapter.BaseRecyclerAdapter;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.article.ArticleInfoActivity;
import com.sky.sea.home.main.MainActivity;
import com.sky.sea.net.request.GetMyRecommendArticleListRequest;
import com.sky.sea.net.response.GetMyRecommendArticleListResponse;
import com.sky.sea.net.response.SaveRecommendArticleResponse;
import com.sky.sea.util.view.EmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;

public class MyRecommendArticleActivity extends BaseActivity implements RecommendArticleView, OnRefreshListener, View.OnClickListener {
    @ViewInject(R.id.rl_inviter)
    public RelativeLayout rl_inviter;

    @Override
    @OnClick({R.id.ll_inviter})
    public void onClick(View v) {
        // Opens MainActivity on its invite-and-task tab, passing "0" as the extra argument.
        if (v.getId() == R.id.ll_inviter)
            startActivity(MainActivity.getIntent(this, MainActivity.TABInviteAndTask, "0"));
    }

    private BaseRecyclerAdapter adapter;
    /**
     * The adapter is built on this same list instance, so changes are made in place with clear and
     * addAll and followed by a notify call rather than by assigning a new list.
     */
    private ArrayList<GetMyRecommendArticleListResponse.ItemBean> data = new ArrayList<>();

    @ViewInject(R.id.fl_article_list)
    public FrameLayout fl_article_list;

    private EmptyView emptyView;

    @ViewInject(R.id.srv_article_list)
    public SwipeRecyclerView srv_article_list;

    @ViewInject(R.id.refreshLayout)
    public SmartRefreshLayout srl_article_list;

    private RecommendPresenter presenter;

    /**
     * 分页查询pageIndex
     */
    private int pageSize = 10;
    /**
     * Pages start at 1. A refresh resets the page to 1 and each load-more increments it before the
     * request, so a refresh followed by two load-mores asks for pages 1, 2 and 3.
     */
    private int pageIndex = 1;

    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, MyRecommendArticleActivity.class);
        return intent;
    }

    private GetMyRecommendArticleListResponse recommendArticleListResponse;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frg_layout_recommend_list);
        ViewUtils.inject(this);
        presenter = new RecommendPresenterImpl(this);
        // The inviter row in the shared layout is hidden on this screen.
        rl_inviter.setVisibility(View.GONE);
        initAllView();
        initTitle();
        setListener();
        initDate();
    }

    /**
     * 初始化View
     */
    private void initAllView() {
        // The empty view's retry action reloads from page 1.
        emptyView = new EmptyView(this, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initDate();
            }
        });
        // 初始化列表为空UI
        emptyView.init();
        // The empty view is placed inside the list's frame, and the list callbacks below show or
        // hide it.
        fl_article_list.addView(emptyView.getView());
        // 下拉刷新
        srl_article_list.setOnRefreshListener(this);
        srl_article_list.setEnableOverScrollBounce(false);
        srl_article_list.setEnableOverScrollDrag(false);

        srv_article_list.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) srv_article_list.getItemAnimator()).setSupportsChangeAnimations(false);

        adapter = new BaseRecyclerAdapter<>(this, data);
        adapter.setHasStableIds(true);
        // The delegate is given the presenter; the save and cancel success callbacks below receive
        // the position of the row to update.
        adapter.addItemViewDelegate(new RecommendArticleDelegate(this, presenter));

        srv_article_list.setAdapter(adapter);
        srv_article_list.useDefaultLoadMore();
        srv_article_list.setItemAnimator(new DefaultItemAnimator());
    }


    private void initDate() {
        getArticleList(false);
    }


    private void initTitle() {
        TitleBar titleBar = new TitleBar(this);
        titleBar.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.backView.setImageResource(R.drawable.back);
        titleBar.backView.setVisibility(View.VISIBLE);
        titleBar.titleView.setText(R.string.my_discover);
        titleBar.rightView.setVisibility(View.GONE);
    }

    private void setListener() {
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The tapped position indexes data directly, and its article id and recommend flag
                // go to the detail screen.
                startActivity(ArticleInfoActivity.getIntent(MyRecommendArticleActivity.this,
                        data.get(position).getArticleId(),
                        data.get(position).getRecommendFlag()));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        srv_article_list.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With no rows loaded, a load-more shows the empty state instead of requesting the
                // next page.
                if (data.size() > 0)
                    getArticleList(true);
                else
                    emptyView.showEmpty();
            }
        });

    }

    /**
     * Both branches send the page index and page size as strings; only the way pageIndex is set
     * differs.
     */
    private void getArticleList(boolean isLoadMore) {
        if (isLoadMore) {
            pageIndex++;
            presenter.getMyRecommendArticleList(new GetMyRecommendArticleListRequest(pageIndex + "", pageSize + ""), isLoadMore);
        } else {
            pageIndex = 1;
            presenter.getMyRecommendArticleList(new GetMyRecommendArticleListRequest(pageIndex + "", pageSize + ""), isLoadMore);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshEvent) {
        getArticleList(false);
    }

    @Override
    public void showLoading(String msg) {
        LoadingDialog.show(this, msg);
    }

    @Override
    public void cancelLoading() {
        LoadingDialog.dismiss();
        // Also stops the pull-to-refresh indicator, so a refresh ends when the presenter finishes
        // loading.
        if (srl_article_list != null)
            srl_article_list.finishRefresh();
    }

    @Override
    public void msg(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    public void saveRecommendArticleSuccess(SaveRecommendArticleResponse response, int position) {
        // The position may no longer exist if a refresh shrank the list before this callback
        // arrived, so out-of-range positions are ignored.
        if (data.size() > position) {
            String nickname = UserSession.getUserInfo(this).getNickname() + ",";
            data.get(position).setIsRecommend(1);
            data.get(position).setRecommendId(response.getrecommendId());
            // Prepends the user's nickname and a comma, so the names "A" become "Me,A".
            data.get(position).setNickNames(nickname + data.get(position).getNickNames());
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void cancelMyRecommendArticleSuccess(int position) {
        if (data.size() > position) {
            String nickname = UserSession.getUserInfo(this).getNickname() + ",";
            String nickname2 = "," + UserSession.getUserInfo(this).getNickname();
            data.get(position).setIsRecommend(0);
            data.get(position).setRecommendId("");
            // The user's name is removed in one of three forms: "Me," at the start or middle of
            // the list, ",Me" at the end, or the bare name when it is the only entry. For example,
            // "Me,A" becomes "A", "A,Me" becomes "A", and "Me" becomes "".
            if (data.get(position).getNickNames().contains(nickname)) {
                data.get(position).setNickNames(data.get(position).getNickNames().replace(nickname, ""));
            } else if (data.get(position).getNickNames().contains(nickname2)) {
                data.get(position).setNickNames(data.get(position).getNickNames().replace(nickname2, ""));
            } else {
                data.get(position).setNickNames(data.get(position).getNickNames().replace(UserSession.getUserInfo(this).getNickname(), ""));
            }
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void getMyRecommendArticleListSuccess(GetMyRecommendArticleListResponse response, boolean isLoadMore) {
        if (null != response) {
            this.recommendArticleListResponse = response;
            // A load-more appends its page. loadMoreFinish takes dataEmpty and hasMore flags, so
            // (false, true) keeps further loading enabled.
            if (isLoadMore) {
                if (null != response.getList() && response.getList().size() > 0) {
                    emptyView.hide();
                    data.addAll(response.getList());
                    adapter.notifyDataSetChanged();
                    srv_article_list.loadMoreFinish(false, true);
                } else {
                    if (data.size() > 0) {
                        // An empty page after existing rows sets hasMore to false, which stops
                        // further load-more requests.
                        srv_article_list.loadMoreFinish(false, false);
                    } else {
                        // With no rows at all, the empty state is shown instead.
                        emptyView.showEmpty();
                    }
                }
            } else {
                // A fresh load replaces every row. A null page list leaves data empty, which then
                // shows the empty state; load-more is re-enabled either way.
                emptyView.hide();
                data.clear();
                if (null != response.getList())
                    data.addAll(response.getList());
                adapter.notifyDataSetChanged();
                srv_article_list.loadMoreFinish(false, true);
                if (data.size() <= 0) {
                    emptyView.showEmpty();
                }
            }
        } else {
            // A null response is handled like an error: rows already shown are kept and load-more
            // stays enabled.
            if (data.size() > 0) {
                srv_article_list.loadMoreFinish(false, true);
            } else {
                emptyView.showError();
            }
        }
    }

    @Override
    public void getMyRecommendArticleListError() {
        // On failure the loaded rows are kept. Only an empty list switches to the error view,
        // whose retry reloads page 1.
        if (data.size() > 0) {
            srv_article_list.loadMoreFinish(false, true);
        } else {
            emptyView.showError();
        }
    }


}
