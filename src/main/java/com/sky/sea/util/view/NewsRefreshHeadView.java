/*
 * Pull-to-refresh header for SmartRefreshLayout that inflates a hint label and a logo, turns the
 * logo in step with the pull distance, and spins it while a refresh runs. The refresh layout
 * drives it through callbacks: onMoving maps the drag percent to a rotation angle, onStateChanged
 * swaps the hint text, onStartAnimator posts startRotating, and onFinish posts stopRotating, as
 * does onMoving when the header settles back to zero offset. The rotating flag is shared by these
 * paths, so drag-driven rotation is ignored while the endless spin runs. stopRotating clears that
 * flag and sets the logo angle back to zero.
 */
package com.sky.sea.util.view;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.sky.sea.cashzine.R;

@SuppressLint("RestrictedApi")
public class NewsRefreshHeadView extends FrameLayout implements RefreshHeader {
    public TextView hintView;
    public ImageView logoImage;
    /**
     * Last angle taken from the drag percent; a pull of half the header height gives 180 degrees.
     */
    public float rotationAngle = 0;
    /**
     * Set by startRotating and cleared by stopRotating; while it is true, onMoving leaves the logo
     * alone.
     */
    public boolean rotating = false;
    public ObjectAnimator rotateAnimator;

    public NewsRefreshHeadView(@NonNull Context context, @Nullable AttributeSet atts) {
        this(context, atts, 0);
    }

    public NewsRefreshHeadView(@NonNull Context context, @Nullable AttributeSet atts, int defStyleAttr) {
        super(context, atts, defStyleAttr);
        initView(context);
    }

    public final void startRotating() {
        // Each call builds a new animator. It makes one turn every 500 ms at a steady speed and
        // repeats without end, so the logo spins until stopRotating cancels it.
        rotateAnimator = ObjectAnimator.ofFloat(logoImage, "rotation", 0f, 360f);
        rotateAnimator.setDuration(500);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotateAnimator.setRepeatMode(ObjectAnimator.RESTART);
        rotateAnimator.start();
        rotating = true;
    }

    public final void initView(Context context) {
        // Inflates into this view itself, so the two lookups below find children of the header;
        // they must run before any callback touches hintView or logoImage.
        LayoutInflater.from(context).inflate(R.layout.view_news_refresh_head, this);
        hintView = findViewById(R.id.tv_hint);
        logoImage = findViewById(R.id.iv_logo);
    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int headerHeight) {}

    @Override
    public void onReleased(RefreshLayout refreshLayout, int headerHeight, int extendHeight) {}

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int headerHeight, int extendHeight) {
        // Posted to the view's message queue, so the spin starts after the current callback
        // returns rather than inside it.
        post(() -> startRotatingView(NewsRefreshHeadView.this));
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean isSuccess) {
        postDelayed(() -> stopRotatingView(NewsRefreshHeadView.this), 0);
        // Zero tells the layout to wait no extra time before it closes the header.
        return 0;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel layoutManager, int percent, int offset) {}

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case PullDownToRefresh:
            // None shares the pull text, so the label is reset once the header returns to idle.
            case None:
                hintView.setText(R.string.pull_text);
                break;
            case ReleaseToRefresh:
                hintView.setText(R.string.freed_text);
                break;
            case Refreshing:
                hintView.setText(R.string.find_text);
                break;
        }
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    public static void startRotatingView(NewsRefreshHeadView newsRefreshHeadView) {
        newsRefreshHeadView.startRotating();
    }

    public final void stopRotating() {
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
        // Resets the angle even when no animator was ever created, so the next drag starts from
        // zero.
        logoImage.setRotation(0f);
        rotating = false;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
        if (!rotating) {
            if (isDragging) {
                // Maps the drag fraction to degrees; for example, percent 0.25 gives 90.
                rotationAngle = percent * 360;
                logoImage.setRotation(rotationAngle);
            } else {
                rotationAngle = percent * 360;
                if (!rotating) {
                    logoImage.setRotation(rotationAngle);
                }
                // When the header has slid all the way back, a stop is posted as a final reset of
                // the angle and the flag.
                if (offset == 0) {
                    postDelayed(() -> stopRotatingView(NewsRefreshHeadView.this), 0);
                }
            }
        }
    }

    public static void stopRotatingView(NewsRefreshHeadView newsRefreshHeadView) {
        newsRefreshHeadView.stopRotating();
    }
}
