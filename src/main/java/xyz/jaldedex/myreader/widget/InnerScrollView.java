/*
 * A ScrollView for nesting inside other ScrollViews: on a gesture that is at least as vertical as
 * it is horizontal, it stops every ancestor ScrollView from intercepting. When that drag pushes
 * past its own top or bottom, it hands the gesture back to its parent. Down-point state is
 * captured on ACTION_DOWN and the claim flag is cleared on up or cancel.
 */
package xyz.jaldedex.myreader.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.ScrollView;

public class InnerScrollView extends ScrollView {

    /**
     * Largest scroll offset, refreshed at each ACTION_DOWN; -1 when there is no child.
     */
    private int mMaxY = -1;

    public float downX = 0;
    public float downY = 0;


    public boolean ScrollEnabled = false;

    /**
     * A 1500px child in a 600px view gives 900; shorter content gives a negative value.
     */
    private int getMaxY() {
        if (getChildCount() > 0) {
            return getChildAt(0).getMeasuredHeight() - getHeight();
        }
        return -1;
    }

    /**
     * Climbs from viewParent's parent to the top of the hierarchy and blocks interception only on
     * ScrollView ancestors.
     */
    private void interceptTouchEvent(ViewParent viewParent) {
        ViewParent parentView = viewParent.getParent();
        if (parentView == null) {
            return;
        }
        if (parentView instanceof ScrollView) {
            parentView.requestDisallowInterceptTouchEvent(true);
        }
        interceptTouchEvent(parentView);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                mMaxY = getMaxY();
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = ev.getX();
                float moveY = ev.getY();
                float danX = moveX - downX;
                float danY = moveY - downY;
                // Checked on each move until claimed: from the down point, (30,5) is not claimed,
                // but a later (30,40) is, and ties count as vertical.
                if (!ScrollEnabled && Math.abs(danY) >= Math.abs(danX)) {
                    interceptTouchEvent(this);
                    ScrollEnabled = true;
                }
                // danY is measured from the down point, so the edge test uses net direction; a net
                // 60px downward drag at scroll offset 0 releases the parent.
                if (ScrollEnabled) {
                    // When dragging outward at the top or bottom edge the parent may intercept
                    // again, so the outer view continues the scroll.
                    if ((getScrollY() <= 0 && danY > 0) || (getScrollY() >= mMaxY && danY < 0)) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Up and cancel both reset the claim so the next gesture decides afresh.
                getParent().requestDisallowInterceptTouchEvent(false);
                ScrollEnabled = false;
                break;

            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                ScrollEnabled = false;
                break;

        }
        return super.dispatchTouchEvent(ev);
    }

    public InnerScrollView(Context context) {
        super(context);
    }

    public InnerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InnerScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
