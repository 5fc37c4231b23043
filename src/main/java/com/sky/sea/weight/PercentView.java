/*
 * Draws a two-colour horizontal bar split by the ratio of iNum to oNum, with a slanted boundary
 * between the two halves. The constructor reads the colours, shares, slant size and text size from
 * styled attributes and prepares one shared Paint. onMeasure takes the offered width and, unless
 * the height is fixed, a height of text size plus padding. Each onDraw recomputes both widths from
 * the current numbers and the view width, fills a left and a right polygon, then formats and
 * measures each share as a percent string. setINum and setONum change one number and schedule a
 * redraw.
 */
package com.sky.sea.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.sky.sea.cashzine.R;

import java.text.DecimalFormat;

public class PercentView extends View {
    /*
    * 左半区域的比例
    * */
    public float iNum = 50;
    public int leftColor = Color.parseColor("#EF3240");
    /*
     * 右半区域的比例
     * */
    public float oNum = 50;
    public int rightColor = Color.parseColor("#2AA5E9");
    /*
     * 斜线但 缝隙
     * */
    public int slantGap = 15;
    /*
     * 左区域文本颜色
     * */
    public int leftTextColor = Color.WHITE;
    /*
     * 右区域文本颜色
     * */
    public int rightTextColor = Color.WHITE;
    /*
     * 文字大小
     * */
    public int textSize = 30;
    /*
     * 画笔
     * */
    public Paint paint;
    /*
     * 左区域 百分比文本
     * */
    public String leftPercentText;
    /*
     * 右区域 百分比文本
     * */
    public String rightPercentText;
    /*
     * 左区域长度
     * */
    public float leftWidth;
    public float rightWidth;
    public Rect textBounds;


    public PercentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PercentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The loop below matches attribute indices against literal values. Only attributes set in
        // the XML are visited, so any that are absent keep their field defaults.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MyPre, defStyleAttr, 0);
        int indexCount = typedArray.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int attr = typedArray.getIndex(i);
            if (attr == 3) {
                iNum = typedArray.getFloat(attr, 50);
            } else if (attr == 2) {
                leftColor = typedArray.getColor(attr, Color.parseColor("#EF3240"));
            } else if (attr == 6) {
                oNum = typedArray.getFloat(attr, 50);
            } else if (attr == 5) {
                rightColor = typedArray.getColor(attr, Color.parseColor("#2AA5E9"));
            } else if (attr == 0) {
                slantGap = typedArray.getInt(attr, 15);
            } else if (attr == 4) {
                leftTextColor = typedArray.getColor(attr, Color.WHITE);
            } else if (attr == 7) {
                rightTextColor = typedArray.getColor(attr, Color.WHITE);
            } else if (attr == 1) {
                // The 16sp fallback is converted to pixels with the display metrics. When the
                // attribute is absent from the XML the loop never reaches here, and textSize stays
                // 30.
                textSize = typedArray.getDimensionPixelSize(attr, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
            }
        }
        // The TypedArray is released only after every value has been copied into a field.
        typedArray.recycle();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(5);
        textBounds = new Rect();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int w;
        int h;
        // 宽度
        switch (widthMode) {
            case MeasureSpec.EXACTLY:
                w = widthSize;
                break;
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
            default:
                // The bar has no width of its own, so wrap_content takes the width offered.
                w = widthSize;
                break;
        }
        // 高度
        switch (heightMode) {
            case MeasureSpec.EXACTLY:
                h = heightSize;
                break;
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
            default:
                // The bar is as tall as its percent text (textSize pixels) plus the padding.
                h = getPaddingTop() + textSize + getPaddingBottom();
                break;
        }
        setMeasuredDimension(w, h);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //计算左半边的长度
        leftWidth = (iNum / (iNum + oNum)) * getWidth();
        //计算右半边的长度
        rightWidth = (oNum / (iNum + oNum)) * getWidth();
        // With a zero left share or a zero right width the slant is dropped. This writes the field
        // itself, so later draws also use 0.
        if (iNum == 0 || rightWidth == 0) {
            slantGap = 0;
        }
        Path leftPath = new Path();
        // The left polygon's top edge runs to leftWidth + slantGap and its bottom edge to
        // leftWidth. With the numbers above and a gap of 15, it spans 0 to 315 at the top and 0 to
        // 300 at the bottom.
        leftPath.moveTo(0, 0);
        leftPath.lineTo(leftWidth + slantGap, 0);
        leftPath.lineTo(leftWidth, getHeight());
        leftPath.lineTo(0, getHeight());
        leftPath.close();
        paint.setColor(leftColor);
        canvas.drawPath(leftPath, paint);
        Path rightPath = new Path();
        // The right polygon starts at leftWidth + slantGap on top and at leftWidth - slantGap at
        // the bottom (315 and 285 above). It is drawn after the left one and covers the overlap,
        // so the visible boundary slants from 315 at the top to 285 at the bottom.
        rightPath.moveTo(leftWidth + slantGap, 0);
        rightPath.lineTo(getWidth(), 0);
        rightPath.lineTo(getWidth(), getHeight());
        rightPath.lineTo(leftWidth - slantGap, getHeight());
        rightPath.close();
        paint.setColor(rightColor);
        canvas.drawPath(rightPath, paint);
        // The shares are recomputed from the raw numbers as percents: 30 and 70 give "30.0%" and
        // "70.0%".
        leftPercentText = formatPercent((iNum / (iNum + oNum)) * 100);
        rightPercentText = formatPercent((oNum / (iNum + oNum)) * 100);
        //测量文本边界
        paint.setColor(leftTextColor);
        paint.setTextSize(textSize);
        paint.getTextBounds(leftPercentText, 0, leftPercentText.length(), textBounds);
        paint.setColor(rightTextColor);
        // textBounds is one shared Rect, so after this call it holds the right text's bounds in
        // place of the left text's.
        paint.getTextBounds(rightPercentText, 0, rightPercentText.length(), textBounds);
    }

    public final String formatPercent(float ratio) {
        // The pattern keeps one decimal place and at least one integer digit: two thirds of 100
        // gives "66.7%", and 5 gives "5.0%".
        DecimalFormat decimalFormat = new DecimalFormat("#0.0");
        return decimalFormat.format(ratio) + "%";
    }

    /**
     * 设置左半边的比例
     *
     * @param number
     */
    public void setINum(float number) {
        // postInvalidate schedules the redraw through the view's message queue, so it may be
        // called from a non-UI thread; onDraw then recomputes both widths from the new value.
        this.iNum = number;
        postInvalidate();
    }

    /**
     * 设置右半边的比例
     *
     * @param number
     */
    public void setONum(float number) {
        // Works like setINum for the right share. The two numbers need not add up to 100, since
        // only their ratio is drawn.
        this.oNum = number;
        postInvalidate();
    }
}
