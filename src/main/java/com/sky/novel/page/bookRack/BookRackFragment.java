/*
 * Shows the signed-in user's collected novels as a three-column grid, with an "add" tile marked by
 * novel id -1 and a read-reward header view above it. CollectPresenter loads the collection in
 * pages and reports back through onGetMyCollectSuccess or onGetMyCollectError. Each successful
 * first page is cached to collect.json, and that cache is shown when loading fails. Tapping a book
 * first requests its detail and stores the chapters, then requests the reading position before
 * opening ReadActivity; if the detail request fails, the book opens from the local database
 * instead. LiveDataBus channels add and remove books from outside this screen, and becoming
 * visible or hidden reloads the list, toggles banner refresh and queries the read reward.
 */
package com.sky.novel.page.bookRack;

import app.reader.JsonParser;
import app.reader.TempDataStore;

import app.log.PrefsStore;

import app.session.UserSession;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lxj.xpopup.enums.PopupPosition;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.novel.bean.ChapterBean;
import com.sky.novel.bean.NovelBean;
import com.sky.novel.dialog.ImportLocalBooksDialog;
import com.sky.novel.page.novelDetail.PreviewBookDetailActivity;
import com.sky.novel.page.read.ReadActivity;
import com.sky.novel.utils.FileUtils;
import com.sky.sea.MainApplication;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.cashzine.R;
import com.sky.sea.kt.LiveDataConst;
import com.sky.sea.net.PostEngine;
import com.sky.sea.net.RtReqCallBack;
import com.sky.sea.net.request.DoReadingReq;
import com.sky.sea.net.request.GetNovelDetailInfoReq;
import com.sky.sea.net.request.QueryReadRewardReq;
import com.sky.sea.net.response.AdListPositionResponse;
import com.sky.sea.net.response.GetNovelDetailInfoResp;
import com.sky.sea.net.response.QueryReadRewardResp;
import com.sky.sea.util.AdBannerLoader;
import com.sky.sea.util.AdListPositionHelper;
import com.sky.sea.util.ClickThrottle;
import com.sky.sea.util.CollectionUtils;
import com.sky.sea.util.JumpHelper;
import com.sky.sea.util.ToastUtils;
import com.sky.sea.util.view.EmptyView;
import com.sky.sea.util.view.RoundImageView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.bookshelf.BookActionDialog;

import java.util.ArrayList;
import java.util.List;

import livedata.LiveDataBus;

import popup.config.PopupBuilder;

import novel.widget.ReadTimeView;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.collect.CollectView;
import app.collect.CollectPresenter;

import xyz.jaldedex.myreader.greendao.service.BookService;
import xyz.jaldedex.myreader.greendao.service.ChapterService;

public class BookRackFragment extends BaseFragment implements CollectView, BookActionDialog.ActionListener, OnRefreshListener {
    private CollectPresenter bookrackPresenter;
    /**
     * Built with this fragment as its listener, so its detail and delete actions come back through
     * onClickDetail and onClickDel.
     */
    private BookActionDialog mMyBookrachBottomDialog = new BookActionDialog(this);
    private CommonAdapter<NovelBean> adapter;
    /**
     * Backing list shared with the adapter; it holds the collected books plus addNovelBean, and
     * its indices equal adapter positions minus the header count.
     */
    private ArrayList<NovelBean> myBookShelfs = new ArrayList<>();
    private SwipeRecyclerView bookShelfGv;
    private SmartRefreshLayout refreshLayout;
    private ImageView iv_back;
    private ImageView iv_bookrack_add;
    private ImageView iv_bookrack_history;
    /**
     * Last page that returned data; load-more asks for pageIndex + 1, and the value is only
     * changed in onGetMyCollectSuccess.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Sentinel with novel id -1 that renders as the add tile; list rebuilds keep it after the
     * books.
     */
    private NovelBean addNovelBean;
    private LinearLayout ll_ad_view;
    private FrameLayout fl_content;
    private EmptyView emptyView;
    // 广告
    private AdBannerLoader bannerADUtil;
    /**
     * Header row of the grid, filled with the read-reward response from
     * queryChapterQuestionAnswer.
     */
    private ReadTimeView novelReadTimeHeadView;
    /**
     * 初始化所有View
     */
    @Override
    public View initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.fragment_bookrack_layout, null);
        // The presenter must exist before any load runs. initAllView must precede initListener,
        // because initListener attaches the click listener to the adapter that initAllView
        // creates.
        bookrackPresenter = new CollectPresenter(this);
        initAllView();
        initListener();
        initObserver();
        return view;
    }

    private void initAllView() {
        iv_back = view.findViewById(R.id.iv_back);
        bookShelfGv = view.findViewById(R.id.gvIbsList);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        iv_bookrack_add = view.findViewById(R.id.iv_bookrack_add);
        iv_bookrack_history = view.findViewById(R.id.iv_bookrack_history);
        ll_ad_view = view.findViewById(R.id.ll_ad_view);
        fl_content = view.findViewById(R.id.fl_content);
        // Retry in the empty view reloads page 1, as a refresh does.
        emptyView = new EmptyView(getTopActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(false);
            }
        });
        // Stays in the loading state until a success, cache or error path hides it.
        emptyView.showLoading();
        fl_content.addView(emptyView.getView());
        novelReadTimeHeadView = new ReadTimeView(getTopActivity());
        // Because of this header, every adapter position is one or more greater than the list
        // index, which is why the click handlers subtract getHeaderCount.
        bookShelfGv.addHeaderView(novelReadTimeHeadView);
        addNovelBean = new NovelBean();
        addNovelBean.setNovelId(-1);
        // Seeding the sentinel lets the add tile show before the first page arrives.
        myBookShelfs.add(addNovelBean);
        bookShelfGv.setLayoutManager(new GridLayoutManager(getTopActivity(), 3));
        adapter = new CommonAdapter<NovelBean>(getTopActivity(), R.layout.grid_item_bookrack, myBookShelfs) {
            @Override
            public void convert(ViewHolder holder, NovelBean novelBean, int position) {
                RoundImageView iv = holder.getView(R.id.bookpic_iv);
                ImageView iv_download = holder.getView(R.id.iv_download);
                // Real books show their name and cover with a default placeholder; the sentinel
                // hides the name and shows the add icon.
                if (novelBean.getNovelId() != -1) {
                    holder.setText(R.id.tv_bookname, novelBean.getName());
                    holder.setVisible(R.id.tv_bookname, true);
                    Glide.with(BookRackFragment.this).load(novelBean.getPhoto()).placeholder(R.drawable.ic_book_list_default).error(R.drawable.ic_book_list_default).into(iv);
                } else {
                    iv.signVisibility(false);
                    holder.setText(R.id.tv_bookname, "");
                    holder.setVisible(R.id.tv_bookname, false);
                    iv.setImageResource(R.drawable.icon_addbook);
                }
                // Looked up in the local database on every bind, the sentinel included; the badge
                // appears only when a stored copy has downloaded == 1.
                NovelBean novelBean1 = BookService.getInstance().getBookById(novelBean.getNovelId());
                if (novelBean1 != null && novelBean1.downloaded == 1){
                    iv_download.setVisibility(View.VISIBLE);
                }else{
                    iv_download.setVisibility(View.GONE);
                }
            }
        };
        bookShelfGv.setAdapter(adapter);
        // Shows the load-more footer, whose listener is set in initListener.
        bookShelfGv.useDefaultLoadMore();
    }

    private void initListener() {
        iv_back.setOnClickListener(view -> getTopActivity().finish());
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableOverScrollDrag(false);
        iv_bookrack_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpHelper.openNovelHistory(getTopActivity());
            }
        });
        iv_bookrack_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the stored flag at 1, an import popup opens below the add button, shifted
                // by small dimension offsets; any other value goes to the book city.
                if (PrefsStore.getInt("readTool_menu_displayed",0) == 1){
                    // 打开导入书籍弹窗
                    ImportLocalBooksDialog importLocalBooksDialog = new ImportLocalBooksDialog(getTopActivity());
                    new PopupBuilder.DialogBuilder(getTopActivity())
                            .popupPosition(PopupPosition.Bottom)
                            .atView(iv_bookrack_add)
                            .offsetX(-getResources().getDimensionPixelOffset(R.dimen.dp_3))
                            .offsetY(getResources().getDimensionPixelOffset(R.dimen.dp_2))
                            .asCustom(importLocalBooksDialog)
                            .show();
                }else{
                    goBookCity();
                }
            }
        });
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                try {
                    // The size check guards the upper bound; a header position gives a negative
                    // index, which throws and is swallowed by the catch.
                    if (myBookShelfs.size() > position - bookShelfGv.getHeaderCount()) {
                        NovelBean novelBean = myBookShelfs.get(position - bookShelfGv.getHeaderCount());
                        // Long-pressing the add tile does nothing; the dialog receives the id as a
                        // string and the list index, which later returns as pos in onClickDel.
                        if (-1 != novelBean.getNovelId()) {
                            mMyBookrachBottomDialog.show(getTopActivity(), novelBean.getNovelId() + "", position - bookShelfGv.getHeaderCount());
                        }
                    }
                } catch (Exception ignored) {
                }
                // Returning true consumes the long press.
                return true;
            }

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Repeated taps are filtered by view id before any request is sent.
                if (ClickThrottle.isRepeatedAction(view.getId())) {
                    return;
                }
                try {
                    if (myBookShelfs.size() > position - bookShelfGv.getHeaderCount()) {
                        NovelBean novelBean = myBookShelfs.get(position - bookShelfGv.getHeaderCount());
                        if (novelBean.getNovelId() == -1) {
                            goBookCity();
                        } else {
                            // For the add tile, this fetches the book's detail; success stores
                            // data for offline use, and failure falls back to local storage.
                            PostEngine.request(new GetNovelDetailInfoReq("", novelBean.getNovelId() + ""), mContext, new RtReqCallBack<GetNovelDetailInfoResp>() {
                                @Override
                                public void onSuccess(GetNovelDetailInfoResp body) {
                                    //保存VIP时间
                                    PrefsStore.putString("KEY_VIPTIME",body.vipTime);
                                    //保存目录
                                    ChapterService.getInstance().saveOrUpdateChapterBatch(novelBean.getNovelId(), body.getChapterList());

                                    doReading(body, novelBean);
                                }

                                @Override
                                public void onFail() {
                                    // Offline path: a book that is not stored, or has no stored
                                    // chapters, opens nothing. A blank history chapter id becomes
                                    // "0" before the reader opens.
                                    super.onFail();
                                    //这里读取本地数据
                                    NovelBean bookById = BookService.getInstance().getBookById(novelBean.getNovelId());
                                    if (bookById == null) return;
                                    if (TextUtils.isEmpty(bookById.getHistoryChapterId())) {
                                        bookById.setHistoryChapterId("0");
                                    }
                                    List<ChapterBean> chapterBeans = ChapterService.getInstance().getChapterList(bookById.getNovelId());
                                    if (CollectionUtils.isEmpty(chapterBeans)) return;
                                    // Uses the same key as doReading, so the reader finds the
                                    // chapter list in either path.
                                    TempDataStore.getInstance().put(TempDataStore.KEY_CHAPTER_LIST, chapterBeans);
                                    ReadActivity.open(mContext, bookById);
                                }
                            });
                        }
                    }
                } catch (Exception ignored) {

                }
            }
        });
        bookShelfGv.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadData(true);
            }
        });
    }

    /**
     * Opens the reader once the reading request succeeds. A book that is already stored keeps its
     * last read position and chapter number. A new book starts at the chapter the server returned.
     * The chapter list is handed to the reader through TempDataStore under KEY_CHAPTER_LIST.
     */
    private void doReading(GetNovelDetailInfoResp body, NovelBean novelBean) {
        String novelId = novelBean.getNovelId() + "";
        // A second request, tied to the current user, returns the chapter to resume at.
        PostEngine.request(new DoReadingReq(UserSession.getUserId(), novelId, ""), mContext, new RtReqCallBack<ChapterBean>() {
            @Override
            public void onSuccess(ChapterBean chapterBean) {
                // Any missing piece ends the flow silently, without opening the reader.
                if (body == null) return;
                if (chapterBean == null) return;
                if (body.getNovelInfo() == null) return;
                List<ChapterBean> chapterBeans = body.getChapterList();
                TempDataStore.getInstance().put(TempDataStore.KEY_CHAPTER_LIST, chapterBeans);
                NovelBean bean = body.getNovelInfo();
                NovelBean bookById = BookService.getInstance().getBookById(bean.getNovelId());
                if (bookById != null) {
                    // A stored book keeps its local scroll position and chapter number, but the
                    // chapter id is always taken from the server. For example, stored number 5
                    // with server chapter no 7 opens with number 5 and the server's chapter id.
                    bean.setLastReadPosition(bookById.getLastReadPosition());
                    bean.setHisttoryChapterNum(bookById.getHisttoryChapterNum());
                }else{
                    bean.setHisttoryChapterNum(chapterBean.getChapterNo());
                }
                bean.setHistoryChapterId(chapterBean.getNovelChapterId()+"");
                bean.shareSwitch = body.shareSwitch;
                bean.novelGold = body.novelGold;
                ReadActivity.open(mContext, bean);
            }

        });
    }

    private void goBookCity(){
        JumpHelper.openBookCity(getTopActivity());
    }
    private void initObserver() {
        LiveDataBus.Bus bus = LiveDataBus.instance;
        // Adds a posted NovelBean to the front when it is not already listed; membership uses
        // NovelBean.equals.
        bus.getChannel().channel(LiveDataConst.AddToBookrack).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (o != null && o instanceof NovelBean) {
                    if (!myBookShelfs.contains(o)) {
                        myBookShelfs.add(0, (NovelBean) o);
                        notifyDataSetChangedBookShelfs();
                    }
                }
            }
        });
        // Removes a posted NovelBean only when the list already contains it.
        bus.getChannel().channel(LiveDataConst.RemoveToBookrack).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (o != null && o instanceof NovelBean) {
                    if (myBookShelfs.contains(o)) {
                        myBookShelfs.remove((NovelBean) o);
                        notifyDataSetChangedBookShelfs();
                    }
                }
            }
        });
    }

    /**
     * AppUtils 的方法
     */
    @Override
    public void msg(String msg) {
        ToastUtils.showLongMessage(getTopActivity(), msg);
    }

    @Override
    public void showLoadingDia(String msg) {
        showLoading(msg);
    }

    @Override
    public void cancelLoadingDia() {
        // Also stops the pull-to-refresh animation, so a refresh spinner ends along with the
        // loading dialog.
        hideLoading();
        if (refreshLayout != null) refreshLayout.finishRefresh();
    }

    /**
     * 书架交互
     */

    @Override
    public void onClickDetail(String id, int pos) {
        try {
            Intent intent = new Intent(getTopActivity(), PreviewBookDetailActivity.class);
            // The id is parsed as a Long; a non-numeric id throws, and the catch leaves the detail
            // page unopened.
            intent.putExtra("novelId", Long.valueOf(id));
            startActivity(intent);
        } catch (Exception e) {

        }

    }

    @Override
    public void onClickDel(String pepId, int pos) {
        // pos is passed through so onRemoveMyCollectSuccess can remove the same list index.
        bookrackPresenter.removeCollect(getTopActivity(), UserSession.getUserId(), pepId, pos);
    }

    private void loadData(boolean isLoadMore) {
        // For example, after page 2 has loaded, load-more asks for page 3. If page 3 comes back
        // empty, pageIndex stays 2 and the next load-more asks for 3 again.
        if (isLoadMore)
            bookrackPresenter.loadCollect(getTopActivity(), UserSession.getUserId(), pageIndex + 1, pageSize);
        else bookrackPresenter.loadCollect(getTopActivity(), UserSession.getUserId(), 1, pageSize);
    }

    //获取收藏列表
    @Override
    public void onGetMyCollectSuccess(final List<NovelBean> bookrachEntities, final int page) {
        // A null list hides the empty view but leaves the current items and the load-more state as
        // they are.
        emptyView.hide();
        if (bookrachEntities == null) return;
        if (page == 1) {
            // The page-1 snapshot is written to collect.json off the main thread, and
            // onGetMyCollectError reads it back.
            MainApplication.getInstance().newThread(new Runnable() {
                @Override
                public void run() {
                    FileUtils.writePrivateFile(MainApplication.getInstance(), "collect.json", new Gson().toJson(bookrachEntities));
                }
            });
            // Page 1 always leaves load-more enabled; a later page disables it only when it comes
            // back empty.
            bookShelfGv.loadMoreFinish(false, true);
        } else {
            if (bookrachEntities.size() > 0) bookShelfGv.loadMoreFinish(false, true);
            else bookShelfGv.loadMoreFinish(false, false);
        }
        if (page == 1) {
            pageIndex = page;
            myBookShelfs.clear();
            myBookShelfs.add(addNovelBean);
            // The sentinel goes in first, then the books are inserted at index 0 ahead of it;
            // three books give [b1, b2, b3, add].
            myBookShelfs.addAll(0, bookrachEntities);
        } else {
            if (bookrachEntities.size() > 0) pageIndex = page;
            // Later pages take the sentinel out, append the books, and put it back at the end.
            if (myBookShelfs.contains(addNovelBean)) {
                myBookShelfs.remove(addNovelBean);
            }
            myBookShelfs.addAll(bookrachEntities);
            myBookShelfs.add(addNovelBean);
        }
        notifyDataSetChangedBookShelfs();
    }

    @Override
    public void onGetMyCollectError() {

        //这里读取本地数据保存
        MainApplication.getInstance().newThread(() -> {
            try {
                String data = FileUtils.readPrivateFile(MainApplication.getInstance(), "collect.json");
                if (TextUtils.isEmpty(data)){
                    // An empty file or an empty parse result both lead to the error view logic.
                    bookShelfGv.post(() -> error());
                    return;
                }
                List<NovelBean> collectList = JsonParser.parseList(data, NovelBean.class);
                if (CollectionUtils.isEmpty(collectList)) {
                    bookShelfGv.post(() -> error());
                    return;
                }
                if (bookShelfGv != null) {
                    bookShelfGv.post(new Runnable() {
                        @Override
                        public void run() {
                            emptyView.hide();
                            bookShelfGv.loadMoreFinish(false, true);
                            myBookShelfs.clear();
                            myBookShelfs.add(addNovelBean);
                            // Rebuilds the list in the same layout as a fresh page 1.
                            myBookShelfs.addAll(0, collectList);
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
        });
    }

    private void error() {
        emptyView.hide();
        // The error view appears only when no real book is listed, meaning the list is empty or
        // holds only the sentinel; otherwise the existing books stay visible.
        if (myBookShelfs.size() <= 0) emptyView.showError();
        else {
            if (myBookShelfs.contains(addNovelBean) && myBookShelfs.size() == 1) {
                emptyView.showError();
            }
        }
        // Load-more stays enabled after an error, so the user can try again.
        bookShelfGv.loadMoreFinish(false, true);
    }

    private void notifyDataSetChangedBookShelfs() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 删除收藏成功回调
     */
    @Override
    public void onRemoveMyCollectSuccess(final List<String> entities, final String bookId, final int pos) {
        // Removes by the index captured when the dialog opened, then deletes the stored book and
        // its chapters locally.
        myBookShelfs.remove(pos);
        ToastUtils.showLongMessage(getTopActivity(), getResources().getString(R.string.successful_operation));
        notifyDataSetChangedBookShelfs();
        BookService.getInstance().delete(Long.parseLong(bookId));
        ChapterService.getInstance().deleteAll(Long.parseLong(bookId));


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Every time the screen becomes visible, page 1 is reloaded and the bookshelf banner is
        // loaded.
        loadData(false);
        initAd("novel_bookshelf_under_banner");
        // Banner auto refresh runs only while the screen is visible.
        if (bannerADUtil != null) bannerADUtil.setAutoRefresh(true);
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        if (bannerADUtil != null) bannerADUtil.setAutoRefresh(false);
        // The reward query runs only when a user id is present.
        if (!TextUtils.isEmpty(UserSession.getUserId())){
            queryChapterQuestionAnswer();
        }
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads page 1; cancelLoadingDia ends the spinner.
        loadData(false);
    }

    private void initAd(String adCode) {
        try {
            // 未开启广告位
            if (!AdListPositionHelper.isAdPositionEnabled(adCode)) return;
            // 获取广告位对象
            AdListPositionResponse data = AdListPositionHelper.getAdPositionByCode(adCode);
            // 初始化一个bannerAd公共类
            if (bannerADUtil == null) bannerADUtil = new AdBannerLoader(getTopActivity(), ll_ad_view);
            // 加载广告
            bannerADUtil.loadBanner(adCode, data);
        } catch (Exception e) {
        }
    }

    private void queryChapterQuestionAnswer(){

        // A successful response updates the header's read-reward display.
        PostEngine.request(new QueryReadRewardReq(), mContext, new RtReqCallBack<QueryReadRewardResp>() {
            @Override
            public void onSuccess(QueryReadRewardResp body) {
                if (novelReadTimeHeadView != null){
                    novelReadTimeHeadView.setReadRewardResp(body);
                }
            }
        });

    }

}
