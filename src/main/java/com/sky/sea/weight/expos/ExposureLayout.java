package com.sky.sea.weight.expos;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import exposure.tracking.ExposureCallback;
import exposure.tracking.ExposureTrackerFactory;
import exposure.tracking.ViewExposureObserver;

/**
 * A FrameLayout that reports its exposure (shown on screen by at least the show ratio, for longer
 * than the time limit when one is set) to its callback, through the app's ViewExposureObserver.
 */
public class ExposureLayout extends FrameLayout {
    /**
     * Built during construction, so the setters work before the layout is attached.
     */
    private final ViewExposureObserver observer = new ExposureTrackerFactory(this).invoke();

    public ExposureLayout(Context context) {
        super(context);
    }

    public ExposureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTimeLimit(int millis) {
        observer.setContentThreshold(millis);
    }

    public void setShowRatio(float ratio) {
        observer.setContentPercentage(ratio);
    }

    public void setExposureCallback(ExposureCallback callback) {
        observer.setCallback(callback);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        observer.attach();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The observer stops before the view leaves the window; attach runs only after the view is
        // attached.
        observer.detach();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Only VISIBLE counts as shown; INVISIBLE and GONE both report the container as hidden.
        observer.setContainerVisible(visibility == VISIBLE);
    }
}
