/*
 * Clips an ImageView's drawing to a rounded rectangle with a 4dp corner radius. When
 * signVisibility(true) has been called, it also paints a red dot near the top-right corner,
 * outside the clip. The clip path is rebuilt on every draw from the current size.
 */
package com.sky.sea.util.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView with rounded corners (book covers, task icons). A small red sign in the top-right
 * corner is drawn while signVisibility(true) is set; it starts hidden.
 */
public class RoundImageView extends ImageView {
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private final Paint signPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private boolean signVisible;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 4 * context.getResources().getDisplayMetrics().density;
        signPaint.setColor(Color.RED);
    }

    public void signVisibility(boolean visible) {
        signVisible = visible;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.save();
        // The image is drawn between save, clip and restore, so only the image is rounded and the
        // dot drawn after restore is not clipped.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
        if (signVisible) {
            // The dot has a 4dp radius and its centre sits 6dp in from the right and top edges,
            // which is 8px and 12px at density 2.
            canvas.drawCircle(getWidth() - radius * 1.5f, radius * 1.5f, radius, signPaint);
        }
    }
}
