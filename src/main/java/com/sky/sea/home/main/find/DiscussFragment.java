/*
 * Shows a pull-to-refresh, load-more list of discussion posts, either the hot list (type 1, paged
 * by number) or the latest list (type 2, paged by number plus a time cursor and an action code),
 * with native ad placeholders spliced in every N posts. initView wires the views, adapter
 * delegates, listeners and event-bus observers, then starts the first load. DiscussPresenter sends
 * each request and answers through getDiscussListSuccess or getDiscussListError, which update the
 * shared data list and the empty, error and load-more states. Refresh, load more and the empty
 * view's retry each set actionType and pageTime before calling initData or getListDate, so those
 * fields must be set first. Like taps change the row locally right after the request is sent, and
 * bus events or ad close taps remove rows from data in place.
 */
package com.sky.sea.home.main.find;

import app.dialog.LoadingDialog;
import livedata.LiveDataBus;
import core.feature.common.presenter.DiscussPresenter;
import core.feature.common.presenter.view.DiscussView;
import app.module.feature.topic.article.TopicArticleDelegate;
import core.feature.common.adapter.article.FootViewDelegate;
import app.module.feature.topic.article.TopicUserOpinionDelegate;
import app.session.UserSession;
import core.feature.common.util.UpdateTipUtils;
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
import android.widget.TextView;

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
import com.sky.sea.net.request.HotPostOfArticleTopIcRequest;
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

public class DiscussFragment extends BaseFragment implements OnRefreshListener, DiscussView, ITopicItemOnClick, INativeAdCloseOnClick {
    @ViewInject(R.id.srl)
    public SmartRefreshLayout srl;
    @ViewInject(R.id.tv_tip)
    public TextView tv_tip;
    @ViewInject(R.id.fl_discuss_list)
    public FrameLayout fl_discuss_list;
    @ViewInject(R.id.srv_discuss_list)
    public SwipeRecyclerView srv_discuss_list;
    // 广告
    private List mFacebookNativeAds = new ArrayList<>();
    /**
     * Backing list shared with the adapter, mixing TopicHotDiscussListResponse posts, ad
     * placeholder items and the "foot" marker; every change to it here is paired with an adapter
     * notify call so rows and positions stay in step.
     */
    private List data = new ArrayList<>();
    private BaseRecyclerAdapter adapter;
    /**
     * Page size sent as a string in every request.
     */
    private String pageSize = "10";
    /**
     * Last page number loaded: a load more asks for pageIndex + 1 and only increments it after
     * success, while a non-load-more call resets it to 1.
     */
    private int pageIndex = 1;
    private DiscussPresenter presenter;
    /**
     * Action code for the latest-list request: "0" on first load or retry, "1" on pull-to-refresh,
     * "2" on load more.
     */
    private String actionType = "0";
    /**
     * Time cursor for the latest-list request: empty on first load or retry, firstPageTime on
     * refresh, lastpageTime on load more.
     */
    private String pageTime = "";
    /**
     * pageTime of the first item of the latest non-load-more result, used as the refresh cursor.
     */
    private String firstPageTime = "";
    /**
     * pageTime of the oldest item loaded: a refresh sets it only while still empty, but every
     * successful load more overwrites it with its last item.
     */
    private String lastpageTime = "";
    private EmptyView emptyView;
    /**
     * Marker row placed between a refreshed batch and the older items below it; tapping it scrolls
     * to the top and refreshes.
     */
    private ArticleNewPageListResponse mFootViewResponse = new ArticleNewPageListResponse("foot");
    private ScrollCallback mScrollCallback;
    private TopicUserOpinionDelegate topicUserOpinionArticleDelagate;
    private ArticleLookItemFacebookDelagate mFacebookDelagate;
    /**
     * Ad interval: one placeholder follows every this many posts; stays 0, which turns insertion
     * off, unless loadNativeAds parses a range.
     */
    private int mBannerRandomNumber;
    /**
     * 1 selects the hot-list request and 2 the latest-list request; other values send no request
     * at all.
     */
    private int type = 1;
    /**
     * Ad switch read from the cached ad position; only "1" lets setTypeArticlePageList insert ads.
     */
    private String enableflag;

    /**
     * Leaves type at 1 and no scroll callback; the system recreates fragments through this no-arg
     * constructor, so a restored instance shows the hot list.
     */
    public DiscussFragment() {
    }

    /**
     * The order matters: injection fills the view fields that initAllView uses, the presenter must
     * exist before initData sends the first request, and initListener needs the adapter built by
     * initAllView. The ad settings loaded afterwards are read only when a result is handled.
     */
    @Override
    public View initView(LayoutInflater layoutInflater) {
        view = layoutInflater.inflate(R.layout.fragment_discuss_list_layout, null);
        ViewUtils.inject(this, view);
        presenter = new DiscussPresenter(this);
        initAllView();
        initNineGridViewImageLoad();
        initListener();
        initData();
        loadNativeAds();
        initObserver();
        return view;
    }

    @Override
    public void sendScreenEvent() {
    }

    /**
     * Handles the ShieldPost event: removes the first post whose article id equals the payload,
     * ignoring payloads that are not strings; with no adapter yet the row is found but left in
     * place.
     */
    private void removeDiscussByArticleId(Object articleId) {
        if (articleId == null || !(articleId instanceof String)) {
            return;
        }
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i) instanceof TopicHotDiscussListResponse) {
                    if (!TextUtils.isEmpty(((TopicHotDiscussListResponse) data.get(i)).getArticleId())) {
                        if (((String) articleId).equals(((TopicHotDiscussListResponse) data.get(i)).getArticleId())) {
                            if (adapter != null) {
                                data.remove(i);
                                adapter.notifyItemRemoved(i);
                                // Rebinding from the removed index to the end makes the rows that
                                // moved up one place bind again with their new positions.
                                adapter.notifyItemRangeChanged(i, data.size());
                            }
                            // Only the first match is removed, which also avoids reading past the
                            // shifted indices after the removal.
                            break;
                        }
                    }
                }
            }
            // When the last row is gone, autoRefresh plays the refresh header and fires onRefresh,
            // so the list reloads instead of staying blank.
            if (data.size() <= 0) {
                srl.autoRefresh();
            }
        }
    }

    /**
     * Handles the ShieldDislikeArticle event: removes that exact object by equality rather than by
     * id, and shows the empty view instead of refreshing when nothing is left.
     */
    private void removeDiscussResponse(Object discussResponse) {
        if (discussResponse != null && discussResponse instanceof TopicHotDiscussListResponse) {
            if (data != null && data.size() > 0 && data.contains(discussResponse)) {
                final int postion = data.indexOf(discussResponse);
                if (adapter != null) {
                    data.remove(postion);
                    adapter.notifyItemRemoved(postion);
                    adapter.notifyItemRangeChanged(postion, data.size());
                }
                if (data.size() <= 0) {
                    if (emptyView != null) {
                        emptyView.showEmpty();
                    }
                }
            }
        }
    }

    /**
     * Handles the ShieldPostUser event: removes every post by the given author. Removal goes
     * through the iterator so the traversal doesn't throw ConcurrentModificationException, and
     * each index is taken before its element is removed.
     */
    private void removeDiscussByAuthorId(Object authorId) {
        if (authorId == null || !(authorId instanceof String)) {
            return;
        }
        int firstRemovePosition = -1;
        if (data != null && data.size() > 0) {
            Iterator<Object> iterator = data.iterator();
            while (iterator.hasNext()) {
                final Object next = iterator.next();
                if (next instanceof TopicHotDiscussListResponse) {
                    TopicHotDiscussListResponse discussListResponse = (TopicHotDiscussListResponse) next;
                    if (!TextUtils.isEmpty(discussListResponse.getAuthonId())) {
                        if (((String) authorId).equals(discussListResponse.getAuthonId())) {
                            // Only serves as a flag that at least one row was removed, which
                            // triggers the full rebind below.
                            if (firstRemovePosition == -1)
                                firstRemovePosition = data.indexOf(next);
                            adapter.notifyItemRemoved(data.indexOf(next));
                            iterator.remove();
                        }
                    }
                }
            }
            if (firstRemovePosition != -1) {
                adapter.notifyDataSetChanged();
            }
            if (data.size() <= 0) {
                srl.autoRefresh();
            }
        }
    }

    /**
     * Builds the refresh layout, the empty view and the list with its row delegates; overscroll
     * bounce and drag are off so only the refresh header reacts to pulls.
     */
    private void initAllView() {
        srl.setOnRefreshListener(this);
        srl.setEnableOverScrollBounce(false);
        srl.setEnableOverScrollDrag(false);
        emptyView = new EmptyView(getTopActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry from the empty or error view starts over as a first load: action "0" with
                // no time cursor.
                actionType = "0";
                pageTime = "";
                initData();
            }
        });
        emptyView.showLoading();
        fl_discuss_list.addView(emptyView.getView());
        //初始化RecyclerView
        srv_discuss_list.setLayoutManager(new LinearLayoutManager(getTopActivity()));
        adapter = new BaseRecyclerAdapter<>(getTopActivity(), data);
        // Stable ids let RecyclerView keep row identity across notifyDataSetChanged after a
        // refresh.
        adapter.setHasStableIds(true);
        adapter.addItemViewDelegate(new FootViewDelegate(getTopActivity(), getLifecycle()));
        TopicArticleDelegate topicArticleDelagate = new TopicArticleDelegate(getTopActivity(), "", this);
        adapter.addItemViewDelegate(topicArticleDelagate);
        // The list type is read once here, so type must be set by the constructor before the view
        // is built.
        topicUserOpinionArticleDelagate = new TopicUserOpinionDelegate(getTopActivity(), "", this, type == 2, true);
        adapter.addItemViewDelegate(topicUserOpinionArticleDelagate);

        mFacebookDelagate = new ArticleLookItemFacebookDelagate(getTopActivity(), getLifecycle(), this, "find_list");
        adapter.addItemViewDelegate(mFacebookDelagate);

        srv_discuss_list.setAdapter(adapter);
        // Adds SwipeRecyclerView's default load-more footer, which calls the LoadMoreListener set
        // in initListener.
        srv_discuss_list.useDefaultLoadMore();
        srv_discuss_list.setItemAnimator(new DefaultItemAnimator());
        ((SimpleItemAnimator) srv_discuss_list.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * Resets to page 1 and requests it as a non-load-more call; callers set actionType and
     * pageTime first.
     */
    private void initData() {
        this.pageIndex = 1;
        this.getListDate(false);
    }

    private void initListener() {
        srv_discuss_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Passes each vertical scroll delta to the host, when one was given.
                if (mScrollCallback != null) {
                    mScrollCallback.ScrollBack(dy);
                }
            }
        });
        //加载更多
        srv_discuss_list.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            //加载更多
            @Override
            public void onLoadMore() {
                // With no rows there is nothing to continue from, so it reports an empty result
                // and keeps load more available.
                if (data != null && data.size() > 0) {
                    // The latest list continues from the oldest loaded item's time with action
                    // "2"; the hot list ignores both and uses pageIndex + 1.
                    actionType = "2";
                    pageTime = lastpageTime;
                    getListDate(true);
                } else {
                    srv_discuss_list.loadMoreFinish(true, true);
                }
            }
        });
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                //因为有了HeaderView 所以做出处理
                int pos = position - srv_discuss_list.getHeaderCount();
                if (pos < 0)
                    pos = 0;
                if (data.size() > pos) {
                    if (data.get(pos) instanceof TopicHotDiscussListResponse) {
                        TopicHotDiscussListResponse topicItemInfo = (TopicHotDiscussListResponse) data.get(pos);
                        if (!TextUtils.isEmpty(topicItemInfo.getType())) {
                            // Only posts of type "30" open the opinion chat screen; other post
                            // types do nothing on tap.
                            if (topicItemInfo.getType().equals("30")) {
                                startActivity(TopicUserOpinionChatActivity.getIntent(getTopActivity(), topicItemInfo.getTopid(), topicItemInfo.getArticleId(), false));
                            }
                        }

                    } else if (data.size() > pos) {
                        if (data.get(pos) instanceof ArticleNewPageListResponse) {
                            // Tapping the "foot" marker jumps to the top and starts a refresh with
                            // no delay.
                            if ("foot".equals(((ArticleNewPageListResponse) data.get(pos)).getTypeBanner())) {
                                srv_discuss_list.scrollToPosition(0);
                                if (srl != null) {
                                    srl.autoRefresh(0);
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Sets the nine-grid image loader only when none is set, so creating the fragment again leaves
     * an existing loader in place.
     */
    private void initNineGridViewImageLoad() {
        //初始化九宫格加载器
        if (ImageLoad.getImageLoader() == null)
            MainApplication.initNineGridViewImageLoad();
    }

    /**
     * Each observer is tied to this fragment as lifecycle owner and routes a removal event to its
     * handler.
     */
    private void initObserver() {
        LiveDataBus.Companion.getInstance().with(LiveDataConst.ShieldPost).observe(this, response -> removeDiscussByArticleId(response));
        LiveDataBus.Companion.getInstance().with(LiveDataConst.ShieldPostUser).observe(this, response -> removeDiscussByAuthorId(response));
        LiveDataBus.Companion.getInstance().with(LiveDataConst.ShieldDislikeArticle).observe(this, response -> removeDiscussResponse(response));
    }

    /**
     * Builds the request for the current type. Example: after page 1 is shown, a load more sends
     * page "2" and success raises pageIndex to 2, so the next one sends "3"; a failed load more
     * leaves pageIndex, so the next try asks for the same page. The hot request carries only size
     * and page.
     */
    private void getListDate(boolean isLoadMore) {
        if (isLoadMore) {
            switch (type) {
                case 1:
                    presenter.getDiscussList(new HotPostOfArticleTopIcRequest(pageSize, (pageIndex + 1) + ""), isLoadMore);
                    break;
                case 2:
                    presenter.getDiscussList(new LateestPostOfArticleTopIcRequest(pageSize, (pageIndex + 1) + "", actionType, pageTime), isLoadMore);
                    break;
            }
        } else {
            switch (type) {
                case 1:
                    presenter.getDiscussList(new HotPostOfArticleTopIcRequest(pageSize, pageIndex + ""), isLoadMore);
                    break;
                case 2:
                    presenter.getDiscussList(new LateestPostOfArticleTopIcRequest(pageSize, pageIndex + "", actionType, pageTime), isLoadMore);
                    break;
            }
        }
    }

    /**
     * Reads the cached "find_list" ad position and picks the ad interval between its nummin and
     * nummax, once per fragment, so every page uses the same interval. enableflag is stored before
     * parsing, so it stays set even when a non-numeric bound throws and leaves the interval at 0.
     */
    private void loadNativeAds() {
        AdListPositionResponse mFacebookListAds = AdListCache.getAdPosition("find_list");
        if (mFacebookListAds != null) {
            String mFacebookNumMin;
            String mFacebookNumMax;
            try {
                mFacebookNumMin = mFacebookListAds.getNummin();
                mFacebookNumMax = mFacebookListAds.getNummax();
                enableflag = mFacebookListAds.getEnableflag();
                if (mFacebookNumMax != null && mFacebookNumMin != null
                        && !TextUtils.equals("", mFacebookNumMax)
                        && !TextUtils.equals("", mFacebookNumMin)) {
                    mBannerRandomNumber = DragBoundsUtil.randomBetween(Integer.valueOf(mFacebookNumMin), Integer.valueOf(mFacebookNumMax));
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Returns the page unchanged unless enableflag is "1", ads are cached, the native ad list is
     * non-empty and the interval is positive. The counter restarts on each page: with interval 3,
     * ten posts become p1 p2 p3 ad p4 p5 p6 ad p7 p8 p9 ad p10, and the trailing p10 doesn't carry
     * toward the next page's first ad.
     */
    private List setTypeArticlePageList(List mapArticles) {
        if (!TextUtils.isEmpty(enableflag) && enableflag.equals("1")) {
            // 判断是否有广告
            if (!AdListCache.hasAds("find_list"))
                return mapArticles;
            // 刷新获取最新的facebook广告进行缓存
            if ((getTopActivity() != null) && (getTopActivity().getApplicationContext() != null)) {
                // The ad list is refetched on every page and handed to the delegate, so
                // placeholders are drawn from the latest ads.
                mFacebookNativeAds.clear();
                mFacebookNativeAds.addAll(AdManager.getInstance().getNativeAds(getTopActivity().getApplicationContext(), "find_list"));
            }

            if (mFacebookNativeAds != null && mFacebookNativeAds.size() > 0) {
                // 每 mBannerRandomNumber 条插入一个广告位
                if (mBannerRandomNumber <= 0)
                    return mapArticles;
                if (mFacebookDelagate != null) {
                    mFacebookDelagate.setNativeAds(mFacebookNativeAds);
                }

                List arrayList = new ArrayList();
                int pos = 0;
                for (int i = 0; i < mapArticles.size(); i++) {
                    pos++;
                    arrayList.add(mapArticles.get(i));
                    if (pos == mBannerRandomNumber) {
                        pos = 0;
                        // Placeholders carry the "wenzhang" banner type, which is what
                        // onItemNativeAdCloseListener checks before removing a row by position.
                        arrayList.add(new ArticleNewPageListResponse("wenzhang"));
                    }
                }
                return arrayList;
            }
        }
        return mapArticles;
    }

    /**
     * Updates the like flag and count in place: "1" marks liked and adds one, any other value
     * marks not liked and subtracts one, never going below 0. Example: "5" liked gives "6"; "0"
     * unliked gives -1 and is stored as "0". A non-numeric count is left as is while the flag
     * still changes. The caller has already checked that the row is a post.
     */
    private void updateArticleZanLocal(String zanNum, int pos) {
        if (zanNum != null && data.size() > pos) {
            if (data.get(pos) == null)
                return;
            if (zanNum.equals("1")) {//zan了
                ((TopicHotDiscussListResponse) data.get(pos)).setIsZan("1");
                if (((TopicHotDiscussListResponse) data.get(pos)).getZanNum() != null) {
                    try {
                        int num = Integer.valueOf(((TopicHotDiscussListResponse) data.get(pos)).getZanNum());
                        num = num + 1;
                        if (num > 0) {
                            ((TopicHotDiscussListResponse) data.get(pos)).setZanNum(num + "");
                        } else {
                            ((TopicHotDiscussListResponse) data.get(pos)).setZanNum("0");
                        }
                    } catch (Exception ignored) {
                    }
                }
                adapter.notifyItemChanged(pos);
            } else {//取消zan
                ((TopicHotDiscussListResponse) data.get(pos)).setIsZan("0");
                if (((TopicHotDiscussListResponse) data.get(pos)).getZanNum() != null) {
                    try {
                        int num = Integer.valueOf(((TopicHotDiscussListResponse) data.get(pos)).getZanNum());
                        num = num - 1;
                        if (num > 0) {
                            ((TopicHotDiscussListResponse) data.get(pos)).setZanNum(num + "");
                        } else {
                            ((TopicHotDiscussListResponse) data.get(pos)).setZanNum("0");
                        }
                    } catch (Exception ignored) {
                    }
                }
                adapter.notifyItemChanged(pos);
            }
        }
    }

    /**
     * Shows the shared loading dialog with the presenter's message.
     */
    @Override
    public void showLoading(String msg) {
        LoadingDialog.show(getTopActivity(), msg);
    }

    /**
     * Also ends the pull-to-refresh animation, whether it came from a pull or from autoRefresh.
     */
    @Override
    public void cancelLoading() {
        LoadingDialog.dismiss();
        srl.finishRefresh();
    }

    @Override
    public void msg(String msg) {
        ToastUtils.show(getTopActivity(), msg);
    }


    /**
     * A refresh takes the batch's first pageTime as the next refresh cursor and resets pageIndex;
     * a load more appends and advances both cursors. Example on the latest list: rows [A, B] and a
     * refresh returning [C, D] give [C, D, foot, A, B]; on the hot list the clear leaves data
     * empty, so no marker is added and the result is [C, D].
     */
    @Override
    public void getDiscussListSuccess(List<TopicHotDiscussListResponse> discussList, boolean isLoadMore) {
        if (discussList != null) {
            emptyView.hide();
            if (discussList != null && discussList.size() > 0) {
                if (!isLoadMore) {
                    firstPageTime = discussList.get(0).getPageTime();
                    if (TextUtils.isEmpty(lastpageTime)) {
                        lastpageTime = discussList.get(discussList.size() - 1).getPageTime();
                    }
                    pageIndex = 1;
                    // The hot list has no time cursor: its refresh brings page 1 again, which
                    // takes the place of the old items.
                    if (type == 1) {
                        data.clear();
                    }
                    // The marker is removed before being placed again so a list never holds it
                    // twice.
                    if (data.contains(mFootViewResponse)) {
                        data.remove(mFootViewResponse);
                    }
                    if (data.size() > 0) {
                        data.add(0, mFootViewResponse);
                    }
                    // On the latest list new items are prepended, not substituted, so a refresh
                    // keeps the old items below the marker.
                    data.addAll(0, setTypeArticlePageList(discussList));
                    adapter.notifyDataSetChanged();
                    if (tv_tip != null) {
                        try {
                            // The tip shows the batch size and replaces the literal "appname"
                            // token with the app name; a formatting failure is swallowed so the
                            // list update still stands.
                            tv_tip.setText(getString(R.string.new_articles_just_updated_now, discussList.size() + "").replace("appname", getString(com.sky.sea.cashzine.R.string.app_name)));
                            UpdateTipUtils.showTip(tv_tip, srv_discuss_list);
                        } catch (Exception ignored) {
                        }
                    }
                } else {
                    pageIndex++;
                    lastpageTime = discussList.get(discussList.size() - 1).getPageTime();
                    int originCount = data.size();
                    data.addAll(setTypeArticlePageList(discussList));
                    // Notifies only the appended range, so rows already on screen keep their
                    // positions.
                    adapter.notifyItemRangeInserted(originCount, data.size() - originCount);
                    adapter.notifyItemRangeChanged(originCount, data.size() - originCount);
                }
                // loadMoreFinish(dataEmpty, hasMore): any non-empty page keeps load more open.
                srv_discuss_list.loadMoreFinish(false, true);
            } else {
                if (data.size() > 0) {
                    if (isLoadMore) {
                        // An empty load-more page closes load more; an empty refresh keeps it
                        // open, since the rows above may still have older pages.
                        srv_discuss_list.loadMoreFinish(false, false);
                    } else {
                        srv_discuss_list.loadMoreFinish(false, true);
                    }
                } else {//data为0 显示空布局
                    emptyView.showEmpty();
                    srv_discuss_list.loadMoreFinish(false, true);
                }
            }
        } else {
            // A null list is treated like an empty page, after hiding the loading state.
            emptyView.hide();
            if (data.size() > 0) {
                if (isLoadMore) {
                    srv_discuss_list.loadMoreFinish(false, false);
                } else {
                    srv_discuss_list.loadMoreFinish(false, true);
                }
            } else {//data为0 显示空布局
                emptyView.showEmpty();
                srv_discuss_list.loadMoreFinish(false, true);
            }
        }
    }

    /**
     * With rows on screen a failure keeps them and closes load more until a later success opens
     * it; with no rows it shows the error view, whose click retries as a first load.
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
     * Handles taps inside rows, whose positions are corrected by the header count. A like tap
     * needs a logged-in user and a network, then sends action "2" to unlike when already liked, or
     * "1" to like, and applies the same code locally.
     */
    @Override
    public void onInItemViewClickListener(View view, int pos) {
        int id = view.getId();
        if (id == R.id.iv_topic_praise || id == R.id.tv_topic_praise_count) {
            pos = pos - srv_discuss_list.getHeaderCount();
            if (UserSession.getUserId().isEmpty()) {
                new LoginGuide().show(getTopActivity());
            } else {
                if (!NetworkUtils.isConnected(getTopActivity())) {
                    ToastUtils.showRes(getTopActivity(), R.string.net_no_networks_found);
                    return;
                }
                if (data.size() > pos) {
                    if (data.get(pos) instanceof TopicHotDiscussListResponse) {
                        if (TextUtils.isEmpty(((TopicHotDiscussListResponse) data.get(pos)).getIsZan()))
                            return;
                        // Only unliking is throttled: a tap on a liked post within 3000 ms of the
                        // last tap is dropped and moves the timestamp forward, so rapid taps keep
                        // being dropped until three seconds pass without one.
                        if (((TopicHotDiscussListResponse) data.get(pos)).getIsZan().equals("1") && System.currentTimeMillis() - ((TopicHotDiscussListResponse) data.get(pos)).getLastClickTime() < 3000L) {
                            ((TopicHotDiscussListResponse) data.get(pos)).setLastClickTime(System.currentTimeMillis());
                            return;
                        } else {
                            //避免重复点击
                            ((TopicHotDiscussListResponse) data.get(pos)).setLastClickTime(System.currentTimeMillis());
                        }
                        presenter.updateArticleZan(new UpdateArticleZanRequest(((TopicHotDiscussListResponse) data.get(pos)).getArticleId(), ((TopicHotDiscussListResponse) data.get(pos)).getIsZan().equals("1") ? "2" : "1"));
                        updateArticleZanLocal(((TopicHotDiscussListResponse) data.get(pos)).getIsZan().equals("1") ? "2" : "1", pos);
                    }
                }
            }
        } else if (id == R.id.rl_comment) {
            // Comment taps closer than 500 ms apart on the same view id are ignored.
            if (ClickFilter.isFastClick(view.getId(), 500L)) {
                return;
            }
            pos = pos - srv_discuss_list.getHeaderCount();
            if (data.size() > pos) {
                if (data.get(pos) instanceof TopicHotDiscussListResponse) {
                    TopicHotDiscussListResponse topicItemInfo = (TopicHotDiscussListResponse) data.get(pos);
                    if (!TextUtils.isEmpty(topicItemInfo.getType())) {
                        // As with row taps, only type "30" posts open the chat screen.
                        if (topicItemInfo.getType().equals("30")) {
                            startActivity(TopicUserOpinionChatActivity.getIntent(getTopActivity(), topicItemInfo.getTopid(), topicItemInfo.getArticleId(), false));
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes a closed ad row: by equality when the delegate passes the item, otherwise by
     * corrected position, and then only when that row is a "wenzhang" placeholder. The parameter
     * named data shadows the field, so the list is always reached through this.data.
     */
    @Override
    public void onItemNativeAdCloseListener(View view, int pos, Object data) {
        if (data != null) {
            if (this.data.contains(data)) {
                final int postion = this.data.indexOf(data);
                if (adapter != null) {
                    this.data.remove(postion);
                    adapter.notifyItemRemoved(postion);
                    adapter.notifyItemRangeChanged(postion, this.data.size());
                }
            }
        } else {
            pos = pos - srv_discuss_list.getHeaderCount();
            if (pos < this.data.size()) {
                if (this.data.get(pos) instanceof ArticleNewPageListResponse) {
                    if (!TextUtils.isEmpty(((ArticleNewPageListResponse) this.data.get(pos)).getTypeBanner())) {
                        if (((ArticleNewPageListResponse) this.data.get(pos)).getTypeBanner().equals("wenzhang")) {
                            this.data.remove(pos);
                            adapter.notifyItemRemoved(pos);
                            adapter.notifyItemRangeChanged(pos, this.data.size());
                        }
                    }
                }
            }
        }
    }

    /**
     * A pull refreshes the latest list with action "1" and the newest item's time; the hot list
     * ignores both and fetches page 1 again.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshEvent) {
        actionType = "1";
        pageTime = firstPageTime;
        initData();
    }

    /**
     * Sets the list type and scroll callback, which initView reads when the view is built.
     */
    public DiscussFragment(int type, ScrollCallback callback) {
        this.type = type;
        this.mScrollCallback = callback;
    }
}
