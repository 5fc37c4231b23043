/*
 * Shows one catalog's article feed as a paged, pull-to-refresh list, filling it first from a
 * time-limited ArticleCache entry and then from the network through ArticleListPresenterImpl. The
 * presenter's callbacks (getArticleListSuccess, recommendNewsListSuccess and the rest) all edit
 * the shared `data` list that the adapter renders, then notify the adapter. Depending on the
 * arguments, a hot-comment block is fetched before each refresh and placed at index 1, pinned
 * articles go to the head, native-ad placeholder rows are spliced in every N articles, and a grid
 * of offer tasks is added as a list header. LiveData and EventBus events remove shielded, disliked
 * or closed rows, adjust comment counts and trigger refreshes. All of this relies on initView
 * having created the presenter, adapter and delegates first.
 */
package com.sky.sea.home.main;

import livedata.LiveDataBus;
import app.ui.module.callback.PKViewCallback;
import core.app.main.presenter.contract.ArticleListPresenter;
import core.app.main.presenter.contract.ArticleListView;
import core.app.main.presenter.ArticleListPresenterImpl;
import app.ui.module.adapter.article.ArticleRowDelegate;
import app.ui.module.adapter.article.BigImageDelegate;
import core.app.main.adapter.article.HotListDelegate;
import app.ui.module.adapter.article.OneImageDelegate;
import app.ui.module.adapter.article.ThreeImageDelegate;
import core.app.main.adapter.article.item.ListItemDelegate;
import app.module.feature.topic.article.LifecycleItemDelegate;
import com.app.common.adapter.article.ArticleItemDelegate;
import ILu4e28u4e28l.llI.ILil.Ilil.article.TopicItemDelegate;
import core.app.main.adapter.article.OfferTaskItemDelegate;
import ILu4e28u4e28l.llI.ILil.Ilil.article.VideoItemDelegate;
import core.app.main.adapter.article.AdItemDelegate;
import app.session.UserSession;
import core.app.main.track.EventTracker;
import core.app.main.util.ArticleNavigator;
import core.app.main.util.TipAnimator;
import core.app.main.util.dialog.LoginGuide;
import com.sky.sea.util.JumpHelper;
import core.app.main.util.ClickFilter;
import core.app.main.util.ArticleCache;
import com.sky.sea.util.ToastUtils;
import common.app.main.util.DragBoundsUtil;
import common.app.main.util.AdManager;
import common.app.main.util.AdListCache;
import app.dialog.LoadingDialog;

import storage.prefs.local.impl.AppLogger;
import base.common.tools.util.PrefsUtils;
import network.NetworkUtils;
import base.common.tools.util.device.PackageUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.gson.Gson;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sky.novel.bean.NovelBean;
import com.sky.novel.bean.ShieldBean;
import com.sky.novel.page.novelDetail.PreviewBookDetailActivity;
import com.sky.sea.EventBusMessage;
import com.sky.sea.MainApplication;
import com.sky.sea.adapter.ArticleLookListAdapter;
import com.sky.sea.adapter.BaseRecyclerAdapter;
import com.sky.sea.adapter.Delagate.ArticleLookItemFacebookDelagate;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.callback.INativeAdCloseOnClick;
import com.sky.sea.callback.ITopicItemOnClick;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.offertask.OfferTaskActivity;
import com.sky.sea.home.topic.TopicUserOpinionChatActivity;
import com.sky.sea.kt.LiveDataConst;
import com.sky.sea.net.ArticleRemoveBean;
import com.sky.sea.net.CommentEventBean;
import com.sky.sea.net.request.ArticleListRequest;
import com.sky.sea.net.request.GetArticleShareInfoRequest;
import com.sky.sea.net.request.GetHomePageTaskListRequest;
import com.sky.sea.net.request.RecommendNewsListRequest;
import com.sky.sea.net.request.UpdateArticleZanRequest;
import com.sky.sea.net.response.AdListPositionResponse;
import com.sky.sea.net.response.ArticleListResponse;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.sky.sea.net.response.ArticleTypeListResponse;
import com.sky.sea.net.response.GetHomePageTaskListResponse;
import com.sky.sea.net.response.GetShareInfoResponse;
import com.sky.sea.net.response.RecommendNewsListResponse;
import com.sky.sea.net.response.TopicHotDiscussListResponse;
import com.sky.sea.util.view.EmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view, the refresh listener, the click callback of the three image
 * delegates and the close callback of ad rows, so most entry points are callbacks driven by other
 * classes.
 */
public class HomeArticleListFragment extends BaseFragment implements OnRefreshListener, View.OnClickListener, ArticleListView, PKViewCallback, INativeAdCloseOnClick, ITopicItemOnClick {
    @ViewInject(R.id.srv_article_list)
    public SwipeRecyclerView srv_article_list;

    @ViewInject(R.id.fl_article_list)
    public FrameLayout fl_article_list;

    @ViewInject(R.id.refreshLayout)
    public SmartRefreshLayout srl_article_list;

    @ViewInject(R.id.tv_tip)
    public TextView tv_tip;
    private View headView;
    private SwipeRecyclerView srv_offertask_list; //任务广场

    private EmptyView emptyView;
    /**
     * Bundle keys read in initView; whoever creates this fragment must put its arguments under
     * these same strings.
     */
    private final String CATALOGID = "catalogid";
    private final String CATALOGNAME = "catalogname";
    private final String RECOMMEND = "recommend";
    private final String IS_LOAD_HOT_COMMENT = "isLoadHotComment";
    private final String IS_SHOW_OFFERTASK = "isShowOfferTask";
    private String mCatalogid;
    private String mCatalogname;
    /**
     * Lifetime passed to every ArticleCache put in this class; it is read from the
     * "app_article_list_cache_time" preference and falls back to 120 when that value is missing or
     * not an integer.
     */
    private int cachTime = 120;//缓存时间
    /**
     * "1" selects recommend mode: a refresh prepends new rows above the old ones with a footer row
     * between them, and pinned articles are inserted. Any other value makes a refresh replace the
     * list and reset paging.
     */
    private String mRecommend = "0";
    private String mIsLoadHotComment = "0";//是否需要加载热门评论的数据
    private boolean mIsShowOfferTask;//是否显示任务广场
    /**
     * A load-more increments pageIndex before requesting, while a refresh always asks for page
     * "0".
     */
    private int pageSize = 10;
    private int pageIndex = 0;
    /**
     * Together with hash and recommended, this is copied from the first-page response and sent
     * back with every later request.
     */
    private long timestamp;//推荐流刷新接口请求时间戳
    private ArticleListPresenter presenter;
    /**
     * Backing list handed to the adapter in initAllView, so every add or remove here must be
     * followed by an adapter notify. Adapter positions include the header row, which is why click
     * handlers subtract getHeaderCount before indexing.
     */
    private List<ArticleNewPageListResponse> data = new ArrayList<>();
    private List<GetShareInfoResponse> shareInfoResponseList = new ArrayList<>();
    /**
     * Only the value "1" lets setTypeArticlePageList splice ad rows; loadNativeAds sets it and
     * resets it to "" when the ad config cannot be parsed.
     */
    private String enableflag = "";//广告是否启用
    private String hash;
    private int recommended;
    private BigImageDelegate bigImageDelagate;
    private OneImageDelegate oneImageDelagate;
    private ThreeImageDelegate threeImageDelagate;
    private ArticleLookItemFacebookDelagate mFacebookDelagate;
    private String complainUrl;
    /**
     * Sentinel rows matched by identity through contains and remove. The "foot" row marks where
     * earlier content starts after a recommend-mode refresh, and tapping it scrolls to the top and
     * refreshes. The "hot" row is always placed at index 1.
     */
    private ArticleNewPageListResponse mFootViewResponse = new ArticleNewPageListResponse("foot");
    private ArticleNewPageListResponse mHotResponse = new ArticleNewPageListResponse("hot");
    private ArticleCache mCache;
    /**
     * Built in initView as catalog id plus "article", so each catalog keeps its own cache entry.
     */
    private String cachStr = "";//缓存数据key值
    private ArticleLookListAdapter adapter;
    /**
     * Remembers the last pinned batch so that insertTopArticleList can take it out before adding
     * the next batch.
     */
    private List<ArticleNewPageListResponse> topArticleList;//存在置顶文章
    private List<RecommendNewsListResponse> hotData = new ArrayList<>();
    /**
     * Number of articles between two ad placeholder rows; it stays 0, meaning no ads, unless the
     * ad position config gives both a minimum and a maximum.
     */
    private int mBannerRandomNumber; //广告横幅插入位置条数
    private String hotDataCacheStr = "hotDataCacheStr";
    /**
     * Filled by getHomePageTaskListSuccess and trimmed there to at most four entries; offerAdapter
     * renders this same list instance.
     */
    private List<GetHomePageTaskListResponse.TaskModule> offerTaskList = new ArrayList<>();
    private BaseRecyclerAdapter offerAdapter;//任务广场适配器


    private void initTitle() {
    }

    @Override
    public View initView(LayoutInflater inflater) {
        // The layout is inflated without a parent, and the xUtils inject that follows binds the
        // @ViewInject fields from this view.
        view = inflater.inflate(R.layout.frg_layout_article_list_page, null);
        ViewUtils.inject(this, view);
        // Paired with the unregister in onDestroy, so the @Subscribe handlers keep receiving
        // events until the fragment is destroyed, not only while its view exists.
        EventBus.getDefault().register(this);

        mCatalogid = getArguments().getString(CATALOGID);
        mCatalogname = getArguments().getString(CATALOGNAME);
        mRecommend = getArguments().getString(RECOMMEND);
        // A missing hot-comment argument counts as "0", so only an explicit "1" turns on the hot
        // block.
        mIsLoadHotComment = getArguments().getString(IS_LOAD_HOT_COMMENT) == null ? "0" : getArguments().getString(IS_LOAD_HOT_COMMENT);
        mIsShowOfferTask = getArguments().getBoolean(IS_SHOW_OFFERTASK);
        cachStr = mCatalogid + "article";
        presenter = new ArticleListPresenterImpl(this);
        // Integer.valueOf throws on a non-numeric preference value, which is caught and replaced
        // by the default.
        try {
            cachTime = Integer.valueOf(PrefsUtils.get("app_article_list_cache_time", "120"));
        } catch (Exception e) {
            cachTime = 120;
        }
        mCache = ArticleCache.getInstance(getTopActivity());
        // Order matters here. Share info must exist before initAllView hands shareInfoResponseList
        // to the delegates, and initAllView must create the adapter before initListener attaches
        // click listeners. The presenter, created above, must exist before loadOfferTask.
        // loadNativeAds sets the ad interval before the first network page goes through
        // setTypeArticlePageList.
        initShareInfo();
        initTitle();
        initAllView();
        initListener();
        initObserver();
        loadOfferTask();
        loadNativeAds();

        // The cached object is the raw response stored by getArticleListSuccess before ad rows
        // were spliced in, so restored rows never contain ad placeholders.
        ArticleListResponse response = (ArticleListResponse) mCache.get(cachStr);
        Log.d("userIdTag", UserSession.getUserId());
        //判断有没有缓存，有的话就显示加载缓存，没有就显示加载框
        if (response != null) {
            complainUrl = response.getComplainUrl();
            oneImageDelagate.setComplainUrl(complainUrl);
            threeImageDelagate.setComplainUrl(complainUrl);
            bigImageDelagate.setComplainUrl(complainUrl);
            emptyView.hide();
            if(response.getArticleList()!=null&&response.getArticleList().size()>0){
                data.addAll(response.getArticleList());
            }
            if(response.getTopArticleList()!=null&&response.getTopArticleList().size()>0){
                Log.d("topTag","缓存中加载置顶文章 "+response.getTopArticleList().size());
                // insertTopArticleList ignores this outside recommend mode, and it does not
                // notify; the notify calls below redraw the list.
                insertTopArticleList(response.getTopArticleList());
            }

            // In hot-comment mode the cached hot JSON is parsed and inserted, and
            // insertHotListData itself notifies the adapter. The other branches notify directly.
            if ("1".equals(mIsLoadHotComment)) {//加载热门评论
                String hotCacheStr = mCache.getString(hotDataCacheStr);
                if (hotCacheStr != null) {
                    List<RecommendNewsListResponse> recommendNewsList = RecommendNewsListResponse.getclazz2(hotCacheStr);
                    if (recommendNewsList != null && recommendNewsList.size() > 0) {
                        insertHotListData(recommendNewsList);
                    }
                } else {
                    adapter.notifyDataSetChanged();
                }
            } else {
                adapter.notifyDataSetChanged();
            }

            // On SwipeRecyclerView this means dataEmpty=false and hasMore=true, which keeps
            // load-more enabled below the cached rows.
            srv_article_list.loadMoreFinish(false, true);

            //当缓存数据少于pageSize时主动调用接口
            if (data.size() < pageSize) {
                initData(data.size() == 0);
            }
        } else {
            initData(true);
        }


        return view;
    }

    /**
     * Requests share info for the current user with share type "1"; the result comes back through
     * GetAticleShareInfoSuccess, which appends it to the list the delegates already hold.
     */
    private void GetAticleShareInfo() {
        String uid = UserSession.getUserId();
        String sharetype = "1";
        GetArticleShareInfoRequest request = new GetArticleShareInfoRequest(uid, sharetype);
        presenter.requestArticleShareInfo(request);
    }

    /**
     * 删除屏蔽话题的文章
     */
    private void removeShieldedTopic(Object o) {
        // Only the first row whose topic id matches is removed, because the loop breaks after one
        // hit. If the list becomes empty, autoRefresh reloads it so the user does not face a blank
        // list.
        if (o != null && o instanceof String) {
            String tId = (String) o;
            if (data != null && data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    if (!TextUtils.isEmpty(data.get(i).getTopicId()) && tId.equals(data.get(i).getTopicId())) {
                        if (adapter != null) {
                            // The item is removed before notifyItemRemoved, and
                            // notifyItemRangeChanged rebinds the rows that shifted up, so they
                            // show correct positions.
                            data.remove(i);
                            adapter.notifyItemRemoved(i);
                            adapter.notifyItemRangeChanged(i, data.size());
                        }
                        break;
                    }
                }

                if(data.size() <= 0 ) srl_article_list.autoRefresh();
            }
        }
    }

    /**
     * 删除屏蔽用户的文章
     */
    private void removeShieldedPostsByUser(Object o) {
        // Removes every row whose item type is "3" and whose viewpoint author id equals the given
        // id. Unlike the topic and post handlers, it keeps going after the first match.
        if (o != null && o instanceof String) {
            String aId = (String) o;
            if (data != null && data.size() > 0) {
                int startRemoveIndex = -1;
                for (Iterator<ArticleNewPageListResponse> iterator = data.iterator(); iterator.hasNext(); ) {
                    Object obj = iterator.next();
                    if (obj instanceof ArticleNewPageListResponse) {
                        ArticleNewPageListResponse bean = (ArticleNewPageListResponse) obj;
                        if (!TextUtils.isEmpty(bean.getItemDateType()) && "3".equals(bean.getItemDateType())) { //话题王国文章列表
                            if (bean.getViewPointObject() != null) {
                                TopicHotDiscussListResponse topicHotDiscussListResponse = bean.getViewPointObject();
                                if (!TextUtils.isEmpty(topicHotDiscussListResponse.getAuthonId()) && aId.equals(topicHotDiscussListResponse.getAuthonId())) {
                                    // Each matching row's current index is taken just before
                                    // iterator.remove deletes it. The first such index is only
                                    // used as a flag that triggers the full notify after the loop.
                                    if(startRemoveIndex == -1){
                                        startRemoveIndex = data.indexOf(obj);
                                    }
                                    adapter.notifyItemRemoved(data.indexOf(obj));
                                    iterator.remove();
                                }
                            }
                        }
                    }
                }
                if(startRemoveIndex !=-1){
                    adapter.notifyDataSetChanged();
                }
                if(data.size() <= 0 ) srl_article_list.autoRefresh();
            }
        }
    }

    /**
     * 删除不喜欢的文章
     */
    private void removeDislikedArticle(Object o) {
        // Removes the disliked row from the visible list and also from the cached response, so a
        // later cache restore in initView does not bring the article back.
        if (o != null && o instanceof ArticleNewPageListResponse) {
            ArticleNewPageListResponse bean = (ArticleNewPageListResponse) o;
            if (data != null && data.size() > 0) {
                if(data.contains(bean)){
                    int index = data.indexOf(bean);
                    if (adapter != null) {
                        data.remove(index);
                        adapter.notifyItemRemoved(index);
                        adapter.notifyItemRangeChanged(index, data.size());
                    }
                }
                // Without an article id there is nothing to match in the cache, so only the
                // visible row is removed.
                if (TextUtils.isEmpty(bean.getArticleid())) return;
                ArticleListResponse response = (ArticleListResponse) mCache.get(cachStr);
                if (response != null && response.getArticleList() != null && response.getArticleList().size() > 0) {
                    for (ArticleNewPageListResponse item : response.getArticleList()) {
                        if (!TextUtils.isEmpty(item.getArticleid()) && item.getArticleid().equals(bean.getArticleid())) {
                            // The break right after removing ends the for-each loop before it
                            // touches the changed list, which is what keeps this removal from
                            // throwing ConcurrentModificationException.
                            response.getArticleList().remove(item);
                            break;
                        }
                    }
                    if (mCache != null) {
                        mCache.put(cachStr, response, cachTime);
                    }
                }
            }
        }
    }

    /**
     * 删除屏蔽的帖子
     */
    private void removeShieldedPost(Object o) {
        // Removes only the first type-"3" row whose viewpoint article id equals the given id, then
        // reloads if the list became empty.
        if (o != null && o instanceof String) {
            String aId = (String) o;
            if (data != null && data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    Object object = data.get(i);
                    if (object instanceof ArticleNewPageListResponse) {
                        ArticleNewPageListResponse bean = (ArticleNewPageListResponse) object;
                        if (!TextUtils.isEmpty(bean.getItemDateType()) && "3".equals(bean.getItemDateType())) { //话题王国文章列表
                            if (bean.getViewPointObject() != null) {
                                TopicHotDiscussListResponse topicHotDiscussListResponse = bean.getViewPointObject();
                                if (!TextUtils.isEmpty(topicHotDiscussListResponse.getArticleId()) && aId.equals(topicHotDiscussListResponse.getArticleId())) {
                                    if (adapter != null) {
                                        data.remove(i);
                                        adapter.notifyItemRemoved(i);
                                        adapter.notifyItemRangeChanged(i, data.size());
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }

                if(data.size() <= 0 ) srl_article_list.autoRefresh();
            }
        }
    }


    /**
     * 热门数据接口超时或者异常处理
     */
    private void dealEmptyHotData() {
        Log.d("initHotDataOfHotList", "空数据，自己处理");
        // insertHotListData only ever puts the hot sentinel at index 1, which is why position 1 is
        // reported before the full redraw.
        if (data.contains(mHotResponse)) {
            data.remove(mHotResponse);
            adapter.notifyItemRemoved(1);
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * In hot-comment mode a refresh does not request articles directly. It first requests the hot
     * list, and the article request is made from recommendNewsListSuccess or
     * recommendNewsListError, so hotData is ready when getArticleListSuccess inserts it. Load-more
     * always goes straight to the article list.
     */
    private void getData(boolean more) {
        if (!"1".equals(mIsLoadHotComment)) {
            getNewsListData(more);
        } else {//加载热门评论数据
            if (more) {
                getNewsListData(more);
            } else {
                initHotDataOfHotList();
            }
        }
    }

    /**
     * Trace in non-recommend mode: a refresh sends page "0" and sets pageIndex to 1, so the next
     * load-more asks for page 2. Recommend mode never resets pageIndex, so load-more pages keep
     * counting up across refreshes while refreshes still send "0".
     */
    private void getNewsListData(boolean more) {
        if (more) {
            pageIndex += 1;
            presenter.requestArticleList(new ArticleListRequest(mCatalogid, pageSize + "", pageIndex + "", "android", hash, recommended, timestamp), more);
        } else {
            //重置分页
            if (mRecommend.equals("0")) {
                pageIndex = 1;
            }
            presenter.requestArticleList(new ArticleListRequest(mCatalogid, pageSize + "", 0 + "", "android", hash, recommended, timestamp), more);
        }
    }

    private void initAllView() {
        // Tapping the empty or error view retries the same way the first load does, with the
        // loading indicator shown.
        emptyView = new EmptyView(getTopActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initData(true);
            }
        });
        emptyView.showLoading();
        fl_article_list.addView(emptyView.getView());

        srl_article_list.setOnRefreshListener(this);
        srl_article_list.setEnableOverScrollBounce(false);//是否启用越界回弹
        srl_article_list.setEnableOverScrollDrag(false);
        srv_article_list.setLayoutManager(new LinearLayoutManager(getContext()));
        ((SimpleItemAnimator) srv_article_list.getItemAnimator()).setSupportsChangeAnimations(false);//取消默认动画
        adapter = new ArticleLookListAdapter(getContext(), data);
        adapter.setHasStableIds(true);
        // The three image delegates get the same shareInfoResponseList instance, so share info
        // added later by GetAticleShareInfoSuccess reaches them without being set again.
        // complainUrl is usually still null at this point and is set later through setComplainUrl.
        oneImageDelagate = new OneImageDelegate(getTopActivity(), shareInfoResponseList, true, complainUrl, mCatalogid, true);
        threeImageDelagate = new ThreeImageDelegate(getTopActivity(), shareInfoResponseList, true, complainUrl, mCatalogid, true);
        bigImageDelagate = new BigImageDelegate(getTopActivity(), shareInfoResponseList, true, complainUrl, mCatalogid, true);
        bigImageDelagate.setItemClickListener(this);
        threeImageDelagate.setItemClickListener(this);
        oneImageDelagate.setItemClickListener(this);
        adapter.addItemViewDelegate(oneImageDelagate);

        adapter.addItemViewDelegate(threeImageDelagate);

        adapter.addItemViewDelegate(bigImageDelagate);

        adapter.addItemViewDelegate(new TopicItemDelegate(getTopActivity()));
        adapter.addItemViewDelegate(new ArticleItemDelegate(getTopActivity()));
        adapter.addItemViewDelegate(new VideoItemDelegate(getTopActivity()));
        adapter.addItemViewDelegate(new LifecycleItemDelegate(getTopActivity(), getLifecycle()));//生命周期delegate
        adapter.addItemViewDelegate(new AdItemDelegate(getTopActivity(), this, false, true));
        adapter.addItemViewDelegate(new ListItemDelegate(getTopActivity()));

        // The ad delegate is created with the same "articlelist_inner" slot name that
        // loadNativeAds and setTypeArticlePageList use, and it receives the shared native-ad list
        // in setTypeArticlePageList.
        mFacebookDelagate = new ArticleLookItemFacebookDelagate(getContext(), getLifecycle(), this, "articlelist_inner");
        adapter.addItemViewDelegate(mFacebookDelagate);
        srv_article_list.setAdapter(adapter);
        srv_article_list.useDefaultLoadMore();
        srv_article_list.setItemAnimator(new DefaultItemAnimator());
        // The task header is built only when the argument asks for it and an activity is attached.
        // Otherwise srv_offertask_list and offerAdapter stay null, and every later use checks them
        // for null.
        if(mIsShowOfferTask){
            if(getActivity() != null) {
                headView = View.inflate(getActivity(), R.layout.item_offertask_main_head_layout, null);
                srv_offertask_list = headView.findViewById(R.id.srv_offertask_list);
                // Four columns is only the starting span count; getHomePageTaskListSuccess sets it
                // to the number of tasks so they fill one row.
                srv_offertask_list.setLayoutManager(new GridLayoutManager(getActivity(), 4));
                offerAdapter = new BaseRecyclerAdapter<>(getActivity(), offerTaskList);
                offerAdapter.addItemViewDelegate(new OfferTaskItemDelegate(getActivity()));
                srv_offertask_list.setAdapter(offerAdapter);
                srv_article_list.addHeaderView(headView);
            }
        }
    }

    /**
     * The first flag only controls whether the loading view is shown; the request itself is always
     * a refresh.
     */
    private void initData(boolean first) {
        if (emptyView != null && first) {
            emptyView.showLoading();
        }
        getData(false);
    }

    private void initHotDataOfHotList() {
        if ("1".equals(mIsLoadHotComment)) {
            presenter.requestRecommendNewsList(new RecommendNewsListRequest());
        }
    }

    private void initListener() {

        // With no rows there is nothing to page from, so load-more is closed as empty, with
        // hasMore still true, instead of requesting a page.
        srv_article_list.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (data.size() > 0) {
                    getData((true));
                } else {
                    srv_article_list.loadMoreFinish(true, true);
                }

            }
        });
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                //跳进文章详情
                try {
                    // The adapter position includes the task header, so it is converted to a data
                    // index first. Any exception in the branches below is swallowed, so a bad row
                    // does nothing on tap.
                    if (position - srv_article_list.getHeaderCount() < data.size()) {
                        ArticleNewPageListResponse response = data.get(position - srv_article_list.getHeaderCount());
                        if (response == null)
                            return;
                        // Branches in order: the "foot" sentinel scrolls to the top and refreshes.
                        // A plain article, with no typeBanner and an article id, opens the
                        // article. A viewpoint whose type is "30" opens the opinion chat. A novel
                        // row opens the book preview by novelId.
                        if (response.getTypeBanner() != null && response.getTypeBanner().equals("foot")) {
                            srv_article_list.scrollToPosition(0);
                            if (srl_article_list != null)
                                srl_article_list.autoRefresh(0);
                        } else if (response.getTypeBanner() == null && response.getArticleid() != null) {
                            ArticleNavigator.openArticle(getTopActivity(), data.get(position - srv_article_list.getHeaderCount()));

                        } else if(response.getViewPointObject()!=null){ //观点条目
                            TopicHotDiscussListResponse topicHotDiscussListResponse = response.getViewPointObject();
                            if(!TextUtils.isEmpty(topicHotDiscussListResponse.getType()) && topicHotDiscussListResponse.getType().equals("30")){
                                startActivity(TopicUserOpinionChatActivity.getIntent(getTopActivity(), topicHotDiscussListResponse.getTopid(), topicHotDiscussListResponse.getArticleId(), false));
                            }
                        }else if(response.getNovelObject()!=null){//书籍条目
                            NovelBean novelBean = response.getNovelObject();
                            Intent intent = new Intent(mContext, PreviewBookDetailActivity.class);
                            intent.putExtra("novelId", novelBean.getNovelId());
                            startActivity(intent);
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }

        });
        if(offerAdapter != null) {
            offerAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    //防连点
                    if (ClickFilter.isFastClick()) {
                        return;
                    }
                    if(offerTaskList.size() > position) {
                        GetHomePageTaskListResponse.TaskModule entity = offerTaskList.get(position);
                        if(entity != null && !TextUtils.isEmpty(entity.getTaskId())){
                            // The click is logged to Firebase and EventTracker before the login
                            // check, so taps by logged-out users are counted too.
                            Bundle bundle = new Bundle();
                            //firebase Index_top_click_
                            bundle.putString("taskId", entity.getTaskId() + "");
                            MainApplication.getInstance().getDefaultFirebaseAnalytics().logEvent("offerTaskClick", bundle);
                            MainApplication.getInstance().getDefaultFirebaseAnalytics().logEvent("Index_top_click_" + entity.getTaskId(), null);
                            AppLogger.log("send click event success  "+entity.getTaskName());

                            //埋点
                            EventTracker.track("click", entity.getTaskId());

                        }
                    }

                    // Logged-out users only see the login guide. After login, a "more" tile opens
                    // the task list, an integral-wall task opens its detail page (or the list when
                    // it has no id), and any other task builds an intent through JumpHelper,
                    // ignoring failures.
                    if (TextUtils.isEmpty(UserSession.getUserId())) {//跳转登录
                        new LoginGuide().show(getTopActivity());
                    } else {
                        if(offerTaskList.size() > position){
                            GetHomePageTaskListResponse.TaskModule entity = offerTaskList.get(position);

                            if (entity.isMorePack()) {// 更多任务
                                startActivity(OfferTaskActivity.getIntent(getTopActivity()));
                            } else {
                                if (entity.getIsIntegralWall() == 1) {// 仅仅打开积分墙
                                    //打开任务详情页
                                    if (!TextUtils.isEmpty(entity.getTaskId())) {
                                        startActivity(OfferTaskActivity.getIntent(getTopActivity(), entity.getTaskId()));
                                    } else {
                                        startActivity(OfferTaskActivity.getIntent(getTopActivity()));
                                    }
                                } else {// 点击跳转、或触发兜底分支
                                    try {
                                        Intent intent = JumpHelper.createIntent(getTopActivity(), entity.getJumpMode(), entity.getDownloadUrl(), entity.getExtra());
                                        startActivity(intent);
                                    } catch (Exception ignore) {

                                    }
                                }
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
    }

    private void initObserver() {
        LiveDataBus.EventHolder companion = LiveDataBus.Companion;
        // Each observer is bound to this fragment's lifecycle, so it stops receiving values once
        // the fragment is destroyed. The payload type is checked inside each handler. The
        // book-city refresh key carries a ShieldBean used to remove novel rows.
        companion.getInstance().with(LiveDataConst.ShieldTopic).observe(this, (it) -> removeShieldedTopic(it));
        companion.getInstance().with(LiveDataConst.ShieldPost).observe(this, (it) -> removeShieldedPost(it));
        companion.getInstance().with(LiveDataConst.ShieldPostUser).observe(this, (it) -> removeShieldedPostsByUser(it));
        companion.getInstance().with(LiveDataConst.ShieldDislikeArticle).observe(this, (it) -> removeDislikedArticle(it));
        companion.getInstance().with(LiveDataConst.Refresh_Book_City_Tab).observe(this, (it) -> removeShieldedNovel(it));
    }

    private void initShareInfo() {
        // Share info comes from the JSON saved by GetAticleShareInfoSuccess; a network request is
        // made only when nothing is saved or the saved JSON parses to an empty list.
        String logStr = PrefsUtils.get("GetArticleShareInfo", "");
        if (!logStr.isEmpty()) {

            List<GetShareInfoResponse> clazz2 = GetShareInfoResponse.getclazz2(logStr);
            if (clazz2 != null && clazz2.size() > 0) {
                shareInfoResponseList.addAll(clazz2);
            } else {

                GetAticleShareInfo();
            }
        } else {
            GetAticleShareInfo();
        }

    }

    /**
     * Each call registers a new HotListDelegate holding the given list. The hot sentinel is placed
     * at index 1 only when data has at least two rows, and any earlier copy is removed first so
     * there is only one. Example: [A,B,C] becomes [A,hot,B,C]. The list is also posted to the
     * HomeHotList LiveData key.
     */
    private void insertHotListData(List<RecommendNewsListResponse> recommendNewsList) {
        if (mIsLoadHotComment.equals("1") && recommendNewsList != null && recommendNewsList.size() > 0) {
            adapter.addItemViewDelegate(new HotListDelegate(mIsLoadHotComment.equals("1"), getActivity(), this, recommendNewsList));
            if (!data.contains(mHotResponse)) {
                if (data.size() > 1) {
                    data.add(1, mHotResponse);
                }
            } else {
                data.remove(mHotResponse);
                if (data.size() > 1) {
                    data.add(1, mHotResponse);
                }
            }
            adapter.notifyDataSetChanged();
            LiveDataBus.Companion.getInstance().getMutable(LiveDataConst.HomeHotList).postValue(recommendNewsList);
        } else {
            // An empty or missing list, or hot mode being off, takes the sentinel out and redraws.
            dealEmptyHotData();
            adapter.notifyDataSetChanged();
        }
    }

    //只能全部移除，再做插入
    private void insertTopArticleList(List<ArticleNewPageListResponse> topArticleList) {
        // Pinned articles are used only in recommend mode.
        if (!mRecommend.equals("1")) return;

        // The previous pinned batch is removed only while all of its rows are still present; the
        // new batch is then prepended in its given order. No notify happens here, so callers must
        // redraw. A null list just forgets the previous batch.
        if (this.topArticleList != null && data.containsAll(this.topArticleList)) {
            data.removeAll(this.topArticleList);
        }
        this.topArticleList = topArticleList;
        if (topArticleList != null) {
            data.addAll(0, topArticleList);
        }

    }

    /**
     * 删除屏蔽的书籍或作家的条目
     */
    private void removeShieldedNovel(Object o) {
        // Only type-"4" rows with a novel object are checked. ShieldBean type 1 compares the item
        // id with the novel id, and any other type compares it with the author id, both as
        // strings. Every matching row is removed, the list is redrawn if anything went, and it
        // reloads when it ends up empty.
        if (o != null && o instanceof ShieldBean) {
            ShieldBean shieldBean = (ShieldBean) o;
            if (data != null && data.size() > 0) {
                int startRemoveIndex = -1;
                for (Iterator<ArticleNewPageListResponse> iterator = data.iterator(); iterator.hasNext(); ) {
                    Object object = iterator.next();
                    if (object instanceof ArticleNewPageListResponse) {
                        ArticleNewPageListResponse articleNewPageListResponse = (ArticleNewPageListResponse) object;

                        if (!TextUtils.isEmpty(articleNewPageListResponse.getItemDateType()) && "4".equals(articleNewPageListResponse.getItemDateType())) {//书籍王国文章列表
                            if (articleNewPageListResponse.getNovelObject() != null) {
                                NovelBean novelBean = articleNewPageListResponse.getNovelObject();
                                if (shieldBean.getType() == 1) {//书籍
                                    if (shieldBean.getItemID().equals(String.valueOf(novelBean.getNovelId()))) {
                                        if(startRemoveIndex == -1){
                                            startRemoveIndex = data.indexOf(object);
                                        }
                                        adapter.notifyItemRemoved(data.indexOf(object));
                                        iterator.remove();
                                    }
                                } else{//作家
                                    if(shieldBean.getItemID().equals(String.valueOf(novelBean.authorId))){
                                        if(startRemoveIndex == -1){
                                            startRemoveIndex = data.indexOf(object);
                                        }
                                        adapter.notifyItemRemoved(data.indexOf(object));
                                        iterator.remove();
                                    }
                                }
                            }
                        }
                    }
                }
                if(startRemoveIndex !=-1){
                    adapter.notifyDataSetChanged();
                }

                if(data.size() <= 0 ) srl_article_list.autoRefresh();
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh and every autoRefresh call in this class end up here, which starts the
        // same first-page path as initData, including the hot-list step in hot-comment mode.
        getData(false);
    }

    @Override
    public void msg(String msg) {
        ToastUtils.show(getContext(), msg);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showLoading(String msg) {
        LoadingDialog.show(getContext(), msg);
    }

    @Override
    public void cancelLoading() {
        // Besides closing the dialog, this ends the pull-to-refresh indicator.
        LoadingDialog.dismiss();
        if (srl_article_list != null) {
            srl_article_list.finishRefresh();
        }
    }

    @Override
    public void sendScreenEvent() {

    }

    @Override
    public void getArticleListError() {
        // Either way load-more is left open (dataEmpty false, hasMore true), so the user can retry
        // by scrolling. The empty view is shown only when there are no rows to fall back on.
        if (data.size() > 0) {
            emptyView.hide();
            srv_article_list.loadMoreFinish(false, true);
        } else {
            emptyView.showEmpty();
            srv_article_list.loadMoreFinish(false, true);
        }
    }

    @Override
    public void getArticleListSuccess(ArticleListResponse response, boolean more) {
        // Only a response with at least one article counts as data. Anything else goes to the
        // final else, which decides between the empty view and ending paging.
        if (response != null && response.getArticleList() !=null && response.getArticleList().size() > 0) {
            complainUrl = response.getComplainUrl();
            oneImageDelagate.setComplainUrl(complainUrl);
            threeImageDelagate.setComplainUrl(complainUrl);
            bigImageDelagate.setComplainUrl(complainUrl);
            if (mCache != null) {
                // The raw response, without ad rows, replaces the cache entry on every successful
                // page, so the cache always holds the last page received, whether from a refresh
                // or a load-more.
                mCache.put(cachStr, response, cachTime);
            }
            // Paging tokens are refreshed from first-page responses only; load-more responses past
            // page 1 leave them unchanged.
            if (pageIndex == 1 || !more) {
                hash = response.getHash();
                recommended = response.getRecommended();
                timestamp = response.getTimestamp();
            }
            emptyView.hide();
            if (more) {
                if (mRecommend.equals("0")) {
                    // pageIndex is 1 on a load-more only when paging started from 0. Example:
                    // initView restored at least 10 cached rows without a refresh, and the first
                    // scroll to the bottom requests page 1. The cached rows are then cleared and
                    // replaced by that page.
                    if (pageIndex == 1) {
                        data.clear();
                        adapter.notifyDataSetChanged();
                    }
                }
                int oldsize = data.size();
                data.addAll(setTypeArticlePageList(response.getArticleList()));
                adapter.notifyItemRangeInserted(oldsize, data.size() - oldsize);
                adapter.notifyItemRangeChanged(oldsize, data.size() - oldsize);
                srv_article_list.loadMoreFinish(false, true);
            } else {
                // Recommend-mode refresh keeps old rows below the new ones. Example: old [A,B] and
                // new [C,D] give [foot,A,B] and then [C,D,foot,A,B], after which pinned articles
                // go on top. An empty list gets no footer.
                if (mRecommend.equals("1")) {
                    //写死的footView会一直被addAll进去，所以先移除再插入
                    if (data.contains(mFootViewResponse)) {
                        data.remove(mFootViewResponse);
                    }
                    if (data.size() > 0) {
                        data.add(0, mFootViewResponse);
                    }
                    data.addAll(0, setTypeArticlePageList(response.getArticleList()));

                    //插入置顶文章
                    insertTopArticleList(response.getTopArticleList());

                    //加载热门评论时由insertHotListData刷新
                    if (!"1".equals(mIsLoadHotComment)) {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    if (data != null && data.size() > 0) {
                        data.clear();
                        adapter.notifyDataSetChanged();
                    }
                    data.addAll(setTypeArticlePageList(response.getArticleList()));
                    adapter.notifyDataSetChanged();
                }
                srv_article_list.loadMoreFinish(false, true);

                // The tip text has an "appname" placeholder swapped for the app's name. In
                // recommend mode it includes the number of new articles. Any resource or animation
                // failure just skips the tip.
                if (tv_tip != null) {
                    try {
                        if (mRecommend.equals("1")) {
                            String tip = getString(R.string.new_articles_just_updated_now, response.getArticleList().size() + "");
                            tip = tip.replace("appname", getString(com.sky.sea.cashzine.R.string.app_name));
                            tv_tip.setText(tip);
                        } else {
                            String tip = getString(R.string.share_money_updated).replace("appname", getResources().getString(com.sky.sea.cashzine.R.string.app_name)) + getString(R.string.information_for_you);
                            tv_tip.setText(tip);
                        }
                        TipAnimator.show(tv_tip, srv_article_list);
                    } catch (Exception ignore) {
                    }
                }
            }
        } else {
            // An empty page with rows on screen ends paging only when it answers a load-more
            // beyond page 1. With no rows at all, the empty view is shown and load-more is marked
            // as empty.
            if (data.size() > 0) {
                emptyView.hide();
                if (more && pageIndex != 1) {
                    srv_article_list.loadMoreFinish(false, false);
                } else {
                    srv_article_list.loadMoreFinish(false, true);
                }
            } else {
                emptyView.showEmpty();
                srv_article_list.loadMoreFinish(true, false);
            }
        }

        //加载热门评论
        if (!more) {
            if ("1".equals(mIsLoadHotComment)) {
                insertHotListData(hotData);
            }
        }
    }

    @Override
    public void recommendNewsListError() {
        // A failed hot list does not block the feed: the sentinel is dropped and the article
        // refresh still runs.
        dealEmptyHotData();
        getNewsListData(false);
    }

    @Override
    public void recommendNewsListSuccess(List<RecommendNewsListResponse> recommendNewsList) {
        // A non-empty hot list replaces hotData and is cached as JSON under hotDataCacheStr for
        // the next cold start; if Gson fails, an empty string is cached. On an empty result
        // hotData keeps its previous content, so the later insertHotListData call shows the last
        // hot list that was loaded.
        if (recommendNewsList != null && recommendNewsList.size() > 0) {
            hotData.clear();
            hotData.addAll(recommendNewsList);
            String hotStr = "";
            try {
                hotStr = new Gson().toJson(recommendNewsList);
            } catch (Exception ex) {
            }
            mCache.putString(hotDataCacheStr, hotStr, cachTime);
            getNewsListData(false);
        } else {
            dealEmptyHotData();
            getNewsListData(false);
        }
    }

    @Override
    public void GetAticleShareInfoSuccess(List<GetShareInfoResponse> shareInfoList, String returnJson) {
        // New entries are appended to the list the image delegates already hold, and the raw JSON
        // is saved so initShareInfo can skip the request next time.
        if (shareInfoList != null && shareInfoList.size() > 0) {
            shareInfoResponseList.addAll(shareInfoList);
            //存一下
            PrefsUtils.put("GetArticleShareInfo", returnJson);
        }
    }

    @Override
    public void getHomePageTaskListSuccess(GetHomePageTaskListResponse response) {
        // The response is ignored once the hosting activity is gone, since views and package
        // lookups below need it.
        if(response == null || getTopActivity() == null || getTopActivity().isDestroyed()) return;
        if(response.getIsShowTaskModule() == 1) {
            if(srv_offertask_list != null) {
                srv_offertask_list.setVisibility(View.VISIBLE);
            }
            if(response.getTaskInfoList() != null && response.getTaskInfoList().size() > 0) {
                offerTaskList.clear();
                offerTaskList.addAll(response.getTaskInfoList());
                // Tasks with a package name stay if their status is 1 (completed, per the inline
                // note); otherwise they are dropped when that package is already installed. Tasks
                // without a package name always stay.
                for (Iterator<GetHomePageTaskListResponse.TaskModule> it = offerTaskList.iterator(); it.hasNext(); ) {
                    GetHomePageTaskListResponse.TaskModule next = it.next();
                    if (!TextUtils.isEmpty(next.getTaskPackageName())) {
                        if (next.getTaskStatus() == 1) {//1已完成--显示，
                            continue;
                        } else {
                            if (PackageUtils.isInstalled(getTopActivity(), next.getTaskPackageName())) {//已安装
                                it.remove();
                            }
                        }
                    }
                }

                // Fewer than two remaining tasks hide the grid. From more than four, the first
                // four in original order are kept by removing index 0 four times. Example: 6 tasks
                // with one installed app leave 5, then the first 4, and the span count becomes 4
                // so they share one row.
                if (offerTaskList.size() > 1) {//2个及以上才显示
                    //最多展示4个
                    if(offerTaskList.size() > 4){
                        List<GetHomePageTaskListResponse.TaskModule> newOfferList = new  ArrayList<>();
                        for(int i = 0; i < 4; i++){
                            newOfferList.add(offerTaskList.remove(0));
                        }
                        offerTaskList.clear();
                        offerTaskList.addAll(newOfferList);
                    }



                    if(srv_offertask_list != null) {
                        if (srv_offertask_list.getLayoutManager() != null && srv_offertask_list.getLayoutManager() instanceof GridLayoutManager) {
                            ((GridLayoutManager) srv_offertask_list.getLayoutManager()).setSpanCount(offerTaskList.size());
                        }
                        if (offerAdapter != null) {
                            offerAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    if(srv_offertask_list != null) {
                        srv_offertask_list.setVisibility(View.GONE);
                    }
                }
            }else{
                if(srv_offertask_list != null) {
                    srv_offertask_list.setVisibility(View.GONE);
                }
            }
        } else {
            if(srv_offertask_list != null) {
                srv_offertask_list.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Picks a random task index weighted by getWeight: each index is repeated weight times, the
     * list is shuffled and the first element is returned. Example: weights [2,0,1] give [0,0,2],
     * so index 0 comes back two times in three. The list must contain at least one task with
     * positive weight, or there is no element to return.
     */
    public Integer getWeightConfigId(List<GetHomePageTaskListResponse.TaskModule> offerTaskList) {
        List<Integer> resultList = new ArrayList<>();
        for (int i=0; i < offerTaskList.size(); i++) {
            GetHomePageTaskListResponse.TaskModule taskModule = offerTaskList.get(i);
            if (taskModule.getWeight() > 0) {
                for (int j = 0; j < taskModule.getWeight(); j++) {
                    resultList.add(i);
                }
            }
        }
        Collections.shuffle(resultList);
        return resultList.get(0);
    }

    @Override
    public void onItemNativeAdCloseListener(View v, int pos, Object bean) {

        // With a bean, the row is found by equality wherever it is. Without one, the adapter
        // position is converted to a data index and the row is removed only if it is an ad
        // placeholder ("wenzhang"), so a stale position cannot remove an article.
        if (bean != null) {
            if(data.contains(bean)){
                int index = data.indexOf(bean);
                if (adapter != null) {
                    data.remove(index);
                    adapter.notifyItemRemoved(index);
                    adapter.notifyItemRangeChanged(index, data.size());
                }
            }
        } else {
            int targetPos = pos - srv_article_list.getHeaderCount();
            if (targetPos < data.size() && data.get(targetPos) instanceof ArticleNewPageListResponse && !TextUtils.isEmpty(data.get(targetPos).getTypeBanner()) && data.get(targetPos).getTypeBanner().equals("wenzhang")) {
                data.remove(targetPos);
                adapter.notifyItemRemoved(targetPos);
                adapter.notifyItemRangeChanged(targetPos, data.size());
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearView(fl_article_list);
        clearView(srv_article_list);
        clearView(srl_article_list);
        clearView(tv_tip);
    }

    private void clearView(View view) {
    }

    private void loadNativeAds() {
        AdListPositionResponse adsPositionBean = AdListCache.getAdPosition("articlelist_inner");
        if (adsPositionBean != null) {
            try {
                // mBannerRandomNumber is drawn between the configured minimum and maximum. If
                // either bound is null or empty it stays 0 and no ads are spliced in. A
                // non-numeric bound throws, which is caught and clears enableflag.
                String nummin = adsPositionBean.getNummin();
                String nummax = adsPositionBean.getNummax();
                enableflag = adsPositionBean.getEnableflag();
                if (nummax != null && nummin != null && !TextUtils.equals("", nummax) && !TextUtils.equals("", nummin)) {
                    mBannerRandomNumber = DragBoundsUtil.randomBetween(Integer.valueOf(nummin), Integer.valueOf(nummax));
                }
            } catch (Exception e) {
                enableflag = "";
            }
        }
    }

    private void loadOfferTask(){
        // Runs only when the task header was requested; it is called again after a login event so
        // the tasks can be reloaded.
        if(presenter != null && mIsShowOfferTask){//增加任务广场数据
            presenter.requestHomePageTaskList(new GetHomePageTaskListRequest());
        }
    }

    /**
     * 处理文章列表广告
     */
    private List<ArticleNewPageListResponse> setTypeArticlePageList(List<ArticleNewPageListResponse> responseList) {
        // Returns the list unchanged unless the ad slot is enabled, enableflag is "1", native ads
        // are available and the interval is positive. The static list on HomeArticleTypeFragment
        // is shared with that class, and this method refills it from AdManager each time.
        if (!AdListCache.isAdEnabled("articlelist_inner")) {
            return responseList;
        }
        if (enableflag != null && enableflag.equals("1")) {
            if (getTopActivity() != null && HomeArticleTypeFragment.mFacebookNativeAds != null) {//拿到缓存的
                HomeArticleTypeFragment.mFacebookNativeAds.clear();
                HomeArticleTypeFragment.mFacebookNativeAds.addAll(AdManager.getInstance().getNativeAds(getTopActivity(), "articlelist_inner"));
            }
            if (HomeArticleTypeFragment.mFacebookNativeAds == null || HomeArticleTypeFragment.mFacebookNativeAds.size() <= 0) {//广告加载失败
                return responseList;
            }
            if (mBannerRandomNumber <= 0) {
                return responseList;
            }
            if(mFacebookDelagate!=null){
                mFacebookDelagate.setNativeAds(HomeArticleTypeFragment.mFacebookNativeAds);
            }
            List<ArticleNewPageListResponse> newDataS = new ArrayList<>();
            int index = 0;
            // A placeholder goes after every Nth article, where N is mBannerRandomNumber. Example:
            // N=3 with 7 articles gives A1 A2 A3 ad A4 A5 A6 ad A7. The count restarts for each
            // page, since it begins at 0 on every call.
            for (int i = 0; i < responseList.size(); i++) {
                index = index + 1;
                newDataS.add(responseList.get(i));
                if (index == mBannerRandomNumber) {
                    ArticleNewPageListResponse response = new ArticleNewPageListResponse("wenzhang");
                    newDataS.add(response);
                    index = 0;
                }
            }
            return newDataS;
        } else {//不插广告
            return responseList;
        }
    }

    @Override
    public void onInItemViewClickListener(View view, int pos) {
        //判断登录
        if(view.getId() == R.id.iv_topic_praise || view.getId() == R.id.tv_topic_praise_count){//点赞不跳转
            // Liking needs a logged-in user and a network connection. An already liked item ("1")
            // tapped within 3 seconds of its last tap only updates the timestamp, so repeated taps
            // keep extending that window. Otherwise the request sends "2" to unlike a liked item
            // or "1" to like it, and the row is updated locally right away without waiting for the
            // server.
            int targetPos = pos - srv_article_list.getHeaderCount();
            if (UserSession.getUserId().isEmpty()) {
                new LoginGuide().show(getTopActivity());
            } else {
                if(!NetworkUtils.isNetworkAvailable(getTopActivity())) {
                    ToastUtils.showRes(getTopActivity(), R.string.net_no_networks_found);
                }else{
                    if (data.size() > targetPos && data.get(targetPos) instanceof ArticleNewPageListResponse && data.get(targetPos).getViewPointObject() != null && !TextUtils.isEmpty(data.get(targetPos).getViewPointObject().getIsZan())) {
                        //限制快速点击3秒内
                        if(data.get(targetPos).getViewPointObject().getIsZan().equals("1") && System.currentTimeMillis() - data.get(targetPos).getViewPointObject().getLastClickTime() < 3000){
                            data.get(targetPos).getViewPointObject().setLastClickTime(System.currentTimeMillis());
                            return;
                        }
                        data.get(targetPos).getViewPointObject().setLastClickTime(System.currentTimeMillis());
                        presenter.requestUpdateArticleZan(new UpdateArticleZanRequest(data.get(targetPos).getViewPointObject().getArticleId(), data.get(targetPos).getViewPointObject().getIsZan().equals("1")?"2":"1"));//已点赞"1",则argType=2.（取消赞）
                        updateArticleZanLocal(data.get(targetPos).getViewPointObject().getIsZan().equals("1")?"2":"1", targetPos);
                    }
                }
            }

        }else if(view.getId() == R.id.rl_comment) {//评论进评论区
            // Taps on the comment area within 500 ms of the previous one are ignored; only
            // viewpoint rows of type "30" open the opinion chat.
            if(ClickFilter.isRepeatClick(view.getId(), 500))
                return;
            int targetPos = pos - srv_article_list.getHeaderCount();
            if (data.size() > targetPos && data.get(targetPos) instanceof ArticleNewPageListResponse) {
                TopicHotDiscussListResponse topicHotDiscussListResponse = data.get(targetPos).getViewPointObject();
                if(topicHotDiscussListResponse != null &&!TextUtils.isEmpty(topicHotDiscussListResponse.getType()) && topicHotDiscussListResponse.getType().equals("30")){//观点类型
                    startActivity(TopicUserOpinionChatActivity.getIntent(getTopActivity(), topicHotDiscussListResponse.getTopid(), topicHotDiscussListResponse.getArticleId(), false));
                }
            }
        }
    }
    /**
     * "1" marks the item liked and adds one to its count; anything else marks it "0" and subtracts
     * one, never going below 0. Example: "0" with count "1" becomes "0". A count that is not a
     * number is left unchanged while the like flag still flips.
     */
    private void updateArticleZanLocal(String isZan, int targetPos){
        if (isZan != null &&data.size() > targetPos && data.get(targetPos) != null) {
            if (isZan.equals("1")) {//更新点赞状态
                data.get(targetPos).getViewPointObject().setIsZan("1");
                if(data.get(targetPos).getViewPointObject().getZanNum() != null) {
                    try {
                        int num = Integer.valueOf(data.get(targetPos).getViewPointObject().getZanNum());
                        num = num + 1;
                        if(num > 0) {
                            data.get(targetPos).getViewPointObject().setZanNum(num+"");
                        }else{
                            data.get(targetPos).getViewPointObject().setZanNum("0");
                        }
                    }catch (Exception ex){

                    }
                }
                adapter.notifyItemChanged(targetPos);
            } else {//取消点赞状态
                data.get(targetPos).getViewPointObject().setIsZan("0");
                if(data.get(targetPos).getViewPointObject().getZanNum() != null) {
                    try {
                        int num = Integer.valueOf(data.get(targetPos).getViewPointObject().getZanNum());
                        num = num - 1;
                        if(num > 0) {
                            data.get(targetPos).getViewPointObject().setZanNum(num+"");
                        }else{
                            data.get(targetPos).getViewPointObject().setZanNum("0");
                        }
                    }catch (Exception ex){

                    }
                }
                adapter.notifyItemChanged(targetPos);
            }
        }
    }

    @Override
    public void onBackData(int requestCode, Object obj) {
        // Only logs analytics for the delegate's open and more actions; other request codes are
        // ignored.
        switch (requestCode) {
            case ArticleRowDelegate.ACTION_OPEN:
                mAnalytics.logEvent("Home", MainApplication.getAnalyticsBundle("home_list_topic"));
                break;
            case ArticleRowDelegate.ACTION_MORE:
                mAnalytics.logEvent("Home", MainApplication.getAnalyticsBundle("home_list_more"));
                break;
            default:
                break;
        }

    }

    /**
     * 评论成功之后，更新列表文章的评论数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(CommentEventBean bean) {
        // Adjusts the comment count of the first row whose article id matches, by one up or down
        // according to isAdd, and redraws the whole list.
        if (data.size() <= 0) {
            return;
        }

        if (bean != null) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getArticleid() != null && data.get(i).getArticleid().equals(bean.getArticleId())) {
                    int commentNum = data.get(i).getCommentNum();
                    if (bean.isAdd()) {
                        data.get(i).setCommentNum(commentNum + 1);
                    }else{
                        data.get(i).setCommentNum(commentNum - 1);
                    }
                    if(adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    break;
                }
            }
        }
    }

    /**
     * 删除条目及统计
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ArticleRemoveBean bean) {
        if (bean == null) {
            return;
        }

        // Each case acts only when the event's catalog id matches this fragment's and it carries
        // an item. NOT_INTERESTED also removes the first cached article with the same id, so the
        // row stays gone after a restart from cache; the other two cases only log analytics.
        switch (bean.getType()) {
            case NOT_INTERESTED:
                if(mCatalogid.equals(bean.getmCatalogid()) && bean.getItem() != null) {
                    if(data.contains(bean.getItem())){
                        int index = data.indexOf(bean.getItem());
                        if (adapter != null) {
                            data.remove(index);
                            adapter.notifyItemRemoved(index);
                            adapter.notifyItemRangeChanged(index, data.size());
                        }
                    }
                    mAnalytics.logEvent("Home", MainApplication.getAnalyticsBundle("home_list_more_dislike"));
                    ArticleListResponse response = (ArticleListResponse) mCache.get(cachStr);
                    if (response != null && response.getArticleList() != null && response.getArticleList().size() > 0) {
                        for (ArticleNewPageListResponse item : response.getArticleList()) {
                            if (item.getArticleid().equals(bean.getItem().getArticleid())) {
                                response.getArticleList().remove(item);
                                break;
                            }
                        }
                        if (mCache != null) {
                            mCache.put(cachStr, response, cachTime);
                        }
                    }
                }
                break;
            case COPY_LINK:
                if(mCatalogid.equals(bean.getmCatalogid()) && bean.getItem() != null) {
                    mAnalytics.logEvent("Home", MainApplication.getAnalyticsBundle("home_list_more_copylink"));
                }
                break;
            case COMPLAINT:
                if(mCatalogid.equals(bean.getmCatalogid()) && bean.getItem() != null) {
                    mAnalytics.logEvent("Home", MainApplication.getAnalyticsBundle("home_list_more_report"));
                }
                break;
            default:
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusMessage eventBusMessage) {
        // A login event reloads the task grid, since task routing and content depend on the
        // logged-in user.
        if (EventBusMessage.MESSAGELOGINUPDATE == eventBusMessage) {
            if (!UserSession.getUserId().isEmpty() && mIsShowOfferTask) {//登录成功重新加载
                loadOfferTask();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ArticleTypeListResponse response) {
        // Events for other catalogs are ignored. For this one, scrolling to the top before
        // autoRefresh makes the refresh header visible, and autoRefresh leads to onRefresh.
        if (response == null || !response.getCatalogid().equals(mCatalogid)) {
            return;
        }

        if (srl_article_list != null) {
            if (srv_article_list != null) {
                srv_article_list.scrollToPosition(0);
            }
            srl_article_list.autoRefresh();
        }
    }
}
