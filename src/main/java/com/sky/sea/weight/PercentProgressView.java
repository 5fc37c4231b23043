package com.sky.sea.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.sky.sea.cashzine.R;

/**
 * Horizontal bar with a rounded background and a progress fill whose right edge slants by
 * slantWidth pixels.
 */
public class PercentProgressView extends View {

    public float maxProgress = 100; // maximum progress
    public float progress = 50;    // progress
    public Paint paint;

    // colors
    public int progressColor = Color.parseColor("#EF3240");
    public int backgroundColor = Color.parseColor("#2AA5E9");
    // measures
    public int slantWidth = 15;

    public float progressEnd; //end position of progressview

    public PercentProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PercentProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // take values defined at attrs
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MyPre, defStyle, 0);
        int n = a.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);
            switch (attr) {
                case 3:
                    progress = a.getFloat(attr, 50);
                    break;
                case 2:
                    progressColor = a.getColor(attr, Color.parseColor("#EF3240"));
                    break;
                case 5:
                    backgroundColor = a.getColor(attr, Color.parseColor("#2AA5E9"));
                    break;
                case 0:
                    slantWidth = a.getInt(attr, 15);
                    break;
            }
        }
        a.recycle();

        // initialized the paint instance
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(5);
    }
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Example: progress 25 of 100 on a 400 px wide view ends the fill at 100 px. maxProgress
        // of 0 makes this divide by zero.
        progressEnd = (float) (progress / maxProgress) * getWidth();

        //if progress is zero or max the slant should be zero
        int slant = slantWidth;
        if (progress == 0 || progress == maxProgress) {
            slant = 0;
        }

        int mRadius = getHeight() / 2;
        RectF leftArc = new RectF(0, 0, getWidth(), getHeight());
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(leftArc, mRadius, mRadius, paint);

        // Draw the trapezium progress
        paint.setColor(progressColor);
        // The left cap is a half circle whose box is at most one height wide, so small progress
        // draws a narrower cap.
        RectF rectConer = new RectF(0, 0, progressEnd < getHeight() ? progressEnd : getHeight(), getHeight());
        canvas.drawArc(rectConer, 90, 180, true, paint);
        Path path = new Path();
        path.moveTo(Math.min(mRadius, progressEnd), 0);
        path.lineTo(progressEnd + slant, 0);
        path.lineTo(progressEnd, getHeight());
        path.lineTo(Math.min(mRadius, progressEnd), getHeight());
        path.close();// Close the Path
        canvas.drawPath(path, paint);

    }

    /**
     * With no exact spec the bar takes the width offered and is slantWidth pixels tall plus padding.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int mHeight;
        int mWidth;

        //Get measurements
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        //Measure Width
        if (widthMode == MeasureSpec.EXACTLY) {
            //Width parent Size
            mWidth = widthSize;
        } else {
            //The bar has no width of its own, so take the width offered
            mWidth = widthSize;
        }

        //Measure Height
        if (heightMode == MeasureSpec.EXACTLY) {
            //Height parent Size
            mHeight = heightSize;
        } else {
            //As tall as the slant is wide, so the slant runs at 45 degrees
            mHeight = getPaddingTop() + slantWidth + getPaddingBottom();
        }
        setMeasuredDimension(mWidth, mHeight);

    }

    /**
     * set progress
     *
     * @param value float value
     */
    public void setINum(float value) {
        // No range check: values above maxProgress draw past the right edge.
        progress = value;
        postInvalidate();
    }

    /**
     * set max progress
     *
     * @param value float value
     */
    public void setMaxProgress(float value) {
        maxProgress = value;
        postInvalidate();
    }

}
