/*
 * Singleton reader engine that holds the open book's chapter list, the drawing metrics copied from
 * DrawConfig, and a cache of paginated chapters keyed by chapter index. initBook or openChapter
 * must run first, because they set the list and copy the view size, spacing and paints that
 * pagination reads. loadChapterInternal picks the route: a server fetch through requestChapter and
 * ChapterFetchCallback when a bean's fullContent is not "true", otherwise the cache or a deferred
 * getChapter. getChapter paginates through buildChapter and paginateChapter, then appends extra
 * pages. The find methods map touch points, characters and paragraphs onto pages and lines.
 */
package app.reader;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import androidx.core.text.HtmlCompat;

import com.sky.novel.bean.ChapterBean;
import com.sky.novel.bean.NovelBean;
import com.sky.novel.bean.Paragraph;
import com.sky.novel.event.BizException;
import com.sky.novel.page.read.ReadActivity;
import com.sky.sea.EventBusMessage;
import com.sky.sea.MainApplication;
import com.sky.sea.net.PostEngine;
import com.sky.sea.net.RtReqCallBack;
import com.sky.sea.net.request.ReadCurrentChapterReq;
import com.sky.sea.util.CollectionUtils;

import app.log.Logger;
import app.log.PrefsStore;
import eventbus.EventBusHelper;
import app.session.UserSession;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xyz.jaldedex.myreader.greendao.service.ChapterService;
import xyz.jaldedex.myreader.webapi.callback.ResultCallback;
import xyz.jaldedex.myreader.widget.page.DrawConfig;
import xyz.jaldedex.myreader.widget.page.TxtChapter;
import xyz.jaldedex.myreader.widget.page.TxtChar;
import xyz.jaldedex.myreader.widget.page.TxtLine;
import xyz.jaldedex.myreader.widget.page.TxtPage;

public class ChapterLoader {
    /**
     * ChapterFetchCallback also logs under this tag.
     */
    public static final String TAG = "ILL";

    /**
     * prefetchChapters calls this with the combined page list, or with an empty list when loading
     * fails.
     */
    public interface PageListCallback {
        void onPagesLoaded(List<TxtPage> pages);
    }

    public static ChapterLoader instance;
    /**
     * Set by initBook. buildChapter, getChapter and openChapter index it without a range check, so
     * the indexes they receive must lie in 0..size-1.
     */
    public List<ChapterBean> chapterList;
    /**
     * Written by getChapter: 2 when pages were built, 1 when none were built or no chapter came
     * back, and 3 when building threw.
     */
    public int loadState = 1;
    public TextPaint textPaint;
    public TextPaint selectedPaint;
    public TextPaint titlePaint;
    public TextPaint iconPaint;
    /**
     * The four spacing fields are copied by initSpacing. An interval is the gap after each line
     * and a para is the gap after a paragraph, with separate values for the title.
     */
    public float textInterval;
    public float titleInterval;
    public float textPara;
    public float titlePara;
    /**
     * The wrap width passed to StaticLayout.
     */
    public int visibleWidth;
    /**
     * The remaining height is reset to this value when each new page starts, and page heights are
     * measured from it.
     */
    public int visibleHeight;
    public NovelBean novel;
    /**
     * Put before each paragraph's text before layout, and removed again from each line before its
     * characters are collected.
     */
    public String indent;
    /**
     * Built chapters keyed by chapter index. clearCacheExcept stores null values instead of
     * removing keys, so get returns null both for a cleared entry and for one that was never
     * loaded. Worker tasks and deferred loaders write to it from other threads.
     */
    public final HashMap<Integer, TxtChapter> chapterCache = new HashMap<>();
    /**
     * Set by findCharAt to the paragraph index of the line that held the last hit.
     */
    public int paragraphIndex;
    public PageListCallback pageListCallback;
    public ReadActivity readActivity;

    /**
     * Double-checked creation under the class lock; every later call returns the same loader.
     */
    public static ChapterLoader getInstance() {
        if (instance == null) {
            synchronized (ChapterLoader.class) {
                if (instance == null) {
                    instance = new ChapterLoader();
                }
            }
        }
        return instance;
    }

    /**
     * initViewSize, initSpacing and initPaints copy DrawConfig values into fields that pagination
     * reads. They must run again after DrawConfig changes, as openChapter does after
     * DrawConfig.init.
     */
    public final void initViewSize() {
        DrawConfig config = DrawConfig.getInstance();
        visibleWidth = config.mVisibleWidth;
        visibleHeight = config.mVisibleHeight;
    }

    public final void initSpacing() {
        DrawConfig config = DrawConfig.getInstance();
        textInterval = config.mTextInterval;
        titleInterval = config.mTitleInterval;
        textPara = config.mTextPara;
        titlePara = config.mTitlePara;
    }

    public final void initPaints() {
        DrawConfig config = DrawConfig.getInstance();
        iconPaint = config.mIconPaint;
        textPaint = config.mTextPaint;
        selectedPaint = config.mSelectedPaint;
        titlePaint = config.mTitlePaint;
    }

    /**
     * combineLatest emits once every source has emitted. The outer two sources are single
     * TxtChapter(-10000) values, so the list is their page lists around the pages of the requested
     * chapter. A server fetch emits from a worker thread, and the result is moved to the main
     * thread before the callback runs.
     */
    public final void prefetchChapters(int startIndex) {
        // A negative index is ignored, and the callback is not called.
        if (startIndex < 0) return;
        Observable.combineLatest(
                        Observable.just(new TxtChapter(-10000)),
                        loadChapterObservable(startIndex),
                        Observable.just(new TxtChapter(-10000)),
                        (prev, current, next) -> {
            List<TxtPage> allPages = new ArrayList<>();
            allPages.addAll(prev.getTxtPageList());
            allPages.addAll(current.getTxtPageList());
            allPages.addAll(next.getTxtPageList());
            return allPages;
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChapterObserver<List<TxtPage>>() {
                    @Override
                    public void onNext(@NonNull List<TxtPage> pages) {
                        if (pageListCallback != null) {
                            pageListCallback.onPagesLoaded(pages);
                        }
                        // Neighbours are preloaded only after the pages are delivered. Index 0 has
                        // no previous chapter, and the last index has no next one.
                        if (startIndex != 0) {
                            preloadChapter(startIndex - 1);
                        }
                        if (startIndex + 1 < chapterList.size()) {
                            preloadChapter(startIndex + 1);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.error(ChapterLoader.class.getSimpleName(), "onError");
                        if (pageListCallback != null) {
                            pageListCallback.onPagesLoaded(new ArrayList<>());
                        }
                    }
                });
    }

    public void initBook(NovelBean novel, List<ChapterBean> files, int currentChapterIndex, PageListCallback pageListCallback) {
        this.chapterList = files;
        this.novel = novel;
        this.pageListCallback = pageListCallback;
        // The cache is cleared along with the list change, so no chapter from the previous book is
        // served from the cache.
        chapterCache.clear();

        // The indent must be set before prefetching, because paginateChapter puts it before each
        // paragraph and strips it from each line.
        this.indent = DrawConfig.getInstance().indent;
        initViewSize();
        initSpacing();
        initPaints();

        prefetchChapters(currentChapterIndex);
    }

    /**
     * Stores running totals: each new entry is the previous total plus length. For example, pages
     * of 300, 250 and 400 characters give 300, 550 and 950.
     */
    public final void addPageLength(TxtChapter chapter, int length) {
        if (chapter.getTxtPageLengthList().isEmpty()) {
            chapter.addTxtPageLength(length);
        } else {
            int lastLength = chapter.getTxtPageLengthList().get(chapter.getTxtPageLengthList().size() - 1);
            chapter.addTxtPageLength(lastLength + length);
        }
    }

    /**
     * The same running total for paragraphs. It is called with the length of the HTML-wrapped
     * text, tags included, or with the title plus its newline.
     */
    public final void addParagraphLength(TxtChapter chapter, int length) {
        if (chapter.getParagraphLengthList().isEmpty()) {
            chapter.addParagraphLength(length);
        } else {
            int lastLength = chapter.getParagraphLengthList().get(chapter.getParagraphLengthList().size() - 1);
            chapter.addParagraphLength(lastLength + length);
        }
    }

    /**
     * Lays out the title and then each paragraph one line at a time with StaticLayout, and closes
     * a page whenever the remaining height falls to zero or below. Each line costs its paint's
     * text size plus the line interval; a paragraph end costs textPara in place of the last
     * interval. The first pass of the outer loop handles the title and later passes handle the
     * paragraphs. An exception stops layout, and the pages built so far are still returned after
     * fixPageParagraphs.
     */
    public final TxtChapter paginateChapter(ChapterBean chapterData, int chapterIndex) {
        TxtChapter chapter = new TxtChapter(chapterData.getChapterWords());
        chapter.setCorrectionState(chapterData.getCorrectionState());
        // The first page starts from DrawConfig's current height, while later pages reset to the
        // visibleHeight field; the two agree only after initViewSize.
        float visibleHeightLeft = DrawConfig.getInstance().mVisibleHeight;
        List<String> pageLines = new ArrayList<>();
        List<Integer> correctionNums = new ArrayList<>();
        List<Integer> paragraphListNumbers = new ArrayList<>();
        List<TxtLine> pageTxtLines = new ArrayList<>();
        List<Paragraph> pageParagraphs = new ArrayList<>();
        boolean isFirstLine = true;
        boolean isTitle = true;
        int paragraphIndex = 0;
        String text = chapterData.getChapterTitle().trim() + "\n";
        List<Paragraph> paragraphItems = chapterData.getParagraphList();
        int titleLines = 0;
        // The last paragraph of the previous page. It is put first in the next page's paragraph
        // list when that page opens mid-paragraph.
        Paragraph lastParagraph = null;

        try {
            // One pass runs for the title while isTitle is true, then one pass per paragraph
            // index.
            while (isTitle || paragraphIndex < paragraphItems.size()) {
                int correctionNum = 0;
                int paragraphListNumber = 0;
                if (!isTitle && isFirstLine) {
                    text = text.replace(chapterData.getChapterTitle(), "");
                    isFirstLine = false;
                }
                String rawLine;
                if (!isTitle) {
                    // A null paragraph is skipped: the index advances and no height is used.
                    if (paragraphItems.get(paragraphIndex) != null) {
                        correctionNum = paragraphItems.get(paragraphIndex).getCorrectionNum();
                        pageParagraphs.add(paragraphItems.get(paragraphIndex));
                        paragraphListNumber = paragraphIndex;
                    } else {
                        paragraphIndex++;
                        continue;
                    }
                    rawLine = paragraphItems.get(paragraphIndex++).getParagraphContent();

                    // Only zh_CN text has every whitespace character removed; other languages lose
                    // only newlines. For example, "a b\n" becomes "a b" for en but "ab" for zh_CN.
                    if (TextUtils.isEmpty(chapterData.getLanguageCode()) || !chapterData.getLanguageCode().equals("zh_CN")) {
                        text = rawLine.replaceAll("\n", "").trim();
                    } else {
                        text = rawLine.replaceAll("\\s", "").trim();
                    }
                    // A paragraph that is empty after trimming adds no lines and uses no height.
                    if (text.equals("")) continue;
                    rawLine = text.replace("\n", "").trim();
                    chapter.addParagraphList(rawLine);
                    // The paragraph is wrapped in <pre> and parsed as HTML below, so tags inside
                    // it become style spans for the bold and italic checks.
                    text = "<pre>" + indent + text + "\n</pre>";
                } else {
                    rawLine = "";
                    // The title takes an extra 30 units of height before its lines.
                    visibleHeightLeft -= 30.0F;
                }
                addParagraphLength(chapter, text.length());
                // The position in sp used for the span lookup. It starts after the indent for
                // paragraphs and at 0 for the title, and moves forward by one for each laid-out
                // character.
                int txtChar = isTitle ? 0 : indent.length();
                Spanned sp = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY);
                // The appended newline means the text always ends in '\n', so a paragraph's final
                // line ends with it.
                text = sp.toString() + "\n";
                while (text.length() > 0) {
                    // Height is charged before layout. When it runs out, the page is closed and
                    // the loop retries the same text on a fresh page without using any of it.
                    visibleHeightLeft -= (isTitle ? titlePaint.getTextSize() : textPaint.getTextSize());
                    if (visibleHeightLeft <= 0) {
                        TxtPage page = new TxtPage();
                        page.position = chapter.getTxtPageList().size();
                        page.title = chapterData.getChapterTitle();
                        page.lines = new ArrayList<>(pageLines);
                        page.chapterPos = chapterIndex;
                        // A page whose first line lacks the indent starts inside a paragraph, so
                        // the previous page's last paragraph is put first. Otherwise lastParagraph
                        // is dropped.
                        if (!pageLines.isEmpty() && !startsWithIndent(pageLines.get(0)) && lastParagraph != null) {
                            pageParagraphs.add(0, lastParagraph);
                        } else {
                            lastParagraph = null;
                        }
                        page.paragraphs = new ArrayList<>(pageParagraphs);
                        page.correctionNums = new ArrayList<>(correctionNums);
                        page.phagraphListNumbers = new ArrayList<>(paragraphListNumbers);
                        page.txtLists = new ArrayList<>(pageTxtLines);
                        page.titleLines = titleLines;
                        // The height used before the line that did not fit. That line's text size
                        // was already subtracted, so it is added back: with visibleHeight 1000,
                        // -10 left and size 40, the height is 1000 + 10 - 40 = 970.
                        page.height = (int) (visibleHeight - visibleHeightLeft - (isTitle ? titlePaint : textPaint).getTextSize());
                        // The trimmed text of the paragraph being laid out when the page closed
                        // ("" during the title). The next page takes it as departBeforeContent.
                        page.departAfterContent = rawLine;
                        TxtPage lastPage = chapter.getLastPage();
                        if (lastPage != null) {
                            page.departBeforeContent = lastPage.departAfterContent;
                        }
                        chapter.addPage(page);
                        addPageLength(chapter, page.getContent().length());
                        pageLines.clear();
                        pageTxtLines.clear();
                        // Keep this page's last paragraph for the check on the next page, then
                        // clear the list.
                        if (!pageParagraphs.isEmpty()) {
                            lastParagraph = pageParagraphs.get(pageParagraphs.size() - 1);
                        }
                        pageParagraphs.clear();
                        visibleHeightLeft = visibleHeight;
                        correctionNums.clear();
                        paragraphListNumbers.clear();
                        titleLines = 0;
                        continue;
                    }
                    // A StaticLayout is built over all the remaining text for each line, and only
                    // its first line is used. getLineEnd(0) is the offset just past that line,
                    // including a trailing newline.
                    StaticLayout staticLayout = isTitle ? new StaticLayout(text, titlePaint, visibleWidth,
                            Layout.Alignment.ALIGN_NORMAL, 0.0F, 0.0F, false)
                            : new StaticLayout(text, textPaint, visibleWidth, Layout.Alignment.ALIGN_NORMAL, 0.0F, 0.0F, false);
                    int offset = staticLayout.getLineEnd(0);
                    String line = text.substring(0, offset);
                    // A line that is only a newline gets no entry and no interval, although its
                    // text size was already subtracted.
                    if (!line.equals("\n")) {
                        pageLines.add(line);
                        // correctionNum is recorded only on a paragraph's last line, which ends
                        // with '\n'; every other line records 0.
                        if (!doesNotEndWithNewline(line)) {
                            correctionNums.add(correctionNum);
                        } else {
                            correctionNums.add(0);
                        }
                        paragraphListNumbers.add(paragraphListNumber);
                        // The indent is removed, so TxtLine holds only the visible characters;
                        // txtChar already starts past the indent in sp.
                        line = line.replaceFirst(indent, "");
                        char[] lc = line.toCharArray();
                        TxtLine txtLine = new TxtLine();
                        txtLine.setCharsData(new ArrayList<>());
                        for (char chardata : lc) {
                            String c = String.valueOf(chardata);
                            // Each character is measured with textPaint, and measured again with
                            // titlePaint on title lines.
                            float charWidth = textPaint.measureText(c);
                            if (isTitle) {
                                charWidth = titlePaint.measureText(c);
                            }
                            TxtChar txtChar1 = new TxtChar();
                            txtChar1.setChardata(chardata);
                            txtChar1.setCharWidth(charWidth);
                            txtChar1.setIndex(66);
                            // txtChar++ followed by txtChar gives the one-character range [k, k+1)
                            // in sp. More than one span gives type 3, a single bold span 1, and a
                            // single italic span 2. No span, or another style, leaves the default.
                            StyleSpan[] spans = sp.getSpans(txtChar++, txtChar, StyleSpan.class);
                            if (spans != null && spans.length > 0) {
                                if (spans.length > 1) {
                                    txtChar1.setCharType(3);
                                } else if (spans[0].getStyle() == Typeface.BOLD) {
                                    txtChar1.setCharType(1);
                                } else if (spans[0].getStyle() == Typeface.ITALIC) {
                                    txtChar1.setCharType(2);
                                }
                            }
                            txtLine.getCharsData().add(txtChar1);
                        }
                        if (!isTitle) {
                            txtLine.setParagraphIndex(paragraphListNumber);
                            // The id comes from the original list index, so null paragraphs
                            // skipped earlier do not shift it.
                            txtLine.setParagraphId(paragraphItems.get(paragraphListNumber).getParagraphId());
                        }
                        pageTxtLines.add(txtLine);
                        if (isTitle) {
                            titleLines++;
                            visibleHeightLeft -= titleInterval;
                        } else {
                            visibleHeightLeft -= textInterval;
                        }
                    }
                    text = text.substring(offset);
                }
                if (!isTitle && pageLines.size() != 0) {
                    // The paragraph gap: textPara is subtracted and the last line's interval is
                    // given back. With an interval of 10 and a para of 30, the gap after the last
                    // line is 30 rather than 40.
                    visibleHeightLeft = visibleHeightLeft - textPara + textInterval;
                }
                if (isTitle) {
                    visibleHeightLeft = visibleHeightLeft - titlePara + titleInterval;
                    isTitle = false;
                }
            }

            // The leftover lines become the final page, marked isLastPage. Its height removes no
            // extra text size, because no line overflowed.
            if (pageLines.size() != 0) {
                TxtPage page = new TxtPage();
                page.position = chapter.getTxtPageList().size();
                page.title = chapterData.getChapterTitle();
                page.lines = new ArrayList<>(pageLines);
                page.txtLists = new ArrayList<>(pageTxtLines);
                page.correctionNums = new ArrayList<>(correctionNums);
                page.phagraphListNumbers = new ArrayList<>(paragraphListNumbers);
                page.chapterPos = chapterIndex;
                page.isLastPage = true;
                page.height = (int) (visibleHeight - visibleHeightLeft);
                if (!pageLines.isEmpty() && !startsWithIndent(pageLines.get(0)) && lastParagraph != null) {
                    pageParagraphs.add(0, lastParagraph);
                }
                page.paragraphs = new ArrayList<>(pageParagraphs);
                page.titleLines = titleLines;
                chapter.addPage(page);
                addPageLength(chapter, page.getContent().length());
                pageLines.clear();
                pageTxtLines.clear();
                if (!pageParagraphs.isEmpty()) {
                    lastParagraph = pageParagraphs.get(pageParagraphs.size() - 1);
                }
                pageParagraphs.clear();
                correctionNums.clear();
                paragraphListNumbers.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even after an exception, over whatever pages were built.
        fixPageParagraphs(chapter);
        return chapter;
    }

    public static boolean startsWithIndent(String s) {
        return s.length() > 3 && s.charAt(0) == '\u3000' && s.charAt(1) == '\u3000';
    }

    /**
     * False for null or empty; otherwise true when the last character is not '\n'.
     */
    public static boolean doesNotEndWithNewline(String line) {
        return line != null && line.length() != 0 && line.charAt(line.length() - 1) != '\n';
    }

    /**
     * When page i's last line ends a paragraph and page i+1 opens a new one, the last paragraph in
     * page i's list is moved to the front of page i+1's list. i runs from 0 to size-3, so with 4
     * pages only the pairs (0,1) and (1,2) are checked.
     */
    public final void fixPageParagraphs(TxtChapter chapter) {
        for (int i = 0; i < chapter.getTxtPageList().size() - 2; i++) {
            if (chapter.getTxtPageList() == null) {
                continue;
            }
            List<TxtPage> pageList = chapter.getTxtPageList();
            if (pageList.get(i) == null || pageList.get(i + 1) == null) {
                continue;
            }
            List<String> lines = pageList.get(i).lines;
            List<String> nextLines = pageList.get(i + 1).lines;
            // 本页以段尾结束且下一页以新段落开头时，把本页最后一个段落移到下一页开头
            if (lines != null && !lines.isEmpty() && lines.get(lines.size() - 1).endsWith("\n")
                    && nextLines != null && !nextLines.isEmpty() && startsWithIndent(nextLines.get(0))) {
                TxtPage page = pageList.get(i);
                List<Paragraph> paragraphs = page.getParagraphs();
                if (!paragraphs.isEmpty()) {
                    Paragraph movedParagraph = paragraphs.remove(paragraphs.size() - 1);
                    page.paragraphs = new ArrayList<>(paragraphs);
                    TxtPage nextPage = pageList.get(i + 1);
                    List<Paragraph> nextParagraphs = nextPage.getParagraphs();
                    nextParagraphs.add(0, movedParagraph);
                    nextPage.paragraphs = new ArrayList<>(nextParagraphs);
                }
            }
        }
    }

    /**
     * Stores null instead of removing entries. A put on an existing key does not change a
     * HashMap's structure, so iterating the entry set does not throw
     * ConcurrentModificationException. Null values read as cache misses in loadChapterInternal.
     */
    public void clearCacheExcept(int except) {
        try {
            for (Map.Entry<Integer, TxtChapter> entry : chapterCache.entrySet()) {
                if (entry.getKey() != except) {
                    chapterCache.put(entry.getKey(), null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the chapter, records loadState and posts a correction-state event. It then appends
     * extra pages in order: an ad-video card, then either a question page or, with no question, a
     * comment page. Those pages are added only when the bean's fullContent is "true". A book-over
     * page follows for the last chapter. Each extra page copies chapterPos, position and title
     * from the page before it.
     */
    public TxtChapter getChapter(int chapterIndex) {
        TxtChapter chapter = null;
        try {
            chapter = buildChapter(chapterIndex);
            if (chapter != null) {
                if (!chapter.getTxtPageList().isEmpty()) {
                    loadState = 2;
                } else {
                    // A chapter with no pages gets one page with an empty line list, so it still
                    // has a last page to build extra pages from.
                    loadState = 1;
                    TxtPage errPage = new TxtPage();
                    errPage.lines = new ArrayList<>(1);
                    chapter.addPage(errPage);
                }
            } else {
                loadState = 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
            chapter = null;
            loadState = 3;
        }

        // A null chapter also posts the NO event.
        if (chapter != null && chapter.getCorrectionState() == 1) {
            EventBusHelper.getInstance().post(EventBusMessage.MESSAGEUPDATECORRECTIONSTATEYES);
        } else {
            EventBusHelper.getInstance().post(EventBusMessage.MESSAGEUPDATECORRECTIONSTATENO);
        }
        if (!CollectionUtils.isEmpty(chapterList)) {
            ChapterBean chapterbean = chapterList.get(chapterIndex);
            if (chapterbean == null || !TextUtils.isEmpty(chapterbean.getFullContent()) && chapterbean.getFullContent().equals("true")) {
                if (chapterbean != null && chapter != null) {
                    if (chapterbean.showAdvertiseCard == 1) { // 显示广告视频卡片
                        List<TxtPage> pageList = chapter.getTxtPageList();
                        if (pageList != null && pageList.size() > 0) {
                            TxtPage lastPage = pageList.get(pageList.size() - 1);
                            // The page before an appended card loses canInsertComment; the
                            // book-over page below leaves this flag alone.
                            lastPage.canInsertComment = false;
                            TxtPage addPage = TxtPage.createAdVideoPage(lastPage.chapterPos, lastPage.position, lastPage.title, chapterbean.taskTitle);
                            chapter.getTxtPageList().add(addPage);
                        }
                    }
                    if (chapterbean.getQuestionId() != 0 && !TextUtils.isEmpty(chapterbean.questionContent) && !CollectionUtils.isEmpty(chapterbean.answerList)) {
                        List<TxtPage> pageList = chapter.getTxtPageList();
                        if (pageList != null && pageList.size() > 0) {
                            TxtPage lastPage = pageList.get(pageList.size() - 1);
                            lastPage.canInsertComment = false;
                            TxtPage addPage = TxtPage.createAnswerPage(lastPage.chapterPos, lastPage.position, lastPage.title, chapterbean.questionContent, chapterbean.answerList);
                            chapter.getTxtPageList().add(addPage);
                        }
                    } else if (chapterbean.getTranslateScoreId() != 0) {
                        List<TxtPage> pageList = chapter.getTxtPageList();
                        if (pageList != null && pageList.size() > 0) {
                            TxtPage lastPage = pageList.get(pageList.size() - 1);
                            lastPage.canInsertComment = false;
                            TxtPage addPage = TxtPage.createCommentPage(lastPage.chapterPos, lastPage.position, lastPage.title, chapterbean.translateScoreRewardGold, chapterbean.translateScoreTitle, chapterbean.getTranslateScoreId());
                            chapter.getTxtPageList().add(addPage);
                        }
                    }
                }
            }
            // Added whatever fullContent holds, unlike the pages above.
            if (chapterbean != null && chapter != null && chapterIndex == chapterList.size() - 1) { // 本书已完结
                List<TxtPage> pageList = chapter.getTxtPageList();
                if (pageList != null && pageList.size() > 0) {
                    TxtPage lastPage = pageList.get(pageList.size() - 1);
                    TxtPage addPage = TxtPage.createBookOverPage(lastPage.chapterPos, lastPage.position, lastPage.title);
                    chapter.getTxtPageList().add(addPage);
                }
            }
        }
        return chapter;
    }

    /**
     * Linear search by chapter number. The first match is overwritten with chapter, and its index
     * is returned. An exception is printed and the index reached so far is returned.
     */
    public final int replaceChapter(ChapterBean chapter) {
        int index = 0;
        try {
            int i = 0;
            while (true) {
                if (i < chapterList.size()) {
                    if (chapterList.get(i).getChapterNo() != chapter.getChapterNo()) {
                        i++;
                    } else {
                        index = i;
                        break;
                    }
                } else {
                    break;
                }
            }
            if (index >= 0 && index < chapterList.size()) {
                chapterList.set(index, chapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return index;
    }

    /**
     * An empty list or an out-of-range index yields one TxtChapter(-10000). A bean whose
     * fullContent is not "true" is fetched from the server on each subscription, bypassing the
     * cache. Otherwise a cached chapter is returned as it is, and a miss builds it lazily with
     * getChapter.
     */
    public Observable<TxtChapter> loadChapterInternal(final int chapterIndex, final String thisChapterBuy, final String fullContent) {
        if (chapterList == null || chapterList.size() == 0 || chapterIndex >= chapterList.size() || chapterIndex < 0) {
            return Observable.just(new TxtChapter(-10000));
        }
        final ChapterBean chapter = chapterList.get(chapterIndex);
        if (chapter != null && (TextUtils.isEmpty(chapter.getFullContent()) || !chapter.getFullContent().equals("true"))) { // 正常获取
            return Observable.create(emitter -> fetchFullChapter(chapter, thisChapterBuy, fullContent, chapterIndex, emitter));
        }
        TxtChapter txtChapter = chapterCache.get(chapterIndex);
        if (txtChapter == null) {
            if (chapter != null) {
                // The stored bean decides the route. No stored bean, or downloadType 0 or 1,
                // builds the chapter directly. Any other type builds only while a stored VIP
                // expiry lies ahead, and with no expiry stored it falls through to
                // loadNetworkChapter.
                ChapterBean chapterBean2 = ChapterService.getInstance().getChapterById(chapter.getNovelChapterId());
                if (chapterBean2 == null) {
                    return Observable.defer(() -> loadUncachedChapter(chapterIndex));
                }
                if (chapterBean2.downloadType == 1 || chapterBean2.downloadType == 0) {
                    return Observable.defer(() -> loadDownloadedChapter(chapterIndex));
                }
                // The stored value is an epoch-millisecond expiry compared with currentTimeMillis.
                // An expiry 60000 ms ahead allows loading for one more minute; a past or
                // unparsable value emits TxtChapter(-10000).
                String vipExpireStr = PrefsStore.getString("KEY_VIPTIME", "");
                if (!TextUtils.isEmpty(vipExpireStr)) {
                    try {
                        long expire = Long.parseLong(vipExpireStr);
                        if (System.currentTimeMillis() < expire) { //检测是否VIP用户，vip用户可看全章节内容 没有下载也可以看
                            return Observable.defer(() -> loadVipChapter(chapterIndex));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return Observable.just(new TxtChapter(-10000));
                }
            }

            return Observable.defer(() -> loadNetworkChapter(chapterIndex));
        } else {
            return Observable.just(txtChapter);
        }
    }

    /**
     * The plain load, which sends empty strings for both purchase flags.
     */
    public Observable<TxtChapter> loadChapterObservable(int chapterIndex) {
        return loadChapterInternal(chapterIndex, "", "");
    }

    /**
     * The four deferred loaders do the same work. Each builds the chapter with getChapter on the
     * subscribing thread and caches the result, null included, under the index.
     */
    private ObservableSource loadDownloadedChapter(int chapterIndex) throws Exception {
        TxtChapter txtChapter = getInstance().getChapter(chapterIndex);
        chapterCache.put(chapterIndex, txtChapter);
        return Observable.just(txtChapter);
    }

    private ObservableSource loadUncachedChapter(int chapterIndex) throws Exception {
        TxtChapter txtChapter = getInstance().getChapter(chapterIndex);
        chapterCache.put(chapterIndex, txtChapter);
        return Observable.just(txtChapter);
    }

    private ObservableSource loadVipChapter(int chapterIndex) throws Exception {
        TxtChapter txtChapter = getInstance().getChapter(chapterIndex);
        chapterCache.put(chapterIndex, txtChapter);
        return Observable.just(txtChapter);
    }

    private ObservableSource loadNetworkChapter(int chapterIndex) throws Exception {
        TxtChapter txtChapter = getInstance().getChapter(chapterIndex);
        chapterCache.put(chapterIndex, txtChapter);
        return Observable.just(txtChapter);
    }


    /**
     * Re-reads DrawConfig from the activity and clears the whole cache, so every chapter is
     * paginated again with the new metrics. A bean with fullContent "true" is built on
     * subscription, skipping the stored-bean checks in loadChapterInternal. chapterIndex is not
     * range-checked here.
     */
    public Observable<TxtChapter> openChapter(Activity activity, int chapterIndex) {
        // 更新部分属性，重新初始化部分属性
        DrawConfig.getInstance().init(activity);
        initViewSize();
        initSpacing();
        initPaints();
        chapterCache.clear();
        final ChapterBean chapter = chapterList.get(chapterIndex);
        if (chapter != null && (TextUtils.isEmpty(chapter.getFullContent()) || !chapter.getFullContent().equals("true"))) {// 正常获取
            return loadChapterObservable(chapterIndex);
        }
        return Observable.create(e -> {
            TxtChapter txtChapter = getInstance().getChapter(chapterIndex);
            chapterCache.put(chapterIndex, txtChapter);
            e.onNext(txtChapter);
        });
    }

    /**
     * Only sends the request; ChapterFetchCallback or its worker task emits later, on another
     * thread.
     */
    private void fetchFullChapter(ChapterBean chapter, String thisChapterBuy, String fullContent, int chapterIndex, final ObservableEmitter e) {
        requestChapter(chapter, false, thisChapterBuy, fullContent, new ChapterFetchCallback(ChapterLoader.this, e, chapterIndex, chapter));
    }

    /**
     * The same load, but with thisChapterBuy "true", which only the server-fetch path passes to
     * setThisChapter.
     */
    public Observable<TxtChapter> loadThisChapter(int chapterIndex) {
        return loadChapterInternal(chapterIndex, "true", "");
    }

    /**
     * The same load, but with fullContent "true", which only the server-fetch path passes to
     * setAllChapter.
     */
    public Observable<TxtChapter> loadFullChapter(int chapterIndex) {
        return loadChapterInternal(chapterIndex, "", "true");
    }

    public final void requestChapter(final ChapterBean chapter, boolean loadLocalFirst, final String thisChapterBuy, final String fullContent, final ResultCallback callback) {
        if (TextUtils.isEmpty("" + chapter.getNovelId())) {
            chapter.setNovelId(novel.getNovelId());
        }

        // 距上次答题已超过间隔（分钟）时为 1
        int answerExpired = System.currentTimeMillis() - PrefsStore.getLong("answer_time", 0L) > PrefsStore.getInt("get_answer_interval_time", 0) * 60 * 1000 ? 1 : 0;
        ReadCurrentChapterReq readCurrentChapterReq = new ReadCurrentChapterReq(UserSession.getToken(), "" + chapter.getNovelId(), "" + chapter.getChapterNo(), "" + chapter.getNovelChapterId(), answerExpired);
        readCurrentChapterReq.setThisChapter(thisChapterBuy);
        readCurrentChapterReq.setAllChapter(fullContent);
        // loadLocalFirst is passed on to PostEngine.request; fetchFullChapter passes false.
        PostEngine.request(readCurrentChapterReq, MainApplication.getInstance(), loadLocalFirst, new RtReqCallBack<ChapterBean>() {
            @Override
            public void onSuccess(ChapterBean chapterNew) {
                if (callback != null) {
                    if (chapterNew != null) {
                        // Saves the server's interval, which the next request uses for
                        // answerExpired.
                        PrefsStore.putInt("get_answer_interval_time", chapterNew.answerInterval);
                    }
                    // 1000 is the fetchState argument, and ChapterFetchCallback does not read it.
                    callback.onFinish(chapterNew, 1000);
                } else {
                    replaceChapter(chapterNew);
                }
            }

            @Override
            public void onFail() {
                if (callback != null) {
                    // A failed request reaches the callback as onError with a BizException, which
                    // triggers the local fallback there.
                    callback.onError(new BizException());
                }
            }
        });
    }

    /**
     * Paginates the bean, then stamps the chapter index and the language code, using "" when the
     * bean has none.
     */
    public final TxtChapter buildChapter(int chapterIndex) {
        final ChapterBean chapterData = chapterList.get(chapterIndex);

        TxtChapter result = paginateChapter(chapterData, chapterIndex);
        result.chapterPos = chapterIndex;
        if(TextUtils.isEmpty(chapterData.getLanguageCode())){
            result.languageCode= "";
        }else{
            result.languageCode=chapterData.getLanguageCode();
        }
        return result;
    }

    /**
     * Subscribes with empty handlers, so the only effect is the cache write done by the load path:
     * the deferred loaders write it here, and server fetches write it through the worker tasks.
     */
    public void preloadChapter(int chapterIndex) {
        getInstance().loadChapterObservable(chapterIndex)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChapterObserver<TxtChapter>(){

                    @Override
                    public void onNext(@NonNull TxtChapter txtChapter) {
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }
                });
    }


    /**
     * Returns null both for a chapter never loaded and for one cleared by clearCacheExcept.
     */
    public TxtChapter peekChapter(int chapterIndex) {
        return chapterCache.get(chapterIndex);
    }

    /**
     * The same neighbour rule as in prefetchChapters: no previous chapter for index 0, and no next
     * one for the last index.
     */
    public void preloadNeighbors(int currentChapterIndex) {
        if (currentChapterIndex != 0) {
            preloadChapter(currentChapterIndex - 1);
        }
        if (currentChapterIndex + 1 < chapterList.size()) {
            preloadChapter(currentChapterIndex + 1);
        }
    }

    /**
     * Scans lines from the top. In a line, a character whose bottom-left y is above the touch y
     * ends that line's scan, and characters without positions are skipped. The first character
     * whose x span covers the touch returns its line.
     */
    public TxtLine findLineAt(TxtPage page, float x, float y) {
        if (page == null) return null;
        List<TxtLine> lines = page.txtLists;
        if (lines == null) return null;
        for (TxtLine l : lines) {
            List<TxtChar> list = l.getCharsData();
            if (list == null) {
                continue;
            }
            for (TxtChar c : list) {
                Point pLeftBottom = c.getBottomLeftPosition();
                Point pRightBottom = c.getBottomRightPosition();
                c.getTopLeftPosition();
                if (pLeftBottom != null && y > pLeftBottom.y) {
                    break;
                }
                if (pLeftBottom == null || pRightBottom == null) {
                    continue;
                }
                if (x >= pLeftBottom.x && x <= pRightBottom.x) {
                    return l;
                }
            }
        }
        return null;
    }

    /**
     * Uses the same hit test as findLineAt, but returns the character and stores its line's
     * paragraph index in paragraphIndex.
     */
    public TxtChar findCharAt(TxtPage page, float x, float y) {
        if (page == null) return null;
        List<TxtLine> lines = page.txtLists;
        if (lines == null) return null;
        for (TxtLine l : lines) {
            List<TxtChar> list = l.getCharsData();
            if (list == null) {
                continue;
            }
            for (TxtChar c : list) {
                Point pLeftBottom = c.getBottomLeftPosition();
                Point pRightBottom = c.getBottomRightPosition();
                c.getTopLeftPosition();
                if (pLeftBottom != null && y > pLeftBottom.y) {
                    break;
                }
                if (pLeftBottom == null || pRightBottom == null) {
                    continue;
                }
                if (x >= pLeftBottom.x && x <= pRightBottom.x) {
                    paragraphIndex = l.getParagraphIndex();
                    return c;
                }
            }
        }
        return null;
    }


    public TxtChar findParagraphHeadChar(TxtPage page, TxtChar c) {
        if (page == null) return null;
        List<TxtLine> lines = page.txtLists;
        if (lines == null || lines.isEmpty()) {
            return null;
        }
        int start = 0;
        for (int i = lines.size() - 1; i >= 0; i--) {
            List<TxtChar> list = lines.get(i).getCharsData();
            if (list.contains(c)) {
                start = i;
            }
            if (start != 0 && startsWithIndent(page.lines.get(i))) {
                return list.get(0);
            }

        }
        return lines.get(0).getCharsData().get(0);
    }

    public TxtChar findParagraphTailChar(TxtPage page, TxtChar c) {
        if (page == null) return null;
        List<TxtLine> lines = page.txtLists;
        if (lines == null) {
            return null;
        }
        int startIndex = 0;
        int end = 0;
        for (int i = 0; i < lines.size(); i++) {
            List<TxtChar> list = lines.get(i).getCharsData();
            if (list.contains(c)) {
                end = i;
                startIndex = i;
            }
        }
        if (startIndex == lines.size() - 1) {
            return lines.get(lines.size() - 1).getCharsData().get(lines.get(lines.size() - 1).getCharsData().size() - 1);
        }
        for (int i = startIndex + 1; i < lines.size(); i++) {
            if (startsWithIndent(page.lines.get(i))) {
                end = i - 1;
                break;
            }
            end = i;
        }
        return lines.get(end).getCharsData().get(lines.get(end).getCharsData().size() - 1);
    }

    /**
     * The page's first character: the first character of its first line that has any, or null.
     */
    public TxtChar findPageFirstChar(TxtPage page) {
        if (page == null || page.txtLists == null) return null;
        for (TxtLine line : page.txtLists) {
            if (line.getCharsData() != null && !line.getCharsData().isEmpty()) {
                return line.getCharsData().get(0);
            }
        }
        return null;
    }

    public TxtChar getLastIndentChar(TxtPage page) {
        if (page == null) return null;
        List<TxtLine> lines = page.txtLists;
        if (lines == null) {
            return null;
        }
        for (int i = lines.size() - 1; i >= 0; i--) {
            List<TxtChar> list = lines.get(i).getCharsData();
            if (startsWithIndent(page.lines.get(i))) {
                return list.get(0);
            }

        }
        return lines.get(0).getCharsData().get(0);

    }

    /**
     * 查找包含指定段落ID的普通页，返回该页的索引
     *
     * @param pageList
     * @param targetParagraphIdx
     */
    public int findPageIndexByParagraph(List<TxtPage> pageList, int targetParagraphIdx) {
        if (pageList == null || pageList.size() == 0) return 0;
        for (int pageIdx = 0; pageIdx < pageList.size(); pageIdx++) {
            TxtPage page = pageList.get(pageIdx);
            if (page.type == 0) { // 普通页
                List<TxtLine> lines = page.txtLists;
                if (lines != null && lines.size() > 0) { // 存在普通文本行，文本行在TxtPage的txtLists内
                    for (TxtLine oneline : lines) {
                        int index = oneline.getParagraphId();
                        if (index == targetParagraphIdx) {
                            return pageIdx;
                        }
                    }
                }
            }
        }
        return 0;
    }

    /**
     * 查找指定章节的第一页，返回其索引
     *
     * @param pageList
     * @param chapterPosition
     */
    public int findPageIndexByChapterPos(List<TxtPage> pageList, int chapterPosition) {
        if (pageList == null || pageList.size() == 0) return 0;
        for (int i = 0; i < pageList.size(); i++) {
            TxtPage page = pageList.get(i);
            if (page.chapterPos == chapterPosition) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The index of the chapter's first page plus pageOffset, falling back to that first page when
     * the sum runs past the end. For example, first page 12, offset 5 and 15 pages give 12. A
     * missing chapter or an empty list gives 0.
     */
    public int findPageIndexWithOffset(List<TxtPage> pageList, int chapterPosition, int pageOffset) {
        if (pageList == null || pageList.size() == 0) return 0;
        for (int i = 0; i < pageList.size(); i++) {
            TxtPage page = pageList.get(i);
            if (page.chapterPos == chapterPosition) {
                int pageIndex = i + pageOffset;
                if (pageIndex < pageList.size()) {
                    return pageIndex;
                } else {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Behaves like findPageIndexWithOffset, but returns -1 instead of 0 for an empty list or a
     * missing chapter.
     */
    public int findPageIndexOrNegative(List<TxtPage> pageList, int chapterPosition, int pageOffset) {
        if (pageList == null || pageList.size() == 0) return -1;
        for (int i = 0; i < pageList.size(); i++) {
            TxtPage page = pageList.get(i);
            if (page.chapterPos == chapterPosition) {
                int pageIndex = i + pageOffset;
                if (pageIndex < pageList.size()) {
                    return pageIndex;
                } else {
                    return i;
                }
            }
        }
        return -1;
    }

    public TxtChapter getCachedChapter(int position) {
        return chapterCache.get(position);
    }

    public void setReadActivity(ReadActivity readActivity) {
        this.readActivity = readActivity;
    }

    /**
     * An out-of-range index gives TxtChapter(-10000) at once. Otherwise each subscription reports
     * the ad view through AdVideoSubscriber and emits the rebuilt chapter.
     */
    public Observable<TxtChapter> loadAdVideoChapter(int chapterIndex, int adType) {
        if (chapterIndex < 0 || chapterList == null || chapterIndex >= chapterList.size()) {
            return Observable.just(new TxtChapter(-10000));
        }
        final ChapterBean chapter = chapterList.get(chapterIndex);
        return Observable.create(new AdVideoSubscriber(this, chapter, adType, chapterIndex));
    }

    /**
     * 获取章节Bean，下标越界时取最后一章
     *
     * @param chapterIndex
     */
    public ChapterBean getChapterBean(int chapterIndex) {
        if (chapterList == null || chapterList.size() == 0) {
            return null;
        }

        if (chapterIndex < 0) {
            return null;
        } else if (chapterIndex >= chapterList.size()) {
            chapterIndex = chapterList.size() - 1;
        }

        ChapterBean chapterBean = chapterList.get(chapterIndex);
        return chapterBean;
    }
}
