/*
 * Renders one page of a chapter and turns touches on it into reading actions. setTxtPage supplies
 * the book, chapter and page; without them onDraw stops early. onDraw paints the background,
 * header and footer, then draws every character one by one and stores each TxtChar's corner
 * points, 1-based page-wide index and comment badge hit rectangles. The long-press runnable uses
 * those stored positions (through ChapterLoader hit tests) to select the whole paragraph under the
 * finger, and the selection is painted on the next onDraw. Taps go to TextSelectionCallback by
 * badge rectangle or by view third. EventBus events can clear or request a highlight while the
 * view is attached.
 */
package xyz.jaldedex.myreader.widget.page;

import app.reader.BadgeNumberUtils;
import app.reader.ChapterLoader;
import app.reader.DimenUtil;
import app.reader.OrientationUtils;
import app.reader.ReadSettingManager;
import app.reader.TextPosition;
import app.reader.TextSelectionCallback;
import app.reader.TimeUtils;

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
import com.sky.novel.page.read.ReadActivity;
import com.sky.sea.MainApplication;
import com.sky.sea.cashzine.R;
import com.sky.sea.util.CollectionUtils;
import com.sky.sea.util.DensityUtil;
import com.sky.sea.util.ToastUtils;
import com.sky.sea.util.FontUtil;

import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import app.log.Logger;

import org.greenrobot.eventbus.ThreadMode;

import network.NetworkUtils;
import app.model2.ClearHighlightEvent;
import app.model2.ParagraphSelectRequestEvent;

/**
 * A single View instance holds the selection state, the tap regions and the per-frame badge list,
 * so all of it belongs to the page it currently shows.
 */
public class BookView extends View {

    /**
     * How long (ms) a press must stay still before onTouchEvent's long-press runnable runs.
     */
    private static final int LONG_PRESS_TIMEOUT = 500;
    private static final String TAG = BookView.class.getSimpleName();

    /**
     * Fill paint for the selected-line rectangles, shared with DrawConfig through init.
     */
    private Paint mTextSelectPaint;

    /**
     * Stored on TxtLine and TxtChar objects; getSelectData tags the chosen characters with
     * PressSelectText.
     */
    public enum SelectMode {
        Normal,
        PressSelectText,
        SelectMoveForward,
        SelectMoveBack
    }

    private NovelBean mCollBook;
    private TxtPage mCurPage;
    private TxtChapter mCurChapter;
    private String languageCode;
    public TextPaint mTextPaint;
    public TextPaint mTitlePaint;

    public TextPaint mTipPaint;
    public Paint mBatteryPaint;
    private TextPaint mIconPaint;
    /**
     * customRectList, phagraphList and positions are appended to by drawTagBitmap, one entry per
     * badge drawn.
     */
    private List<Rect> customRectList = new ArrayList<>();
    private List<Integer> phagraphList = new ArrayList<>();
    private List<TextPosition> positions = new ArrayList<>();
    /**
     * Cleared at the very start of onDraw and refilled by drawTagBitmap, so it holds only the
     * badges of the last drawn frame; isOnTouchArea hit-tests against it.
     */
    public List<ClickBean> clickBeanList = new ArrayList<>();
    /**
     * Extra gap added to the baseline before the first title line only.
     */
    private int TITLE_TOP;
    public int mMarginTop;
    public int mMarginBottom;
    public int mMarginLeft;
    public int mMarginRight;
    public int mDisplayWidth;
    public int mDisplayHeight;
    public String indent;
    public int mTextColor;
    public int tagNumberresId = R.drawable.icon_tag_number_day;
    //相关line参数
    public float mTextInterval;
    /**
     * Line advances in onDraw add the text size to these: mTextInterval inside a paragraph,
     * mTextPara after a line that ends a paragraph, and the title pair for title lines.
     */
    public float mTextPara;
    public float mTitleInterval;
    public float mTitlePara;
    /**
     * Wrap width for the StaticLayout measurement; onDraw draws nothing while it is zero or
     * negative. setTxtPage and onSizeChanged refresh it from DrawConfig.
     */
    public int mVisibleWidth;

    /**
     * Head and tail characters of the selected paragraph. A non-null head means a selection is
     * active: the long-press runnable then does nothing, and a tap in any third clears the
     * selection instead of reaching the callback.
     */
    private TxtChar firstSelectTxtChar = null;
    private TxtChar lastSelectTxtChar = null;

    /**
     * The three tap thirds are built lazily on the first non-moving ACTION_UP from mViewWidth and
     * mViewHeight.
     */
    private RectF mCenterRect = null;

    private RectF leftRect = null;
    private RectF rightRect = null;
    /**
     * Set only in onSizeChanged; used for the tap thirds and the bottom 50dp strip.
     */
    private int mViewWidth = 0;
    private int mViewHeight = 0;
    /**
     * Overwritten by every getBitmapFromVectorDrawable call, so they hold the size of the bitmap
     * decoded last; callers read them right after decoding.
     */
    private int mTagBitmapWidth;
    private int mTagBitmapHeight;
    /**
     * Reset to 0 for each body line and subtracted from the baseline when the bottom edge of the
     * characters is computed.
     */
    private float tagDesc = 0;
    /**
     * Press-down point in view coordinates; the long-press runnable runs its hit test here and
     * only when both values are above 0.
     */
    private int mStartX = 0;
    private int mStartY = 0;
    private boolean isMove = false;
    private boolean isLongPress = false;
    /**
     * Refreshed from the callback's isCursorVisible on every ACTION_DOWN; while false, every later
     * non-DOWN event is consumed without being handled.
     */
    private boolean canTouch = true;

    private TextSelectionCallback mTouchListener;
    private Path mSelectTextPath = new Path();

    /**
     * One TxtLine per page line, from the first line up to the line holding the tail character,
     * each containing only its selected characters; lines before the head are present but empty.
     */
    private List<TxtLine> mSelectLines = new ArrayList<>();
    private List<TxtLine> mLinseData = null;

    private Paint mIconTextPaint = null;
    /**
     * Drawable ids for the start and end selection handles.
     */
    private int mStartResId = R.drawable.icon_check_start;
    private int mEndResId = R.drawable.icon_check_end;

    /**
     * When non-null, its commentSwitch decides whether badges are drawn; when null, badges are
     * always drawn for lines that have comments.
     */
    private ChapterBean chapterBean;


    public BookView(Context context) {
        super(context);
        init();
    }

    public BookView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BookView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Copies references to DrawConfig's singleton paints and metrics, so this view and DrawConfig
     * share the same paint objects and a typeface change made here changes them for both. It runs
     * from every constructor and again from setTxtPage to pick up changed settings.
     */
    private void init() {
        // 画笔初始化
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
        TITLE_TOP = DrawConfig.getInstance().TITLE_TOP;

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

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBusHelper.getInstance().register(this);
        alertToast(mCurPage);
    }

    /**
     * Shows a one-time toast on the first page (position 0) of a normal text page (type 0). The
     * chapter must have full content "true", non-empty content and paragraphs, showAutoPay 1 and a
     * non-empty tip. Any failure is caught and printed.
     */
    private void alertToast(TxtPage page) {
        if (page == null) {
            return;
        }
        try {
            if (page.type != 0) {
                return;
            }
            List<ChapterBean> chapters = ChapterLoader.getInstance().chapterList;
            if (CollectionUtils.isEmpty(chapters)) {
                return;
            }
            if (page.position != 0) {
                return;
            }
            // Range check on chapterPos so a stale page cannot index past the shared chapter list.
            int index = page.chapterPos;
            if (index > -1 && index < chapters.size()) {
                if (chapters.get(index) != null) {
                    if (!TextUtils.isEmpty(chapters.get(index).getFullContent()) && chapters.get(index).getFullContent().equals("true") && !TextUtils.isEmpty(chapters.get(index).getContent()) && !chapters.get(index).getParagraphList().isEmpty() && chapters.get(index).getShowAutoPay() == 1 && !TextUtils.isEmpty(chapters.get(index).getShowTipByVipPay())) {
                        // The tip is split on '|': "1|Paid automatically" toasts "Paid
                        // automatically", while "0|text" or a string with no '|' shows nothing.
                        String[] chapterTitles = chapters.get(index).getShowTipByVipPay().split("\\|");
                        if (chapterTitles.length > 1) {
                            if ("1".equals(chapterTitles[0])) {
                                // Falls back to the application context when the view has no
                                // context.
                                if (getContext() != null) {
                                    ToastUtils.showShortMessage(getContext(), chapterTitles[1] + "");
                                } else {
                                    ToastUtils.showShortMessage(MainApplication.getInstance(), chapterTitles[1] + "");
                                }
                            }
                        }
                        // Both flags are reset even when nothing was shown, so the tip is never
                        // handled twice for that chapter.
                        chapters.get(index).setShowAutoPay(0);
                        chapters.get(index).setShowTipByVipPay("");
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void invalidate() {
        super.invalidate();
    }

    /**
     * Fills the whole canvas with the configured background color before the header and footer are
     * drawn over it.
     */
    private synchronized void drawBackground(Canvas canvas) {
        canvas.drawColor(DrawConfig.getInstance().mBgColor);

        drawContent(canvas);
    }

    //绘制内容
    private void drawContent(Canvas canvas) {
        if (canvas == null) {
            return;
        }

        // Draws the header title and the footer page counter, battery and clock. It must run after
        // the background fill and before the page text.
        float top = 0;

        // 10dp gap between the header or footer text and the display edge.
        int marginHeight = DimenUtil.dpToPx(MainApplication.getInstance(), 10);
        // The title and page counter appear only when the book reports at least one chapter; the
        // battery and clock are drawn in all cases.
        if (mCollBook.getChapterTotalNum() > 0) {
            // getFontMetrics().top is negative, so subtracting it moves the baseline down by the
            // full glyph height, putting the glyph tops 10dp (plus the font spacing) below the top
            // edge.
            top = marginHeight - this.mTipPaint.getFontMetrics().top + FontUtil.getFontSpacing();
            String title = mCurPage.title;
            if (!TextUtils.isEmpty(title)) {
                // Ellipsized to the width between the margins, less one digit's width, so a long
                // title ends in an ellipsis instead of running into the right margin.
                canvas.drawText(
                        TextUtils.ellipsize(title, this.mTipPaint, this.mDisplayWidth - this.mMarginLeft - this.mMarginRight - this.mTipPaint.measureText("0"), TextUtils.TruncateAt.END).toString(), this.mMarginLeft, top, this.mTipPaint);
            }

            // Footer baseline: display height minus the font's bottom extent minus 10dp, so
            // descenders stay 10dp above the bottom edge.
            top = this.mDisplayHeight - this.mTipPaint.getFontMetrics().bottom - marginHeight;
            // Shown 1-based: position 0 in a 12-page chapter reads "1/12".
            canvas.drawText(mCurPage.position + 1 + "/" + mCurChapter.getPageSize(), this.mMarginLeft, top, this.mTipPaint);

            int textW = (int) this.mTipPaint.measureText("0");
        }

        // The battery is a filled 2dp-wide nub at the right margin plus an outlined body to its
        // left. The body is as wide as "xxx" in the tip paint and as tall as the text size.
        int batteryRight = this.mDisplayWidth - this.mMarginRight;
        int baseLineY = this.mDisplayHeight - marginHeight;
        int batteryW = (int) this.mTipPaint.measureText("xxx");
        int batteryH = (int) this.mTipPaint.getTextSize();
        int batteryHeight = DimenUtil.dpToPx(MainApplication.getInstance(), 6);
        int batteryLeft = batteryRight - DimenUtil.dpToPx(MainApplication.getInstance(), 2);
        // The nub is centred on the body: its top sits half of (text size + 6dp) above the
        // baseline, and it is 4dp tall (6dp minus 2dp).
        int batteryTop = baseLineY - (batteryH + batteryHeight) / 2;
        Rect rect1 = new Rect(batteryLeft, batteryTop, batteryRight, batteryHeight + batteryTop - DimenUtil.dpToPx(MainApplication.getInstance(), 2));
        this.mBatteryPaint.setStyle(Paint.Style.FILL);
        canvas.drawRect(rect1, this.mBatteryPaint);
        int left1 = batteryLeft - batteryW;
        int bottom1 = baseLineY - DimenUtil.dpToPx(MainApplication.getInstance(), 2);
        Rect rect = new Rect(left1, baseLineY - batteryH, batteryLeft, bottom1);
        this.mBatteryPaint.setStyle(Paint.Style.STROKE);
        this.mBatteryPaint.setStrokeWidth(1);
        canvas.drawRect(rect, this.mBatteryPaint);
        int batteryLevel = DrawConfig.getInstance().mBatteryLevel;
        this.mBatteryPaint.setStyle(Paint.Style.FILL);
        Paint.FontMetrics fontMetrics = this.mBatteryPaint.getFontMetrics();
        String batteryLevelStr = String.valueOf(batteryLevel);
        // Horizontal: left1 plus half the spare body width, shifted 0.5dp left. Vertical: starting
        // from the body's middle, subtracting half of (top + bottom) centres the digits' glyph box
        // on that middle, then a further 1dp lifts them.
        canvas.drawText(batteryLevelStr,
                left1 + (batteryW - this.mBatteryPaint.measureText(batteryLevelStr)) / 2.0F - DimenUtil.dpToPx(MainApplication.getInstance(), 1) / 2.0F,
                baseLineY - batteryH / 2.0F - fontMetrics.top / 2.0F - fontMetrics.bottom / 2.0F - DimenUtil.dpToPx(MainApplication.getInstance(), 1),
                this.mBatteryPaint);
        top = this.mDisplayHeight - this.mTipPaint.getFontMetrics().bottom - marginHeight;
        // Clock centred horizontally on the same baseline as the page counter.
        String timeStr = TimeUtils.formatTime(System.currentTimeMillis(), "HH:mm");

        float l1 = (this.mDisplayWidth - this.mTipPaint.measureText(timeStr)) / 2;

        canvas.drawText(timeStr, l1, top, this.mTipPaint);

        // Records the bottom 50dp strip. A non-null value tells onEventMainThread that the page
        // has been drawn at least once.
        bottom = new Rect(0, mViewHeight - DimenUtil.dpToPx(MainApplication.getInstance(), 50), mViewWidth, mViewHeight);
    }

    /**
     * Paragraph index of the badge last hit by isOnTouchArea, passed to moveCursor on ACTION_UP.
     */
    public int selectPhagraphIndex = -1;

    private Rect bottom;

    /**
     * Replaces the page to render. languageCode keeps its old value when chapter is null. This
     * method does not trigger a redraw itself.
     */
    public void setTxtPage(NovelBean collBook, TxtChapter chapter, TxtPage curPage, ChapterBean chapterBean) {
        this.chapterBean = chapterBean;
        this.mCollBook = collBook;
        this.mCurChapter = chapter;
        this.mCurPage = curPage;
        if (chapter != null) {
            this.languageCode = chapter.languageCode;
        }

        this.mVisibleWidth = DrawConfig.getInstance().mVisibleWidth;
        init();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Cleared before the early returns, so a frame that draws no badges also leaves no stale
        // tap rectangles.
        clickBeanList.clear();
        if (mCurPage == null || mCollBook == null || mCurChapter == null) {
            return;
        }
        int charindex = 0;
        if (mVisibleWidth <= 0) {
            return;
        }
        drawBackground(canvas);

        // Only normal text pages (type 0) get text, geometry and highlight; other page types show
        // just the background, header and footer.
        if (mCurPage.type != 0) {
            return;
        }

        //y对应这单位的baseLineY
        float y = mMarginTop - this.mTextPaint.getFontMetrics().top + FontUtil.getFontSpacing();
        Paint.FontMetrics fmtTitle = mTitlePaint.getFontMetrics();
        Paint.FontMetrics fmtText = mTextPaint.getFontMetrics();
        // Per-line baseline advances, e.g. text size 48 with an interval of 20 gives lho = 68. The
        // step after the last title line adds the title paragraph gap to the body text size.
        float lho = mTextInterval + this.mTextPaint.getTextSize();
        float lhp = mTextPara + this.mTextPaint.getTextSize();
        float tho = mTitleInterval + this.mTitlePaint.getTextSize();
        float thp = mTitlePara + this.mTextPaint.getTextSize();
        String lineStr;
        // The first titleLines entries of lines are title lines; txtLists uses the same indices,
        // so txtLists.get(i) holds the characters of title line i.
        for (int i = 0; i < mCurPage.titleLines; ++i) {
            lineStr = mCurPage.lines.get(i);
            int number = lineStr.length();
            this.mTitlePaint.setColor(mTextColor);
            //居中显示
            if (i == 0) {
                y = y + TITLE_TOP;//标题的顶部间距
            }
            // The cast applies to the difference, then integer division: width 1080 and a measured
            // 399.5 give 680 / 2 = 340.
            float len = (int) (mDisplayWidth - mTitlePaint.measureText(lineStr)) / 2;
            //这是起始位置
            float lastx = len;
            canvas.drawText(lineStr, len, y, mTitlePaint);
            float ay = mTitlePaint.getFontMetrics().descent;
            float ay1 = ay + y;
            float titleHeight = Math.abs(fmtTitle.ascent) + Math.abs(fmtTitle.descent);
            if(mCurPage.txtLists != null){
                List<TxtChar> charsData = mCurPage.txtLists.get(i).getCharsData();
                // Lays the title characters left to right by their stored widths. charindex
                // continues into the body, giving every character a 1-based index unique on the
                // page; getSelectData matches characters by this index.
                for (TxtChar charsDatum : charsData) {
                    float currentWidth = charsDatum.getCharWidth();
                    lastx = lastx + currentWidth;
                    Point point1 = new Point();
                    charsDatum.setTopLeftPosition(point1);
                    point1.x = (int) len;
                    point1.y = (int) y;
                    Point point2 = new Point();
                    charsDatum.setBottomLeftPosition(point2);
                    point2.x = (int) len;
                    point2.y = (int) ay1;
                    Point point3 = new Point();
                    charsDatum.setTopRightPosition(point3);
                    point3.x = (int) lastx;
                    point3.y = (int) (ay1 - titleHeight);

                    Point point4 = new Point();
                    charsDatum.setBottomRightPosition(point4);
                    point4.x = (int) lastx;
                    point4.y = (int) ay1;
                    len = lastx;
                    charindex++;
                    charsDatum.setIndex(charindex);
                    charsDatum.setRect(new Rect(point1.x, point3.x, point2.x, point4.y));

                }
            }
            //下一个
            if (i == mCurPage.titleLines - 1) {
                y = y + thp;
            } else {
                y = y + tho;
            }
        }
        SelectMode lineSelectMode = SelectMode.Normal;
        // Body lines follow the title. correctionNums gives each line's comment count and
        // phagraphListNumbers its paragraph number.
        for (int i = mCurPage.titleLines; i < mCurPage.lines.size(); ++i) {
            lineStr = mCurPage.lines.get(i);
            SelectMode linstSelectMode = lineSelectMode;
            if (i < mCurPage.txtLists.size() && mCurPage.txtLists.get(i) != null) {
                linstSelectMode = mCurPage.txtLists.get(i).getSelectionMode();
            }
            int correctionNum = mCurPage.correctionNums.get(i);
            int readLocationPhagraphNumber = mCurPage.phagraphListNumbers.get(i);

            int strlen = lineStr.length();
            this.mTextPaint.setColor(mTextColor);
            tagDesc = 0;

            // The layout finds where the first wrapped line ends within mVisibleWidth; textSize is
            // that segment's natural width, which drawScaledText uses to spread the spare space.
            StaticLayout layout = new StaticLayout(lineStr, mTextPaint, mVisibleWidth,
                    Layout.Alignment.ALIGN_NORMAL, 0.0f, 0.0f, false);
            float textSize = StaticLayout.getDesiredWidth(lineStr, layout.getLineStart(0), layout.getLineEnd(0), mTextPaint);
            // A line that does not end with a newline continues its paragraph. For zh_CN it is
            // justified to the full width; other languages keep natural spacing. Paragraph-ending
            // lines always use natural spacing and are the only lines that can get a badge.
            if (ChapterLoader.doesNotEndWithNewline(lineStr)) {
                if (!TextUtils.isEmpty(languageCode) && "zh_CN".equals(languageCode)) {
                    drawScaledText(canvas, lineStr, textSize, mTextPaint, y, i, mCurPage.txtLists);
                }else {
                    drawScaledTextForOtherLang(canvas, lineStr, textSize, mTextPaint, y, i, mCurPage.txtLists);
                }
            }else {
                drawScaledTextForOtherLang(canvas, lineStr, textSize, mTextPaint, y, i, mCurPage.txtLists);

                // A badge appears when the line has comments and either comments are switched on
                // or there is no chapterBean. In every other case, the first click entry for this
                // paragraph is removed so it cannot be tapped; breaking right after the removal
                // avoids iterating a list just modified.
                if (correctionNum > 0) {
                    if (chapterBean != null) {
                        if (chapterBean.commentSwitch == 1) {
                            drawTagBitmap(canvas, y, lho, lineStr, correctionNum, readLocationPhagraphNumber);
                        }else {
                            for (ClickBean bean : clickBeanList) {
                                if (bean.getPhagraphIndex() == readLocationPhagraphNumber) {
                                    clickBeanList.remove(bean);
                                    break;
                                }
                            }
                        }
                    }else{
                        drawTagBitmap(canvas, y, lho, lineStr, correctionNum, readLocationPhagraphNumber);
                    }
                } else {
                    for (ClickBean bean : clickBeanList) {
                        if (bean.getPhagraphIndex() == readLocationPhagraphNumber) {
                            clickBeanList.remove(bean);
                            break;
                        }
                    }
                }
            }

            // Body character geometry starts at the left margin, shifted by the indent width for
            // indented lines.
            float x = mMarginLeft;
            if (ChapterLoader.startsWithIndent(lineStr)) {
                x += StaticLayout.getDesiredWidth(this.indent, mTextPaint);
            }

            //y是文字指定的baseline，descent是baseline到文字下边界的距离
            float descent = mTextPaint.getFontMetrics().descent;

            // descentY is the bottom edge of the glyphs and textHeight is ascent plus descent, so
            // each character's box spans descentY - textHeight to descentY.
            float descentY = y - tagDesc + descent;//这是文字显示的最底部

            //当前字体对应的字高度
            float textHeight = Math.abs(fmtText.ascent) + Math.abs(fmtText.descent);

            //loop charsData
            float lastx = x;
            if(mCurPage.txtLists != null){
                List<TxtChar> charsData = mCurPage.txtLists.get(i).getCharsData();
                // Uses the char widths the drawScaled* call above just stored, so this loop must
                // come after drawing; with justified text each width includes the added gap.
                for (TxtChar curChar : charsData) {
                    float currentWidth = curChar.getCharWidth();
                    lastx = lastx  + currentWidth;
                    Point point1 = new Point();
                    curChar.setTopLeftPosition(point1);
                    point1.x = (int) x;
                    point1.y = (int) (descentY - textHeight);

                    Point point2 = new Point();
                    curChar.setBottomLeftPosition(point2);
                    point2.x = (int) x;
                    point2.y = (int) descentY;

                    Point point3 = new Point();
                    curChar.setTopRightPosition(point3);
                    point3.x = (int) lastx;
                    point3.y = (int) (descentY - textHeight);

                    Point point4 = new Point();
                    curChar.setBottomRightPosition(point4);
                    point4.x = (int) lastx;
                    point4.y = (int) descentY;
                    charindex++;
                    curChar.setIndex(charindex);
                    x = lastx;
                }
            }

            // Paragraph-ending lines advance by lhp, others by lho.
            if (lineStr.endsWith("\n")) {
                y += lhp;
            } else {
                y += lho;
            }
        }

        // The selection is painted last so its translucent fill and handles sit over the text.
        if (drawSelect) {
            DrawSelectText(canvas);
        }

    }

    /**
     * Posted on ACTION_DOWN outside badges and removed on ACTION_UP, ACTION_CANCEL and movement.
     * It does nothing when a selection exists or when this page is not the chapter and page
     * ReadActivity is showing, since neighbouring pages may also be laid out.
     */
    private Runnable mLongPressRunnable = new Runnable() {
        @Override
        public void run() {
            if (firstSelectTxtChar != null) {
                return;
            }
            if (mCurPage == null || mCurPage.chapterPos != ReadActivity.chapterPos) {
                return;
            }
            if (getContext() instanceof ReadActivity) {
                if (((ReadActivity) getContext()).getTxtPagePosition() != mCurPage.position) {
                    return;
                }
            }
            Logger.error(TAG, mCurPage.chapterPos + ":" + mCurPage.position);
            if (mStartX > 0 && mStartY > 0) {
                isLongPress = false;
                // Both the character and its line must be found at the press point; a press on
                // blank space selects nothing.
                TxtChar charAt = ChapterLoader.getInstance().findCharAt(mCurPage, mStartX, mStartY);
                TxtLine line = ChapterLoader.getInstance().findLineAt(mCurPage, mStartX, mStartY);
                if (charAt != null && line != null) {
                    String lineStr = line.getLineData();
                    //查找段落的第一个文字,  如果是逻辑最左边的不用提示复制
                    firstSelectTxtChar = ChapterLoader.getInstance().findParagraphHeadChar(mCurPage, charAt);//段落第一个文字
                    lastSelectTxtChar = ChapterLoader.getInstance().findParagraphTailChar(mCurPage, charAt);//段落最后一个文字
                    String txtStr = mCurPage.getLine(0);//当前页面的第一行文字
                    if(mCurChapter.chapterPos == 0 && txtStr.charAt(0) == firstSelectTxtChar.getChardata() ){//第一章第一段不用复制
                        if(mCurPage.title.startsWith(lineStr) || mCurPage.title.endsWith(lineStr)){//如果第一行是标题或者是最后一行标题也翘过
                            isLongPress = false;
                            return;
                        }
                    }
                    // The menu anchor x is the midpoint of the head's and tail's left x plus 12dp;
                    // e.g. 100 and 500 give 300 + 12dp.
                    int startLeft_X = firstSelectTxtChar.getTopLeftPosition().x;
                    int endRight_X = lastSelectTxtChar.getTopLeftPosition().x;
                    int textStartY = firstSelectTxtChar.getBottomLeftPosition().y;
                    int textEndY = lastSelectTxtChar.getBottomLeftPosition().y;
                    Bitmap bitmapFromVectorDrawable1 = getBitmapFromVectorDrawable(getContext(), mStartResId);
                    float drawStartX;
                    float drawStartY;
                    if (startLeft_X - endRight_X > 0) {
                        drawStartX = endRight_X + (startLeft_X - endRight_X) / 2 + DimenUtil.dp(12);
                    } else {
                        drawStartX = startLeft_X + (endRight_X - startLeft_X) / 2 + DimenUtil.dp(12);
                    }
                    // When fewer than text-size-plus-60dp pixels lie above the paragraph's first
                    // line, the anchor goes below that line by 3/5 of the handle height; otherwise
                    // it goes above by the text size plus 5dp.
                    if (textStartY - DimenUtil.sp(ReadSettingManager.INSTANCE.getTextSize()) - DimenUtil.dp(60) < 0) {
                        drawStartY = textStartY + bitmapFromVectorDrawable1.getHeight() * 3 / 5;
                    } else {
                        drawStartY = textStartY - DimenUtil.sp(ReadSettingManager.INSTANCE.getTextSize()) - DimenUtil.dp(5);
                    }

                    // When the paragraph starts at the page's first character and the page has
                    // several lines, the callback gets true and the tail line's bottom y instead
                    // of the computed anchor.
                    if (mCurPage.lines.size() > 1 && txtStr.charAt(0) == firstSelectTxtChar.getChardata()) {
                        mTouchListener.onTouchAt(true, drawStartX, textEndY, line.getParagraphIndex(), mCurPage.chapterPos);
                    } else {
                        mTouchListener.onTouchAt(false, drawStartX, drawStartY, line.getParagraphIndex(), mCurPage.chapterPos);
                    }
                    // Order matters: the copy text is chosen, drawSelect is set, getSelectData
                    // tags the characters and builds mSelectLines, and drawSelectBg invalidates
                    // those line regions so the next onDraw paints them.
                    adjudgeContent();
                    drawSelect = true;

                    getSelectData();
                    drawSelectBg();
                }
            }
        }
    };

    /**
     * Picks the text to copy when the paragraph is split across pages. If the tail matches the
     * last character of the page's last line, the text continuing past the page is used;
     * otherwise, if the head matches the first character of the first line and is not a full-width
     * space, the text before the page is used. Otherwise the result is empty. Matching compares
     * character values, not objects.
     */
    private void adjudgeContent() {
        selectedString = "";
        if (mCurPage.lines == null || mCurPage.lines.isEmpty()) {
            return;
        }
        String lastLine = mCurPage.getLine(mCurPage.lines.size() - 1);
        String firstLine = mCurPage.getLine(0);
        if (lastSelectTxtChar != null && !TextUtils.isEmpty(mCurPage.getDepartAfterContent()) && !TextUtils.isEmpty(lastLine) && lastLine.charAt(lastLine.length() - 1) == lastSelectTxtChar.getChardata()) {
            selectedString = mCurPage.departAfterContent;//需要复制的内容
        } else {
            if (firstSelectTxtChar != null && !TextUtils.isEmpty(mCurPage.getDepartBeforeContent()) && !TextUtils.isEmpty(firstLine) && firstLine.charAt(0) == firstSelectTxtChar.getChardata() && firstSelectTxtChar.getChardata() != '　') {
                selectedString = mCurPage.departBeforeContent;//需要复制的内容
            }
        }
    }

    //按行收集从第一个选中字到最后一个选中字之间的文字，并标记为选中
    private void getSelectData() {
        // Walks lines and characters in page order, comparing indices set by onDraw, so it needs a
        // drawn page. The inner break runs only once the tail is reached, and the method returns
        // after that line; a one-character paragraph sets both flags on the same character.
        TxtPage curPage = this.mCurPage;
        if (curPage != null) {
            mLinseData = curPage.txtLists;
            boolean foundFirst = false;
            mSelectLines.clear();
            boolean foundLast = foundFirst;
            for (TxtLine line : mLinseData) {
                TxtLine selectLine = new TxtLine();
                selectLine.setCharsData(new ArrayList<>());
                for (TxtChar txtChar : line.getCharsData()) {
                    if (!foundFirst) {
                        if (txtChar.getIndex() != firstSelectTxtChar.getIndex()) {
                            continue;
                        }
                        foundFirst = true;
                        txtChar.setSelectionMode(SelectMode.PressSelectText);
                        selectLine.getCharsData().add(txtChar);
                        if (txtChar.getIndex() != lastSelectTxtChar.getIndex()) {
                            continue;
                        }
                        foundLast = true;
                    } else {
                        if (txtChar.getIndex() != lastSelectTxtChar.getIndex()) {
                            txtChar.setSelectionMode(SelectMode.PressSelectText);
                            selectLine.getCharsData().add(txtChar);
                            continue;
                        }
                        foundLast = true;
                        if (!selectLine.getCharsData().contains(txtChar)) {
                            txtChar.setSelectionMode(SelectMode.PressSelectText);
                            selectLine.getCharsData().add(txtChar);
                        }
                    }
                    break;
                }
                mSelectLines.add(selectLine);
                if (foundFirst && foundLast) {
                    return;
                }
            }
        }
    }

    /**
     * Does nothing while isLongPress is set, which ParagraphSelectRequestEvent sets. Otherwise it
     * cancels a pending long press, drops the head character, tells the callback to hide its
     * cursor and invalidates the old line regions. The regions are invalidated before mSelectLines
     * is cleared because drawSelectBg needs them. Exceptions are swallowed.
     */
    private void clearSelect() {
        try {
            if (mSelectTextPath == null || isLongPress) {
                return;
            }
            isLongPress = false;
            removeCallbacks(mLongPressRunnable);
            firstSelectTxtChar = null;
            mSelectTextPath.reset();
            mTouchListener.onTouchClearCursor();
            drawSelect = false;
            drawSelectBg();
            mSelectLines.clear();
        } catch (Exception e) {

        }
    }

    /**
     * Same reset for ClearHighlightEvent, but it does not notify the callback and leaves
     * mSelectLines and isLongPress unchanged.
     */
    private void clearSelectQuietly() {
        try {
            if (mSelectTextPath != null) {
                removeCallbacks(mLongPressRunnable);
                firstSelectTxtChar = null;
                mSelectTextPath.reset();
                drawSelect = false;
                drawSelectBg();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Chain of single-call wrappers ending in drawOaleSeletLinesBg, which paints the start handle,
     * line fills and end handle.
     */
    private void DrawSelectText(Canvas canvas) {
        drawMoveSelectText(canvas);
    }

    private void drawMoveSelectText(Canvas canvas) {
        drawSelectLines(canvas);
    }

    /**
     * Draws nothing itself: it invalidates each non-empty selected line's box, from the first
     * character's top-left to the last character's right and bottom edges, so only those areas
     * repaint.
     */
    private void drawSelectBg() {
        List<TxtLine> selectLines = mSelectLines;
        if (selectLines == null) {
            return;
        }
        for (TxtLine line : selectLines) {
            if (line.getCharsData() != null && line.getCharsData().size() > 0) {
                TxtChar firsttxt = line.getCharsData().get(0);
                TxtChar endTxt = line.getCharsData().get(line.getCharsData().size() - 1);
                invalidate(new Rect(firsttxt.getTopLeftPosition().x, firsttxt.getTopLeftPosition().y, endTxt.getTopRightPosition().x, endTxt.getBottomRightPosition().y));
            }
        }
    }

    /**
     * Uses the first selected line that has characters and falls back to index 0 when none do; it
     * then returns without drawing if that line is empty. The handle sits 7dp left of the first
     * character, with its bottom on that character's bottom edge.
     */
    private int drawStartBitmap(Canvas canvas) {
        TxtLine selectLine = null;//获取第一个选中行

        int index = 0;
        for (; index < mSelectLines.size(); index++) {
            selectLine = mSelectLines.get(index);
            if (selectLine.getCharsData() != null && selectLine.getCharsData().size() > 0) {
                break;
            }
        }
        if (index >= mSelectLines.size()) {
            index = 0;
        }

        if (mSelectLines.get(index).getCharsData() == null || mSelectLines.get(index).getCharsData().isEmpty()) {
            return index;
        }
        TxtChar firsttxt = mSelectLines.get(index).getCharsData().get(0);
        Bitmap bitmapFromVectorDrawable = getBitmapFromVectorDrawable(getContext(), mStartResId);
        float drawStartX = firsttxt.getTopLeftPosition().x - DimenUtil.dp(7);
        int textEndY = mSelectLines.get(index).getCharsData().get(mSelectLines.get(index).getCharsData().size() - 1).getBottomRightPosition().y;
        int textStartY = mSelectLines.get(index).getCharsData().get(0).getTopLeftPosition().y;
        float drawStartY = (firsttxt.getBottomRightPosition().y ) - mTagBitmapHeight;
        canvas.drawBitmap(bitmapFromVectorDrawable,
                drawStartX,
                drawStartY, mIconTextPaint);

        return index;
    }

    /**
     * Draws a comment badge after the line's text. The bitmap starts 1dp past the width of the
     * line plus one space, and its top is 2/3 of the bitmap height above a point 5dp over the
     * baseline. The tap rectangle starts at the text's end and is twice the bitmap size: with
     * height 30, it spans returnY - 20 to returnY + 40. The count text is placed 2/5 of the spare
     * width inside the bitmap.
     */
    private float drawTagBitmap(Canvas canvas, float y, float lho, String lineStr, int comment_num, int readLocationPhagraphNumber) {
        float textSize = StaticLayout.getDesiredWidth(lineStr + " ", mTextPaint);
        int startFrom;
        startFrom = (int) (mMarginLeft + textSize);
        float returnY = y - DimenUtil.dp(5);
        // The scaled decode sets mTagBitmapWidth and Height, which every calculation below depends
        // on, so it must come first.
        Bitmap bitmapFromVectorDrawable = getBitmapFromVectorDrawable(getContext(), DrawConfig.getInstance().tagNumberresId, (int) (startFrom));
        Rect rect = new Rect((int) (mMarginLeft + StaticLayout.getDesiredWidth(lineStr, mTextPaint)) , (int) (returnY - mTagBitmapHeight * 2 / 3), (int) (mMarginLeft + StaticLayout.getDesiredWidth(lineStr, mTextPaint)) + mTagBitmapWidth * 2, (int) (returnY - mTagBitmapHeight * 2 / 3 + mTagBitmapHeight * 2));
        positions.add(new TextPosition((int) (mMarginLeft + StaticLayout.getDesiredWidth(lineStr, mTextPaint)) + mTagBitmapWidth / 2, (int) (returnY - mTagBitmapHeight * 2 / 3 + mTagBitmapHeight), readLocationPhagraphNumber));
        customRectList.add(rect);
        phagraphList.add(readLocationPhagraphNumber);
        clickBeanList.add(new ClickBean(readLocationPhagraphNumber, rect));
        canvas.drawBitmap(bitmapFromVectorDrawable, (mMarginLeft + StaticLayout.getDesiredWidth(lineStr + " ", mTextPaint) + DimenUtil.dp(1)), (returnY - mTagBitmapHeight * 2 / 3), mIconPaint);
        String numberText = BadgeNumberUtils.formatBadgeCount(comment_num);
        canvas.drawText(numberText, (float) ((mMarginLeft + StaticLayout.getDesiredWidth(lineStr + " ", mTextPaint) + DimenUtil.dp(1) + (mTagBitmapWidth - StaticLayout.getDesiredWidth(numberText, mIconPaint)) * 2 / 5)), DimenUtil.dp(1) + returnY, mIconPaint);
        return returnY;
    }

    /**
     * Mirror of drawStartBitmap searching from the end: the handle starts 3/5 of its width left of
     * the last selected character's right edge, with its top on that character's top edge.
     */
    private void drawEndBitmap(Canvas canvas) {
        TxtLine selectLine = null;//获取最后一个选中行
        int index = 0;
        for (index = mSelectLines.size() - 1; index >= 0; index--) {//逆向查找
            selectLine = mSelectLines.get(index);
            if (selectLine.getCharsData() != null && selectLine.getCharsData().size() > 0) {
                break;
            }
        }
        if (index < 0) {
            index = 0;
        }
        if (mSelectLines.get(index).getCharsData() == null || mSelectLines.get(index).getCharsData().isEmpty()) {
            return;
        }

        TxtChar firsttxt = mSelectLines.get(index).getCharsData().get(mSelectLines.get(index).getCharsData().size() - 1);
        Bitmap bitmapFromVectorDrawable = getBitmapFromVectorDrawable(getContext(), mEndResId);

        float drawStartX = firsttxt.getBottomRightPosition().x - mTagBitmapWidth * 3 / 5;
        int textEndY = mSelectLines.get(index).getCharsData().get(mSelectLines.get(index).getCharsData().size() - 1).getBottomRightPosition().y;
        int textStartY = mSelectLines.get(index).getCharsData().get(0).getTopLeftPosition().y;
        float drawStartY = firsttxt.getTopRightPosition().y;
        canvas.drawBitmap(bitmapFromVectorDrawable,
                drawStartX,
                drawStartY, mIconTextPaint);
    }

    private void drawOaleSeletLinesBg(Canvas canvas) {
        int startIndex = drawStartBitmap(canvas);
        for (TxtLine line : mSelectLines) {
            if (line.getCharsData() != null && line.getCharsData().size() > 0) {
                TxtChar firsttxt = line.getCharsData().get(0);
                TxtChar endTxt = line.getCharsData().get(line.getCharsData().size() - 1);
                RectF dst = new RectF(firsttxt.getTopLeftPosition().x, firsttxt.getTopLeftPosition().y, endTxt.getTopRightPosition().x, endTxt.getBottomRightPosition().y);
                canvas.drawRect(dst, mTextSelectPaint);
            }
        }

        drawEndBitmap(canvas);
    }

    private void drawSelectLines(Canvas canvas) {
        drawOaleSeletLinesBg(canvas);
    }

    /**
     * Rasterises a drawable at its intrinsic size into a new ARGB_8888 bitmap on each call and
     * records that size in the tag fields. Below API 21 the drawable is wrapped and mutated first
     * so the drawing does not alter a shared drawable state.
     */
    public Bitmap getBitmapFromVectorDrawable(Context context, int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);

        if (Build.VERSION.SDK_INT < 21) {
            drawable = DrawableCompat.wrap(drawable).mutate();
        }
        int mWidth = drawable.getIntrinsicWidth();
        int mHeight = drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        mTagBitmapWidth = mWidth;
        mTagBitmapHeight = mHeight;
        return bitmap;
    }

    /**
     * Same, scaled to three quarters: an intrinsic 48x40 becomes 36x30, and the tag fields record
     * the scaled size.
     */
    public Bitmap getBitmapFromVectorDrawable(Context context, int drawableId, int width) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);

        if (Build.VERSION.SDK_INT < 21) {
            drawable = DrawableCompat.wrap(drawable).mutate();
        }
        int mWidth = drawable.getIntrinsicWidth();
        int mHeight = drawable.getIntrinsicHeight();
        float number = 0.75f;
        mWidth = (int) ((float) (mWidth) * number);
        mHeight = (int) ((float) (mHeight) * number);
        Bitmap bitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        mTagBitmapWidth = mWidth;
        mTagBitmapHeight = mHeight;
        return bitmap;
    }

    /**
     * Justifies one line. The indent is drawn whole and its characters stripped, then each TxtChar
     * is drawn separately with gap d = (display width - both margins - natural width) / (character
     * count - 1). For example, (1080 - 80 - 960) / 20 gives d = 2. Each character's stored width
     * becomes glyph width + d, which onDraw reads back for geometry.
     */
    private void drawScaledText(Canvas canvas, String text, float desiredWidth, TextPaint paint, float y, int readLocationNumber, List<TxtLine> txtLines) {
        float x = this.mMarginLeft;
        SelectMode linstSelectMode =  SelectMode.Normal;//需要传第几行选中了
        TxtLine selectSet = null;
        if (txtLines != null && readLocationNumber < txtLines.size() && readLocationNumber > -1) {
            selectSet = txtLines.get(readLocationNumber);
            linstSelectMode = selectSet.getSelectionMode();
        }
        if (ChapterLoader.startsWithIndent(text)) {
            canvas.drawText(indent, x, y, getChoicePaint(linstSelectMode));
            x += StaticLayout.getDesiredWidth(indent, paint);
            text = text.substring(ReadSettingManager.INSTANCE.getIndentLength());
        }
        int length = text.length() - 1;
        if (txtLines != null) {
            selectSet.setParagraphIndex(txtLines.get(readLocationNumber).getParagraphIndex());
            selectSet.setParagraphId(txtLines.get(readLocationNumber).getParagraphId());
            float d = (mDisplayWidth - (mMarginLeft + mMarginRight) - desiredWidth) / length;//每一个字母之间的间距
            if(selectSet.getCharsData() != null && selectSet.getCharsData().size() > 0){
                for (int i = 0; i < selectSet.getCharsData().size(); i++) {
                    String str = String.valueOf(selectSet.getCharsData().get(i).getChardata());
                    float currentWidth = StaticLayout.getDesiredWidth(str, paint);
                    // The paint is fetched for each character because getChoicePaint changes the
                    // shared paint's typeface according to the character type.
                    canvas.drawText(str, x, y, getChoicePaint(linstSelectMode, selectSet.getCharsData().get(i).getCharType()));
                    if (i == 0) {
                        selectSet.getCharsData().get(i).setCharWidth(currentWidth + d / 2);
                    }
                    if (i == length) {
                        selectSet.getCharsData().get(i).setCharWidth(currentWidth + d / 2);
                    }
                    selectSet.getCharsData().get(i).setCharWidth(currentWidth + d);
                    x += currentWidth + d;
                }
            }

            // The line, with its updated widths, is written back to the page's list at the same
            // index.
            txtLines.set(readLocationNumber, selectSet);
        }

    }

    /**
     * Same per-character drawing without extra spacing: each stored width is just the glyph width,
     * so line geometry follows natural text width.
     */
    private void drawScaledTextForOtherLang(Canvas canvas, String text, float desiredWidth, TextPaint paint, float y, int readLocationNumber, List<TxtLine> txtLines) {
        float x = mMarginLeft;
        SelectMode linstSelectMode = SelectMode.Normal;//需要传第几行选中了
        TxtLine selectSet = null;
        if (txtLines != null && readLocationNumber < txtLines.size() && readLocationNumber > -1) {
            selectSet = txtLines.get(readLocationNumber);
            linstSelectMode = selectSet.getSelectionMode();
        }
        if (ChapterLoader.startsWithIndent(text)) {
            canvas.drawText(indent, x, y, getChoicePaint(linstSelectMode));
            x += StaticLayout.getDesiredWidth(indent, paint);
            text = text.substring(ReadSettingManager.INSTANCE.getIndentLength());
        }
        int length = text.length() - 1;
        if (txtLines != null) {
            selectSet.setParagraphIndex(txtLines.get(readLocationNumber).getParagraphIndex());
            selectSet.setParagraphId(txtLines.get(readLocationNumber).getParagraphId());

            if (selectSet.getCharsData() != null && selectSet.getCharsData().size() > 0) {
                for (int i = 0; i < selectSet.getCharsData().size(); i++) {
                    String str = String.valueOf(selectSet.getCharsData().get(i).getChardata());
                    float currentWidth = StaticLayout.getDesiredWidth(str, paint);
                    canvas.drawText(str, x, y, getChoicePaint(linstSelectMode, selectSet.getCharsData().get(i).getCharType()));
                    if (i == 0) {
                        selectSet.getCharsData().get(i).setCharWidth(currentWidth + 0);
                    }
                    if (i == length) {
                        selectSet.getCharsData().get(i).setCharWidth(currentWidth + 0);
                    }
                    selectSet.getCharsData().get(i).setCharWidth(currentWidth + 0);
                    x = x + currentWidth + 0;
                }
            }

            txtLines.set(readLocationNumber, selectSet);
        }

    }

    /**
     * Sets the shared text paint to the normal typeface, used for the indent.
     */
    private TextPaint getChoicePaint(SelectMode mode) {
        this.mTextPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        return this.mTextPaint;
    }

    //按文字类型设置字体样式
    private TextPaint getChoicePaint(SelectMode mode, int charType) {
        // Type 1 is bold, 2 italic, 3 bold italic, and any other value normal; the change stays on
        // the shared paint until the next call.
        if (charType == 1) {
            this.mTextPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            return this.mTextPaint;
        }else if(charType == 2){
            this.mTextPaint.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
            return this.mTextPaint;
        }else if(charType == 3){
            this.mTextPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC));
            return this.mTextPaint;
        }
        this.mTextPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        return this.mTextPaint;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Always returns true, so this view consumes every gesture it receives. Non-text pages
        // accept touches and do nothing.
        if (mCurPage != null && mCurPage.type != 0) {//如果不是正常文字段落，不用管
            return true;
        }
        if (!canTouch && event.getAction() != MotionEvent.ACTION_DOWN) {
            return true;
        }

        final int x = (int) event.getX();
        final int rawx = (int) event.getRawX();
        final int y = (int) event.getY();
        final int rawy = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // isOnTouchArea also stores the tapped badge's paragraph in selectPhagraphIndex,
                // which ACTION_UP reuses.
                this.mStartX = x;
                this.mStartY = y;
                this.isMove = false;
                //如果不在可点击区域
                if (!isOnTouchArea(x, y)) {
                    this.postDelayed(this.mLongPressRunnable, LONG_PRESS_TIMEOUT);//500毫秒未移动算长按
                }
                this.isLongPress = false;
                if (mTouchListener != null) {
                    this.canTouch = mTouchListener.isCursorVisible();
                }

                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Once the finger leaves the touch slop, isMove stays true for the rest of the
                // gesture.
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (!this.isMove) {
                    this.isMove = Math.abs(this.mStartX - event.getX()) > slop || Math.abs(this.mStartY - event.getY()) > slop;
                }
                //如果移动过了
                if (this.isMove ) {
                    this.isLongPress = false;
                    Logger.error(TAG, "move clear select");
                    clearSelect();
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (!this.isMove) {//如果不是移动
                    // Thirds use integer division of the view width: width 1080 gives left 0–360,
                    // centre 360–720 and right 720–1080.
                    if (this.mCenterRect == null) {
                        this.mCenterRect = new RectF(this.mViewWidth / 3, 0.f,
                                (this.mViewWidth * 2) / 3, this.mViewHeight);
                    }
                    if (this.leftRect == null) {
                        this.leftRect = new RectF(0.f, 0.f,
                                this.mViewWidth / 3, this.mViewHeight);
                    }
                    if (this.rightRect == null) {
                        this.rightRect = new RectF(this.mViewWidth * 2 / 3, 0.f,
                                this.mViewWidth, this.mViewHeight);
                    }
                    this.removeCallbacks(this.mLongPressRunnable);

                    // The badge check uses the down position. Priority is badge, then centre, then
                    // left, then right; with a selection active, a tap in any third only clears
                    // it.
                    if (isOnTouchArea(mStartX, mStartY) && this.mTouchListener != null) {
                        this.mTouchListener.moveCursor(selectPhagraphIndex, mCurPage.chapterPos);
                        return true;
                    } else if (this.mCenterRect.contains(x, y)) {
                        if (firstSelectTxtChar == null) {
                            if (this.mTouchListener != null) {
                                this.mTouchListener.onCenterClick();
                            }
                        } else {
                            clearSelect();
                        }
                        return true;
                    } else if (this.leftRect != null && this.leftRect.contains(x, y)) {
                        if (firstSelectTxtChar == null) {
                            if (this.mTouchListener != null) {
                                this.mTouchListener.hideCursor();
                            }
                        } else {
                            clearSelect();
                        }
                        return true;
                    } else if (this.rightRect != null && this.rightRect.contains(x, y)) {
                        if (firstSelectTxtChar == null) {
                            if (this.mTouchListener != null) {
                                this.mTouchListener.refreshCursor();
                            }
                        } else {
                            clearSelect();
                        }
                        return true;
                    }
                }
                else {
                    this.clearSelect();
                }

                // Reached only when no branch above returned, such as a release outside all three
                // thirds; it still drops a tap-made selection.
                if (this.firstSelectTxtChar != null && !isMove && !this.isLongPress) {
                    this.removeCallbacks(this.mLongPressRunnable);
                    clearSelect();
                }

                break;
            }
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture must not fire a long press later.
                this.removeCallbacks(this.mLongPressRunnable);
                break;
        }

        return true;

    }

    /**
     * Returns on the first badge rectangle containing the point and records its paragraph; on a
     * miss selectPhagraphIndex keeps its previous value.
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
     * The long-press runnable calls this listener without a null check, so it must be set before
     * any long press can fire.
     */
    public void setCallBack(TextSelectionCallback listener) {
        this.mTouchListener = listener;
    }

    /**
     * When true, onDraw paints the selection after the text. It is set by a long press and cleared
     * by both clear methods and by a paragraph request.
     */
    private boolean drawSelect = false;
    private String selectedString = "";

    /**
     * Delivered on the main thread because the handler invalidates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClearHighlightEvent event) {
        clearSelectQuietly();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final ParagraphSelectRequestEvent event) {
        if (mCurChapter == null) {
            return;
        }
        for (TxtLine line : mCurPage.txtLists) {
            if (line.getParagraphId() != event.number) {
                continue;
            }
            mSelectLines.add(line);
        }
        if (CollectionUtils.isEmpty(mSelectLines)) {
            return;
        }
        drawSelect = false;
        isLongPress = true;
        drawSelectBg();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final NetworkUtils event) {

        if (!OrientationUtils.isPortrait()) {
            return;
        }
        if (bottom == null) {
            return;
        }
        invalidate(new Rect(0, mViewHeight - DensityUtil.dpToPx(MainApplication.getInstance(), 50), mViewWidth, mViewHeight));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBusHelper.getInstance().unregister(this);
    }

    /**
     * Records the size for the tap thirds and footer strip. When the context is an Activity,
     * DrawConfig recomputes its display metrics and the wrap width is read back, so a rotation or
     * resize changes the text width.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // 设置当前View的宽高
        mViewWidth = w;
        mViewHeight = h;

        if (getContext() instanceof Activity) {
            Activity activity = (Activity) getContext();
            DrawConfig.getInstance().prepareDisplay(activity);
            mVisibleWidth = DrawConfig.getInstance().mVisibleWidth;
        }

    }
}
