/*
 * Shows a paged, pull-to-refresh list of hot articles, requesting pages through a
 * HotArticlePresenter and taking results back through the HotArticleView callbacks below. onCreate
 * builds the presenter, fills share info from a cached preference string or a network request,
 * sets up views and listeners, then asks for the first page. Each page request carries pageSize,
 * pageIndex and the id of the last loaded article. Successes append to the data list behind the
 * adapter, and failures step pageIndex back. Comment events from the event bus change a listed
 * article's comment count in place, between register in onCreate and unregister in onDestroy.
 */
package com.sky.sea.home.work;

import app.dialog.LoadingDialog;
import core.ui.common.title.TitleBar;
import core.module.main.presenter.HotArticlePresenterImpl;
import com.app.common.presenter.HotArticlePresenter;
import core.module.main.presenter.contract.HotArticleView;
import com.app.common.adapter.article.ArticleItemDelegate;
import app.session.UserSession;
import core.app.main.util.ArticleNavigator;
import com.sky.sea.util.ToastUtils;

import storage.prefs.local.impl.AppLogger;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.sky.sea.net.CommentEventBean;
import com.sky.sea.net.request.ArticleListHotRequest;
import com.sky.sea.net.request.GetArticleShareInfoRequest;
import com.sky.sea.net.response.ArticleListResponse;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.sky.sea.net.response.GetShareInfoResponse;
import com.sky.sea.util.view.EmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class HotArticleActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, HotArticleView {

    private TitleBar title;
    @ViewInject(R.id.fl_article_list)
    public FrameLayout fl_content;
    @ViewInject(R.id.srl_article_list)
    public SwipeRefreshLayout srl_article_list;
    @ViewInject(R.id.srv_article_list)
    public SwipeRecyclerView srv_article_list;

    /**
     * Rows shown by the list; handed to the adapter in initAllView, and each change made here is
     * followed by an adapter notify call.
     */
    private List<ArticleNewPageListResponse> data = new ArrayList<>();

    /**
     * Handed to ArticleItemDelegate and filled either from the cached preference in initShareInfo
     * or from GetAticleShareInfoSuccess.
     */
    private List<GetShareInfoResponse> shareInfoResponseList = new ArrayList<>();

    /**
     * pageIndex starts at 1, is raised only by load-more, is reset to 1 by onRefresh and is
     * lowered by getArticleListError while above 1.
     */
    private int pageSize = 10, pageIndex = 1;
    private boolean canLoadMore = true;

    private BaseRecyclerAdapter adapter;

    private EmptyView emptyView;

    // Id of the last loaded article, sent as the paging cursor
    private String pagearticleid = "";


    private Activity mContext;

    private HotArticlePresenter presenter;

    private void GetAticleShareInfo() {
        presenter.getArticleShareInfo(new GetArticleShareInfoRequest(UserSession.getUserId(), "1"));
    }

    /**
     * A load-more call raises pageIndex before sending, so after the first page it sends pageSize
     * "10", pageIndex "2" and the id of the last article loaded so far; a non-more call sends the
     * current pageIndex unchanged.
     */
    private void getArticleist(boolean isMore) {
        if (isMore) {
            if (!canLoadMore) {
                return;
            }
            pageIndex++;
        }

        presenter.getArticleList(new ArticleListHotRequest(pageSize + "", pageIndex + "", "android", pagearticleid), isMore);
    }

    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, HotArticleActivity.class);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_article);
        ViewUtils.inject(this);
        // Needed for onMoonEvent to receive comment events; paired with the unregister in
        // onDestroy.
        EventBusHelper.getDefault().register(this);
        mContext = this;
        presenter = new HotArticlePresenterImpl(this);

        // Runs after the presenter exists, since it may call the presenter, and before
        // initAllView, so cached share entries are already in the list when the item delegate is
        // built.
        initShareInfo();

        initTitle();

        initAllView();

        initListener();

        // Last, because it uses the refresh layout and the presenter callbacks touch the adapter
        // and empty view built above.
        initData();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.getDefault().unregister(this);
    }

    private void initTitle() {
        title = new TitleBar(this);
        title.titleView.setText(R.string.hot_article_title);
        title.leftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title.leftIcon.setImageResource(R.drawable.back);
        title.leftIcon.setVisibility(View.VISIBLE);
        title.rightView.setVisibility(View.GONE);
    }

    private void initAllView() {
        // Tapping the empty view reloads through initData, which works as a retry after an empty
        // or failed load.
        emptyView = new EmptyView(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
        emptyView.init();
        fl_content.addView(emptyView.getView());
        emptyView.setVisible(false);

        srl_article_list.setColorSchemeColors(ContextCompat.getColor(MainApplication.getInstance(), R.color.color_red_ff6464),
                ContextCompat.getColor(MainApplication.getInstance(), R.color.color_green_8ec31f),
                ContextCompat.getColor(MainApplication.getInstance(), R.color.color_black_646f7f),
                ContextCompat.getColor(MainApplication.getInstance(), R.color.color_blue_4562e9));
        srl_article_list.setOnRefreshListener(this);

        srv_article_list.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) srv_article_list.getItemAnimator()).setSupportsChangeAnimations(false);

        adapter = new BaseRecyclerAdapter(this, data);
        adapter.addItemViewDelegate(new ArticleItemDelegate(this, shareInfoResponseList));
        srv_article_list.setAdapter(adapter);

        // Adds the library's load-more footer, which calls the LoadMoreListener set in
        // initListener when the list is scrolled to its end.
        srv_article_list.useDefaultLoadMore();
    }

    /**
     * The preference holds the raw result string saved by GetAticleShareInfoSuccess; a missing
     * value, or one that parses to null or an empty list, falls back to a network request.
     */
    private void initShareInfo() {
        String string = AppLogger.getString("GetArticleShareInfo", "");
        if (!string.isEmpty()) {
            List<GetShareInfoResponse> shareInfoResponses = GetShareInfoResponse.getclazz2(string);
            if (shareInfoResponses == null || shareInfoResponses.size() <= 0) {
                GetAticleShareInfo();
            } else {
                shareInfoResponseList.addAll(shareInfoResponses);
            }
        } else {
            GetAticleShareInfo();
        }
    }

    private void initData() {
        if (srl_article_list != null) {
            // The spinner is cleared in cancelLoading.
            srl_article_list.setRefreshing(true);
        }
        getArticleist(false);
    }

    private void initListener() {
        srv_article_list.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With nothing loaded there is no page to follow, so the footer is closed as empty
                // instead of sending a request.
                if (data.size() > 0) {
                    getArticleist(true);
                } else {
                    srv_article_list.loadMoreFinish(true, true);
                }
            }
        });

        //RecyclerView的点击监听
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Adapter positions count header views, so the header count is subtracted to index
                // into data.
                ArticleNavigator.openArticle(mContext, data.get(position - srv_article_list.getHeaderCount()));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    public void onRefresh() {
        // Resetting the page and cursor and clearing the list makes the next success start a fresh
        // list instead of appending to old rows.
        pageIndex = 1;
        pagearticleid = "";
        if (data != null && data.size() > 0) {
            data.clear();
            adapter.notifyDataSetChanged();
        }
        // In SwipeRecyclerView's loadMoreFinish(dataEmpty, hasMore), passing hasMore true
        // re-enables load-more after an earlier page ended it.
        srv_article_list.loadMoreFinish(false, true);
        getArticleist(false);
    }

    @Override
    public void GetAticleShareInfoSuccess(List<GetShareInfoResponse> getShareInfoResponse, String result) {
        // Only a non-empty reply is cached, so an empty one leaves the preference as it was.
        if (getShareInfoResponse != null && getShareInfoResponse.size() > 0) {
            shareInfoResponseList.addAll(getShareInfoResponse);
            AppLogger.putString("GetArticleShareInfo", result);
        }
    }

    // Updates the comment count of the matching article
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(CommentEventBean commentEventBean) {
        if (data.size() > 0) {
            if (commentEventBean != null) {
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getArticleid().equals(commentEventBean.getArticleId())) {
                        int commentNum = data.get(i).getCommentNum();
                        if (commentEventBean.isAdd()) {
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

    @Override
    public void msg(String s) {
        ToastUtils.showMessage(this, s);
    }

    @Override
    public void showLoading(String msg) {
        LoadingDialog.show(this, msg);
    }

    @Override
    public void cancelLoading() {
        // Also stops the pull-to-refresh spinner that initData or a swipe started.
        LoadingDialog.dismiss();

        if (srl_article_list != null) {
            srl_article_list.setRefreshing(false);
        }
    }

    @Override
    public void getArticleListSuccess(ArticleListResponse articleListResponse, boolean isMore) {
        if (articleListResponse != null && articleListResponse.getArticleList() != null && articleListResponse.getArticleList().size() > 0) {
            emptyView.showContent();

            data.addAll(articleListResponse.getArticleList());
            // The last article's id becomes the cursor sent with the next page request.
            pagearticleid = data.get(data.size() - 1).getArticleid();
            adapter.notifyItemRangeChanged(0, data.size());
            // A short page, e.g. 7 items for a pageSize of 10, means the end has been reached, so
            // load-more is closed; a full page keeps it open.
            if (articleListResponse.getArticleList().size() < pageSize) {
                srv_article_list.loadMoreFinish(false, false);
            } else {
                srv_article_list.loadMoreFinish(false, true);
            }
        } else if (data.size() <= 0) {
            emptyView.showEmpty();
            srv_article_list.loadMoreFinish(true, false);

        } else {
            srv_article_list.loadMoreFinish(true, false);
        }
    }

    @Override
    public void getArticleListError() {
        ToastUtils.showResource(this, R.string.net_request_failure);
        // Rows already shown stay visible; the empty view replaces the list only when nothing has
        // loaded.
        if (data.size() <= 0) {
            emptyView.showEmpty();
        }
        // After a failure, load-more stays enabled so the user can scroll again to retry the
        // same page.
        if (pageIndex > 1) {
            pageIndex--;
        }
        srv_article_list.loadMoreFinish(false, true);
    }
}
