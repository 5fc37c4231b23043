/*
 * Shows a paged list of recommended novels, with a reading-reward header view, optional native ad
 * rows spaced at a configured interval, and a banner offering to resume the last book read. Pages
 * come from NovelRecommendListReq through getListDate and getDiscussList into
 * getDiscussListSuccess. That method splices in ad placeholders via setTypeArticlePageList and
 * updates the shared data list that the adapter renders. Pull-to-refresh and the empty view's
 * retry both go through initData, which reloads ad settings before fetching page 1. LiveDataBus
 * events show the resume banner once and remove shielded novels or authors from the list.
 */
package com.sky.sea.home.main;

import app.log.PrefsStore;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import LIIIiI.ScreenEventCallback;

import novel.ui.NovelItemDelegate;

import common.app.module.util.DataCache;

import livedata.LiveDataBus;

import android.content.Context;
import android.content.Intent;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.novel.bean.ChapterBean;
import com.sky.novel.bean.NovelBean;
import com.sky.novel.bean.ShieldBean;
import com.sky.novel.page.novelDetail.PreviewBookDetailActivity;
import com.sky.novel.page.read.ReadActivity;
import com.sky.sea.adapter.BaseRecyclerAdapter;
import com.sky.sea.adapter.Delagate.ArticleLookItemFacebookDelagate;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.callback.INativeAdCloseOnClick;
import com.sky.sea.cashzine.R;
import com.sky.sea.kt.LiveDataConst;
import com.sky.sea.net.PostEngine;
import com.sky.sea.net.RtReqCallBack;
import com.sky.sea.net.request.GetLastTimeReadFlagReq;
import com.sky.sea.net.request.GetNovelDetailInfoReq;
import com.sky.sea.net.request.NovelRecommendListReq;
import com.sky.sea.net.request.QueryReadRewardReq;
import com.sky.sea.net.response.AdListPositionResponse;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.sky.sea.net.response.GetLastTimeReadFlagResp;
import com.sky.sea.net.response.GetNovelDetailInfoResp;
import com.sky.sea.net.response.NovelRecommendListResp;
import com.sky.sea.net.response.QueryReadRewardResp;
import com.sky.sea.util.AdListPositionHelper;
import app.core.util.ClickUtils;
import com.sky.sea.util.CollectionUtils;
import com.sky.sea.util.AppUtils;
import com.sky.sea.util.RandomUtils;
import app.reader.NativeAdManager;
import com.sky.sea.util.view.EmptyView;
import com.sky.sea.util.view.GuideBookHistoryView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import novel.widget.ReadTimeView;
import novel.widget.LoadMoreFooter;

import core.main.app.user.UserManager;

import xyz.jaldedex.myreader.greendao.service.BookService;
import xyz.jaldedex.myreader.greendao.service.ChapterService;

/**
 * 推荐页面
 */
public class NovelHomeFragment extends BaseFragment implements
        ScreenEventCallback, OnRefreshListener,
        INativeAdCloseOnClick {

    @ViewInject(R.id.fl_novel_list)
    public FrameLayout fl_novel_list;                                      //显示一些异常EmptyView的父布局

    @ViewInject(R.id.srl)
    public SmartRefreshLayout srl;

    @ViewInject(R.id.srv_novel_list)
    public SwipeRecyclerView srv_novel_list;

    @ViewInject(R.id.gtv_book_history_guide)
    private GuideBookHistoryView gtv_book_history_guide;

    /**
     * List type sent with every recommendation request; the books come back in the response's
     * goodList field.
     */
    private final String GOODLIST = "goodList";

    /**
     * Holds NovelBean rows mixed with ArticleNewPageListResponse ad placeholders; indexes here
     * exclude the list header, so adapter positions must subtract getHeaderCount before use.
     */
    private List data = new ArrayList();                                                //存放所有数据源的集合
    private BaseRecyclerAdapter adapter;                                                //所有数据源的适配器
    private EmptyView emptyView;                                                        //显示一些异常信息（请求数据为空，没有网络等）的布局
    private ReadTimeView novelCityHeadView;

    private BookService mBookService;
    private int pageSize = 10;
    /**
     * Last page successfully shown. Load-more asks for pageIndex + 1 and only advances pageIndex
     * when that page returns books, so a failed or empty load-more retries the same page next
     * time.
     */
    private int pageIndex = 1;                                   //所有列表数据请求的页码（从1开始请求）

    private List mFacebookNativeAds = new ArrayList<>();
    private String enableflag;   //是否开启推荐列表广告
    /**
     * Both fields are filled by loadNativeAds from the find_list position config.
     * mBannerRandomNumber keeps its prior value (0 at first) when the bounds are blank or
     * unparsable, and a value of 0 or less disables ad insertion.
     */
    private int mBannerRandomNumber;   //广告间隔
    private ArticleLookItemFacebookDelagate mFacebookDelagate;
    /**
     * Guards initObserver so that only the first ShowNovelLastRead event requests the last-read
     * banner.
     */
    private boolean firstShow = true;

    @Override
    public View initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.fragment_novel_listt_layout, null);
        // Injection must come before initAllView because every @ViewInject field is null until
        // then; initAllView in turn creates the adapter that initListener attaches its click
        // listener to.
        ViewUtils.inject(this, view);
        mBookService = BookService.getInstance();
        initAllView();
        initListener();
        initData();
        initObserver();
        return view;
    }

    /**
     * 初始化所有的View。
     */
    private void initAllView() {
        srl.setOnRefreshListener(this);
        srl.setEnableOverScrollBounce(false);
        srl.setEnableOverScrollDrag(false);

        // Tapping the empty or error view retries from page 1 through initData.
        emptyView = new EmptyView(getTopActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
        emptyView.init();
        fl_novel_list.addView(emptyView.getView());
        srv_novel_list.setLayoutManager(new LinearLayoutManager(getTopActivity()));
        adapter = new BaseRecyclerAdapter(getTopActivity(), data);
        adapter.addItemViewDelegate(new NovelItemDelegate(mContext));
        // The ad delegate receives the lifecycle, the find_list position code that is also used
        // for ad settings, and this fragment, which implements INativeAdCloseOnClick.
        mFacebookDelagate = new ArticleLookItemFacebookDelagate(getTopActivity(), getLifecycle(), this, "find_list");
        adapter.addItemViewDelegate(mFacebookDelagate);
        srv_novel_list.setAdapter(adapter);
        LoadMoreFooter footerView = new LoadMoreFooter(getContext());
        footerView.setMoreNotStr(AppUtils.getString(getTopActivity(), R.string.no_more_recommendations));

        srv_novel_list.addFooterView(footerView);
        srv_novel_list.setLoadMoreView(footerView);
        // The reading-reward header shifts every adapter position by the header count, which the
        // click and ad-close handlers subtract.
        novelCityHeadView = new ReadTimeView(getTopActivity());
        srv_novel_list.addHeaderView(novelCityHeadView);
        // Change animations are turned off so the notifyItemRangeChanged calls after load-more and
        // ad removal update rows in place instead of cross-fading them.
        srv_novel_list.setItemAnimator(new DefaultItemAnimator());
        ((SimpleItemAnimator) srv_novel_list.getItemAnimator()).setSupportsChangeAnimations(false);

    }

    /**
     * 初始化数据第一页数据
     */
    private void initData() {
        // Resets paging and re-reads ad settings before the page 1 request, so a refresh can pick
        // up a new ad interval.
        pageIndex = 1;
        loadNativeAds();
        getListDate(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        initData();
    }

    @Override
    public void sendScreenEvent() {

    }

    @Override
    public void onVisible() {
        super.onVisible();
        // The reward query runs only for a logged-in user, judged by a non-empty token, and it
        // runs each time the fragment becomes visible.
        if (!TextUtils.isEmpty(UserManager.getToken())) {
            queryChapterQuestionAnswer();
        }
    }


    /**
     * 设置所有view的监听事件
     */
    private void initListener() {
        // The banner's left control simply hides it; hideGuide may also hide it after 15 seconds.
        gtv_book_history_guide.setLeftListener(view -> {
            gtv_book_history_guide.setVisibility(View.GONE);
        });


        //上拉加载监听
        srv_novel_list.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With nothing loaded yet there is no page to continue, so the footer is finished
                // as empty instead of requesting the next page.
                if (data != null && data.size() > 0) {
                    getListDate(true);
                } else {
                    srv_novel_list.loadMoreFinish(true, true);
                }
            }
        });

        //点击监听
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Adapter positions include the header: with one header, tapping the first book at
                // position 1 gives realPosition 0. Only NovelBean rows open the detail screen, so
                // taps on ad rows are ignored.
                int realPosition = position - srv_novel_list.getHeaderCount();
                if (data.size() > realPosition && data.get(realPosition) instanceof NovelBean) {
                    if (data.size() > realPosition) {
                        if (realPosition < 0) {
                            realPosition = 0;
                            if (!(data.get(0) instanceof NovelBean)) {
                                return;
                            }
                        }
                        goPreviewBookDetailActivity((NovelBean) data.get(realPosition));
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
     * 获取网络数据
     *
     * @param isLoadMore 是否加载更多
     */
    private void getListDate(boolean isLoadMore) {
        // Load-more asks for the page after the last one shown; a refresh asks for pageIndex,
        // which initData has reset to 1.
        if (isLoadMore) {
            getDiscussList(new NovelRecommendListReq(GOODLIST, pageIndex + 1, pageSize), isLoadMore);
        } else {
            getDiscussList(new NovelRecommendListReq(GOODLIST, pageIndex, pageSize), isLoadMore);
        }
    }

    /**
     * 获取推荐书籍列表数据
     *
     * @param noveListReq 请求参数类
     * @param isLoadMore  是否加载更多
     */
    private void getDiscussList(NovelRecommendListReq noveListReq, final boolean isLoadMore) {
        PostEngine.request(noveListReq, getContext(), new RtReqCallBack<NovelRecommendListResp>() {
            @Override
            public void onSuccess(NovelRecommendListResp response) {
                // A response with no goodList is handled as a failure.
                if (response != null && response.goodList != null) {
                    getDiscussListSuccess(response.goodList, isLoadMore);
                } else {
                    getDiscussListError();
                }
            }

            @Override
            public void done() {
                // Ends the pull-to-refresh spinner whatever the outcome of the request.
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

    /**
     * 获取推荐列表数据成功
     *
     * @param list         推荐列表数据
     * @param isLoadMore   是否加载更多
     */
    public void getDiscussListSuccess(List<NovelBean> list, boolean isLoadMore) {
        // For a non-empty page, a load-more appends the rows and advances pageIndex, while a
        // refresh replaces the whole list. In both cases the footer is finished with data present
        // and more pages allowed.
        if (list != null && list.size() > 0) {
            emptyView.hide();
            if (isLoadMore) {
                pageIndex++;
                // The insert range is measured after ads are spliced in. For example, 20 existing
                // rows plus 10 books with an interval of 3 adds 13 rows, so rows 20 to 32 are
                // notified.
                int positionStart = data.size();
                data.addAll(setTypeArticlePageList(list));
                adapter.notifyItemRangeInserted(positionStart, data.size() - positionStart);
                adapter.notifyItemRangeChanged(positionStart, data.size() - positionStart);
            } else {
                pageIndex = 1;
                data.clear();
                data.addAll(setTypeArticlePageList(list));
                adapter.notifyDataSetChanged();
            }
            srv_novel_list.loadMoreFinish(false, true);
        } else {
            // 为空的情况
            if (list != null) { // 没更多数据了
                // An empty page after earlier rows ends paging on a load-more; on a refresh the
                // old rows stay and paging stays open. With no rows at all, the empty view is
                // shown.
                emptyView.hide();
                if (data.size() > 0) {
                    if (isLoadMore) {
                        srv_novel_list.loadMoreFinish(false, false);
                    } else {
                        srv_novel_list.loadMoreFinish(false, true);
                    }
                } else {
                    emptyView.showEmpty();
                    srv_novel_list.loadMoreFinish(false, true);
                }
            } else {
                // list 为null 失败了
                emptyView.hide();
                // A null list takes the same branches as an empty one.
                if (data.size() > 0) {
                    if (isLoadMore) {
                        srv_novel_list.loadMoreFinish(false, false);
                    } else {
                        srv_novel_list.loadMoreFinish(false, true);
                    }
                } else {
                    emptyView.showEmpty();
                    srv_novel_list.loadMoreFinish(false, true);
                }
            }
        }
    }

    /**
     * Returns the page unchanged unless enableflag is "1", find_list is enabled, ads are available
     * and the interval is positive. Otherwise an ArticleNewPageListResponse placeholder follows
     * every mBannerRandomNumber-th book: with interval 3, seven books become B B B A B B B A B.
     * The counter restarts on each page, so spacing is counted per page, not across the whole
     * list.
     */
    private List setTypeArticlePageList(List list) {
        //根据后台控制决定是否在列表中插入广告
        if (!TextUtils.isEmpty(enableflag) && enableflag.equals("1")) {
            if (!AdListPositionHelper.isAdPositionEnabled("find_list")) {
                return list;
            }
            if (getTopActivity() != null && getTopActivity().getApplicationContext() != null) {
                // The ad list is refilled from NativeAdManager on every page and passed to the ad
                // delegate before any placeholders are created.
                mFacebookNativeAds.clear();
                mFacebookNativeAds.addAll(NativeAdManager.getInstance().loadAds(getTopActivity().getApplicationContext(), "find_list"));
            }

            if (mFacebookNativeAds != null && mFacebookNativeAds.size() > 0) {
                if (mBannerRandomNumber <= 0) {
                    return list;
                }
                if (mFacebookDelagate != null) {
                    mFacebookDelagate.setNativeAds(mFacebookNativeAds);
                }
                List list2 = new ArrayList<>();
                int count = 0;
                for (int i = 0; i < list.size(); i++) {
                    count++;
                    list2.add(list.get(i));
                    if (count == mBannerRandomNumber) {
                        count = 0;
                        list2.add(new ArticleNewPageListResponse("wenzhang"));
                    }
                }
                return list2;
            } else {
                return list;
            }
        } else {
            return list;
        }
    }

    /**
     * 获取推荐列表数据错误
     */
    public void getDiscussListError() {
        // After a failed request, existing rows stay visible and paging stops; only an empty list
        // switches to the error view.
        if (data.size() > 0) {
            emptyView.hide();
            srv_novel_list.loadMoreFinish(false, false);
        } else {
            emptyView.showError();
            srv_novel_list.loadMoreFinish(false, true);
        }
    }

    /**
     * 上次阅读书记接口
     */

    public void getLastTimeReadFlag(Context context) {
        // A failed request is passed on as a null response, which falls back to the local
        // bookshelf.
        PostEngine.request(new GetLastTimeReadFlagReq(), context, new RtReqCallBack<GetLastTimeReadFlagResp>() {
            @Override
            public void onSuccess(GetLastTimeReadFlagResp response) {
                getLastTimeReadFlagSuccess(response);
            }

            @Override
            public void onFail() {
                getLastTimeReadFlagSuccess(null);
            }
        });

    }

    private void getLastTimeReadFlagSuccess(GetLastTimeReadFlagResp response) {
        // When the response arrives after the fragment is detached or its activity is destroyed,
        // the banner is left alone.
        if (isDetached() || getTopActivity().isDestroyed()) {
            return;
        }
        // The server's last-read record takes priority: the banner shows that book, and tapping it
        // fetches the book's details before opening the reader.
        if (response != null) {
            gtv_book_history_guide.setVisibility(View.VISIBLE);
            gtv_book_history_guide.setTitle(response.getName());
            gtv_book_history_guide.setchapterNo("" + response.getChapterNo());
            gtv_book_history_guide.setBookPhoto(response.getPhoto());
            gtv_book_history_guide.setRootViewListener(view -> {
                if (ClickUtils.isFastClick(view.getId())) {
                    return;
                }
                doContinueReading("" + response.getNovelId(), "" + response.getNovelChapterId(),
                        response.getChapterNo());
            });
            hideGuide();
        } else {
            // Without a server record, the first book in the local BookService store is offered
            // instead; nothing is shown if the store is empty.
            final List<NovelBean> novelBeans = BookService.getInstance().getAllBook();

            if (CollectionUtils.isEmpty(novelBeans)) {
                gtv_book_history_guide.setVisibility(View.GONE);
            } else {
                final NovelBean bean = novelBeans.get(0);
                if (bean == null) {
                    gtv_book_history_guide.setVisibility(View.GONE);
                    return;
                }
                gtv_book_history_guide.setVisibility(View.VISIBLE);
                gtv_book_history_guide.setTitle(bean.getName());
                gtv_book_history_guide.setchapterNo("" + bean.getHisttoryChapterNum());
                gtv_book_history_guide.setBookPhoto(bean.getPhoto());
                gtv_book_history_guide.setRootViewListener(view -> {
                    if (ClickUtils.isFastClick(view.getId())) {
                        return;
                    }
                    // A blank history chapter id is replaced by "0". The tap does nothing if no
                    // chapters are stored locally for the book; otherwise the chapter list is put
                    // in DataCache under "chapterBeans" ahead of ReadActivity.open, as
                    // doContinueReading also does.
                    if (TextUtils.isEmpty(bean.getHistoryChapterId())) {
                        bean.setHistoryChapterId("0");
                    }
                    List<ChapterBean> chapterBeans = ChapterService.getInstance().getChapterList(bean.getNovelId());
                    if (CollectionUtils.isEmpty(chapterBeans)) {
                        return;
                    }
                    DataCache.getInstance().put("chapterBeans", chapterBeans);
                    ReadActivity.open(mContext, bean);
                });
                hideGuide();
            }
        }
    }

    /**
     * Fetches the novel's details and chapter list, stores the chapters locally and the VIP time
     * in PrefsStore, then opens the reader at the chapter from the last-read record. A null
     * response, novel or chapter list stops the flow without opening anything. When a local copy
     * of the book exists, its lastReadPosition is copied over.
     */
    private void doContinueReading(String novelId, String chapterId, int chapterNo) {
        //请求接口，如果书架有书则以书架为准，如果没有，继续上次阅读
        PostEngine.request(new GetNovelDetailInfoReq("", novelId), mContext, new RtReqCallBack<GetNovelDetailInfoResp>() {
                               @Override
                               public void onSuccess(GetNovelDetailInfoResp response) {
                                   if (response == null) {
                                       return;
                                   }
                                   ChapterService.getInstance().saveOrUpdateChapterBatch(Long.parseLong(novelId), response.getChapterList());
                                   PrefsStore.putString("KEY_VIPTIME", response.vipTime);
                                   NovelBean novelBean = response.getNovelInfo();
                                   if (novelBean == null) {
                                       return;
                                   }

                                   boolean isCollect = "1".equals(response.getIsCollect());

                                   List<ChapterBean> chapterBeans = response.getChapterList();
                                   if (chapterBeans != null) {
                                       DataCache.getInstance().put("chapterBeans", chapterBeans);
                                   } else {
                                       return;
                                   }

                                   NovelBean novelBean2 = mBookService.getBookById(novelBean.getNovelId());
                                   if (novelBean2 != null) {
                                       novelBean.setLastReadPosition(novelBean2.getLastReadPosition());
                                   }
                                   novelBean.setHisttoryChapterNum(chapterNo);
                                   novelBean.setHistoryChapterId(chapterId);
                                   novelBean.shareSwitch = response.shareSwitch;
                                   novelBean.novelGold = response.novelGold;
                                   ReadActivity.open(mContext, novelBean);
                               }
                           }
        );
    }

    /**
     * Hides the banner 15 seconds later if it is still visible. Observable.timer emits on RxJava's
     * computation scheduler, so the visibility change is posted to the view's UI thread.
     */
    private void hideGuide() {
        Observable.timer(15, TimeUnit.SECONDS)
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        gtv_book_history_guide.post(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            if (gtv_book_history_guide.getVisibility() == View.VISIBLE) {
                                                                gtv_book_history_guide.setVisibility(View.GONE);
                                                            }
                                                        }
                                                    }

                        );
                    }
                });
    }

    private void goPreviewBookDetailActivity(NovelBean bean) {
        Intent intent = new Intent(mContext, PreviewBookDetailActivity.class);
        intent.putExtra("novelId", bean.getNovelId());
        startActivity(intent);
    }

    private void initObserver() {
        LiveDataBus.Companion.getInstance().getLiveData(LiveDataConst.ShowNovelLastRead)
                .observe(this, t -> {
                    if (firstShow) {
                        getLastTimeReadFlag(getTopActivity());
                        firstShow = false;
                    }
                });

        // Removes every NovelBean whose novel id (type 1) or author id (any other type) matches
        // the shielded item id. notifyItemRemoved is sent before iterator.remove so that indexOf
        // still finds the row's current index. min only records that something was removed, which
        // triggers a full notifyDataSetChanged. If no rows remain, autoRefresh starts a
        // pull-to-refresh that reloads page 1.
        LiveDataBus.Companion.getInstance().getLiveData(LiveDataConst.Refresh_Book_City_Tab).observe(this, o -> {
                if (o == null || !(o instanceof ShieldBean)) {
                    return;
                }
                ShieldBean mShieldBean = (ShieldBean) o;
                if (data == null || data.size() <= 0) {
                    return;
                }
                int min = -1;
                for (Iterator<Object> iterator = data.iterator(); iterator.hasNext(); ) {
                    Object next = iterator.next();
                    if (next instanceof NovelBean) {
                        NovelBean mNovelBean = (NovelBean) next;
                            if (mShieldBean.getType() == 1) {
                                if (mShieldBean.getItemID().equals(String.valueOf(mNovelBean.getNovelId()))) {
                                    if (min == -1) {
                                        min = data.indexOf(next);
                                    }
                                    adapter.notifyItemRemoved(data.indexOf(next));
                                    iterator.remove();
                                }
                            } else { //隐藏的作者的书籍
                                if (mShieldBean.getItemID().equals(String.valueOf(mNovelBean.authorId))) {
                                    if (min == -1) {
                                        min = data.indexOf(next);
                                    }
                                    adapter.notifyItemRemoved(data.indexOf(next));
                                    iterator.remove();
                                }
                            }
                    }
                }
                if (min != -1) {
                    adapter.notifyDataSetChanged();
                }
                if (data.size() <= 0) {
                    srl.autoRefresh();
                }
        });
    }

    /**
     * 关闭列表中的广告
     */
    @Override
    public void onItemNativeAdCloseListener(View view, int position, Object data) {
        // Removes a closed ad row. When the row object is given, it is found by indexOf. Otherwise
        // the adapter position minus the header count is used, and the row is removed only if it
        // is an ad placeholder whose type banner is "wenzhang", as setTypeArticlePageList creates.
        if (null != data) {
            if (this.data.contains(data)) {
                int rPosition = this.data.indexOf(data);
                if (adapter != null) {
                    this.data.remove(rPosition);
                    adapter.notifyItemRemoved(rPosition);
                    // Rebinds the rows from rPosition onward so that their positions are current
                    // after the shift.
                    adapter.notifyItemRangeChanged(rPosition, this.data.size());
                }
            }
        } else {
            int realPosition = position - srv_novel_list.getHeaderCount();
            if (realPosition < this.data.size() && this.data.get(realPosition) instanceof ArticleNewPageListResponse && !TextUtils.isEmpty(((ArticleNewPageListResponse) this.data.get(realPosition)).getTypeBanner())) {
                if (((ArticleNewPageListResponse) this.data.get(realPosition)).getTypeBanner().equals("wenzhang")) {
                    this.data.remove(realPosition);
                    adapter.notifyItemRemoved(realPosition);
                    adapter.notifyItemRangeChanged(realPosition, this.data.size());
                }
            }
        }
    }

    /**
     * 加载广告数据
     */
    private void loadNativeAds() {

        // 用来控制广告显示
        AdListPositionResponse adListPositionResponse = AdListPositionHelper.getAdPositionByCode("find_list");
        // Reads enableflag and the interval bounds for the find_list position; a missing config
        // leaves both at their earlier values.
        if (adListPositionResponse != null) {
            try {
                String nummin = adListPositionResponse.getNummin();
                String nummax = adListPositionResponse.getNummax();
                enableflag = adListPositionResponse.getEnableflag();//是否请求广告  1：显示
                if (nummax != null && nummin != null) {
                    // enableflag has already been updated when blank bounds return early here, and
                    // the previous interval is kept.
                    if (TextUtils.equals("", nummax) || TextUtils.equals("", nummin)) {
                        return;
                    }
                    // A new interval is drawn each time initData runs. For example, bounds "3" and
                    // "5" give whatever value RandomUtils.randomInt picks from them; a non-numeric
                    // bound throws NumberFormatException, which is swallowed and keeps the old
                    // interval.
                    mBannerRandomNumber = RandomUtils.randomInt(Integer.valueOf(nummin), Integer.valueOf(nummax));
                }
            } catch (Exception ignored) {
            }

        }
    }

    /***
     * 查询阅读奖励信息
     */
    private void queryChapterQuestionAnswer() {
        // Passes the reward response to the header view; failures are ignored and leave the header
        // as it was.
        PostEngine.request(new QueryReadRewardReq(), mContext, new RtReqCallBack<QueryReadRewardResp>() {
            @Override
            public void onSuccess(QueryReadRewardResp response) {
                if (novelCityHeadView != null) {
                    novelCityHeadView.setReadRewardResp(response);
                }
            }

            @Override
            public void done() {
                super.done();
            }

            @Override
            public void onFail() {
            }
        });
    }

}
