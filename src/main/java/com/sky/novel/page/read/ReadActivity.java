/*
 * Both page adapters read from one list, pages, so every change to that list is followed by
 * notifying both adapters. pageIndex and the static chapterPos track what is on screen, and
 * progress saving, reading reports and unlocks all work from them. onPageShown is the hub: swipes,
 * list scrolls and notifyPages all reach it, and it then saves progress, counts reading and asks
 * for the neighbouring chapter at either end. Chapters arrive as Rx streams observed on the main
 * thread, so pages is only ever changed there. Static fields carry unlock state between this
 * screen, the unlock views and the reward callback.
 */
package com.sky.novel.page.read;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sky.novel.bean.ChapterBean;
import com.sky.novel.bean.NovelBean;
import com.sky.novel.dialog.NovelAdNotAvailableDialog;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.cashzine.R;
import com.sky.sea.databinding.ActivityReadNewBinding;
import com.sky.sea.kt.LiveDataConst;
import com.sky.sea.net.response.IssueCardItem;
import com.sky.sea.util.AdListPositionHelper;
import com.sky.sea.util.RewardAdManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import app.bookshelf.AddToCollectPresenter;
import app.log.PrefsStore;
import app.reader.BrightnessUtils;
import app.reader.ChapterLoader;
import app.reader.ChapterObserver;
import app.reader.EffectiveReadingReporter;
import app.reader.OrientationUtils;
import app.reader.PopupShowState;
import app.reader.ReadSettingManager;
import app.reader.TempDataStore;
import app.reader.TextSelectionCallback;
import app.session.UserSession;
import event.BuyPointChapterEvent;
import eventbus.EventBusHelper;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import livedata.LiveDataBus;
import popup.config.PopupBuilder;
import xyz.jaldedex.myreader.greendao.service.BookService;
import xyz.jaldedex.myreader.greendao.service.ChapterService;
import xyz.jaldedex.myreader.widget.BookPageAdapter;
import xyz.jaldedex.myreader.widget.FontSettingMenu;
import xyz.jaldedex.myreader.widget.VerticalBookPageAdapter;
import xyz.jaldedex.myreader.widget.page.DrawConfig;
import xyz.jaldedex.myreader.widget.page.TxtChapter;
import xyz.jaldedex.myreader.widget.page.TxtPage;

/**
 * The reader. It shows the novel handed to open() from the chapter list the opener stored in
 * TempDataStore under KEY_CHAPTER_LIST (else the chapters kept on the device), starting at the
 * novel's history chapter. ChapterLoader fetches (readCurrentChapter) and paginates chapters; the
 * pages are shown one per screen (HorizonViewPager + BookPageAdapter) or as a scrolling list
 * (RecyclerView + VerticalBookPageAdapter), as OrientationUtils says. Reaching either end of the
 * loaded pages loads the next or previous chapter. A tap in the middle shows the menus: back,
 * share and add to shelf on top; chapter list, font settings and night mode below.
 */
public class ReadActivity extends BaseActivity implements TextSelectionCallback, FontSettingMenu.Callback {

    private static final String EXTRA_NOVEL = "novelBean";
    /**
     * Holds every reader that got past onCreate's checks. finishReadActivity loops over a copy, so
     * readers leaving this list during the loop cannot disturb it.
     */
    private static final List<ReadActivity> OPEN_READERS = new ArrayList<>();

    /** 3 while a reward video started from a reader page is on screen. */
    public static int flag;
    /** Index in the chapter list of the chapter on screen. */
    public static int chapterPos;
    /** Page to show in the chapter that is unlocked next. */
    public static int clickPage;
    /** Chapter whose unlock button was tapped last. */
    public static int clickBuyPointChapter = -1;
    /** The word card the last reward video earned (IssueCardRequest). */
    public static IssueCardItem issueCardItem;
    /** Whether native ad pages are placed between the pages; this reader inserts none. */
    public static boolean openAd;
    /** Whether a banner was loaded under the pages; this reader loads none. */
    public static boolean loadBannerStatus;

    /** Called by the reward video the unlock views start: the server is told and the chapter reloads. */
    public final RewardAdManager.RewardCallback rewardInterface =
            (serverReward, rewardAmount, placementId, placementName, adSource, adPositionCode) -> {
                // flag goes back from 3 (video on screen) to 0 once the reward is earned.
                flag = 0;
                // The chapter whose unlock button was tapped wins, and -1 means none was tapped,
                // so the chapter on screen is reloaded instead. Example: with clickBuyPointChapter
                // 7 and chapterPos 6, chapter 7 is reloaded.
                int pos = clickBuyPointChapter >= 0 ? clickBuyPointChapter : chapterPos;
                replaceChapter(ChapterLoader.getInstance().loadAdVideoChapter(pos, 1), pos);
            };

    private ActivityReadNewBinding binding;
    private NovelBean novel;
    private List<ChapterBean> chapters;
    private final List<TxtPage> pages = new ArrayList<>();
    private BookPageAdapter pageAdapter;
    private VerticalBookPageAdapter verticalAdapter;
    /**
     * This index into pages shifts when pages are inserted in front, which loadPrevious does.
     */
    private int pageIndex;
    /**
     * Each flag is set while its request is in flight, so repeated end-of-list events start only
     * one load per direction.
     */
    private boolean loadingNext;
    private boolean loadingPrevious;
    /**
     * These three fields form countReadPage's counter: the chapter being counted (-1 before any),
     * the pages turned in it, and whether it was already reported.
     */
    private int readChapter = -1;
    private int pagesReadInChapter;
    private boolean reported;
    private BaseQuickAdapter<ChapterBean, BaseViewHolder> chapterMenuAdapter;

    public static void open(Context context, NovelBean novelBean) {
        Intent intent = new Intent(context, ReadActivity.class);
        intent.putExtra(EXTRA_NOVEL, novelBean);
        context.startActivity(intent);
    }

    /** Closes the readers open on the novel with this id. */
    public static void finishReadActivity(String novelId) {
        for (ReadActivity reader : new ArrayList<>(OPEN_READERS)) {
            // Ids are compared as text, so novelId must be the novel id in its plain decimal form.
            if (reader.novel != null && TextUtils.equals(novelId, "" + reader.novel.getNovelId())) {
                reader.finish();
            }
        }
    }

    /** Position in its chapter of the page on screen. */
    public int getTxtPagePosition() {
        // An out-of-range pageIndex gives position 0, for example while pages is still empty
        // before the first chapter arrives.
        return pageIndex >= 0 && pageIndex < pages.size() ? pages.get(pageIndex).position : 0;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReadNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        novel = (NovelBean) getIntent().getSerializableExtra(EXTRA_NOVEL);
        // Chapters handed over in TempDataStore take precedence, and an empty stored list counts
        // as none. Copying the list keeps later changes to the stored list from reaching this
        // reader.
        Object stored = TempDataStore.getInstance().get(TempDataStore.KEY_CHAPTER_LIST);
        if (stored instanceof List && !((List<?>) stored).isEmpty()) {
            chapters = new ArrayList<>((List<ChapterBean>) stored);
        } else if (novel != null) {
            chapters = ChapterService.getInstance().getChapterList(novel.getNovelId());
        }
        // Leaving here happens before this reader is added to OPEN_READERS and registered, which
        // onDestroy relies on.
        if (novel == null || chapters == null || chapters.isEmpty()) {
            finish();
            return;
        }
        OPEN_READERS.add(this);
        EventBusHelper.getInstance().register(this);
        // The last chapter whose id matches the saved history wins, and with no match the first
        // chapter opens.
        chapterPos = 0;
        for (int i = 0; i < chapters.size(); i++) {
            if (TextUtils.equals(novel.getHistoryChapterId(), "" + chapters.get(i).getNovelChapterId())) {
                chapterPos = i;
            }
        }
        BrightnessUtils.setBrightness(this, ReadSettingManager.INSTANCE.getBrightness());
        initMenus();
        initPagers();
        observeEvents();
        // On this call DrawConfig.init has not yet run in this screen, so applyStyle may only
        // recolour the views.
        applyStyle();

        // The position is read now because saveProgress overwrites it as soon as the first page is
        // shown.
        int lastPosition = novel.getLastReadPosition();
        DrawConfig.getInstance().init(this);
        ChapterLoader loader = ChapterLoader.getInstance();
        // The loader keeps a reference to this reader, and onDestroy clears it only if it still
        // points here.
        loader.setReadActivity(this);
        loader.initBook(novel, chapters, chapterPos, loaded -> {
            pages.clear();
            pages.addAll(loaded);
            // The saved position is clamped to the loaded pages. Position 12 in an 8-page chapter
            // opens index 7. An empty list gives min(12, -1) = -1, then 0, and notifyPages stops
            // early.
            notifyPages(Math.max(0, Math.min(lastPosition, pages.size() - 1)));
        });
    }

    private void initPagers() {
        pageAdapter = new BookPageAdapter(this, pages, novel, this);
        binding.bookViewPagerHorizontal.setAdapter(pageAdapter);
        binding.bookViewPagerHorizontal.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onPageShown(position);
            }
        });
        binding.bookViewPagerHorizontal.setCallBack(() -> hideMenus());

        verticalAdapter = new VerticalBookPageAdapter(this, pages, novel, this);
        binding.bookViewPager.setLayoutManager(new LinearLayoutManager(this));
        binding.bookViewPager.setAdapter(verticalAdapter);
        binding.bookViewPager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The vertical list has no page-selected event, so its first visible row stands in
                // for one. The pageIndex check keeps each scroll step from re-running onPageShown
                // for the same page.
                LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                int first = lm.findFirstVisibleItemPosition();
                if (first != RecyclerView.NO_POSITION && first != pageIndex) {
                    onPageShown(first);
                }
                // Showing the last row asks for the next chapter straight away, even when the
                // first visible row is an earlier page.
                if (lm.findLastVisibleItemPosition() == pages.size() - 1) {
                    loadNext();
                }
            }
        });
        showOrientation();
    }

    private void showOrientation() {
        boolean vertical = OrientationUtils.isVertical();
        binding.bookViewPager.setVisibility(vertical ? View.VISIBLE : View.GONE);
        binding.bookViewPagerHorizontal.setVisibility(vertical ? View.GONE : View.VISIBLE);
    }

    /** Redraws the pages and shows the page at index. */
    private void notifyPages(int index) {
        // Both adapters share pages, so both are told even though only one is visible.
        pageAdapter.notifyDataSetChanged();
        verticalAdapter.notifyDataSetChanged();
        if (pages.isEmpty()) {
            return;
        }
        // The jump is instant, with no smooth scroll, so pages that were inserted or replaced do
        // not visibly slide.
        if (OrientationUtils.isVertical()) {
            ((LinearLayoutManager) binding.bookViewPager.getLayoutManager()).scrollToPositionWithOffset(index, 0);
        } else {
            binding.bookViewPagerHorizontal.setCurrentItem(index, false);
        }
        // Called directly so that progress and prefetching do not depend on the pager reporting
        // the jump. A repeated report from the vertical list is absorbed by the pageIndex check
        // there.
        onPageShown(index);
    }

    private void onPageShown(int index) {
        if (index < 0 || index >= pages.size()) {
            return;
        }
        pageIndex = index;
        TxtPage page = pages.get(index);
        // A page with a negative chapterPos belongs to no chapter and leaves chapterPos unchanged.
        if (page.chapterPos >= 0) {
            chapterPos = page.chapterPos;
        }
        ChapterLoader loader = ChapterLoader.getInstance();
        // The page is drawn with its chapter from the loader's cache, looked up by the chapterPos
        // just set.
        binding.bgdView.setTxtPage(novel, loader.getCachedChapter(chapterPos), page);
        countReadPage(page);
        saveProgress(page);
        // Landing on either end prefetches the adjacent chapter. A one-page list counts only as
        // the last page, so the previous chapter is not requested then.
        if (index == pages.size() - 1) {
            loadNext();
        } else if (index == 0) {
            loadPrevious();
        }
    }

    /**
     * Reading is reported once a chapter, when the pages turned in it reach the configured count
     * (app_config_valid_read_chapter_page_count).
     */
    private void countReadPage(TxtPage page) {
        // Only content pages of a known chapter count, and other pages neither count nor reset the
        // counter.
        if (page.type != TxtPage.HAS_CONTENT || page.chapterPos < 0) {
            return;
        }
        // Moving to another chapter restarts the count, so going back to an earlier chapter counts
        // it from zero again.
        if (page.chapterPos != readChapter) {
            readChapter = page.chapterPos;
            pagesReadInChapter = 0;
            reported = false;
        }
        pagesReadInChapter++;
        // The default is 3 pages when no config value is stored.
        int needed = PrefsStore.getInt("app_config_valid_read_chapter_page_count", 3);
        ChapterBean chapter = ChapterLoader.getInstance().getChapterBean(page.chapterPos);
        // A short chapter needs fewer pages: with the default 3 and a 2-page chapter, the second
        // content page triggers the single report. Turning back within the chapter also adds to
        // the count, since every shown page adds one.
        if (!reported && chapter != null && pagesReadInChapter >= Math.min(needed, chapterPageCount(page.chapterPos))) {
            reported = true;
            EffectiveReadingReporter.sendEffectiveReading(this, "" + novel.getNovelId(), "" + chapter.getNovelChapterId(), pagesReadInChapter);
        }
    }

    private int chapterPageCount(int chapter) {
        int count = 0;
        for (TxtPage p : pages) {
            if (p.chapterPos == chapter && p.type == TxtPage.HAS_CONTENT) {
                count++;
            }
        }
        // The minimum is 1, so a chapter with no content pages loaded still needs one page turned.
        return Math.max(1, count);
    }

    /** The chapter and page on screen become the novel's reading history on the device. */
    private void saveProgress(TxtPage page) {
        // chapterPos was set from this page by onPageShown just before.
        ChapterBean chapter = ChapterLoader.getInstance().getChapterBean(chapterPos);
        if (chapter == null) {
            return;
        }
        novel.setHistoryChapterId("" + chapter.getNovelChapterId());
        novel.setHisttoryChapterNum(chapter.getChapterNo());
        // page.position is the page's place inside its chapter, which onCreate uses to restore the
        // reader.
        novel.setLastReadPosition(page.position);
        BookService.getInstance().saveOrUpdateChapter(novel);
    }

    private void loadNext() {
        if (loadingNext || pages.isEmpty()) {
            return;
        }
        // Pages are kept in chapter order, so the last page decides which chapter comes next.
        int next = pages.get(pages.size() - 1).chapterPos + 1;
        // A last page with chapterPos -1 gives 0 and stops here, as does running past the final
        // chapter.
        if (next <= 0 || next >= chapters.size()) {
            return;
        }
        loadingNext = true;
        ChapterLoader.getInstance().loadChapterObservable(next)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChapterObserver<TxtChapter>() {
                    @Override
                    public void onNext(@NonNull TxtChapter chapter) {
                        loadingNext = false;
                        // The pages may have changed while the request was in flight, so a chapter
                        // that is already present is not added twice.
                        if (!chapter.getTxtPageList().isEmpty() && !containsChapter(next)) {
                            pages.addAll(chapter.getTxtPageList());
                            // Appending at the end moves no existing index, so the page on screen
                            // stays and only the adapters are told.
                            pageAdapter.notifyDataSetChanged();
                            verticalAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Clearing the flag lets the next end-of-list event try again.
                        loadingNext = false;
                    }
                });
    }

    private void loadPrevious() {
        if (loadingPrevious || pages.isEmpty()) {
            return;
        }
        int previous = pages.get(0).chapterPos - 1;
        if (previous < 0) {
            return;
        }
        loadingPrevious = true;
        ChapterLoader.getInstance().loadChapterObservable(previous)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChapterObserver<TxtChapter>() {
                    @Override
                    public void onNext(@NonNull TxtChapter chapter) {
                        loadingPrevious = false;
                        List<TxtPage> loaded = chapter.getTxtPageList();
                        if (!loaded.isEmpty() && !containsChapter(previous)) {
                            // Inserting in front shifts every index, so the page on screen moves
                            // from pageIndex to pageIndex plus the inserted count. Example: on
                            // page 0, with a 20-page chapter added, it becomes index 20.
                            pages.addAll(0, loaded);
                            notifyPages(pageIndex + loaded.size());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        loadingPrevious = false;
                    }
                });
    }

    private boolean containsChapter(int chapter) {
        for (TxtPage p : pages) {
            if (p.chapterPos == chapter) {
                return true;
            }
        }
        return false;
    }

    /** Shows the chapter at index from its first page (chapter list, settings change). */
    private void openChapter(int index, int page) {
        // chapterPos is set before the request, so anything that reads it meanwhile already sees
        // the new chapter.
        chapterPos = index;
        ChapterLoader.getInstance().openChapter(this, index)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChapterObserver<TxtChapter>() {
                    @Override
                    public void onNext(@NonNull TxtChapter chapter) {
                        // An empty result leaves the old pages on screen.
                        if (chapter.getTxtPageList().isEmpty()) {
                            return;
                        }
                        // The new chapter replaces every loaded page, and its neighbours are
                        // fetched again when the reader reaches an end.
                        pages.clear();
                        pages.addAll(chapter.getTxtPageList());
                        // page is a position inside the chapter and is clamped the same way as the
                        // start position in onCreate.
                        notifyPages(Math.max(0, Math.min(page, pages.size() - 1)));
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }
                });
    }

    /** Puts the pages of a chapter that was loaded again (unlocked) in place of its old pages. */
    private void replaceChapter(Observable<TxtChapter> load, int index) {
        load.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChapterObserver<TxtChapter>() {
                    @Override
                    public void onNext(@NonNull TxtChapter chapter) {
                        List<TxtPage> loaded = chapter.getTxtPageList();
                        if (loaded.isEmpty()) {
                            return;
                        }
                        // The loop walks backwards so removals do not shift the indexes still to
                        // be visited. first ends at the lowest index the chapter held, which is
                        // where its new pages go.
                        int first = -1;
                        for (int i = pages.size() - 1; i >= 0; i--) {
                            if (pages.get(i).chapterPos == index) {
                                pages.remove(i);
                                first = i;
                            }
                        }
                        // The chapter was not among the loaded pages, so it becomes the only
                        // chapter shown.
                        if (first < 0) {
                            pages.clear();
                            first = 0;
                        }
                        pages.addAll(first, loaded);
                        // clickPage picks the page inside the chapter. Example: a chapter placed
                        // at index 10 with clickPage 2 shows index 12, clamped to the last page,
                        // and a negative clickPage counts as 0.
                        notifyPages(Math.min(first + Math.max(0, clickPage), pages.size() - 1));
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }
                });
    }

    private void initMenus() {
        binding.tvBookName.setText(novel.getName());
        binding.readerMenuTopLayout.tvDiLeft.setText(novel.getName());
        binding.readerMenuTopLayout.tvDiLeft.setOnClickListener(v -> finish());
        binding.readerMenuTopLayout.ivshare.setOnClickListener(v ->
                PopupShowState.shareNovel(this, "" + novel.getNovelId(), true, 0, "read"));
        binding.readerMenuTopLayout.ivfavorites.setOnClickListener(v ->
                new AddToCollectPresenter(null).addToBookshelf(this, UserSession.getUserId(), "" + novel.getNovelId()));
        binding.llBottomMenu.llWgDpMenu.setOnClickListener(v -> {
            hideMenus();
            binding.readDlSlide.openDrawer(GravityCompat.START);
        });
        binding.llBottomMenu.llWgDpFront.setOnClickListener(v -> binding.readFontSettingMenu.setVisibility(
                binding.readFontSettingMenu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        binding.llBottomMenu.llWgDpLight.setOnClickListener(v -> {
            // One button switches by the current state: in night mode it calls
            // notifyFontColorChanged, otherwise setBlackBackground, and applyStyle repaints either
            // way.
            if (ReadSettingManager.INSTANCE.isNightMode()) {
                ReadSettingManager.INSTANCE.notifyFontColorChanged();
            } else {
                ReadSettingManager.INSTANCE.setBlackBackground();
            }
            applyStyle();
        });
        binding.readFontSettingMenu.initWidget();
        binding.readFontSettingMenu.setCallback(this, this);

        // The drawer is built on the reader's own chapters list, so a row's position is the
        // chapter index. The lock icon shows only for chapters whose vip is 1.
        chapterMenuAdapter = new BaseQuickAdapter<ChapterBean, BaseViewHolder>(R.layout.list_item_chaper, chapters) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, ChapterBean chapter) {
                holder.setText(R.id.tv_chaptername, chapter.getChapterTitle());
                holder.setGone(R.id.iv_lock, chapter.getVip() != 1);
            }
        };
        chapterMenuAdapter.setOnItemClickListener((adapter, view, position) -> {
            binding.readDlSlide.closeDrawers();
            // The drawer always opens the chosen chapter at its first page.
            openChapter(position, 0);
        });
        binding.rcMenu.setLayoutManager(new LinearLayoutManager(this));
        binding.rcMenu.setAdapter(chapterMenuAdapter);
    }

    private void observeEvents() {
        // A font colour change published anywhere repaints this reader.
        LiveDataBus.get().with("select_font_color").observe(this, o -> applyStyle());
        LiveDataBus.get().with(LiveDataConst.RewardEvent).observe(this, o -> showUnlockVideo());
        // The observer refers to this reader, so each reader adds its own (a shared one can't observe two lifecycles).
        LiveDataBus.get().with(LiveDataConst.RequestRewardAdEvent).observe(this, o -> {
            if (!isFinishing()) {
                RewardAdManager.getInstance().preloadRewardAd();
            }
        });
    }

    /** The unlock view's video button: a reward video when one is ready, else the "no ad" notice. */
    private void showUnlockVideo() {
        // Both the ad position switch and a loaded ad are needed. Otherwise the notice dialog is
        // shown and flag stays unchanged.
        if (AdListPositionHelper.isAdPositionEnabled("novel_unlock_reward") && RewardAdManager.getInstance().isRewardAdReady()) {
            // flag 3 marks the video as on screen until rewardInterface resets it.
            flag = 3;
            RewardAdManager.getInstance().showRewardAd("novel_unlock_reward", rewardInterface);
        } else {
            new PopupBuilder.DialogBuilder(this).applyTo(new NovelAdNotAvailableDialog(this)).show();
        }
    }

    /** Unlock with points: the chapter is requested again as bought (readCurrentChapter thisChapter=true). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BuyPointChapterEvent event) {
        // The chapter is reloaded in place at its own position, and clickPage still decides which
        // of its pages is shown.
        replaceChapter(ChapterLoader.getInstance().loadThisChapter(event.chapterPosition), event.chapterPosition);
    }

    /** Day/night and background colour: paints, page views and menus take the current settings. */
    private void applyStyle() {
        ReadSettingManager settings = ReadSettingManager.INSTANCE;
        DrawConfig config = DrawConfig.getInstance();
        // DrawConfig is a shared instance, so its paints are restyled only after some init has
        // run; otherwise only the views are recoloured.
        if (config.init) {
            config.setPageStyle();
            config.changeDayStyle();
        }
        binding.rlRead.setBackgroundColor(settings.getBgColor());
        binding.bookViewPager.setBackgroundColor(settings.getBgColor());
        binding.tvBookName.setTextColor(settings.getTextColor());
        // The adapters are null only before initPagers. Both are created together, so one check
        // covers both.
        if (pageAdapter != null) {
            pageAdapter.notifyDataSetChanged();
            verticalAdapter.notifyDataSetChanged();
        }
        binding.bgdView.invalidate();
    }

    private void hideMenus() {
        binding.readAblTopMenu.setVisibility(View.GONE);
        binding.readLlBottomMenu.setVisibility(View.GONE);
        binding.readFontSettingMenu.setVisibility(View.GONE);
    }

    /** A tap in the middle of a page shows or hides the menus. */
    @Override
    public void center() {
        // The top menu's visibility stands for both menus.
        if (binding.readAblTopMenu.getVisibility() == View.VISIBLE) {
            hideMenus();
        } else {
            binding.readAblTopMenu.setVisibility(View.VISIBLE);
            binding.readLlBottomMenu.setVisibility(View.VISIBLE);
        }
    }

    /** A tap on a page's left third: the previous page. */
    @Override
    public void hideCursor() {
        turnTo(pageIndex - 1);
    }

    @Override
    public void moveCursor(int page, int line) {
    }

    /** A tap on a page's right third: the next page. */
    @Override
    public void refreshCursor() {
        turnTo(pageIndex + 1);
    }

    /**
     * Targets outside pages are ignored, so tapping past either end does nothing until the
     * neighbouring chapter arrives. The page event that the move causes goes through onPageShown.
     */
    private void turnTo(int index) {
        if (index < 0 || index >= pages.size()) {
            return;
        }
        if (OrientationUtils.isVertical()) {
            binding.bookViewPager.smoothScrollToPosition(index);
        } else {
            binding.bookViewPagerHorizontal.setCurrentItem(index, true);
        }
    }

    @Override
    public void onTouchClearCursor() {
        hideMenus();
    }

    /** Text size or line spacing changed: the chapter is laid out again. */
    @Override
    public void onTextSizeChange() {
        openChapter(chapterPos, 0);
    }

    @Override
    public void changeOrientation() {
        // The position is read before openChapter replaces pages, so the same place inside the
        // chapter is shown in the new mode.
        int page = getTxtPagePosition();
        showOrientation();
        openChapter(chapterPos, page);
    }

    @Override
    public void onBackPressed() {
        // An open chapter drawer takes the back press first.
        if (binding != null && binding.readDlSlide.isDrawerOpen(GravityCompat.START)) {
            binding.readDlSlide.closeDrawers();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // remove returns false for a reader that left onCreate early without registering, so
        // unregister runs only for registered readers.
        if (OPEN_READERS.remove(this)) {
            EventBusHelper.getInstance().unregister(this);
        }
        // Another reader may have taken over the loader since, so only this reader's own reference
        // is cleared.
        if (ChapterLoader.getInstance().readActivity == this) {
            ChapterLoader.getInstance().setReadActivity(null);
        }
    }
}
