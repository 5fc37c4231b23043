/*
 * Shows a paged, pull-to-refresh list of discussion posts and keeps it in step with the server, ad
 * settings and app-wide events. initView wires the views and the presenter, then sends the first
 * page request. Results come back through getDiscussListSuccess or getDiscussListError, which fill
 * or trim the shared data list and tell the adapter. The refresh, load-more, retry, like and
 * ad-close handlers all edit that same list and the paging fields (actionType, pageTime,
 * pageIndex). Each removal in the list must be reported to the adapter at the index it had before
 * the next change.
 */
package com.sky.sea.home.main.find;

import app.dialog.LoadingDialog;
import livedata.LiveDataBus;
import app.module.feature.discuss.DiscussListPresenter;
import app.module.feature.discuss.contract.DiscussListView;
import app.module.feature.topic.article.TopicArticleDelegate;
import app.module.feature.topic.article.LifecycleItemDelegate;
import app.module.feature.topic.article.TopicUserOpinionDelegate;
import app.session.UserSession;
import core.app.main.util.dialog.LoginGuide;
import core.app.main.util.ClickFilter;
import com.sky.sea.util.ToastUtils;
import common.app.main.util.DragBoundsUtil;
import common.app.main.util.AdManager;
import common.app.main.util.AdListCache;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import network.NetworkUtils;

import android.text.TextUtils;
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
import com.lzy.ninegrid.ImageLoad;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.sea.MainApplication;
import com.sky.sea.adapter.BaseRecyclerAdapter;
import com.sky.sea.adapter.Delagate.ArticleLookItemFacebookDelagate;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.callback.INativeAdCloseOnClick;
import com.sky.sea.callback.ITopicItemOnClick;
import com.sky.sea.callback.ScrollCallback;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.topic.TopicUserOpinionChatActivity;
import com.sky.sea.kt.LiveDataConst;
import com.sky.sea.net.request.LateestPostOfArticleTopIcRequest;
import com.sky.sea.net.request.UpdateArticleZanRequest;
import com.sky.sea.net.response.AdListPositionResponse;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.sky.sea.net.response.TopicHotDiscussListResponse;
import com.sky.sea.util.view.EmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Implements the presenter's view contract, the refresh listener and the item and ad-close click
 * callbacks itself, so every callback lands on this one object and its shared data list.
 */
public class DiscussBestNewFragment extends BaseFragment implements OnRefreshListener, DiscussListView, ITopicItemOnClick,
        INativeAdCloseOnClick {

    /**
     * Filled in by ViewUtils.inject in initView; the empty view is added into this container as an
     * extra child.
     */
    @ViewInject(R.id.fl_discuss_list)
    public FrameLayout fl_discuss_list;

    @ViewInject(R.id.srl)
    public SmartRefreshLayout srl;

    @ViewInject(R.id.srv_discuss_list)
    public SwipeRecyclerView srv_discuss_list;

    /**
     * Built in initAllView; its click handler retries the first page with an empty page time.
     */
    private EmptyView emptyView;

    /**
     * Created in initView before initData, because every getListDate call goes through it.
     */
    private DiscussListPresenter presenter;

    /**
     * Backing list shared with the adapter by reference, so any change here needs a matching
     * notify call. It holds post items and ad or footer placeholder items.
     */
    private List data = new ArrayList<>();

    private BaseRecyclerAdapter adapter;

    /**
     * Page size, sent as a string in every request.
     */
    private String pageSize = "10";

    /**
     * Current page, reset to 1 on refresh and raised by one after each non-empty load-more result;
     * a load-more request asks for pageIndex + 1.
     */
    private int pageIndex = 1;

    /**
     * Set to "0" for a refresh or retry and to "2" for a load-more request.
     */
    private String actionType = "0";

    /**
     * Time cursor sent with the next request. firstPageTime and lastpageTime come from the first
     * and last items of a result, and refresh and load-more copy one of them into pageTime.
     */
    private String pageTime = "";
    private String firstPageTime = "";
    private String lastpageTime = "";

    /**
     * Ad interval set by loadNativeAds; 0 or less means no ad markers are inserted.
     */
    private int mBannerRandomNumber;
    /**
     * Ad switch from the cached ad position config; ads are only inserted when it equals "1".
     */
    private String enableflag;

    //Facebook的
    private List mFacebookNativeAds = new ArrayList<>();
    /**
     * Renders the native ad rows; it gets the current ad list each time ads are interleaved.
     */
    private ArticleLookItemFacebookDelagate mFacebookDelagate;


    private TopicUserOpinionDelegate topicUserOpinionArticleDelagate;

    /**
     * Receives the vertical scroll delta of the list; null when the no-arg constructor was used,
     * and scrolling is then not forwarded.
     */
    private ScrollCallback callback;

    public DiscussBestNewFragment() {
    }

    /**
     * Use this constructor when a host needs to react to scrolling, for example to hide its own
     * header bar.
     */
    public DiscussBestNewFragment(ScrollCallback callback) {
        this.callback = callback;

    }

    /**
     * Restarts paging from page 1 as a non-load-more request. Callers set actionType and pageTime
     * first, so the same call serves both refresh and retry.
     */
    private void initData() {

        pageIndex = 1;
        getListDate(false);
    }


    /**
     * Removes every post by the given author. It is fed by the ShieldPostUser event, and anything
     * that is not a String id is ignored.
     */
    private void removeItemsByAuthor(Object id) {
        if (id != null && id instanceof String) {
            String authorId = (String) id;
            if (data != null && data.size() > 0) {
                int postion = -1;
                // An Iterator is used so several matches can be removed in one pass without index
                // shifting.
                for (Iterator iterator = data.iterator(); iterator.hasNext(); ) {
                    Object next = iterator.next();
                    if (next instanceof TopicHotDiscussListResponse) {
                        if (!TextUtils.isEmpty(((TopicHotDiscussListResponse) next).getAuthonId())) {
                            if (authorId.equals(((TopicHotDiscussListResponse) next).getAuthonId())) {
                                // Only records that at least one match was found; the full refresh
                                // below depends on this.
                                if (postion == -1)
                                    postion = this.data.indexOf(next);
                                // The index is taken before iterator.remove(), so it is the row's
                                // position at the moment of removal.
                                adapter.notifyItemRemoved(this.data.indexOf(next));//刷新被删除的地方
                                iterator.remove();
                            }
                        }
                    }
                }
                // A full rebind after a batch of removals keeps the rows after the removed ones
                // correctly bound.
                if (postion != -1)
                    adapter.notifyDataSetChanged();
                // When the last item is gone, a new first page is loaded rather than showing an
                // empty list.
                if (data.size() <= 0) {
                    srl.autoRefresh();//自动刷新数据
                }
            }
        }
    }

    /**
     * Removes the first post with the given article id, fed by the ShieldPost event; the break
     * stops after one match.
     */
    private void removeItemByArticleId(Object id) {
        if (id != null && id instanceof String) {
            String articleId = (String) id;
            if (data != null && data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i) instanceof TopicHotDiscussListResponse) {
                        if (!TextUtils.isEmpty(((TopicHotDiscussListResponse) data.get(i)).getArticleId())) {
                            if (articleId.equals(((TopicHotDiscussListResponse) data.get(i)).getArticleId())) {
                                if (adapter != null) {
                                    // The item is removed before notifyItemRemoved, so the adapter
                                    // sees the new size. The range change then rebinds rows from i
                                    // onward, whose positions moved down by one.
                                    data.remove(i);
                                    adapter.notifyItemRemoved(i);//刷新被删除的地方
                                    //刷新被删除数据，以及其后面的数据
                                    adapter.notifyItemRangeChanged(i, data.size());
                                }
                                break;
                            }
                        }
                    }
                }
                // An emptied list triggers a pull-to-refresh so the screen is filled again.
                if (data.size() <= 0) {
                    srl.autoRefresh();//自动刷新数据
                }
            }
        }
    }

    /**
     * Removes one disliked post, found with contains and indexOf (that is, by equals). Unlike the
     * other removals, an emptied list shows the empty view instead of reloading.
     */
    private void removeDislikedArticle(Object object) {
        if (object != null && object instanceof TopicHotDiscussListResponse) {
            TopicHotDiscussListResponse dislikedArticle = (TopicHotDiscussListResponse) object;
            if (data != null && data.size() > 0) {
                if (data.contains(dislikedArticle)) {
                    int index = data.indexOf(dislikedArticle);
                    if (adapter != null) {
                        data.remove(index);
                        adapter.notifyItemRemoved(index);//刷新被删除的地方
                        //刷新被删除数据，以及其后面的数据
                        adapter.notifyItemRangeChanged(index, data.size());
                    }
                    if (data.size() <= 0) {
                        if (emptyView != null)
                            emptyView.showEmpty();
                    }
                }
            }
        }
    }

    /**
     * Builds the page request. With isTrue (load more) it asks for pageIndex + 1; otherwise it
     * asks for pageIndex. For example, with pageIndex 3 a load-more request asks for page "4", and
     * pageIndex only becomes 4 once a non-empty result arrives.
     */
    private void getListDate(boolean isTrue) {
        if (isTrue) {
            presenter.getDiscussList(new LateestPostOfArticleTopIcRequest(
                    pageSize, (pageIndex + 1) + "", actionType, pageTime), isTrue);
        } else {
            presenter.getDiscussList(new LateestPostOfArticleTopIcRequest(
                    pageSize, pageIndex + "", actionType, pageTime), isTrue);
        }
    }


    /**
     * Builds the refresh layout, empty view and adapter. It must run before initListener, which
     * sets the item click listener on this adapter.
     */
    private void initAllView() {
        srl.setOnRefreshListener(this);
        srl.setEnableOverScrollBounce(false);
        srl.setEnableOverScrollDrag(false);
        // A retry from the empty or error view loads page 1 with no time cursor.
        emptyView = new EmptyView(getTopActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionType = "0";
                pageTime = "";
                initData();
            }
        });
        emptyView.init();
        fl_discuss_list.addView(emptyView.getView());

        srv_discuss_list.setLayoutManager(new LinearLayoutManager(getTopActivity()));
        adapter = new BaseRecyclerAdapter<>(getTopActivity(), data);
        // Stable ids and the item animator below affect how the insert, remove and change
        // notifications elsewhere are animated.
        adapter.setHasStableIds(true);
        adapter.addItemViewDelegate(new LifecycleItemDelegate(getTopActivity(), getLifecycle()));
        adapter.addItemViewDelegate(new TopicArticleDelegate(getTopActivity(), "", this));
        topicUserOpinionArticleDelagate = new TopicUserOpinionDelegate(getTopActivity(), "", this, true, true);
        adapter.addItemViewDelegate(topicUserOpinionArticleDelagate);
        // The ad delegate is kept in a field so setTypeArticlePageList can pass it fresh ads
        // later.
        mFacebookDelagate = new ArticleLookItemFacebookDelagate(getTopActivity(), getLifecycle(),
                this, "find_list");
        adapter.addItemViewDelegate(mFacebookDelagate);

        srv_discuss_list.setAdapter(adapter);
        srv_discuss_list.useDefaultLoadMore();
        // Turning off change animations stops a row from cross-fading when only its like state is
        // rebound by notifyItemChanged.
        srv_discuss_list.setItemAnimator(new DefaultItemAnimator());
        ((SimpleItemAnimator) srv_discuss_list.getItemAnimator()).setSupportsChangeAnimations(false);
    }


    /**
     * Adds the scroll forwarding, load-more and item click handlers. The item click handler
     * subtracts the header count, because adapter positions include any headers.
     */
    private void initListener() {

        srv_discuss_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (callback != null) {
                    callback.ScrollBack(dy);
                }
            }
        });
        srv_discuss_list.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With nothing loaded, load-more just ends. SwipeRecyclerView's loadMoreFinish
                // takes (dataEmpty, hasMore), so this call marks the data as empty with more still
                // possible.
                if (data == null || data.size() <= 0) {
                    srv_discuss_list.loadMoreFinish(true, true);
                } else {
                    // Load-more pages on from the time of the last item already received.
                    actionType = "2";
                    pageTime = lastpageTime;
                    getListDate(true);
                }
            }
        });

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int i) {
                // The adapter position minus the header count gives the index in data; the size
                // checks below keep a stray position from reading past the end.
                int postion = i - srv_discuss_list.getHeaderCount();
                if (data.size() > postion && data.get(postion) instanceof TopicHotDiscussListResponse) {
                    TopicHotDiscussListResponse item = (TopicHotDiscussListResponse) data.get(postion);
                    if (!TextUtils.isEmpty(item.getType())) {
                        if (item.getType().equals("30")) {
                            startActivity(TopicUserOpinionChatActivity.getIntent(getTopActivity(), item.getTopid(), item.getArticleId(), false));
                        }
                    }
                } else if (data.size() > postion && data.get(postion) instanceof ArticleNewPageListResponse && "foot".equals(((ArticleNewPageListResponse) data.get(postion)).getTypeBanner())) {
                    srv_discuss_list.scrollToPosition(0);
                    //自动刷新数据
                    if (srl != null) {
                        srl.autoRefresh(0);
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int i) {
                return false;
            }
        });
    }

    /**
     * 初始化九宫格控件的图片加载器
     */
    private void initNineGridViewImageLoad() {
        // The shared nine-grid image loader is only set up the first time.
        if (ImageLoad.getImageLoader() == null) {
            MainApplication.initNineGridViewImageLoad();
        }
    }

    /**
     * Observes three app-wide events with this fragment as the lifecycle owner, so under LiveData
     * rules a handler only runs while the fragment is active, and it is removed when the fragment
     * is destroyed.
     */
    private void initObserver() {
        LiveDataBus.Companion.getInstance()
                .with(LiveDataConst.ShieldPost)
                .observe(this, this::removeItemByArticleId);

        LiveDataBus.Companion.getInstance()
                .with(LiveDataConst.ShieldPostUser)
                .observe(this, this::removeItemsByAuthor);

        LiveDataBus.Companion.getInstance()
                .with(LiveDataConst.ShieldDislikeArticle)
                .observe(this, this::removeDislikedArticle);
    }

    /**
     * 读取广告位配置，计算广告插入间隔
     */
    private void loadNativeAds() {
        // Reads the cached config for the "find_list" slot; with no config, the enable flag and
        // the interval keep their earlier values.
        AdListPositionResponse model = AdListCache.getAdPosition("find_list");
        if (model != null) {
            try {
                String nummin = model.getNummin();
                String nummax = model.getNummax();
                enableflag = model.getEnableflag();
                // Both bounds must be present and non-empty. A failed parse is caught and leaves
                // mBannerRandomNumber unchanged (0 at first, which means no ads).
                if (nummax != null && nummin != null && !TextUtils.equals("", nummax) && !TextUtils.equals("", nummin)) {
                    // The interval is drawn once per fragment. loadNativeAds runs after the first
                    // request is sent, so any result handled before this line gets no ad markers.
                    mBannerRandomNumber = DragBoundsUtil.randomBetween(Integer.valueOf(nummin), Integer.valueOf(nummax));
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Returns the result with an ad placeholder inserted after every mBannerRandomNumber posts. It
     * returns the input unchanged when ads are off, when no native ads are available, or when the
     * interval is 0 or less.
     */
    private List setTypeArticlePageList(List result) {
        if (!TextUtils.isEmpty(enableflag) && enableflag.equals("1")) {
            if (!AdListCache.isAdEnabled("find_list")) {
                return result;
            }
            // 请求接口成功后，获取Facebook原生广告
            if (getTopActivity() != null && getTopActivity().getApplicationContext() != null) {
                mFacebookNativeAds.clear();
                mFacebookNativeAds.addAll(AdManager.getInstance().getNativeAds(getTopActivity().getApplicationContext(), "find_list"));
            }
            // The ad list is refilled from AdManager on each call, so a new page uses the ads
            // available at that moment.
            if (mFacebookNativeAds != null && mFacebookNativeAds.size() > 0) {
                if (mBannerRandomNumber <= 0) {
                    return result;
                }
                // 赋值获取到的Facebook广告数据
                if (mFacebookDelagate != null) {
                    mFacebookDelagate.setNativeAds(mFacebookNativeAds);
                }
                // For example, with an interval of 3 and 7 posts, markers follow posts 3 and 6,
                // giving 9 rows. The counter is local, so each page starts counting from zero.
                List tempList = new ArrayList();
                int bannerPosition = 0;
                for (int i = 0; i < result.size(); i++) {
                    bannerPosition++;
                    tempList.add(result.get(i));
                    if (bannerPosition == mBannerRandomNumber) {
                        ArticleNewPageListResponse articleNewPageListResponse =
                                new ArticleNewPageListResponse("wenzhang");
                        tempList.add(articleNewPageListResponse);
                        bannerPosition = 0;
                    }
                }
                return tempList;
            }
        }
        return result;
    }

    /**
     * Applies a like ("1") or an unlike (any other value) to the row at once, without waiting for
     * the server. The count is stored as a string.
     */
    private void updateArticleZanLocal(String zanstatus, int position) {
        if (zanstatus != null) {
            if (data.size() > position && data.get(position) != null) {
                if (zanstatus.equals("1")) {//这个是当“赞”
                    ((TopicHotDiscussListResponse) data.get(position)).setIsZan("1");
                    if (((TopicHotDiscussListResponse) data.get(position)).getZanNum() != null) {
                        try {
                            // A like adds one to the count, so "5" becomes "6". A count that does
                            // not parse is left unchanged, but the row is still rebound.
                            int addoneZan = Integer.valueOf(((TopicHotDiscussListResponse) data.get(position)).getZanNum()) + 1;
                            if (addoneZan > 0) {
                                ((TopicHotDiscussListResponse) data.get(position)).setZanNum("" + addoneZan);
                            } else {
                                ((TopicHotDiscussListResponse) data.get(position)).setZanNum("" + 0);
                            }
                        } catch (Exception e) {

                        }
                    }
                    adapter.notifyItemChanged(position);
                } else {// 这个是取消赞
                    ((TopicHotDiscussListResponse) data.get(position)).setIsZan("0");
                    if (((TopicHotDiscussListResponse) data.get(position)).getZanNum() != null) {
                        try {
                            // An unlike writes the count minus one, so "5" becomes "4".
                            int takeoneZan = Integer.valueOf(((TopicHotDiscussListResponse) data.get(position)).getZanNum()) - 1;
                            if (takeoneZan > 0) {
                                ((TopicHotDiscussListResponse) data.get(position)).setZanNum("" + takeoneZan);
                            } else {
                                ((TopicHotDiscussListResponse) data.get(position)).setZanNum("" + takeoneZan);
                            }

                        } catch (Exception e) {

                        }
                    }
                    adapter.notifyItemChanged(position);
                }
            }
        }
    }

    @Override
    public void sendScreenEvent() {

    }

    @Override
    public void showLoading(String tip) {
        LoadingDialog.show(getTopActivity(), tip);
    }

    /**
     * The presenter calls this when a request ends; it also stops the pull-to-refresh spinner.
     */
    @Override
    public void cancelLoading() {
        LoadingDialog.dismiss();
        srl.finishRefresh();
    }

    @Override
    public void msg(String msg) {
        ToastUtils.showMessage(getTopActivity(), msg);
    }

    /**
     * The order matters: the views and presenter exist before initData sends the first request,
     * and the adapter exists before initListener uses it.
     */
    @Override
    public View initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.fragment_discuss_list_layout, null);
        ViewUtils.inject(this, view);
        presenter = new DiscussListPresenter(this);
        //初始化视图
        initAllView();
        //初始化九宫格控件的图片加载器
        initNineGridViewImageLoad();
        //初始化监听器
        initListener();
        //初始化数据
        initData();
        //读取广告位配置
        loadNativeAds();
        //observer
        initObserver();
        return view;
    }


    /**
     * Handles both refresh and load-more results. A null or empty result keeps the current list;
     * the empty view is shown only when nothing at all is loaded.
     */
    @Override
    public void getDiscussListSuccess(List<TopicHotDiscussListResponse> articleNewPageListResponseList, boolean isloadmore) {
        if (articleNewPageListResponseList != null) {
            emptyView.hide();
            if (articleNewPageListResponseList != null && articleNewPageListResponseList.size() > 0) {
                // A refresh replaces the whole list and saves both time cursors: firstPageTime for
                // the next pull-down and lastpageTime for the next load-more.
                if (!isloadmore) {//下拉刷新
                    firstPageTime = articleNewPageListResponseList.get(0).getPageTime();
                    lastpageTime = articleNewPageListResponseList.get(articleNewPageListResponseList.size() - 1).getPageTime();
                    pageIndex = 1;
                    data.clear();
                    data.addAll(setTypeArticlePageList(articleNewPageListResponseList));
                    adapter.notifyDataSetChanged();
                } else {//加载更多
                    // A load-more appends after the current end and reports only the new range.
                    // startIndex is read before addAll, so the range also covers any inserted ad
                    // markers.
                    pageIndex++;
                    lastpageTime = articleNewPageListResponseList.get(articleNewPageListResponseList.size() - 1).getPageTime();
                    int startIndex = data.size();
                    data.addAll(setTypeArticlePageList(articleNewPageListResponseList));
                    adapter.notifyItemRangeInserted(startIndex, data.size() - startIndex);
                    adapter.notifyItemRangeChanged(startIndex, data.size() - startIndex);
                }
                // A non-empty page leaves load-more open (hasMore true).
                srv_discuss_list.loadMoreFinish(false, true);
            } else {
                // An empty load-more result closes load-more (hasMore false). An empty refresh
                // result keeps it open, so the user can still try again.
                if (data.size() > 0) {
                    if (isloadmore) {
                        srv_discuss_list.loadMoreFinish(false, false);
                    } else {
                        srv_discuss_list.loadMoreFinish(false, true);
                    }
                } else {
                    emptyView.showEmpty();
                    srv_discuss_list.loadMoreFinish(false, true);
                }
            }
        } else {
            // A null result is handled like an empty one.
            emptyView.hide();
            if (data.size() > 0) {
                if (isloadmore) {
                    srv_discuss_list.loadMoreFinish(false, false);
                } else {
                    srv_discuss_list.loadMoreFinish(false, true);
                }
            } else {
                emptyView.showEmpty();
                srv_discuss_list.loadMoreFinish(false, true);
            }
        }
    }

    /**
     * On failure, loaded items stay and load-more closes. With nothing loaded, the error view is
     * shown instead.
     */
    @Override
    public void getDiscussListError() {
        if (data.size() > 0) {
            emptyView.hide();
            srv_discuss_list.loadMoreFinish(false, false);
        } else {
            emptyView.showError();
            srv_discuss_list.loadMoreFinish(false, true);
        }
    }

    /**
     * Handles clicks on views inside a row; as with row clicks, the header count is subtracted to
     * find the index in data.
     */
    @Override
    public void onInItemViewClickListener(View view, int i) {
        int postion = i - srv_discuss_list.getHeaderCount();
        switch (view.getId()) {
            case R.id.iv_topic_praise:
            case R.id.tv_topic_praise_count:
                // Liking needs a login token and a network connection; without them, the user sees
                // a login guide or a toast and no request is sent.
                if (UserSession.getToken().isEmpty()) {
                    new LoginGuide().show(getTopActivity());
                } else {
                    if (!NetworkUtils.isConnected(getTopActivity())) {
                        ToastUtils.showResource(getTopActivity(), R.string.net_no_networks_found);
                        return;
                    }
                    if (data.size() > postion && data.get(postion) instanceof TopicHotDiscussListResponse) {
                        if (!TextUtils.isEmpty(((TopicHotDiscussListResponse) data.get(postion)).getIsZan())) {
                            String zanstatus = "1";
                            if (((TopicHotDiscussListResponse) data.get(postion)).getIsZan().equals("1")) {
                                // When the post is already liked, a second tap within 3000 ms is
                                // ignored, and the tap still resets the timer. A tap on an unliked
                                // post is never throttled here.
                                if (System.currentTimeMillis() - ((TopicHotDiscussListResponse) data.get(postion)).getLastClickTime() < 3000) {
                                    ((TopicHotDiscussListResponse) data.get(postion)).setLastClickTime(System.currentTimeMillis());
                                    return;
                                }
                            }
                            ((TopicHotDiscussListResponse) data.get(postion)).setLastClickTime(System.currentTimeMillis());
                            // Sends "2" (unlike) when the post is liked and "1" (like) otherwise.
                            // The local update below uses the same choice before the server
                            // replies.
                            presenter.updateArticleZan(new UpdateArticleZanRequest(((TopicHotDiscussListResponse) data.get(postion)).getArticleId(),
                                    ((TopicHotDiscussListResponse) data.get(postion)).getIsZan().equals("1") ? "2" : "1"));
                            updateArticleZanLocal(((TopicHotDiscussListResponse) data.get(postion)).getIsZan().equals("1") ? "2" : zanstatus,
                                    postion);
                        }
                    }
                }

                break;
            case R.id.rl_comment:
                // ClickFilter drops repeat taps on the same view id within 500 ms; only posts of
                // type "30" open the chat screen.
                if (!ClickFilter.isFastClick(view.getId(), 500)) {
                    if (data.size() > postion && data.get(postion) instanceof TopicHotDiscussListResponse) {
                        TopicHotDiscussListResponse item = (TopicHotDiscussListResponse) data.get(postion);
                        if (!TextUtils.isEmpty(item.getType())) {
                            if (item.getType().equals("30")) {
                                startActivity(TopicUserOpinionChatActivity.getIntent(getTopActivity(), item.getTopid(), item.getArticleId(), false));
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }


    }


    /**
     * Pull-down reloads page 1 from the newest time saved by the last refresh, not from an empty
     * cursor.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshEvent) {
        actionType = "0";
        pageTime = firstPageTime;
        initData();
    }


    /**
     * Removes a closed ad row. When the bean is given, the row is found by equals; otherwise the
     * adapter position, minus the header count, is used.
     */
    @Override
    public void onItemNativeAdCloseListener(View view, int position, Object
            bean) {
        if (bean != null) {
            if (data.contains(bean)) {
                int indexOf = data.indexOf(bean);

                if (adapter != null) {
                    data.remove(indexOf);
                    adapter.notifyItemRemoved(indexOf);//刷新被删除的地方
                    adapter.notifyItemRangeChanged(indexOf, data.size());//刷新被删除数据，以及其后面的数据
                }
            }
        } else {
            int postion = position - srv_discuss_list.getHeaderCount();
            if (postion < data.size() && data.get(postion) instanceof ArticleNewPageListResponse &&
                    !TextUtils.isEmpty(((ArticleNewPageListResponse) data.get(postion)).getTypeBanner())) {
                // Only "wenzhang" placeholders, the kind added by setTypeArticlePageList, are
                // removed by position.
                if (((ArticleNewPageListResponse) data.get(postion)).getTypeBanner().equals("wenzhang")) {
                    data.remove(postion);
                    adapter.notifyItemRemoved(postion);//刷新被删除的地方
                    adapter.notifyItemRangeChanged(postion, data.size());//刷新被删除数据，以及其后面的数据
                }
            }
        }
    }
}
