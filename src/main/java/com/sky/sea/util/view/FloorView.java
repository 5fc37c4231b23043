/*
 * Vertical LinearLayout whose child views count as floors, for an article comment. It holds a
 * bound drawable, the comment response, a list position and a click callback in public fields for
 * other code to read. init fixes the item spacing from screen density. Measuring collapses the
 * view to zero size when it has no children.
 */
package com.sky.sea.util.view;

import factory.FloorFactory;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;

import com.sky.sea.callback.ICommentItemOnClick;
import com.sky.sea.net.response.ArticleCommentResponse;

@TargetApi(11)
public class FloorView extends LinearLayout {
    /**
     * Spacing in pixels, equal to 3 dp truncated to an int. A density of 2.0 gives 6, and 1.5
     * gives 4.5, which becomes 4.
     */
    public int itemSpacing;
    public Drawable boundDrawer;
    public ICommentItemOnClick commentItemOnClick;
    public int position;


    public FloorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Called from the constructor, so orientation and spacing are set before any child is added or
     * measured.
     */
    public final void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        itemSpacing = (int) (3 * dm.density);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    /**
     * The floor count is the number of children, so it changes as views are added or removed.
     */
    public int getFloorNum() {
        return this.getChildCount();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Collapse to nothing when there are no floors to show
        if (this.getChildCount() <= 0) {
            setMeasuredDimension(0, 0);
        } else {
            // With at least one floor, normal LinearLayout measuring applies.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setBoundDrawer(Drawable boundDrawer) {
        this.boundDrawer = boundDrawer;
    }

    public void setFactory(FloorFactory factory) {

    }

    public ArticleCommentResponse comments;

    public void setComments(ArticleCommentResponse commentList) {
        this.comments = commentList;
    }

    public void setPosition(int position) {
        this.position = position;
    }

  

    public void setmCommentItemOnClick(ICommentItemOnClick commentItemOnClick) {
        this.commentItemOnClick = commentItemOnClick;
    }
}
