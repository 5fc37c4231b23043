/*
 * A ScrollView meant to sit inside other ScrollViews that decides, per gesture, which one scrolls.
 * On touch-down dispatchTouchEvent records the start point and the scroll limit. On the first move
 * that is at least as vertical as it is horizontal, it asks every ScrollView ancestor not to
 * intercept. While that hold is on, it lets its direct parent intercept again once a drag pushes
 * past its top or bottom edge. Lifting the finger or a cancel releases the parent and clears the
 * flag for the next gesture.
 */
package com.sky.sea.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.ScrollView;

public class InnerScrollView extends ScrollView {

    public float downX = 0;
    public float downY = 0;
    /**
     * Farthest scroll offset, refreshed by getMaxY on each touch-down; it is -1 when there is no
     * child.
     */
    public int maxScrollY = -1;
    public boolean intercepted = false;

    public InnerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Child height minus this view's height, so a 1500 px child in a 600 px view can scroll up to
     * 900.
     */
    private int getMaxY() {
        int counts = getChildCount();
        if (counts > 0) {
            return getChildAt(0).getMeasuredHeight() - getHeight();
        }
        return -1;
    }

    /**
     * disallow all parent view intercept the touch event
     *
     * @param parent the parent view
     */
    public final void disallowParentIntercept(ViewParent parent) {
        // Starts one level above the given view, so a call with this begins at the direct parent;
        // the recursion climbs until it reaches a view with no parent.
        ViewParent validParent = parent.getParent();
        if (validParent == null) return;

        if (validParent instanceof ScrollView) {
            validParent.requestDisallowInterceptTouchEvent(true);
        }

        disallowParentIntercept(validParent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                maxScrollY = getMaxY();
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = ev.getX();
                float moveY = ev.getY();
                // Offsets are measured from the touch-down point, not from the last move: a touch
                // down at y=100 followed by a move to y=130 gives dy=30.
                float dx = moveX - downX;
                float dy = moveY - downY;
                // is vertical scroll ?
                if (!intercepted && Math.abs(dy) >= Math.abs(dx)) {
                    disallowParentIntercept(this);
                    intercepted = true;
                }
                if (intercepted) {
                    // At either edge, when the drag pushes past it, the direct parent is allowed to
                    // intercept again so the drag can hand over to the outer scroller.
                    if ((getScrollY() <= 0 && dy > 0) || (getScrollY() >= maxScrollY && dy < 0)) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                intercepted = false;
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                intercepted = false;
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
