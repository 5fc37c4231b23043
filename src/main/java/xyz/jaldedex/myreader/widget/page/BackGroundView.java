/*
 * Draws the chrome behind the reading text: the page title at the top left, the page counter at
 * the bottom left, a battery icon with its level number at the bottom right, and the current time
 * centred at the bottom. init copies metrics and paints from the DrawConfig singleton, first
 * initialising DrawConfig when the context is an Activity. setTxtPage supplies the book, chapter
 * and page, swaps in DrawConfig's background-specific width and height, and requests a redraw.
 * onDraw draws nothing until all three objects are set and DrawConfig reports that it is
 * initialised.
 */
package xyz.jaldedex.myreader.widget.page;

import app.reader.DimenUtil;
import app.reader.TextPosition;
import app.reader.TimeUtils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.sky.novel.bean.NovelBean;
import com.sky.sea.MainApplication;
import com.sky.sea.util.FontUtil;

import java.util.ArrayList;
import java.util.List;

public class BackGroundView extends View {
    public Paint mBatteryPaint;
    public TextPaint mTextPaint;
    public TextPaint mTitlePaint;
    public TextPaint mTipPaint;
    // 间距
    public int mMarginTop;
    public int mMarginLeft;
    public int mMarginRight;
    public int mMarginBottom;
    public float mTitleInterval;
    public float mTextInterval;
    public float mTextPara;
    public float mTitlePara;

    // 标题距离顶部的位置
    private int TITLE_TOP;

    public String indent;
    private String languageCode;
    private NovelBean mCollBook;
    private TxtChapter mCurChapter;
    private TxtPage mCurPage;
    public int mDisplayHeight;
    public int mDisplayWidth;
    public int mVisibleWidth;
    public int mTextColor;
    private TextPaint mIconPaint;
    private List<TextPosition> positions = new ArrayList<>();


    public BackGroundView(Context context) {
        super(context);
        init();
    }


    public BackGroundView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BackGroundView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        // DrawConfig is only initialised from an Activity context; with any other context the
        // values below come from whatever state DrawConfig already holds.
        if (getContext() instanceof Activity)
            DrawConfig.getInstance().init((Activity) getContext());


        // The numeric fields are snapshots taken once. Later changes in DrawConfig reach this view
        // only through invalidate, which re-reads the tip paint, and setTxtPage, which re-reads
        // width and height.
        mTextPaint = DrawConfig.getInstance().mTextPaint;
        mMarginTop = DrawConfig.getInstance().mMarginTop;
        mMarginBottom = DrawConfig.getInstance().mMarginBottom;
        mMarginLeft = DrawConfig.getInstance().mMarginLeft;
        mTextInterval = DrawConfig.getInstance().mTextInterval;
        mTitleInterval = DrawConfig.getInstance().mTitleInterval;
        mTextPara = DrawConfig.getInstance().mTextPara;
        mTitlePara = DrawConfig.getInstance().mTitlePara;
        mTitlePaint= DrawConfig.getInstance().mTitlePaint;
        TITLE_TOP = 30;
        mMarginRight = DrawConfig.getInstance().mMarginRight;
        mDisplayWidth = DrawConfig.getInstance().mDisplayWidth;
        mTextColor = DrawConfig.getInstance().mTextColor;
        indent = DrawConfig.getInstance().indent;
        mIconPaint = DrawConfig.getInstance().mIconPaint;
        mDisplayHeight = DrawConfig.getInstance().mDisplayHeight;

        mTipPaint = DrawConfig.getInstance().mTipPaint;
        mBatteryPaint = DrawConfig.getInstance().mBatteryPaint;
        mVisibleWidth = DrawConfig.getInstance().mVisibleWidth;
    }



    @Override
    public void invalidate() {
        // The tip paint is re-read on every redraw request, so a paint replaced in DrawConfig is
        // used on the next draw.
        mTipPaint = DrawConfig.getInstance().mTipPaint;
        super.invalidate();
    }



    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without a page, book and chapter there is nothing to label, so the whole background is
        // left blank.
        if (mCurPage == null || mCollBook == null || mCurChapter == null) {
            return;
        }
        if (!DrawConfig.getInstance().init)
            return;

        drawContent(canvas);
    }





    private void drawContent(Canvas canvas) {
        if (canvas == null) return;

        //绘制阅读页面
        float top;
        // With zero tip margin the title hugs the top edge, plus the font top margin, and the
        // counter and time sit on the bottom edge.
        float tipMarginHeight = 0;

        // The title and the page counter are drawn only when the book reports a positive chapter
        // total; the battery and time are drawn regardless.
        if (mCollBook.getChapterTotalNum() > 0) {
            //绘制提示
            top = tipMarginHeight - mTipPaint.getFontMetrics().top+ FontUtil.getTopMargin();
            String str=mCurPage.title;
            if (!TextUtils.isEmpty(str)) {
                // The title is cut with an ellipsis to fit the width between the margins, less the
                // width of one "0".
                str = TextUtils.ellipsize(str, mTipPaint,
                        mDisplayWidth - mMarginLeft - mMarginRight - mTipPaint.measureText("0"),
                        TextUtils.TruncateAt.END).toString();
                canvas.drawText(str, mMarginLeft, top, mTipPaint);
            }

            // position is zero-based, so the first of 12 pages reads "1/12".
            String percent = (mCurPage.position + 1) + "/" + mCurChapter.getPageSize();
            canvas.drawText(percent, mMarginLeft, mDisplayHeight - mTipPaint.getFontMetrics().bottom - tipMarginHeight, mTipPaint);
        }

        // Battery geometry, traced at 3 px per dp with visibleBottom 1000 and a text size of 30:
        // the border width is 18, so (30+18)/2 = 24. The cap spans y 976 to 988 and is 6 px wide
        // at the right margin. The body spans y 970 to 994, is as wide as "xxx", and sits just
        // left of the cap.
        int visibleRight = mDisplayWidth - mMarginRight;
        int visibleBottom = mDisplayHeight;
        int batteryWidth = (int) mTipPaint.measureText("xxx");
        int batteryHeight = (int) mTipPaint.getTextSize();
        int batteryBorderWidth=DimenUtil.dp2px(MainApplication.getInstance(),6);
        int batteryBorderBottom = batteryBorderWidth + visibleBottom - (batteryHeight + batteryBorderWidth) / 2;
        int batteryBorderRight= visibleRight- DimenUtil.dp2px(MainApplication.getInstance(), 2);
        int batteryLeft = batteryBorderRight;
        Rect rect=new Rect(batteryBorderRight,
                visibleBottom - (batteryHeight + batteryBorderWidth) / 2, visibleRight,batteryBorderBottom-DimenUtil.dp2px(MainApplication.getInstance(), 2));
        mBatteryPaint.setStyle(Paint.Style.FILL);
        canvas.drawRect(rect,mBatteryPaint);
        int batteryContainerBottom= visibleBottom-DimenUtil.dp2px(MainApplication.getInstance(), 2);
        Rect rect1=new Rect(batteryLeft-batteryWidth,
                visibleBottom - batteryHeight, batteryLeft,batteryContainerBottom);
        mBatteryPaint.setStyle(Paint.Style.STROKE);
        mBatteryPaint.setStrokeWidth(1);
        canvas.drawRect(rect1,mBatteryPaint);
        mBatteryPaint.setStyle(Paint.Style.FILL);
        // The level number is centred horizontally in the body, shifted half a dp left.
        // Vertically, subtracting the average of the metrics' top and bottom centres the glyphs on
        // the body's middle, which is then raised by 1 dp.
        Paint.FontMetrics fontMetrics=mBatteryPaint.getFontMetrics();
        String batLevel = String.valueOf(DrawConfig.getInstance().mBatteryLevel);
        float batLevelWidth=mBatteryPaint.measureText(batLevel);
        canvas.drawText(batLevel,(batteryLeft-batteryWidth)+(batteryWidth-batLevelWidth)/2.0f-
                DimenUtil.dp2px(MainApplication.getInstance(), 1)/2.0f,
                visibleBottom - (batteryHeight / 2.0f) - fontMetrics.top/2f-fontMetrics.bottom/2f-
                        DimenUtil.dp2px(MainApplication.getInstance(), 1),mBatteryPaint);
        //绘制当前时间
        top = mDisplayHeight - mTipPaint.getFontMetrics().bottom - tipMarginHeight;
        // The time is formatted as 24-hour "HH:mm" and centred on the full display width.
        String time = TimeUtils.formatTime(System.currentTimeMillis(), "HH:mm");
        canvas.drawText(time, (mDisplayWidth - mTipPaint.measureText(time)) / 2, top, mTipPaint);
    }




    /**
     * A null chapter keeps the previous languageCode. Width and height switch to DrawConfig's
     * background-specific values, which replace the ones copied in init.
     */
    public void setTxtPage(NovelBean collBook, TxtChapter curChapter, TxtPage curPage) {


        mCollBook = collBook;
        mCurChapter = curChapter;
        mCurPage = curPage;
        if (mCurChapter!=null)
            languageCode = mCurChapter.languageCode;
        mDisplayWidth = DrawConfig.getInstance().mDisplayWidthBGD;
        mDisplayHeight = DrawConfig.getInstance().mDisplayHeightBGd;
        invalidate();


    }

}
