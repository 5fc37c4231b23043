/*
 * Supplies a vertical pull-to-refresh view around a ScrollView: b builds the inner scroll view,
 * and the methods here read the inherited field Aqa as that ScrollView. Hy and Iy report whether
 * it rests at its bottom or top edge. On API 9 and up the inner view is an OverScrollScrollView,
 * which passes each over-scroll step and its own computed scroll range on to e_2.a, together with
 * this outer view.
 */
package com.bravinix.hodge.uicomp.widget.refreshable;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import c.o.a.a.a.a.e_2;
import c.o.a.a.a.a.j;

import com.sky.sea.cashzine.R;

/**
 * <p>描述：可拉动刷新的滚动视图</p>
 */
public class PullToRefreshScrollView extends j<ScrollView> {

    public PullToRefreshScrollView(Context context) {
        super(context);
    }

    public PullToRefreshScrollView(Context context, j.b_2 mode) {
        super(context, mode);
    }

    public PullToRefreshScrollView(Context context, j.b_2 mode, j.a_2 style) {
        super(context, mode, style);
    }

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final j.h_2 getPullToRefreshScrollDirection() {
        return j.h_2.VERTICAL;
    }

    @Override
    public ScrollView b(Context context, AttributeSet attrs) {
        ScrollView scrollView;
        // View.overScrollBy exists only from API 9, so older devices get a plain ScrollView and no
        // over-scroll reporting.
        if (Build.VERSION.SDK_INT >= 9) {
            scrollView = new PullToRefreshScrollView.OverScrollScrollView(context, attrs);
        } else {
            scrollView = new ScrollView(context, attrs);
        }

        // Both branches get the same id, R.id.scrollview, so a lookup by that id works whichever
        // class was chosen.
        scrollView.setId(R.id.scrollview);
        return scrollView;
    }

    @Override
    public boolean Hy() {
        View scrollViewChild = Aqa.getChildAt(0);
        if (null != scrollViewChild) {
            // Measures against this outer view's height, not the inner view's height. For example,
            // a child of 1500 inside an outer view of 600 counts as the bottom from scrollY 900.
            // With no child the method returns false.
            return Aqa.getScrollY() >= (scrollViewChild.getHeight() - getHeight());
        }
        return false;
    }

    @Override
    public boolean Iy() {
        // Only a scrollY of exactly 0 counts as the top.
        return Aqa.getScrollY() == 0;
    }

    @TargetApi(9)
    final class OverScrollScrollView extends ScrollView {

        public OverScrollScrollView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        /**
         * The range leaves out the vertical padding and never goes below 0. For example, a child
         * of 1000 in a height of 400 with padding 20 and 20 gives 1000 - 360 = 640. With no child
         * the range is 0.
         */
        public final int getScrollRange() {
            int scrollRange = 0;
            if (getChildCount() > 0) {
                int childSize = getChildAt(0).getHeight();
                int parentSpace = getHeight() - getPaddingBottom() - getPaddingTop();
                scrollRange = Math.max(0, childSize - parentSpace);
            }
            return scrollRange;
        }

        @Override
        public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY,
                                       int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
            // The normal over-scroll handling runs first and only then is the step reported. The
            // result from super is returned unchanged.
            final boolean returnValue = super.overScrollBy(deltaX, deltaY, scrollX, scrollY,
                    scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
            e_2.a(PullToRefreshScrollView.this, deltaX, scrollX, deltaY, scrollY, getScrollRange(),
                    isTouchEvent);
            return returnValue;
        }
    }

}
