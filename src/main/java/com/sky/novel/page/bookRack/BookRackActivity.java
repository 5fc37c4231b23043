/*
 * Shows the user's collected novels as a three-column grid. The grid is loaded page by page
 * through a CollectPresenter, and a cached "collect.json" file is read back when loading fails. A
 * sentinel NovelBean with id -1 stays in the list as the "add book" tile, and every refill
 * rebuilds the list around it. Presenter callbacks and LiveDataBus events change the shared
 * myBookShelfs list and then redraw the adapter. Tapping a book fetches its detail, saves its
 * chapters, records a reading and opens ReadActivity, with a local-database fallback on failure.
 */
package com.sky.novel.page.bookRack;

import app.image.ImageLoader;
import app.dialog.LoadingDialog;
import app.collect.CollectPresenter;
import app.collect.CollectView;
import app.bookshelf.BookActionDialog;
import common.app.module.util.DataCache;
import app.reader.JsonParser;
import app.session.UserSession;
import com.sky.sea.util.JumpHelper;
import core.app.main.util.ClickFilter;
import com.sky.sea.util.ToastUtils;
import common.app.main.util.AdListCache;
import com.sky.sea.util.CollectionUtils;
import core.ad.display.helper.BannerAdUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import storage.prefs.local.impl.AppLogger;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.novel.bean.ChapterBean;
import com.sky.novel.bean.NovelBean;
import com.sky.novel.page.novelDetail.PreviewBookDetailActivity;
import com.sky.novel.page.read.ReadActivity;
import com.sky.novel.utils.FileUtils;
import com.sky.sea.MainApplication;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.cashzine.R;
import com.sky.sea.kt.LiveDataConst;
import com.sky.sea.net.PostEngine;
import com.sky.sea.net.RtReqCallBack;
import com.sky.sea.net.request.DoReadingReq;
import com.sky.sea.net.request.GetNovelDetailInfoReq;
import com.sky.sea.net.response.AdListPositionResponse;
import com.sky.sea.net.response.GetNovelDetailInfoResp;
import com.sky.sea.util.view.EmptyView;
import com.sky.sea.util.view.RoundImageView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import xyz.jaldedex.myreader.greendao.service.BookService;
import xyz.jaldedex.myreader.greendao.service.ChapterService;

public class BookRackActivity extends BaseActivity implements CollectView, BookActionDialog.ActionListener, OnRefreshListener {
    private ImageView iv_back;
    private SwipeRecyclerView bookShelfGv;
    private SmartRefreshLayout refreshLayout;
    /**
     * Backing list of the grid adapter; all loading, bus events and deletions change this one list
     * in place, so the adapter must be notified after each change.
     */
    private ArrayList<NovelBean> myBookShelfs = new ArrayList<NovelBean>();
    private CommonAdapter<NovelBean> adapter;
    /**
     * Sentinel "add book" tile, recognised everywhere by novelId -1; created in initAllView before
     * the adapter, so the grid shows it even before data arrives.
     */
    private NovelBean addNovelBean;
    private ImageView iv_bookrack_add;
    private CollectPresenter bookrackPresenter;
    /**
     * Built at field initialisation with this activity as its ActionListener, so its detail and
     * delete choices come back through onClickDetail and onClickDel.
     */
    private BookActionDialog mMyBookrachBottomDialog = new BookActionDialog(this);
    /**
     * Last page number that returned data; loadData(true) asks for pageIndex + 1, and the success
     * handler only moves it forward when a page is non-empty.
     */
    private int pageIndex = 1;
    private int pageSize = 10;// 每页数量
    private ImageView iv_bookrack_history;
    private BannerAdUtil bannerADUtil;
    private LinearLayout ll_ad_view;
    private FrameLayout fl_content;
    private EmptyView emptyView;

    private void onBackClick(View view){
        finish();
    }

    /**
     * Matches by equals through contains/remove; a book not on the shelf, or a non-NovelBean
     * payload, leaves the list untouched and skips the redraw.
     */
    private void removeBookShelfItem(Object data) {
        if (data != null && data instanceof NovelBean) {
            NovelBean book = (NovelBean) data;
            if (this.myBookShelfs.contains(book)) {
                this.myBookShelfs.remove(book);
                notifyDataSetChangedBookShelfs();
            }
        }
    }
    /**
     * Called on a background thread from onGetMyCollectError, so the file read and parse run off
     * the main thread and each UI change is posted through bookShelfGv.
     */
    private void loadCollectFromCache(){
        try {
            String jsonStr = FileUtils.readPrivateFile(MainApplication.getInstance(),"collect.json");
            // error() here is posted to the UI thread, like the success and exception branches.
            if (TextUtils.isEmpty(jsonStr)) {
                bookShelfGv.post(this::error);
                return;
            }
            // An empty file or a list that parses to nothing falls through to error(), which shows
            // the error view when no real book is on the shelf.
            List<NovelBean> beans = JsonParser.parseList(jsonStr,NovelBean.class);
            if(CollectionUtils.isEmpty(beans)) {
                bookShelfGv.post(this::error);
                return;
            }
            // 数据加载成功
            if (bookShelfGv != null) {
                bookShelfGv.post(new Runnable() {
                    @Override
                    public void run() {
                        emptyView.hide();
                        // Reports "not empty, more may follow" so the load-more footer stays
                        // usable after showing cached data.
                        bookShelfGv.loadMoreFinish(false, true);
                        myBookShelfs.clear();
                        myBookShelfs.add(addNovelBean);
                        // Same rebuild as a first page: the sentinel is added first and the books
                        // are inserted before it, so cached [A,B] becomes [A,B,add].
                        myBookShelfs.addAll(0, beans);
                        notifyDataSetChangedBookShelfs();
                    }
                });
            }
        } catch (Exception e) {
            if (bookShelfGv != null) {
                bookShelfGv.post(new Runnable() {
                    @Override
                    public void run() {
                        error();
                    }
                });
            }
        }
    }
    /**
     * New books go to the front of the grid; a book already present (by equals) is ignored, so
     * repeated bus events don't duplicate tiles.
     */
    private void addBookShelfItem(Object data) {
        if (data != null && data instanceof NovelBean) {
            NovelBean book = (NovelBean) data;
            if (!this.myBookShelfs.contains(book)) {
                this.myBookShelfs.add(0,book);
                notifyDataSetChangedBookShelfs();
            }
        }
    }

    public static void Open(Context context){
        Intent intent = new Intent(context, BookRackActivity.class);
        context.startActivity(intent);
    }

    private void doReading(final GetNovelDetailInfoResp data, final NovelBean bookItem) {
        // Records a reading for the tapped novel; the reader is opened only from the success
        // callback, after this request returns.
        DoReadingReq doReadingReq = new DoReadingReq(UserSession.getUserId(), ((bookItem.getNovelId()) + ""), "");
        PostEngine.request(doReadingReq, mContext, new RtReqCallBack<ChapterBean>() {
            @Override
            public void onSuccess(ChapterBean response) {
                if (data == null)
                    return;
                if (response != null && data.getNovelInfo() != null) {
                    List<ChapterBean> mChapterList = data.getChapterList();
                    // The reader picks up its chapter list from this shared DataCache key rather
                    // than from the intent.
                    DataCache.getInstance().put("chapterBeans", mChapterList);
                    NovelBean novelInfo = data.getNovelInfo();
                    NovelBean novelBeanTemp = BookService.getInstance().getBookById(novelInfo.getNovelId());
                    // A locally stored copy keeps the user's own last position and chapter number;
                    // without one, the chapter number comes from the server's reading record. The
                    // history chapter id is always taken from the response.
                    if (novelBeanTemp != null) {
                        novelInfo.setLastReadPosition(novelBeanTemp.getLastReadPosition());
                        novelInfo.setHisttoryChapterNum(novelBeanTemp.getHisttoryChapterNum());
                    } else {
                        novelInfo.setHisttoryChapterNum(response.getChapterNo());
                    }
                    novelInfo.setHistoryChapterId("" + response.getNovelChapterId());
                    novelInfo.shareSwitch = data.shareSwitch;
                    novelInfo.novelGold = data.novelGold;
                    ReadActivity.open(mContext,novelInfo);
                }
            }
        });
    }

    /**
     * The error view appears only when the shelf holds no real books: either empty or holding just
     * the sentinel. Otherwise the existing grid stays visible.
     */
    private void error(){
        emptyView.hide();
        if (myBookShelfs.size() <= 0 || (myBookShelfs.contains(addNovelBean) && myBookShelfs.size() == 1)) {
            emptyView.showError();
        }
        bookShelfGv.loadMoreFinish(false, true);
    }

    private void goBookCity() {
        JumpHelper.openBookCity(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookrack_layout);
        bookrackPresenter = new CollectPresenter(this);
        initAllView();
        initListener();
        initObserver();
        // Reads the banner ad from the ad list cache for this shelf position, if the cache holds a
        // valid entry.
        initAd("novel_bookshelf_under_banner");
    }

    private void initAd(String adPosition){
        try {
            // Without a valid cached ad list nothing is shown; any exception is swallowed, so a
            // broken ad never stops the shelf from opening.
            if(!AdListCache.isCacheValid(adPosition)) return;
            AdListPositionResponse adListData = AdListCache.parseResponse(adPosition);
            if (bannerADUtil == null) {
                bannerADUtil = new BannerAdUtil(this, ll_ad_view);
            }
            bannerADUtil.showAd(adPosition, adListData);
        } catch (Exception e){
        }
    }

    private void initAllView() {
        iv_back = (ImageView) this.findViewById(R.id.iv_back);
        bookShelfGv = (SwipeRecyclerView) this.findViewById(R.id.gvIbsList);
        refreshLayout = (SmartRefreshLayout) this.findViewById(R.id.refreshLayout);
        iv_bookrack_add = (ImageView) this.findViewById(R.id.iv_bookrack_add);
        iv_bookrack_history = (ImageView) this.findViewById(R.id.iv_bookrack_history);
        ll_ad_view = (LinearLayout) this.findViewById(R.id.ll_ad_view);
        fl_content = (FrameLayout) this.findViewById(R.id.fl_content);
        emptyView = new EmptyView(this, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadData(false);
            }
        });
        // The loading state stays until the first success, which calls hide(), or until error().
        emptyView.showLoading();
        fl_content.addView(emptyView.getView());
        addNovelBean = new NovelBean();
        addNovelBean.setNovelId(-1L);
        myBookShelfs.add(addNovelBean);
        bookShelfGv.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new CommonAdapter<NovelBean>(this, R.layout.grid_item_bookrack, myBookShelfs) {
            @Override
            public void convert(ViewHolder holder, NovelBean bookItem, int position) {
                RoundImageView iv_bookpic = holder.getView(R.id.bookpic_iv);
                ImageView iv_download = holder.getView(R.id.iv_download);
                // Real books show their name and cover; the sentinel shows the add icon with the
                // name hidden.
                if (bookItem.getNovelId() != -1) {
                    holder.setText(R.id.tv_bookname, bookItem.getName());
                    holder.setVisible(R.id.tv_bookname, true);
                    ImageLoader.with(BookRackActivity.this)
                            .load(bookItem.getPhoto())
                            .placeholder(R.drawable.ic_book_list_default)
                            .error(R.drawable.ic_book_list_default)
                            .into(iv_bookpic);
                } else {
                    iv_bookpic.signVisibility(false);
                    holder.setText(R.id.tv_bookname, "");
                    holder.setVisible(R.id.tv_bookname, false);
                    iv_bookpic.setImageResource(R.drawable.icon_addbook);
                }
                // Each bind looks the book up in the local database to decide the download badge,
                // including the sentinel's id -1.
                NovelBean bookTemp = BookService.getInstance().getBookById(bookItem.getNovelId());
                if(bookTemp != null && bookTemp.downloaded == 1){
                    iv_download.setVisibility(View.VISIBLE);
                } else {
                    iv_download.setVisibility(View.GONE);
                }
            }
        };
        bookShelfGv.setAdapter(adapter);
        bookShelfGv.useDefaultLoadMore();
    }

    private void initListener() {
        iv_back.setOnClickListener(this::onBackClick);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableOverScrollDrag(false);
        // 书架浏览
        iv_bookrack_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JumpHelper.openNovelHistory(BookRackActivity.this);
            }
        });
        // 添加收藏
        iv_bookrack_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goBookCity();
            }
        });
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                try {
                    // 长按打开小窗口
                    if (myBookShelfs.size() > position) {
                        NovelBean bookItem = myBookShelfs.get(position);
                        // The sentinel has no novel behind it, so long-pressing it opens no
                        // dialog.
                        if (-1 != bookItem.getNovelId()) {
                            mMyBookrachBottomDialog.show(BookRackActivity.this, bookItem.getNovelId() + "", position);
                        }
                    }
                } catch (Exception e) {
                }
                return true;
            }

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Repeated taps on the same view within the filter's window are dropped, which
                // avoids firing several detail requests.
                if (ClickFilter.isFastClick(view.getId())) return;
                try {
                    if (myBookShelfs.size() > position) {
                        final NovelBean bookItem = myBookShelfs.get(position);
                        if (bookItem.getNovelId() == -1) {
                            // 添加收藏
                            goBookCity();
                        } else {
                            // 直接阅读，自己的记录
                            GetNovelDetailInfoReq getNovelDetailInfoReq
                                    = new GetNovelDetailInfoReq("", ((bookItem.getNovelId()) + ""));
                            PostEngine.request(getNovelDetailInfoReq, mContext, new RtReqCallBack<GetNovelDetailInfoResp>() {
                                @Override
                                public void onSuccess(GetNovelDetailInfoResp data) {
                                    // The VIP time from the detail response is stored, and the
                                    // chapter list is saved locally before reading starts, so the
                                    // offline fallback in onFail can find it.
                                    AppLogger.put("KEY_VIPTIME", data.vipTime);
                                    ChapterService.getInstance().saveOrUpdateChapterBatch(bookItem.getNovelId(),data.getChapterList());
                                    doReading(data, bookItem);
                                }

                                @Override
                                public void onFail() {
                                    super.onFail();
                                    // Offline fallback: it opens the reader from the database copy
                                    // only when both the book and its chapters exist locally. A
                                    // missing history chapter id defaults to "0".
                                    NovelBean bookItemDb = BookService.getInstance().getBookById(bookItem.getNovelId());
                                    if(bookItemDb == null) return;
                                    if(TextUtils.isEmpty(bookItemDb.getHistoryChapterId()))
                                        bookItemDb.setHistoryChapterId("0");
                                    List<ChapterBean> chapterListDb = ChapterService.getInstance().getChapterList(bookItemDb.getNovelId());
                                    if(CollectionUtils.isEmpty(chapterListDb)) return;
                                    DataCache.getInstance().put("chapterBeans", chapterListDb);
                                    ReadActivity.open(mContext,bookItemDb);
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
        bookShelfGv.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Passing true requests the next page (pageIndex + 1), not a page-1 refresh.
                loadData(true);
            }
        });
    }

    private void initObserver(){
        livedata.LiveDataBus.Bus bus = livedata.LiveDataBus.Companion;
        // 添加书架
        bus.getInstance().with(LiveDataConst.AddToBookrack).observe(this, data -> {
            addBookShelfItem(data);
        });
        // 移除书架
        bus.getInstance().with(LiveDataConst.RemoveToBookrack).observe(this, data -> {
            removeBookShelfItem(data);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the foreground reloads page 1, which replaces the list and resets
        // paging.
        loadData(false);// 刷新
        if(bannerADUtil != null)
            bannerADUtil.setActive(true);
    }

    /**
     * true loads page pageIndex + 1 for load-more; false reloads page 1, used by resume,
     * pull-to-refresh and the empty view's retry.
     */
    private void loadData(boolean isRefresh) {
        if (isRefresh) {
            bookrackPresenter.loadCollect(this, UserSession.getUserId(), pageIndex + 1, pageSize);
        } else {
            bookrackPresenter.loadCollect(this, UserSession.getUserId(), 1, pageSize);
        }
    }

    private void notifyDataSetChangedBookShelfs() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(bannerADUtil != null)
            bannerADUtil.setActive(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void cancelLoadingDia() {
        LoadingDialog.dismiss();
        // Also ends the pull-to-refresh animation, which the presenter's completion would
        // otherwise leave spinning.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void showLoadingDia(String msg) {
        LoadingDialog.show(this, msg);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData(false);
    }

    @Override
    public void msg(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    public void onGetMyCollectError() {
        // Reading the cache file is disk I/O, so it runs on a new thread; loadCollectFromCache
        // posts its results back to the UI.
        MainApplication.getInstance().newThread(()->{
            loadCollectFromCache();
        });
    }

    @Override
    public void onGetMyCollectSuccess(final List<NovelBean> novelBeans, int pageIndex) {
        emptyView.hide();
        if (novelBeans != null) {
            // Only a first page is written to "collect.json", and the write runs off the main
            // thread, so the cache holds the most recent page-1 list.
            if (pageIndex == 1) {
                //从头加载
                // 异步缓存
                MainApplication.getInstance().newThread(new Runnable() {
                    @Override
                    public void run() {
                        FileUtils.writePrivateFile(MainApplication.getInstance(),"collect.json",new Gson().toJson(novelBeans));
                    }
                });

                bookShelfGv.loadMoreFinish(false, true);
            } else {
                // On later pages an empty result tells the footer there is no more data; a
                // non-empty one keeps load-more open.
                if (novelBeans.size() > 0) {
                    bookShelfGv.loadMoreFinish(false, true);
                } else {
                    bookShelfGv.loadMoreFinish(false, false);
                }
            }
            if (pageIndex == 1) {
                //从头加载
                this.pageIndex = pageIndex;
                // Rebuild with the sentinel last: the server's [A,B] becomes [add], then
                // [A,B,add].
                myBookShelfs.clear();
                myBookShelfs.add(addNovelBean);
                myBookShelfs.addAll(0, novelBeans);
            } else {
                // pageIndex only moves forward on a non-empty page. If pageIndex is 2 and page 3
                // comes back empty, it stays 2, and the next load-more asks for page 3 again.
                if (novelBeans != null && novelBeans.size() > 0) {
                    this.pageIndex = pageIndex;
                }
                // The sentinel is taken out before appending and put back after, so it stays the
                // final tile: [A,B,add] plus [C] becomes [A,B,C,add].
                if (myBookShelfs.contains(addNovelBean)) {
                    myBookShelfs.remove(addNovelBean);
                }
                myBookShelfs.addAll(novelBeans);
                myBookShelfs.add(addNovelBean);
            }
            notifyDataSetChangedBookShelfs();
        }
    }

    @Override
    public void onClickDetail(String novelId, int position) {
        try {
            // 直接进入详情页
            Intent intent = new Intent(BookRackActivity.this, PreviewBookDetailActivity.class);
            // The id arrives as a string from the dialog; a non-numeric value makes Long.valueOf
            // throw, and the catch drops the tap.
            intent.putExtra("novelId", Long.valueOf(novelId));
            startActivity(intent);
        } catch (Exception e) {
        }
    }

    @Override
    public void onClickDel(String novelId, int position) {
        // The position from the long-press is passed through the presenter and returned in
        // onRemoveMyCollectSuccess, which removes that index.
        bookrackPresenter.removeCollect(this, UserSession.getUserId(), novelId, position);
    }

    @Override
    public void onRemoveMyCollectSuccess(List<String> novelIds, String novelId, int position) {
        // Removes by the index captured at long-press time, then deletes the locally stored book
        // and its chapters, so the offline fallback no longer finds it.
        myBookShelfs.remove(position);
        ToastUtils.show(BookRackActivity.this, getResources().getString(R.string.successful_operation));
        notifyDataSetChangedBookShelfs();
        // 同时删除本地收藏
        BookService.getInstance().delete(Long.parseLong(novelId));
        ChapterService.getInstance().deleteAll(Long.parseLong(novelId));
    }
}
