/*
 * Shows the signed-in user's own articles in a swipeable, pageable list. initView injects the
 * views, registers for events, loads the share styles, builds the title bar and list, and then
 * requests page 1. getData sends each page request with the hash, recommended and timestamp values
 * captured from page 1. resultHanlder then replaces or extends the shared data list that the
 * adapter renders. A swipe delete, an item tap or a CommentEventBean works on that same list by
 * adapter position or article id.
 */
package com.sky.sea.home.work;

import core.ui.common.title.TitleBar;
import app.dialog.LoadingDialog;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import core.module.base.adapter.article.ArticleImageItemDelegate;
import core.module.base.adapter.article.ArticleLinkItemDelegate;
import core.module.base.adapter.article.ArticleMultiImageItemDelegate;
import core.module.base.adapter.article.ArticleTextItemDelegate;
import core.module.base.adapter.article.ArticleVideoItemDelegate;
import app.session.UserSession;
import core.app.main.util.dialog.LoginGuide;
import com.sky.sea.util.ToastUtils;
import core.app.main.util.ArticleNavigator;
import app.common.core.net.ApiResult;
import core.app.main.data.HttpRequestHelper;

import storage.prefs.local.impl.AppLogger;
import base.lib.common.util.SharedPrefsUtil;
import network.NetworkUtils;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.valdevik.badgeview.DisplayUtil;
import com.sky.sea.adapter.BaseRecyclerAdapter;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.HomeMoreActivity;
import com.sky.sea.home.main.AddArticleFragment;
import com.sky.sea.home.topic.TopicUserOpinionChatActivity;
import com.sky.sea.net.CommentEventBean;
import com.sky.sea.net.request.DeleteArticleListRequest;
import com.sky.sea.net.request.GetArticleShareInfoRequest;
import com.sky.sea.net.request.QueryMyArticleRequest;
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

public class MyArticleFragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    public TitleBar title;
    @ViewInject(R.id.srl_myarticle_list)
    public SwipeRefreshLayout srl_myarticle_list;
    @ViewInject(R.id.srv_myarticle_list)
    public SwipeRecyclerView srv_myarticle_list;
    @ViewInject(R.id.fl_content)
    public FrameLayout fl_content;
    public EmptyView emptyView;
    private BaseRecyclerAdapter adapter;
    /**
     * Sent as the catalog argument of every QueryMyArticleRequest.
     */
    private String catalogid = "-10";
    /**
     * The item delegates keep this list object. GetAticleShareInfo refills it in place, and
     * initShareInfo may swap in a cached list before the delegates are built.
     */
    public List<GetShareInfoResponse> shareInfoResponseList = new ArrayList<>();
    public int pageSize = 10;//请求条数
    public int pageindex = 1;//请求页数
    /**
     * The backing list for the adapter and the one list that paging, deletion and comment-count
     * events all read or change; adapter positions index straight into it.
     */
    public List<ArticleNewPageListResponse> data = new ArrayList<>();
    /**
     * Empty until a page-1 response carries a non-null hash; from then on it is sent with each
     * page request, together with recommended and timestamp.
     */
    private String hash = "";//分页Hash数
    private int recommended = -1;
    private long timestamp = 0;//查询时间戳
    private boolean canLoadMore = true;

    /**
     * With isAdd false, this re-requests the current pageindex, which is 1 after onRefresh. With
     * isAdd true, it asks for the next page.
     */
    private void getMyArticleList(boolean isAdd) {
        if (isAdd) {
            if (!canLoadMore) {
                return;
            }
            // The page index is raised before the request; getData lowers it again if that page
            // fails, so the next try asks for the same page.
            pageindex += 1;
        }
        getData(pageSize, pageindex);
    }

    private void initAllView() {
        // Tapping the empty view retries the load without moving to another page.
        emptyView = new EmptyView(getTopActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getMyArticleList(false);
            }
        });
        emptyView.init();
        fl_content.addView(emptyView.getView());
        emptyView.setVisible(false);

        srl_myarticle_list.setColorSchemeResources(R.color.invite_code, R.color.price_b, R.color.exchange_text, R.color.red_f3);
        srl_myarticle_list.setOnRefreshListener(this);

        // 创建菜单：
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                SwipeMenuItem itemDel = new SwipeMenuItem(getContext());
                itemDel.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                itemDel.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_red_e51937));
                itemDel.setText(R.string.delete);
                itemDel.setTextColor(ContextCompat.getColor(getContext(), R.color.color_white_ffffff));
                itemDel.setWidth(DisplayUtil.dp2px(getTopActivity(), 100.0F));
                rightMenu.addMenuItem(itemDel);
            }
        };

        srv_myarticle_list.setSwipeMenuCreator(creator);
        // The swiped row's article id goes into a one-element list. The same adapter position is
        // passed on, so Collect can remove that row once the server confirms.
        srv_myarticle_list.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                menuBridge.closeMenu();
                List<String> list = new ArrayList<>();
                list.add(data.get(adapterPosition).getArticleid());
                Collect(adapterPosition, list);
            }
        });
        srv_myarticle_list.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter and the fragment share the data list, so changes to data appear after a
        // notify call. The delegates are given shareInfoResponseList as it is at this moment.
        adapter = new BaseRecyclerAdapter<ArticleNewPageListResponse>(getContext(), data);
        adapter.addItemViewDelegate(new ArticleTextItemDelegate(getTopActivity(), shareInfoResponseList, false, true));
        adapter.addItemViewDelegate(new ArticleImageItemDelegate(getTopActivity(), shareInfoResponseList, false, true));
        adapter.addItemViewDelegate(new ArticleVideoItemDelegate(getTopActivity(), shareInfoResponseList, false, true));
        adapter.addItemViewDelegate(new ArticleMultiImageItemDelegate(getTopActivity(), shareInfoResponseList, false, true));
        adapter.addItemViewDelegate(new ArticleLinkItemDelegate(getTopActivity(), shareInfoResponseList, false, true));
        srv_myarticle_list.setAdapter(adapter);
        srv_myarticle_list.useDefaultLoadMore();
    }

    private void initData() {
        //获取我的文章数据
        getMyArticleList(false);
    }

    private void initListener() {
        // With no rows yet there is no next page to fetch, so load-more is closed at once instead
        // of raising pageindex.
        srv_myarticle_list.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (data.size() > 0) {
                    getMyArticleList(true);
                } else {
                    srv_myarticle_list.loadMoreFinish(true, true);
                }
            }
        });
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // This guards against a tap at a position that a delete or refresh has already
                // removed from data.
                if (data.size() > position) {
                    // Type "30" rows open the topic chat screen with the topic id and article id.
                    // Every other type goes to ArticleNavigator.
                    if (!TextUtils.isEmpty(data.get(position).getType()) && "30".equals(data.get(position).getType())) {
                        //话题用户观点
                        if ("1".equals(data.get(position).getIsShowRed())){
                            data.get(position).setIsShowRed("0");
                            adapter.notifyItemChanged(position);
                        }
                        startActivity(TopicUserOpinionChatActivity.getIntent(getTopActivity(),
                                data.get(position).getTopicId(), data.get(position).getArticleid()));
                    } else {
                        ArticleNavigator.openArticle(getTopActivity(), data.get(position));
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
     * The cached JSON under "GetArticleShareInfo" is used if it parses to a non-empty list;
     * otherwise the styles are fetched from the server. This runs before initAllView, so the
     * reassignment at the next branch is the list the delegates receive.
     */
    private void initShareInfo() {
        String shareInfo = SharedPrefsUtil.getString("GetArticleShareInfo", "");
        if (!shareInfo.isEmpty()) {
            List<GetShareInfoResponse> list = GetShareInfoResponse.getclazz2(shareInfo);
            if (list != null && list.size() > 0) {
                shareInfoResponseList = list;
            } else {
                GetAticleShareInfo();
            }
        } else {
            GetAticleShareInfo();
        }
    }

    private void initTitle() {
        title = new TitleBar(view);
        title.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getTopActivity() != null) {
                    getTopActivity().finish();
                }
            }
        });
        title.backButton.setImageResource(R.drawable.back);
        title.backButton.setVisibility(View.VISIBLE);
        title.titleView.setText(R.string.my_article);
        title.rightText.setText(R.string.publish);
        title.rightText.setTextColor(ContextCompat.getColor(getTopActivity(), R.color.invite_code));
        // The publish action starts hidden. Its listener still sends a user without a token to the
        // login guide, and otherwise opens AddArticleFragment in HomeMoreActivity.
        title.rightText.setVisibility(View.GONE);
        title.rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发帖
                if (UserSession.getToken().isEmpty()) {
                    // 未登录状态
                    new LoginGuide().show(getTopActivity());
                } else {
                    startActivity(HomeMoreActivity.getIntent(getContext(), AddArticleFragment.class.getName()));
                }
            }
        });
    }

    //删除文章
    public void Collect(final int position, List<String> list) {
        // The loading dialog is shown before the network check, so the offline branch has to
        // dismiss it.
        LoadingDialog.show(getTopActivity(), com.sky.sea.cashzine.R.string.loading);
        if (!NetworkUtils.isConnected(getTopActivity())) {
            ToastUtils.show(getTopActivity(), R.string.net_no_networks_found);
            LoadingDialog.dismiss();
            return;
        }
        DeleteArticleListRequest request = new DeleteArticleListRequest(list);
        HttpRequestHelper.send(request, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException e, String s) {
                LoadingDialog.dismiss();
                AppLogger.error(e.getMessage());
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDialog.dismiss();
                ApiResult result = ApiResult.parse(responseInfo.result);
                if (result == null) {
                    return;
                }
                if (result.getMessage() != null) {
                    // Messages take the form "flag|text"; with "1|Deleted" the flag is "1", so
                    // "Deleted" is shown. "0|Deleted" or a message without a '|' shows nothing.
                    String[] strings = result.getMessage().split("\\|");
                    if (strings.length > 1 && "1".equals(strings[0])) {
                        //错误消息提示
                        ToastUtils.showText(getTopActivity(), strings[1] + "");
                    }
                }
                // Only code 1000 removes the row. Any other code leaves the list as it is, with at
                // most the toast above.
                if (result.getCode() == 1000) {
                    data.remove(position);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    //获取分享样式
    public void GetAticleShareInfo() {
        // A missing network only shows a toast here. The list keeps whatever share styles it
        // already holds.
        if (!NetworkUtils.isConnected(getTopActivity())) {
            ToastUtils.show(getTopActivity(), R.string.net_no_networks_found);
            return;
        }
        GetArticleShareInfoRequest request = new GetArticleShareInfoRequest(UserSession.getToken(), "1");
        HttpRequestHelper.send(request, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException e, String s) {
                LogUtils.e(e.getMessage());
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDialog.dismiss();
                ApiResult result = ApiResult.parse(responseInfo.result);
                if (result == null) {
                    return;
                }
                if (result.getMessage() != null) {
                    String[] strings = result.getMessage().split("\\|");
                    if (strings.length > 1 && "1".equals(strings[0])) {
                        //错误消息提示
                        ToastUtils.showText(getTopActivity(), strings[1] + "");
                    }
                }
                if (result.getCode() == 1000) {
                    // A non-empty parsed list replaces the current contents. An empty or
                    // unparsable one leaves the cached styles in place.
                    List<GetShareInfoResponse> shareInfoResponseList = GetShareInfoResponse.getclazz2(result.getData());
                    if (shareInfoResponseList != null && shareInfoResponseList.size() > 0) {
                        // The existing list is refilled in place, since the item delegates were
                        // given this list object in initAllView.
                        MyArticleFragment.this.shareInfoResponseList.clear();
                        MyArticleFragment.this.shareInfoResponseList.addAll(shareInfoResponseList);
                    }
                }
            }
        });
    }

    //请求我的文章数据
    public void getData(final int pageSize, final int pageIndex) {
        // Every exit path below dismisses this dialog and stops the refresh spinner.
        LoadingDialog.show(getTopActivity(), com.sky.sea.cashzine.R.string.loading);
        if (!NetworkUtils.isConnected(getTopActivity())) {
            LoadingDialog.dismiss();
            ToastUtils.show(getTopActivity(), R.string.net_no_networks_found);
            if (srl_myarticle_list != null) {
                srl_myarticle_list.setRefreshing(false);
            }
            // A failed page after the first moves pageindex back to the page that last loaded, so
            // the next load-more asks for the same page again. For example, a failed page 3 sets
            // pageindex back to 2.
            if (pageIndex > 1) {
                pageindex = pageIndex - 1;
                srv_myarticle_list.loadMoreFinish(false, true);
            }
            return;
        }
        // The page size sent is the field, not the parameter; the parameter is only used by
        // resultHanlder for the short-page check.
        QueryMyArticleRequest request = new QueryMyArticleRequest(catalogid, this.pageSize + "", pageIndex + "", "android", hash, recommended, timestamp);
        HttpRequestHelper.send(request, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException e, String s) {
                LoadingDialog.dismiss();
                ToastUtils.show(getTopActivity(), R.string.net_request_failure);
                if (srl_myarticle_list != null) {
                    srl_myarticle_list.setRefreshing(false);
                }
                if (pageIndex > 1) {
                    pageindex = pageIndex - 1;
                    srv_myarticle_list.loadMoreFinish(false, true);
                }
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDialog.dismiss();
                if (srl_myarticle_list != null) {
                    srl_myarticle_list.setRefreshing(false);
                }
                ApiResult result = ApiResult.parse(responseInfo.result);
                if (result == null) {
                    return;
                }
                if (result.getMessage() != null) {
                    String[] strings = result.getMessage().split("\\|");
                    if (strings.length > 1 && "1".equals(strings[0])) {
                        //错误消息提示
                        ToastUtils.showText(getTopActivity(), strings[1] + "");
                    }
                }
                if (result.getCode() == 1000) {
                    ArticleListResponse articleListResponse = ArticleListResponse.getclazz(result.getData());
                    // Only page-1 responses update the paging context, so later pages reuse the
                    // hash, recommended and timestamp from the first page.
                    if (pageIndex == 1 && articleListResponse != null && articleListResponse.getHash() != null) {
                        hash = articleListResponse.getHash();
                        recommended = articleListResponse.getRecommended();
                        timestamp = articleListResponse.getTimestamp();
                    }
                    if (articleListResponse != null) {
                        List<ArticleNewPageListResponse> pageListResponseList = articleListResponse.getArticleList();
                        resultHanlder(pageListResponseList, pageSize, pageIndex);
                    } else {
                        // A successful response whose data does not parse shows the empty view,
                        // even when rows from earlier pages are still listed.
                        emptyView.showEmpty();
                    }
                    //服务请求成功。
                } else {
                    // On a non-1000 code, the empty view appears only when nothing is listed yet;
                    // existing rows stay visible.
                    if (data.size() <= 0)
                        emptyView.showEmpty();
                    if (pageIndex > 1) {
                        pageindex = pageIndex - 1;
                        srv_myarticle_list.loadMoreFinish(false, true);
                    }
                }
            }
        });
    }

    @Override
    public View initView(LayoutInflater inflater) {
        // ViewUtils.inject fills the @ViewInject fields, so it has to run before any init method
        // touches them. initAllView creates the adapter that initListener attaches to, and
        // initData goes last so the first response has a list to fill.
        view = inflater.inflate(R.layout.my_article_activity, null);
        ViewUtils.inject(this, view);
        // Registration here pairs with the unregister in onDestroy, so comment events reach this
        // fragment only while it exists.
        EventBusHelper.getInstance().register(this);
        //初始化分享样式
        initShareInfo();
        //初始化标题
        initTitle();
        //初始化控件
        initAllView();
        //初始化监听
        initListener();
        //初始化数据
        initData();
        return view;
    }

    @OnClick({})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from arriving at a destroyed fragment.
        EventBusHelper.getInstance().unregister(this);
    }

    /**
     * Runs on the main thread because it changes the adapter's data and notifies the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(CommentEventBean commentEventBean) {
        if (data.size() <= 0 || commentEventBean == null) {
            return;
        }
        // Only the first row with a matching article id is adjusted by one, up or down; events for
        // articles not listed are ignored.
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
                return;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh starts over at page 1, which clears the existing rows in resultHanlder
        // and recaptures the paging context.
        pageindex = 1;
        getMyArticleList(false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The data parameter hides the field; the field is reached through MyArticleFragment.this.
     */
    public void resultHanlder(List<ArticleNewPageListResponse> data, int pageSize, int pageIndex) {
        if (data != null && data.size() > 0) {
            emptyView.showContent();
        } else {
            // An empty first page shows the empty view and still falls through, so the old rows
            // are cleared. An empty later page ends load-more and keeps the rows.
            if (1 == pageIndex) {
                emptyView.showEmpty();
            } else {
                srv_myarticle_list.loadMoreFinish(false, false);
                return;
            }
        }
        // A page shorter than pageSize is taken as the last one. With pageSize 10, seven rows mean
        // no further load-more; ten rows leave it open.
        if (data == null || data.size() < pageSize) {
            srv_myarticle_list.loadMoreFinish(false, false);
        } else {
            srv_myarticle_list.loadMoreFinish(false, true);
        }
        // Page 1 replaces the list and later pages append to it, so a refresh never duplicates
        // rows.
        if (1 == pageIndex) {
            MyArticleFragment.this.data.clear();
        }
        if (data != null) {
            MyArticleFragment.this.data.addAll(data);
        }
        adapter.notifyDataSetChanged();
    }
}
