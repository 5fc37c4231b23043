/*
 * Draws one page of chapter text for vertical scroll reading and turns touches on it into menu,
 * badge and paragraph-selection actions. onDraw paints the background, then centred title lines,
 * then body lines one character at a time, and writes each character's corner points into the
 * page's TxtChar objects so ChapterLoader lookups can map touch points back to text. A
 * paragraph-end line with a comment count gets a badge bitmap, and its enlarged tap rectangle goes
 * into clickBeanList for isOnTouchArea. A long press selects a whole paragraph by posting a
 * ParagraphSelectEvent for every page of the chapter that holds it; each registered view on the
 * matching page then highlights its lines and may ask the TextSelectionCallback to show a popup.
 * Paints and margins come from the shared DrawConfig singleton, and setTxtPage must run before
 * onDraw draws anything.
 */
package xyz.jaldedex.myreader.widget.page;

import app.reader.ChapterLoader;
import app.reader.DimenUtil;
import app.reader.TextSelectionCallback;
import app.reader.BadgeNumberUtils;
import app.reader.TextPosition;
import app.reader.ReadSettingManager;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.sky.novel.bean.ChapterBean;
import com.sky.novel.bean.ClickBean;
import com.sky.novel.bean.NovelBean;
import com.sky.sea.MainApplication;
import com.sky.sea.cashzine.R;
import com.sky.sea.util.CollectionUtils;
import com.sky.sea.util.ToastUtils;
import com.sky.sea.util.FontUtil;

import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import app.log.Logger;

import org.greenrobot.eventbus.ThreadMode;

import app.model2.ClearHighlightEvent;
import app.model2.ParagraphSelectEvent;
import app.model2.ParagraphSelectRequestEvent;

/**
 * 纵向滚动阅读时单页的视图：绘制本页文字、段落评论标记以及段落选中效果。
 */

public class VerticalBookView extends View {
    private static final String TAG = VerticalBookView.class.getSimpleName();
    /**
     * Must be non-null for onDraw to draw; drawContent reads its chapter count on every draw.
     */
    private NovelBean mCollBook;
    /**
     * Copied from DrawConfig in init and applied to both the title and body paints on every draw.
     */
    public int mTextColor;
    // 绘制小说内容的画笔
    public TextPaint mTextPaint;
    //绘制章节的画笔
    public TextPaint mTitlePaint;
    //绘制提示的画笔
    public TextPaint mTipPaint;
    //绘制评论数字标记的画笔
    private TextPaint mIconPaint;
    //绘制电池的画笔
    public Paint mBatteryPaint;
    // 小说内容显示区域的宽和高
    public int mDisplayHeight;
    /**
     * Used to centre title lines and, in drawScaledText, to work out the spare width that is
     * spread between characters.
     */
    public int mDisplayWidth;
    /**
     * 文字区域的宽
     */
    public int mVisibleWidth;
    // 页面内容的 marginLeft
    public int mMarginLeft;
    /**
     * Read only by drawScaledText, where both side margins are taken off the display width before
     * the spare space is computed.
     */
    public int mMarginRight;
    // 页面内容的 marginTop
    public int mMarginTop;
    public int mMarginBottom;
    /*行距*/
    public float mTextInterval;
    /**
     * Taken from the chapter in setTxtPage; only the value "zh_CN" sends non-final lines through
     * the justified drawScaledText path.
     */
    private String languageCode;

    /**
     * Set only by the five-argument setTxtPage. When null, badges are drawn whenever a paragraph
     * has comments; otherwise they are drawn only while its commentSwitch equals 1.
     */
    private ChapterBean chapterBean;

    /**
     * Vertical step after a line ending in "\n" is mTextPara plus the body text size, so paragraph
     * ends get their own gap.
     */
    public float mTextPara;

    /*标题行距*/
    public float mTitleInterval;
    /**
     * When true, onDraw paints only the background and onTouchEvent consumes every event without
     * acting.
     */
    private boolean isAd;

    /**
     * The gap after the last title line is mTitlePara plus the body text size, not the title text
     * size.
     */
    public float mTitlePara;
    /**
     * Fixed pixel offset added once, before the first title line's baseline.
     */
    private int TITLE_TOP;
    /**
     * Drawn in front of lines that ChapterLoader.startsWithIndent accepts; its measured width
     * shifts the first recorded character box to the right.
     */
    public String indent;
    //当前章文字信息
    private TxtChapter mCurChapter;
    //页面信息
    private TxtPage mCurPage;
    /**
     * Receives menu, cursor-move and popup requests. It must be set before a selection can be
     * cleared or a popup shown, because clearSelect and the ParagraphSelectEvent handler call it
     * directly.
     */
    private TextSelectionCallback mTouchListener;
    /**
     * Badge centre points, one per drawn badge; cleared by clearTagAreas and rebuilt by
     * drawTagBitmap on every draw.
     */
    private List<TextPosition> positions = new ArrayList<>();
    public int tagNumberresId = R.drawable.icon_tag_number_day;
    /**
     * First character of the selected paragraph on this page. While it is non-null the long-press
     * runnable does nothing, so both clear methods reset it to null.
     */
    private TxtChar firstSelectTxtChar = null;
    public TxtChar fakeFirstSelectTxtChar = null;
    /**
     * Last selected character; together with firstSelectTxtChar it decides whether a plain tap-up
     * clears the selection.
     */
    private TxtChar lastSelectTxtChar = null;
    public TxtChar fakeLastSelectTxtChar = null;
    /**
     * The three tap columns are built lazily on the first tap-up from the view size at that moment
     * and are then kept.
     */
    private RectF mCenterRect = null;
    private RectF leftRect = null;
    private RectF rightRect = null;
    /**
     * Set in onSizeChanged; the tap columns are split into thirds of this width.
     */
    private int mViewWidth = 0;
    private int mViewHeight = 0;
    /**
     * Reset when a selection is cleared; a null value makes both clear methods return early.
     */
    private Path mSelectTextPath = new Path();
    /**
     * Tap rectangles of the badges drawn in the last onDraw, searched in order by isOnTouchArea.
     * The paragraph-end branch of onDraw removes the entry for a paragraph that shows no badge.
     */
    public List<ClickBean> clickBeanList= new ArrayList<>();
    private List<Rect> customRectList= new ArrayList<>();
    private List<Integer> phagraphList= new ArrayList<>();
    /**
     * Reset to zero before each body line and subtracted from the baseline when the character
     * boxes are computed.
     */
    private float tagDesc = 0;
    /**
     * Size of the bitmap most recently produced by either getBitmapFromVectorDrawable overload, so
     * badge and handle placement depend on which drawable was decoded last.
     */
    private int mTagBitmapHeight;
    private int mTagBitmapWidth;
    /**
     * Touch-down point in view coordinates; the long-press runnable reads it and skips when either
     * coordinate is zero or negative.
     */
    private int mStartX = 0;
    private int mStartY = 0;
    /**
     * Raw screen Y minus view Y of the latest event, which is the view's vertical offset on
     * screen; it is passed along in ParagraphSelectEvent.
     */
    public int moveYLength = 0;
    /**
     * Becomes true once a move passes the touch slop and stays true until the next ACTION_DOWN.
     */
    private boolean isMove = false;
    /**
     * Set true by the ParagraphSelectEvent handler. While true, clearSelect returns early and taps
     * in the three columns do not post ClearHighlightEvent.
     */
    private boolean isLongPress = false;
    /**
     * Refreshed from isCursorVisible at each ACTION_DOWN; while false, every later event of that
     * gesture is consumed with no action.
     */
    private boolean canTouch = true;
    /**
     * Milliseconds a finger must stay down before mLongPressRunnable fires.
     */
    private static final int LONG_PRESS_TIMEOUT = 500;
    /**
     * This page's lines that belong to the selected paragraph; rebuilt by the ParagraphSelectEvent
     * handler and used both to draw the highlight and to invalidate its area.
     */
    private List<TxtLine> mSelectLines = new ArrayList<>();
    private Paint mTextSelectPaint = null;
    private List<TxtLine> mLinseData = null;
    private Paint mIconTextPaint = null;
    /**
     * Start and end selection handle drawables, decoded at full intrinsic size when drawn.
     */
    private int mStartResId = R.drawable.icon_check_start;
    private int mEndResId = R.drawable.icon_check_end;
    private String selectedString = "";
    /**
     * Fires LONG_PRESS_TIMEOUT after a touch-down that missed every badge while the cursor was
     * visible. It selects the whole paragraph under the finger and fans the selection out to every
     * page of the chapter that contains that paragraph.
     */
    private Runnable mLongPressRunnable = new Runnable() {
        @Override
        public void run() {
            // A selection already exists on this page, so a second long press is ignored.
            if (firstSelectTxtChar != null) {
                return;
            }
            if (mCurPage == null) {
                return;
            }
            Logger.error(TAG, mCurPage.chapterPos + ":" + mCurPage.position);
            // Needs a recorded touch-down point inside the view.
            if (mStartX <= 0 || mStartY <= 0) {
                return;
            }
            isLongPress = false;
            // Character and line under the original touch-down point, found through the positions
            // onDraw wrote into the page.
            TxtChar txtChar = ChapterLoader.getInstance().findCharAt(mCurPage, mStartX, mStartY);
            TxtLine line = ChapterLoader.getInstance().findLineAt(mCurPage, mStartX, mStartY);
            // Lines with paragraph id 0 cannot be selected.
            if (line != null && line.getParagraphId() == 0) {
                //段落id为0时不进行长按操作
                isLongPress = false;
                return;
            }
            if (txtChar != null && line != null) {
                // Every registered page, this one included, is told to drop its old highlight
                // before the new selection is announced.
                EventBusHelper.getInstance().post(new ClearHighlightEvent());
                isLongPress = false;
                // Head and tail characters of the touched paragraph within this page.
                firstSelectTxtChar = ChapterLoader.getInstance().findParagraphHeadChar(mCurPage, txtChar);
                lastSelectTxtChar = ChapterLoader.getInstance().findParagraphTailChar(mCurPage, txtChar);
                // Pages are collected in chapter order, and each page is added at most once
                // because the inner loop breaks on its first matching line.
                List<TxtPage> chapterPageList = new ArrayList<>();
                if(mCurChapter.getTxtPageList() != null) {
                    for(TxtPage page: mCurChapter.getTxtPageList()) {
                        if(page.txtLists != null) {
                            for(TxtLine txtLine: page.txtLists) {
                                //从布局信息里面拿 该段落id
                                if(txtLine.getParagraphId() == line.getParagraphId()){
                                    chapterPageList.add(page);
                                    break;
                                }
                            }
                        }

                    }
                }
                // Example: a paragraph spanning pages 3 and 4, pressed on page 4, posts two
                // events: page 3 with first=true and last=false, and page 4 with first=false,
                // last=true and selected=true. Both carry a page count of 2.
                for(int i = 0; i < chapterPageList.size(); i++) {
                    boolean selected = (chapterPageList.get(i).chapterPos == mCurPage.chapterPos && chapterPageList.get(i).position == mCurPage.position);
                    EventBusHelper.getInstance().post(new ParagraphSelectEvent(line.getParagraphId(), chapterPageList.get(i).position, chapterPageList.get(i).chapterPos, i == 0, i == chapterPageList.size() - 1, moveYLength, chapterPageList.size(), selected));
                }
            }
        }
    };
    /**
     * Paragraph index of the badge last hit by isOnTouchArea, passed to moveCursor; -1 until a
     * badge is tapped.
     */
    public int selectPhagraphIndex = -1;


    /**
     * Each constructor calls init, so the paints and margins are bound as soon as the view exists.
     */
    public VerticalBookView(Context context) {
        super(context);
        init();
    }

    public VerticalBookView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerticalBookView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Picks the hidden half of a paragraph split across pages. When the last selected character
     * equals the final character of the page's last line and the page has departAfterContent, that
     * text is used. Otherwise, when the first selected character equals the first character of the
     * first line and departBeforeContent exists, that text is used unless the character is an
     * ideographic space. Characters are matched by value, so an equal character elsewhere in the
     * line also counts.
     */
    private void adjudgeContent() {
        selectedString = "";
        List<String> lines = mCurPage.lines;
        if (lines == null || lines.isEmpty()) return;
        String lastString = mCurPage.getLine(mCurPage.lines.size() - 1);
        String firstString = mCurPage.getLine(0);
        if (lastSelectTxtChar != null && !TextUtils.isEmpty(mCurPage.getDepartAfterContent()) && !TextUtils.isEmpty(lastString) && lastString.charAt(lastString.length() - 1) == lastSelectTxtChar.getChardata()) {
            selectedString = mCurPage.departAfterContent;
        } else if (firstSelectTxtChar != null && !TextUtils.isEmpty(mCurPage.getDepartBeforeContent()) && !TextUtils.isEmpty(firstString) && firstString.charAt(0) == firstSelectTxtChar.getChardata()) {
            if (firstSelectTxtChar.getChardata() != '\u3000') {
                selectedString = mCurPage.departBeforeContent;
            }
        }
    }

    /**
     * Shows a one-time toast when a chapter's first page appears. It needs page type 0, page
     * position 0, chapterPos inside the loaded chapter list, full content equal to "true",
     * non-empty content and paragraphs, showAutoPay 1 and a non-empty tip. Any exception is
     * printed and ignored.
     */
    private void alertToast(TxtPage mCurPage) {
        if (mCurPage == null) {
            return;
        }
        try {
            if (mCurPage.type != 0) {
                return;
            }
            List<ChapterBean> chapterBeanList = ChapterLoader.getInstance().chapterList;
            if (CollectionUtils.isEmpty(chapterBeanList)) {
                return;
            }
            //不为原始章节开头
            if (mCurPage.position != 0) {
                return;
            }
            int chapterPageIndex = mCurPage.chapterPos;
            if (chapterPageIndex <= -1 || chapterPageIndex >= chapterBeanList.size()) {
                return;
            }
            if (chapterBeanList.get(chapterPageIndex) == null) {
                return;
            }
            if (TextUtils.isEmpty(chapterBeanList.get(chapterPageIndex).getFullContent()) || !chapterBeanList.get(chapterPageIndex).getFullContent().equals("true")) {
                return;
            }

            if (TextUtils.isEmpty(chapterBeanList.get(chapterPageIndex).getContent())) {
                return;
            }

            if (chapterBeanList.get(chapterPageIndex).getParagraphList().isEmpty()) {
                return;
            }

            if (chapterBeanList.get(chapterPageIndex).getShowAutoPay() == 1 && !TextUtils.isEmpty(chapterBeanList.get(chapterPageIndex).getShowTipByVipPay())) {
                // The tip is split on "|": "1|Paid" shows "Paid", while "0|Paid" or a tip without
                // "|" shows nothing.
                String[] strings = chapterBeanList.get(chapterPageIndex).getShowTipByVipPay().split("\\|");
                if (strings.length > 1 && "1".equals(strings[0])) {
                    //弹窗提示
                    if (getContext() != null) {
                        ToastUtils.showShortMessage(getContext(), "" + strings[1]);
                    } else {
                        ToastUtils.showShortMessage(MainApplication.getInstance(), "" + strings[1]);
                    }
                }
                //清除提示标记
                chapterBeanList.get(chapterPageIndex).setShowAutoPay(0);
                chapterBeanList.get(chapterPageIndex).setShowTipByVipPay("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers for EventBus, so the Subscribe handlers receive events only between attach and
     * detach; the chapter-start toast is checked on each attach.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBusHelper.getInstance().register(this);

        alertToast(mCurPage);
    }

    /**
     * Unconditionally drops the selection: it cancels any pending long press, clears the selection
     * state and invalidates the old line rectangles, which onDraw then repaints without the
     * highlight because drawSelect is false.
     */
    private void clearHighLight() {
        try {
            if (mSelectTextPath == null)
                return;
            removeCallbacks(mLongPressRunnable);
            firstSelectTxtChar = null;
            mSelectTextPath.reset();
            drawSelect = false;
            isLongPress = false;
            drawSelectBg();
        } catch (Exception e) {
        }
    }

    /**
     * Like clearHighLight, but it returns early while a long-press selection is active and tells
     * the callback to clear its cursor. Any exception is swallowed.
     */
    private void clearSelect() {
        try {
            if (mSelectTextPath == null)
                return;
            if (isLongPress)
                return;
            isLongPress = false;
            removeCallbacks(mLongPressRunnable);
            firstSelectTxtChar = null;
            mSelectTextPath.reset();
            mTouchListener.onTouchClearCursor();
            drawSelect = false;
            drawSelectBg();
        } catch (Exception e) {
        }
    }

    /**
     * Unregisters from EventBus, pairing with the registration in onAttachedToWindow.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBusHelper.getInstance().unregister(this);
    }


    /**
     * Binds values from DrawConfig. Paints are shared object references, so the colour and
     * typeface changes made while drawing affect every holder of those paints. Numeric margins and
     * sizes are copies, which is why setTxtPage calls init again to pick up newer settings.
     */
    private void init() {
        mTextPaint = DrawConfig.getInstance().mTextPaint;
        mMarginTop = DrawConfig.getInstance().mMarginTop;
        mMarginBottom = DrawConfig.getInstance().mMarginBottom;
        mMarginLeft = DrawConfig.getInstance().mMarginLeft;
        mMarginRight = DrawConfig.getInstance().mMarginRight;
        mTextInterval = DrawConfig.getInstance().mTextInterval;
        mTitleInterval = DrawConfig.getInstance().mTitleInterval;
        mTextPara = DrawConfig.getInstance().mTextPara;
        mTitlePara = DrawConfig.getInstance().mTitlePara;
        mTitlePaint = DrawConfig.getInstance().mTitlePaint;
        DrawConfig.getInstance();
        // Fixed 30-pixel gap above the first title line.
        TITLE_TOP = 30;
        mDisplayWidth = DrawConfig.getInstance().mDisplayWidth;
        mTextColor = DrawConfig.getInstance().mTextColor;
        indent = DrawConfig.getInstance().indent;
        mIconPaint = DrawConfig.getInstance().mIconPaint;
        mDisplayHeight = DrawConfig.getInstance().mDisplayHeight;
        mTipPaint = DrawConfig.getInstance().mTipPaint;
        mBatteryPaint = DrawConfig.getInstance().mBatteryPaint;
        mVisibleWidth = DrawConfig.getInstance().mVisibleWidth;
        mTextSelectPaint = DrawConfig.getInstance().mTextSelectPaint;
        mIconTextPaint = DrawConfig.getInstance().mIconTextPaint;
    }

    /**
     * Fills the whole canvas with DrawConfig's background colour before any text is drawn, so ad
     * pages still get a background.
     */
    private synchronized void drawBackground(Canvas canvas) {
        canvas.drawColor(DrawConfig.getInstance().mBgColor);
        drawContent(canvas);
    }

    /**
     * Expects mCollBook to be non-null; onDraw checks this before calling.
     */
    private void drawContent(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        DimenUtil.adjustScale(MainApplication.getInstance(), 10.0f);
        if (mCollBook.getChapterTotalNum() > 0) {
            float top = mTipPaint.getFontMetrics().top;
            FontUtil.prepare();
            mTipPaint.measureText("0");
        }
    }

    public void setCallBack(TextSelectionCallback listener) {
        this.mTouchListener = listener;
    }

    /**
     * ClearHighlightEvent reaches every registered page, so a selection made on one page clears
     * the highlights on all of them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClearHighlightEvent event) {
        clearHighLight();
    }

    /**
     * Draws title lines, then body lines, then the selection highlight on top. Character boxes are
     * written during drawing, so touch lookups match what was last drawn.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.mCurPage == null || mCollBook == null || mCurChapter == null) {
            return;
        }
        // Width not ready yet; nothing is drawn until onSizeChanged or setTxtPage supplies it.
        if (mVisibleWidth <= 0) {
            return;
        }
        // Tag areas are rebuilt from scratch on every draw, so badges are not registered twice.
        clearTagAreas();
        drawBackground(canvas);
        if (isAd) {
            return;
        }
        // The first baseline starts at the font's top metric below the view top, so the first line
        // is not clipped.
        float top = -mTextPaint.getFontMetrics().top;
        Paint.FontMetrics fontMetricsOfTitle = mTitlePaint.getFontMetrics();
        Paint.FontMetrics fontMetricsOfContent = mTextPaint.getFontMetrics();
        float textParagraphBottom = mTextInterval + mTextPaint.getTextSize();
        float textParagraphBottom2 = mTextPara + mTextPaint.getTextSize();
        float titleBottom = mTitleInterval + mTitlePaint.getTextSize();
        float titleBottom1 = mTitlePara + mTextPaint.getTextSize();
        int titleLines;
        int indexOfTextLine = 0;
        // The first mCurPage.titleLines entries of lines are title lines. txtLists is indexed in
        // step with lines, and indexOfTextLine numbers characters across the whole page starting
        // at 1.
        for (titleLines = 0; titleLines < mCurPage.titleLines; ++titleLines) {
            String mChapterTitle1 = mCurPage.lines.get(titleLines);
            mTitlePaint.setColor(mTextColor);
            if (titleLines == 0) {
                top += TITLE_TOP;
            }
            //标题居中
            float startXOfTitleLine = (int) (mDisplayWidth - mTitlePaint.measureText(mChapterTitle1)) / 2;
            canvas.drawText(mChapterTitle1, startXOfTitleLine, top, mTitlePaint);
            float v = mTitlePaint.getFontMetrics().descent;
            float startBottomOfTitleLine = top + v;
            float h = Math.abs(fontMetricsOfTitle.ascent) + Math.abs(fontMetricsOfTitle.descent);
            List<TxtLine> txtLines = mCurPage.txtLists;
            if (txtLines != null) {
                List<TxtChar> charsData = txtLines.get(titleLines).getCharsData();
                for (TxtChar txtChar : charsData) {
                    float w = txtChar.getCharWidth();
                    float pointLeftX = startXOfTitleLine + w;
                    Point topLeft = new Point();
                    txtChar.setTopLeftPosition(topLeft);
                    topLeft.x = (int) startXOfTitleLine;
                    topLeft.y = (int) top;
                    Point bottomLeft = new Point();
                    txtChar.setBottomLeftPosition(bottomLeft);
                    bottomLeft.x = topLeft.x;
                    bottomLeft.y = (int) startBottomOfTitleLine;
                    Point topRight = new Point();
                    txtChar.setTopRightPosition(topRight);
                    topRight.x = (int) pointLeftX;
                    // Top edge of the title character box is its bottom (baseline plus descent)
                    // minus the ascent-plus-descent height.
                    topRight.y = (int) (startBottomOfTitleLine - h);
                    Point bottomRight = new Point();
                    txtChar.setBottomRightPosition(bottomRight);
                    bottomRight.x = topRight.x;
                    bottomRight.y = bottomLeft.y;

                    indexOfTextLine += 1;
                    txtChar.setIndex(indexOfTextLine);
                    Rect rect = new Rect(topLeft.x, topRight.x, bottomLeft.x, bottomRight.y);
                    txtChar.setRect(rect);
                    startXOfTitleLine = pointLeftX;
                }
            }
            //加入间距
            if (titleLines == mCurPage.titleLines - 1) {
                top = top + titleBottom1;
            } else {
                top = top + titleBottom;
            }
        }
        // Body lines come after the title lines; correctionNums and phagraphListNumbers give each
        // line's comment count and paragraph index.
        for (titleLines = mCurPage.titleLines; titleLines < mCurPage.lines.size(); titleLines++) {
            String text = mCurPage.lines.get(titleLines);
            BookView.SelectMode selectMode = null;
            if (titleLines < mCurPage.txtLists.size()) {
                TxtLine txtLine = mCurPage.txtLists.get(titleLines);
                if (null != txtLine) {
                    selectMode = mCurPage.txtLists.get(titleLines).getSelectionMode();
                }
            }
            int drivedHeopr = mCurPage.correctionNums.get(titleLines);
            int phagraphIndex = mCurPage.phagraphListNumbers.get(titleLines);
            mTextPaint.setColor(mTextColor);
            tagDesc = 0;
            // The layout wraps at mVisibleWidth, and only its first visual line is measured,
            // giving the natural width used for justification.
            StaticLayout staticLayout = new StaticLayout(text, mTextPaint, mVisibleWidth,
                    Layout.Alignment.ALIGN_NORMAL, 0f, 0f, false);
            float lineTotalWidth = StaticLayout.getDesiredWidth(text, staticLayout.getLineStart(0), staticLayout.getLineEnd(0), mTextPaint);
            // Lines that do not end a paragraph are justified when the language is "zh_CN";
            // paragraph-end lines are always packed naturally and are the only ones that can carry
            // a badge.
            if (ChapterLoader.doesNotEndWithNewline(text)) {
                if (TextUtils.isEmpty(languageCode) || !"zh_CN".equals(languageCode)) {
                    drawScaledTextForOtherLang(canvas, text, lineTotalWidth, mTextPaint, top, titleLines, mCurPage.txtLists);
                } else {
                    drawScaledText(canvas, text, lineTotalWidth, mTextPaint, top, titleLines, mCurPage.txtLists);
                }
            } else {
                drawScaledTextForOtherLang(canvas, text, lineTotalWidth, mTextPaint, top, titleLines, mCurPage.txtLists);
                // No comments: the first stored tap area for this paragraph is removed so a tap
                // there no longer hits a badge.
                if (drivedHeopr <= 0) {
                    //没有评论，移除该段落的点击区域
                    for (int i = 0; i < clickBeanList.size(); i++) {
                        ClickBean clickBean = clickBeanList.get(i);
                        if (clickBean.getPhagraphIndex() == phagraphIndex) {
                            clickBeanList.remove(clickBean);
                            break;
                        }
                    }
                } else {
                    if (chapterBean == null) {
                        drawTagBitmap(canvas, top, textParagraphBottom, text, drivedHeopr, phagraphIndex);
                    } else {
                        // Comments are switched off for this chapter, so no badge is drawn and the
                        // paragraph's tap area is dropped.
                        if (chapterBean.commentSwitch != 1) {
                            //评论已关闭，不再绘制，并且找到phagraph对应的index，在数组list里面删除掉
                            for (int i = 0; i < clickBeanList.size(); i++) {
                                ClickBean clickBean = clickBeanList.get(i);
                                if (clickBean.getPhagraphIndex() == phagraphIndex) {
                                    clickBeanList.remove(clickBean);
                                    break;
                                }
                            }
                        } else {
                            drawTagBitmap(canvas, top, textParagraphBottom, text, drivedHeopr, phagraphIndex);
                        }

                    }
                }
            }
            //记录每个字的位置
            float startX = mMarginLeft;
            if (ChapterLoader.startsWithIndent(text)) {
                startX += StaticLayout.getDesiredWidth(indent, mTextPaint);
            }
            float textStartY = top - tagDesc;
            // Box bottom is baseline plus descent and box top is bottom minus (|ascent| +
            // |descent|).
            float bottomOfUnLine = textStartY + mTextPaint.getFontMetrics().descent;
            float hOfUnLine = Math.abs(fontMetricsOfContent.ascent) + Math.abs(fontMetricsOfContent.descent);
            List<TxtLine> txtLines = mCurPage.txtLists;
            if (txtLines != null) {
                List<TxtChar> charsData = txtLines.get(titleLines).getCharsData();
                for (TxtChar txtChar : charsData) {
                    float w = txtChar.getCharWidth();
                    float pointLeftX = w + startX;
                    Point topLeft = new Point();
                    txtChar.setTopLeftPosition(topLeft);
                    topLeft.x = (int) startX;
                    topLeft.y = (int) (bottomOfUnLine - hOfUnLine);
                    Point bottomLeft = new Point();
                    txtChar.setBottomLeftPosition(bottomLeft);
                    bottomLeft.x = topLeft.x;
                    bottomLeft.y = (int) bottomOfUnLine;
                    Point topRight = new Point();
                    txtChar.setTopRightPosition(topRight);
                    topRight.x = (int) pointLeftX;
                    topRight.y = topLeft.y;
                    Point bottomRight = new Point();
                    txtChar.setBottomRightPosition(bottomRight);
                    bottomRight.x = topRight.x;
                    bottomRight.y = bottomLeft.y;
                    indexOfTextLine += 1;
                    txtChar.setIndex(indexOfTextLine);
                    startX = pointLeftX;
                }
            }
            //加入间距
            if (text.endsWith("\n")) {
                top = top + textParagraphBottom2;
            } else {
                top = top + textParagraphBottom;
            }
        }
        // The highlight is drawn last so it sits over the text.
        if (drawSelect) {
            drawMoveSelectText(canvas);
        }
    }

    private void drawMoveSelectText(Canvas canvas) {
        drawSelectLines(canvas);
    }

    private void drawSelectLines(Canvas canvas) {
        drawOaleSeletLinesBg(canvas);
    }

    /**
     * Renders a drawable into a new ARGB_8888 bitmap at its intrinsic size and records that size
     * into mTagBitmapWidth and mTagBitmapHeight. Below API 21 the drawable is wrapped and mutated
     * through DrawableCompat first.
     */
    public Bitmap getBitmapFromVectorDrawable(Context context, int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        if (Build.VERSION.SDK_INT < 21) {
            drawable = (DrawableCompat.wrap(drawable)).mutate();
        }
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        mTagBitmapHeight = intrinsicHeight;
        mTagBitmapWidth = intrinsicWidth;
        return bitmap;
    }

    /**
     * Draws the comment-count badge after the paragraph's last line and registers its tap area.
     * Every call appends to clickBeanList and the other lists; onDraw clears them first, so each
     * draw rebuilds them. isOnTouchArea uses the first rectangle that contains the point.
     */
    private float drawTagBitmap(Canvas canvas, float textParagraphBottom2, float textParagraphBottom, String text, int drivedHeopr, int phagraphIndex) {

        int viewWidth = (int) (mMarginLeft + StaticLayout.getDesiredWidth(text + " ", mTextPaint));
        // Badge vertical anchor sits 5 dp above the line's baseline.
        float top = textParagraphBottom2 - DimenUtil.dp(5);
        // Decoding here updates mTagBitmapWidth and mTagBitmapHeight, which every size calculation
        // below depends on, so it must come first.
        Bitmap bitmap = getBitmapFromVectorDrawable(getContext(), DrawConfig.getInstance().tagNumberresId, viewWidth);
        // The badge is drawn after the measured text plus one space and 1 dp.
        float left = mMarginLeft + StaticLayout.getDesiredWidth(text + " ", mTextPaint) + DimenUtil.dp(1);

        //得到暂时的宽度
        int stringWidthOfVerticalPerson = mTagBitmapWidth / 4;
        // The tap rectangle is twice the badge size for easier hits. Example: a 36x30 badge with
        // top 200 gives a rectangle from y 180 to 240, 72 px wide from the end of the text.
        Rect rect = new Rect((int) (mMarginLeft + StaticLayout.getDesiredWidth(text, mTextPaint)),
                (int) (top - (mTagBitmapHeight * 2 / 3)),
                (int) (mMarginLeft + StaticLayout.getDesiredWidth(text, mTextPaint) + mTagBitmapWidth * 2),
                (int) ((top - mTagBitmapHeight * 2 / 3) + mTagBitmapHeight * 2));
        positions.add(new TextPosition((int) (mMarginLeft + StaticLayout.getDesiredWidth(text, mTextPaint) + mTagBitmapWidth / 2), (int) ((top - mTagBitmapHeight * 2 / 3) + mTagBitmapHeight), phagraphIndex));
        customRectList.add(rect);
        phagraphList.add(phagraphIndex);
        clickBeanList.add(new ClickBean(phagraphIndex, rect));

        canvas.drawBitmap(bitmap, left, top - mTagBitmapHeight * 2 / 3, mIconPaint);
        String des = BadgeNumberUtils.formatBadgeCount(drivedHeopr);
        float offsetDressWidth = StaticLayout.getDesiredWidth(des, mIconPaint);
        float temp = mTagBitmapWidth;
        // The count text is shifted right by 2/5 of the spare width: a 36 px badge with a 16 px
        // count string gives an offset of 8 px.
        offsetDressWidth = (temp - offsetDressWidth) * 2 / 5;
        left += offsetDressWidth;
        canvas.drawText(des, left, top + DimenUtil.dp(1), mIconPaint);
        return top;
    }

    /*处理其他多语言的方法*/
    private void drawScaledTextForOtherLang(Canvas canvas, String line, float lineWidth, TextPaint paint, float y, int paragraph, List<TxtLine> txtlineList) {
        float start = mMarginLeft;
        BookView.SelectMode selectMode = BookView.SelectMode.Normal;
        TxtLine txtLine = null;
        if (null == txtlineList || paragraph >= txtlineList.size() || paragraph <= -1) {
        } else {
            selectMode = txtlineList.get(paragraph).getSelectionMode();
            txtLine = txtlineList.get(paragraph);
        }
        //前面空格
        if (ChapterLoader.startsWithIndent(line)) {
            canvas.drawText(indent, start, y, getChoicePaint(selectMode));
            start += StaticLayout.getDesiredWidth(indent, paint);
            line = line.substring(ReadSettingManager.INSTANCE.getIndentLength());
        }
        int len = line.length() - 1;
        if (txtlineList != null) {
            txtLine.setParagraphIndex(txtlineList.get(paragraph).getParagraphIndex());
            txtLine.setParagraphId(txtlineList.get(paragraph).getParagraphId());
            List<TxtChar> listData = txtLine.getCharsData();
            if (listData != null && listData.size() > 0) {
                //每个字的数据
                for (int i = 0; i < listData.size(); i++) {
                    //绘制字， 绘制一次得到变化的marginLeft
                    String desc = String.valueOf(listData.get(i).getChardata());
                    float descWidth = StaticLayout.getDesiredWidth(desc, paint);
                    float sub = 0;
                    // The typeface is chosen per character from its char type, and the shared
                    // paint keeps it until the next call.
                    canvas.drawText(desc, start, y, getChoicePaint(selectMode, listData.get(i).getCharType()));
                    float nextMarginLeft = descWidth + sub;
                    listData.get(i).setCharWidth(nextMarginLeft);
                    start += nextMarginLeft;
                }
            }
            // The same TxtLine object is written back at its index.
            txtlineList.set(paragraph, txtLine);
        }
    }

    /**
     * Justified drawing: the spare width is spread evenly over the gaps between characters.
     * Example: display 1080, margins 40 and 40, natural width 980 and 21 characters after the
     * indent give len 20 and space (1000 - 980) / 20 = 1 px.
     */
    private void drawScaledText(Canvas canvas, String line, float lineWidth, TextPaint paint, float y, int paragraph, List<TxtLine> txtlineList) {
        float start = mMarginLeft;
        BookView.SelectMode selectMode = BookView.SelectMode.Normal;
        TxtLine txtLine = null;
        float space = 0;       //每个字需要多出的空格长度
        if (null == txtlineList || paragraph >= txtlineList.size() || paragraph <= -1) {
        } else {
            selectMode = txtlineList.get(paragraph).getSelectionMode();
            txtLine = txtlineList.get(paragraph);
        }
        //前面空格
        if (ChapterLoader.startsWithIndent(line)) {
            canvas.drawText(indent, start, y, getChoicePaint(selectMode));
            start += StaticLayout.getDesiredWidth(indent, paint);
            line = line.substring(ReadSettingManager.INSTANCE.getIndentLength());
        }
        int len = line.length() - 1;
        if (txtlineList != null) {
            txtLine.setParagraphIndex(txtlineList.get(paragraph).getParagraphIndex());
            txtLine.setParagraphId(txtlineList.get(paragraph).getParagraphId());
            //空格=超出部分的宽度 / 字符数目
            space = (mDisplayWidth - (mMarginLeft + mMarginRight) - lineWidth) / len;
            List<TxtChar> listData = txtLine.getCharsData();
            if (listData != null && listData.size() > 0) {
                //每个字的数据
                for (int i = 0; i < listData.size(); i++) {
                    //绘制字， 绘制一次得到变化的marginLeft
                    String desc = String.valueOf(listData.get(i).getChardata());
                    float descWidth = StaticLayout.getDesiredWidth(desc, paint);
                    float sub = 0;
                    canvas.drawText(desc, start, y, getChoicePaint(selectMode, listData.get(i).getCharType()));
                    if (i == 0) {
                        sub = space / 2;
                        float nextMarginLeft = descWidth + sub;
                        listData.get(i).setCharWidth(nextMarginLeft);
                    }
                    if (i == len) {
                        sub = space / 2;
                        float nextMarginLeft = descWidth + sub;
                        listData.get(i).setCharWidth(nextMarginLeft);
                    }
                    // Each character advances by its own width plus space, and that sum is the
                    // width stored for its box.
                    sub = space;
                    float nextMarginLeft = descWidth + sub;
                    listData.get(i).setCharWidth(nextMarginLeft);
                    start += nextMarginLeft;
                }
            }
            txtlineList.set(paragraph, txtLine);
        }
    }

    /**
     * Handles a selection announced for a page. It acts only when the event's pageCount and
     * wordCount match this page's position and chapterPos. It highlights this page's lines whose
     * paragraph id equals chapterId and expects at least one such line. locked and highlighted
     * decide whether the start and end handles are drawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ParagraphSelectEvent paragraphSelectEvent) {
        if(mCurPage.position != paragraphSelectEvent.pageCount || mCurPage.chapterPos != paragraphSelectEvent.wordCount) {
            return;
        }
        drawFirstParagraph = paragraphSelectEvent.locked;
        drawLastParagraph = paragraphSelectEvent.highlighted;
        mSelectLines.clear();
        for(TxtLine txtLine: mCurPage.txtLists) {
            if(txtLine.getParagraphId() == paragraphSelectEvent.chapterId) {
                mSelectLines.add(txtLine);
            }
        }
        firstSelectTxtChar = mSelectLines.get(0).getCharsData().get(0);
        List<TxtChar> lastSelectTxtChars = mSelectLines.get(mSelectLines.size()-1).getCharsData();
        lastSelectTxtChar = lastSelectTxtChars.get(lastSelectTxtChars.size() -1);
        drawSelect = true;
        isLongPress = true;
        int firstSelectCharX = firstSelectTxtChar.getTopLeftPosition().x;
        int lastSelectCharX = lastSelectTxtChar.getTopLeftPosition().x;
        int firstSelectCharY = firstSelectTxtChar.getBottomLeftPosition().y;
        int lastSelectCharY = lastSelectTxtChar.getBottomLeftPosition().y;
        // Decoded for its height, which places the popup below the text; this also resets the
        // shared bitmap size fields to full size.
        Bitmap bitmap = getBitmapFromVectorDrawable(getContext(), mStartResId);
        float showPopPointX;
        int showPopPointY;
        //弹窗横坐标取首尾字之间的中点
        if (firstSelectCharX - lastSelectCharX > 0) {
            showPopPointX = lastSelectCharX + (firstSelectCharX - lastSelectCharX) / 2;
            showPopPointX = showPopPointX + DimenUtil.dp(12);
        } else {
            showPopPointX = firstSelectCharX + (lastSelectCharX - firstSelectCharX) / 2;
            showPopPointX = showPopPointX + DimenUtil.dp(12);
        }
        //上方空间不足时显示在文字下方
        if (firstSelectCharY - DimenUtil.sp(ReadSettingManager.INSTANCE.getTextSize()) - DimenUtil.dp(60) < 0) {
            showPopPointY = firstSelectCharY + bitmap.getHeight() * 3 / 5;
        } else {
            showPopPointY = firstSelectCharY - DimenUtil.sp(ReadSettingManager.INSTANCE.getTextSize()) - DimenUtil.dp(5);
        }
        showPopPointY += paragraphSelectEvent.price;
        // Only the page holding the paragraph start shows the popup: through showPop when the
        // event is not available and the context is an Activity, otherwise directly through
        // onTouchAt.
        if (drawFirstParagraph && paragraphSelectEvent.free) {
            if (!paragraphSelectEvent.available) {
                if (getContext() instanceof Activity) {
                    showPop(showPopPointX, this.mSelectLines.get(0).getParagraphIndex(), getHeight() - paragraphSelectEvent.price);
                }
            } else {
                mTouchListener.onTouchAt(false, showPopPointX, showPopPointY, this.mSelectLines.get(0).getParagraphIndex(), this.mCurPage.chapterPos);
            }
        }
        drawSelectBg();
    }

    /**
     * Re-announces a selection for the paragraph whose id is number, with the same per-page
     * fan-out as the long-press runnable but a zero offset and an extra false flag. Needs
     * mCurChapter, and reads mCurPage for the selected flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ParagraphSelectRequestEvent paragraphSelectRequestEvent) {
        if (mCurChapter == null) {
            return;
        }
        //找出本章中包含该段落的所有页
        List<TxtPage> chapterPageList = new ArrayList<>();
        if (mCurChapter.getTxtPageList() != null) {
            for (TxtPage page : mCurChapter.getTxtPageList()) {
                if (page.txtLists != null) {
                    for (TxtLine txtLine : page.txtLists) {
                        if (txtLine.getParagraphId() == paragraphSelectRequestEvent.number) {
                            chapterPageList.add(page);
                            break;
                        }
                    }
                }
            }
        }
        for (int i = 0; i < chapterPageList.size(); i++) {
            boolean selected = (chapterPageList.get(i).chapterPos == mCurPage.chapterPos && chapterPageList.get(i).position == mCurPage.position);
            EventBusHelper.getInstance().post(new ParagraphSelectEvent(paragraphSelectRequestEvent.number, chapterPageList.get(i).position, chapterPageList.get(i).chapterPos, i == 0, i == chapterPageList.size() - 1, 0, chapterPageList.size(), selected, false));
        }
    }

    /**
     * Anchors the popup on the page's first character. Example: bottom y 150, offset 100, text
     * size 54 px and 5 dp of 15 px give y -19. Also replaces firstSelectTxtChar with that
     * character.
     */
    public void showPop(float x, int selectPhagraphIndex, int popTranlationX) {
        //寻找到本页的第一个字
        firstSelectTxtChar = ChapterLoader.getInstance().findPageFirstChar(mCurPage);
        //获取y偏移量,基于整个屏幕划分。
        int yOffset = firstSelectTxtChar.getBottomLeftPosition().y;
        yOffset -= popTranlationX;
        yOffset -= DimenUtil.sp(ReadSettingManager.INSTANCE.getTextSize());
        //最后加上padding
        yOffset -= DimenUtil.dp(5);
        mTouchListener.onTouchAt(false, x, yOffset, selectPhagraphIndex, mCurPage.chapterPos);
    }

    /**
     * Draws the start handle 7 dp left of the first character of the first selected line that has
     * characters, with its top the bitmap height above that character's bottom. Expects
     * mSelectLines to be non-empty and returns the index of the line used.
     */
    private int drawStartBitmap(Canvas canvas) {
        //找到第一个有文字的选中行
        int drawDescBitmapIndex = 0;
        for (int i = 0; i < mSelectLines.size(); i++) {
            TxtLine tmpLine = mSelectLines.get(i);
            if (tmpLine.getCharsData() != null && tmpLine.getCharsData().size() > 0) {
                drawDescBitmapIndex = i;
                break;
            }
        }
        if (mSelectLines.get(drawDescBitmapIndex).getCharsData() == null || mSelectLines.get(drawDescBitmapIndex).getCharsData().isEmpty()) {
            return drawDescBitmapIndex;
        }
        TxtChar firstChar = mSelectLines.get(drawDescBitmapIndex).getCharsData().get(0);
        firstSelectTxtChar = firstChar;
        Bitmap bitmap = getBitmapFromVectorDrawable(getContext(), mStartResId);
        float showPopPointX = firstChar.getTopLeftPosition().x - DimenUtil.dp(7);
        int firstSelectCharY = mSelectLines.get(drawDescBitmapIndex).getCharsData().get(mSelectLines.get(drawDescBitmapIndex).getCharsData().size() - 1).getBottomRightPosition().y;
        int lastSelectCharY = mSelectLines.get(drawDescBitmapIndex).getCharsData().get(0).getTopLeftPosition().y;
        float showPopPointY = firstChar.getBottomRightPosition().y - mTagBitmapHeight;
        canvas.drawBitmap(bitmap, showPopPointX, showPopPointY, mIconTextPaint);
        return drawDescBitmapIndex;
    }

    /**
     * Draws the end handle over the right edge of the last selected line that has characters,
     * shifted left by 3/5 of the bitmap width and aligned with the character's top; with no
     * selected lines it draws nothing.
     */
    private void drawEndBitmap(Canvas canvas) {
        if (mSelectLines.isEmpty()) return;
        int lastIndex = 0;
        for (int i = mSelectLines.size() - 1; i >= 0; i--) {
            TxtLine tmpLine = mSelectLines.get(i);
            if (tmpLine.getCharsData() != null && tmpLine.getCharsData().size() > 0) {
                lastIndex = i;
                break;
            }
        }
        List<TxtChar> lastSelectCharListCharList = mSelectLines.get(lastIndex).getCharsData();
        if (lastSelectCharListCharList == null || lastSelectCharListCharList.isEmpty()) {
            return;
        }
        TxtChar lastChar = mSelectLines.get(lastIndex).getCharsData().get(mSelectLines.get(lastIndex).getCharsData().size() - 1);
        lastSelectTxtChar = lastChar;
        Bitmap bitmap = getBitmapFromVectorDrawable(getContext(), mEndResId);
        int lastSelectedCharX = lastChar.getBottomRightPosition().x - mTagBitmapWidth * 3 / 5;
        int firstSelectCharY = mSelectLines.get(lastIndex).getCharsData().get(mSelectLines.get(lastIndex).getCharsData().size() - 1).getBottomRightPosition().y;
        int lastSelectCharY = mSelectLines.get(lastIndex).getCharsData().get(0).getTopLeftPosition().y;
        int lastSelectedCharY = lastChar.getTopRightPosition().y;
        canvas.drawBitmap(bitmap, lastSelectedCharX, lastSelectedCharY, mIconTextPaint);
    }


    /**
     * Resets the shared text paint to the normal typeface before the indent is drawn.
     */
    private TextPaint getChoicePaint(BookView.SelectMode mode) {
        mTextPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        TextPaint paint = mTextPaint;
        return paint;
    }

    /**
     * Char type 1 is bold, 2 italic and 3 bold italic; any other value is normal. The shared paint
     * is changed and returned.
     */
    private TextPaint getChoicePaint(BookView.SelectMode mode, int typeFace) {
        if (typeFace == 1) {
            mTextPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else if (typeFace == 2) {
            mTextPaint.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
        } else if (typeFace == 3) {
            mTextPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC));
        } else {
            mTextPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        TextPaint paint = mTextPaint;
        return paint;
    }

    /**
     * Records the view size used for the tap columns and, inside an Activity, lets DrawConfig
     * recompute the display and refreshes the text width.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        mViewWidth = w;
        mViewHeight = h;
        if (getContext() instanceof Activity) {
            Activity activity = (Activity) getContext();
            DrawConfig.getInstance().prepareDisplay(activity);
            mVisibleWidth = DrawConfig.getInstance().mVisibleWidth;
        }
    }

    /**
     * Always consumes the event. A tap on a badge moves the cursor, a tap in the centre third
     * shows the menu or clears the selection, a tap in a side third clears it, and a move past the
     * slop clears it. Holding still on text can start a long-press selection.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isAd)
            return true;
        if (!canTouch) {
            if (event.getAction() != MotionEvent.ACTION_DOWN) {
                return true;
            }
        }

        int x = (int) event.getX();
        int y = (int) event.getY();
        // Recomputed on every event so the long-press runnable sees the latest on-screen offset.
        moveYLength = (int) event.getRawY() - y;
        int touchType = event.getAction();
        switch (touchType) {
            case MotionEvent.ACTION_DOWN:
                mStartX = x;
                mStartY = y;
                isMove = false;
                // Touch-downs on a badge never start a long press.
                if (!isOnTouchArea(x, y)) {
                    if (mTouchListener != null) {
                        if (mTouchListener.isCursorVisible())
                            postDelayed(mLongPressRunnable, LONG_PRESS_TIMEOUT);
                    }
                }
                isLongPress = false;
                if (mTouchListener != null)
                    canTouch = mTouchListener.isCursorVisible();
                break;
            case MotionEvent.ACTION_MOVE:
                int maxSlop = ViewConfiguration.get(getContext())
                        .getScaledTouchSlop();
                // Once the slop is exceeded the gesture counts as a move until the next
                // ACTION_DOWN.
                if (!isMove) {
                    isMove = Math.abs(mStartX - event.getX()) > maxSlop
                            || Math.abs(mStartY - event.getY()) > maxSlop;
                }
                if (isMove) {
                    isLongPress = false;
                    Logger.error(TAG, "move clear select");
                    clearSelect();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!isMove) {
                    if (mCenterRect == null) {
                        // Example: width 1080 gives a left column 0 to 360, a centre 360 to 720
                        // and a right column 720 to 1080.
                        mCenterRect = new RectF(mViewWidth / 3, 0, mViewWidth * 2 / 3, mViewHeight);
                    }
                    if (leftRect == null) {
                        leftRect = new RectF(0, 0, mViewWidth / 3, mViewHeight);
                    }
                    if (rightRect == null) {
                        rightRect = new RectF(mViewWidth * 2 / 3, 0, mViewWidth, mViewHeight);
                    }
                    removeCallbacks(mLongPressRunnable);
                    // The badge hit test uses the touch-down point, not the lift point.
                    if (isOnTouchArea(mStartX, mStartY)) {
                        if (mTouchListener != null) {
                            mTouchListener.moveCursor(selectPhagraphIndex, mCurPage.chapterPos);
                            return true;
                        }
                    }
                    if (mCenterRect.contains(x, y)) {
                        // 中间区域：没有选中时显示菜单，否则清除选中
                        if (!drawSelect) {
                            if (mTouchListener != null) {
                                mTouchListener.showMenu();
                            }
                        } else {
                            if (!isLongPress) {
                                EventBusHelper.getInstance().post(new ClearHighlightEvent());
                            }
                        }
                        return true;
                    }
                    if (leftRect != null && leftRect.contains(x, y)) {
                        if (!isLongPress) {
                            EventBusHelper.getInstance().post(new ClearHighlightEvent());
                        }
                        return true;
                    }
                    if (rightRect != null && rightRect.contains(x, y)) {
                        if (!isLongPress) {
                            EventBusHelper.getInstance().post(new ClearHighlightEvent());
                        }
                        return true;
                    }
                } else
                    clearSelect();
                // Reached after a moved gesture or a tap outside all three columns; a tap without
                // a long press then clears any remaining selection.
                if ((firstSelectTxtChar != null) || (lastSelectTxtChar != null)) {
                    if (!isMove && !isLongPress) {
                        removeCallbacks(mLongPressRunnable);
                        clearSelect();
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture must not fire a pending long press.
                removeCallbacks(mLongPressRunnable);
                break;
        }
        return true;
    }

    /**
     * Returns on the first rectangle containing the point and records its paragraph index in
     * selectPhagraphIndex as a side effect; null entries are skipped.
     */
    private boolean isOnTouchArea(int x, int y) {
        for (ClickBean clickBean : clickBeanList) {
            if (clickBean == null || clickBean.getRect() == null) {
                continue;
            }
            if (clickBean.getRect().contains(x, y)) {
                selectPhagraphIndex = clickBean.getPhagraphIndex();
                return true;
            }
        }
        return false;
    }

    /**
     * Invalidates only the rectangles of the selected lines, so selecting or clearing repaints
     * just those regions.
     */
    private void drawSelectBg() {
        //刷新选中行所在的区域
        if (mSelectLines == null) {
            return;
        }
        for (TxtLine tmpLine : mSelectLines) {
            if (tmpLine.getCharsData() != null && tmpLine.getCharsData().size() > 0) {
                TxtChar firstChar = tmpLine.getCharsData().get(0);
                TxtChar lastChar = tmpLine.getCharsData().get(tmpLine.getCharsData().size() - 1);
                int oldStartx = firstChar.getTopLeftPosition().x;
                int oldEndx = lastChar.getTopRightPosition().x;
                int oldStarty = firstChar.getTopLeftPosition().y;
                int oldEndy = lastChar.getBottomRightPosition().y;
                Rect rect = new Rect(oldStartx, oldStarty, oldEndx, oldEndy);
                invalidate(rect);
            }
        }
    }


    /**
     * The start handle is drawn before the line backgrounds, so the highlight colour is painted
     * over it; the end handle is drawn last.
     */
    private void drawOaleSeletLinesBg(Canvas canvas) {
        //绘制选中行的背景以及首尾标记
        if (drawFirstParagraph) drawStartBitmap(canvas);
        for (TxtLine tmpLine : mSelectLines) {
            if (tmpLine.getCharsData() != null && tmpLine.getCharsData().size() > 0) {
                TxtChar firstChar = tmpLine.getCharsData().get(0);
                TxtChar lastChar = tmpLine.getCharsData().get(tmpLine.getCharsData().size() - 1);
                int oldStartx = firstChar.getTopLeftPosition().x;
                int oldEndx = lastChar.getTopRightPosition().x;
                int oldStarty = firstChar.getTopLeftPosition().y;
                int oldEndy = lastChar.getBottomRightPosition().y;
                RectF rect = new RectF(oldStartx, oldStarty, oldEndx, oldEndy);
                canvas.drawRect(rect, mTextSelectPaint);
            }
        }
        if (drawLastParagraph) drawEndBitmap(canvas);
    }

    /**
     * Binds the page to draw and resets per-page tap areas, then re-reads DrawConfig. It leaves
     * chapterBean as set by any earlier five-argument call.
     */
    public void setTxtPage(NovelBean mCollBook, TxtChapter mCurChapter, TxtPage mCurPage, boolean isAd) {
        // 设置当前参数
        this.mCollBook = mCollBook;
        this.mCurChapter = mCurChapter;
        if (mCurChapter != null) {
            this.languageCode = mCurChapter.languageCode;
        }
        this.mCurPage = mCurPage;
        this.isAd = isAd;
        clearTagAreas();
        mVisibleWidth = DrawConfig.getInstance().mVisibleWidth;
        init();
    }

    /**
     * Empties all badge bookkeeping lists together so they stay aligned.
     */
    private void clearTagAreas() {
        positions.clear();
        customRectList.clear();
        phagraphList.clear();
        clickBeanList.clear();
    }

    /**
     * Same as the four-argument form, but also stores chapterBean, whose commentSwitch controls
     * badge drawing.
     */
    public void setTxtPage(NovelBean mCollBook, TxtChapter mCurChapter, TxtPage mCurPage, boolean isAd, ChapterBean chapterBean) {
        // 设置当前参数
        this.mCollBook = mCollBook;
        this.chapterBean = chapterBean;
        this.mCurChapter = mCurChapter;
        this.mCurPage = mCurPage;
        if (mCurChapter != null) {
            this.languageCode = mCurChapter.languageCode;
        }
        this.isAd = isAd;
        clearTagAreas();
        mVisibleWidth = DrawConfig.getInstance().mVisibleWidth;
        init();
    }

    /**
     * Like the two-argument overload but scales the bitmap to 3/4 of the intrinsic size, e.g.
     * 48x40 becomes 36x30, and records the scaled size.
     */
    public Bitmap getBitmapFromVectorDrawable(Context context, int drawableId, int pageViewWidth) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        if (Build.VERSION.SDK_INT < 21) {
            drawable = (DrawableCompat.wrap(drawable)).mutate();
        }
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        //缩小为原来的3/4
        intrinsicWidth = (int) (intrinsicWidth * 0.75f);
        intrinsicHeight = (int) (intrinsicHeight * 0.75f);
        Bitmap bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        mTagBitmapWidth = intrinsicWidth;
        mTagBitmapHeight = intrinsicHeight;
        return bitmap;
    }

    /**
     * True while a selection is shown; set by the ParagraphSelectEvent handler and cleared by both
     * clear methods.
     */
    private boolean drawSelect = false;
    /**
     * Taken from the selection event: whether this page holds the paragraph's start or end, which
     * decides the handles drawn and whether a popup may be shown.
     */
    public boolean drawFirstParagraph = false;
    public boolean drawLastParagraph = false;
}
