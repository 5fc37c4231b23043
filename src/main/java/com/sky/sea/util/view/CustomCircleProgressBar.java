/*
 * Draws a circular progress ring: a faint full ring with a coloured arc on top whose sweep is
 * progress out of maxProgress, starting at the top. setProgressByInit jumps straight to a value.
 * updateProgress animates linearly between two values with a ValueAnimator. Each of these calls,
 * and startProgressAnimation, first cancels any running animator, so only one animation changes
 * progress at a time. When an animation finishes without being cancelled at or above maxProgress,
 * the registered IProgressMaxListener is told. Detaching from the window also cancels the
 * animator.
 */
package com.sky.sea.util.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.sky.sea.callback.IProgressMaxListener;

/**
 * 圆形阅读进度条: a grey ring with an arc for the progress (0..maxProgress), advanced step by step
 * over a given number of seconds; the listener hears when a step ends at the maximum.
 */
public class CustomCircleProgressBar extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();

    private float progress;
    private int maxProgress = 100;
    private ValueAnimator animator;
    private IProgressMaxListener progressMaxListener;

    public CustomCircleProgressBar(Context context) {
        this(context, null);
    }

    public CustomCircleProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Stroke of 3dp converted to pixels; on a density-2 screen both paints stroke 6px wide.
        float stroke = 3 * getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(Color.parseColor("#33000000"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.parseColor("#FFC107"));
    }

    public float getProgress() {
        return progress;
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public void setProgressMaxListener(IProgressMaxListener listener) {
        this.progressMaxListener = listener;
    }

    /**
     * Sets the bar at once (no animation), stopping a step still running.
     */
    public void setProgressByInit(int currentProgress) {
        // Cancelling first keeps a running step from overwriting this value on its next frame.
        stopAnimator();
        // Clamped to 0..maxProgress, so setProgressByInit(150) draws a full ring and
        // setProgressByInit(-5) an empty one.
        progress = Math.max(0, Math.min(currentProgress, maxProgress));
        invalidate();
    }

    /**
     * Animates from currentProgress to targetProgress in seconds; at the end a bar at the maximum is
     * reported to the listener.
     */
    public void updateProgress(int currentProgress, int targetProgress, int seconds) {
        stopAnimator();
        // Only the upper end is capped: updateProgress(40, 150, 5) animates 40 to 100, and
        // currentProgress is used as given.
        int to = Math.min(targetProgress, maxProgress);
        animator = ValueAnimator.ofFloat(currentProgress, to);
        // Seconds become milliseconds and negative counts count as zero, so 5 gives 5000 ms; a
        // zero duration jumps straight to the target.
        animator.setDuration(Math.max(0, seconds) * 1000L);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // ValueAnimator calls onAnimationEnd after onAnimationCancel too, so this flag keeps a
            // cancelled step from reporting the maximum.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Reports only when the last animated value reached maxProgress; the 40 to 100
                // step above reports 100.
                if (!cancelled && progress >= maxProgress && progressMaxListener != null) {
                    progressMaxListener.onProgressMaxListener(progress);
                }
            }
        });
        animator.start();
    }

    /**
     * Stops a step still running; the bar stays where it is.
     */
    public void startProgressAnimation() {
        stopAnimator();
    }

    private void stopAnimator() {
        if (animator != null) {
            // Cancelling runs the old listener's cancel and end callbacks; clearing the field
            // makes later calls do nothing.
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the animator so it no longer sets progress and invalidates a view that has left
        // the window.
        stopAnimator();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The oval is inset by half the stroke inside the padding, so the stroke's outer edge
        // stays inside the view instead of being cut off.
        float half = arcPaint.getStrokeWidth() / 2;
        arcRect.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawOval(arcRect, ringPaint);
        // The sweep starts at -90 degrees (12 o'clock) and runs clockwise; progress 25 of 100
        // gives a 90-degree quarter arc.
        canvas.drawArc(arcRect, -90, 360f * progress / maxProgress, false, arcPaint);
    }
}
