/*
 * A RelativeLayout the user drags with a finger. Each move follows the finger's distance from the
 * down point, is kept inside the parent, and is stored as left and top margins so later layout
 * passes keep the position. touchCount ties the events of one gesture together: a down sets it to
 * 1, each move past a 5-pixel threshold raises it, and the up resets it. On the up, a count of 1
 * is reported as a click. Any higher count may snap the view to the edges enabled by attributes or
 * setters when it is within alignDistance. The parent must be a ViewGroup and the layout params
 * RelativeLayout.LayoutParams, since both are cast without checks.
 */
package com.sky.sea.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.sky.sea.cashzine.R;

/**
 * 可拖动的view
 */
public class DragView extends RelativeLayout {

    /**
     * Pixel fallback for alignDistance when the XML attribute is absent.
     */
    public int defaultAlignDistance = 40;
    /**
     * Snap reach in pixels: how close to an enabled edge the view must be on release to jump onto
     * it.
     */
    public float alignDistance;
    public boolean leftAlign = false;
    public boolean rightAlign = false;
    public boolean topAlign = false;
    public boolean bottomAlign = false;
    // 记录触屏的坐标
    public float mTouchDownX, mTouchDownY;
    /**
     * Events counted in the current gesture; exactly 1 at release means no qualifying move
     * happened.
     */
    public int touchCount = 0;
    /**
     * Last position worked out during a drag; setDragMargins also writes mLeft and mTop.
     */
    public int mLeft, mTop, mRight, mBottom;
    public OnDragViewClickListener onDragViewClickListener;
    public OnDragViewTouchDownListener onDragViewTouchDownListener;

    public DragView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);

        setFocusableInTouchMode(true);
        setClickable(true);
        setFocusable(true);
    }

    /**
     * Needs the view to already sit in a RelativeLayout so the params cast holds. Only the left
     * and top values are recorded, which getmLeft and getmTop return.
     */
    public void setDragMargins(int leftMargin, int topMargin, int rightMargin, int bottomMargin) {
        mLeft = leftMargin;
        mTop = topMargin;
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) this.getLayoutParams();
        layoutParams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
        setLayoutParams(layoutParams);
    }

    /**
     * The raw indices are positions inside R.styleable.DragView: 0 is the distance, 1 bottom, 2
     * left, 3 right, 4 top. Reordering that styleable changes which flag each line reads.
     */
    public void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DragView);
        leftAlign = typedArray.getBoolean(2, false);
        rightAlign = typedArray.getBoolean(3, false);
        topAlign = typedArray.getBoolean(4, false);
        bottomAlign = typedArray.getBoolean(1, false);
        alignDistance = typedArray.getDimension(0, defaultAlignDistance);
        typedArray.recycle();
    }

    public float getAlignDistance() {
        return alignDistance;
    }

    public OnDragViewClickListener getOnDragViewClickListener() {
        return onDragViewClickListener;
    }

    public OnDragViewTouchDownListener getOnDragViewTouchDownListener() {
        return onDragViewTouchDownListener;
    }

    public int getmLeft() {
        return mLeft;
    }

    public int getmTop() {
        return mTop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) { // 触摸拖动的效果

        final float mx = event.getX();
        final float my = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Starts the count for this gesture at 1, because the up resets it to 0.
                touchCount++;

                mTouchDownX = event.getX();
                mTouchDownY = event.getY();

                if (onDragViewTouchDownListener != null)
                    onDragViewTouchDownListener.onTouchDown(this);

                // setClickable(true) in the constructor makes the superclass claim the gesture, so
                // the MOVE and UP events that follow arrive here.
                return super.onTouchEvent(event);
            case MotionEvent.ACTION_MOVE: // deltaX、deltaY 为相对按下位置的偏移
                // The offsets are in view coordinates. Example: down at x=20, finger now at x=30,
                // so deltaX=10 and the view shifts right by 10, after which the finger is again at
                // x=20 within the view.
                float deltaX = event.getX() - mTouchDownX;
                float deltaY = event.getY() - mTouchDownY;

                // Jitter under 5 pixels is not a drag, so a shaky tap still ends with touchCount 1
                // and counts as a click.
                if (Math.abs(deltaX) >= 5 || Math.abs(deltaY) >= 5) {
                    touchCount++;

                    mLeft = (int) (getLeft() + deltaX);
                    mTop = (int) (getTop() + deltaY);
                    mRight = mLeft + getWidth();
                    mBottom = mTop + getHeight();

                    // 限制在父布局范围内
                    if (mLeft <= 0) {
                        mLeft = 0;
                        mRight = getWidth();
                    } else if (mRight > ((ViewGroup) getParent()).getWidth()) {
                        mRight = ((ViewGroup) getParent()).getWidth();
                        mLeft = ((ViewGroup) getParent()).getWidth() - getWidth();
                    }

                    if (mTop <= 0) {
                        mTop = 0;
                        mBottom = getHeight();
                    } else if (mBottom > ((ViewGroup) getParent()).getHeight()) {
                        mBottom = ((ViewGroup) getParent()).getHeight();
                        mTop = ((ViewGroup) getParent()).getHeight() - getHeight();
                    }

                    // 当前移动位置
                    layout(mLeft, mTop, mRight, mBottom);
                    // layout() moves the view at once. The margins make the parent's next layout
                    // pass keep that spot; right and bottom margins are zeroed so they cannot pull
                    // it back.
                    RelativeLayout.LayoutParams layoutParams = (LayoutParams) this.getLayoutParams();
                    layoutParams.setMargins(mLeft, mTop, 0, 0);
                    setLayoutParams(layoutParams);
                }
                break;
            case MotionEvent.ACTION_UP:
                // No qualifying move happened, so this is a click. It returns before any snapping.
                if (touchCount == 1) {
                    if (onDragViewClickListener != null) {
                        onDragViewClickListener.onClick(this);
                    }
                    touchCount = 0;
                    return true;
                }


                touchCount = 0;
                // Horizontal and vertical snapping are checked separately, so a release near a
                // corner can snap on both axes. Example: alignDistance 40, parent width 1000, view
                // width 200, x=770 gives a right edge of 970 >= 960, so with rightAlign the view
                // moves to 800.
                if (getX() <= alignDistance) {
                    if (leftAlign) {
                        // layout() moves the view here; the margins are updated after the
                        // snapping below so a later layout pass keeps the snap.
                        layout(0, (int) getY(), getWidth(), (int) getY() + getHeight());
                    }
                } else if (getX() + getWidth() >= ((ViewGroup) getParent()).getWidth() - alignDistance) {
                    if (rightAlign) {
                        layout(((ViewGroup) getParent()).getWidth() - getWidth(), (int) getY(), ((ViewGroup) getParent()).getWidth(), (int) getY() + getHeight());
                    }
                }

                // Reads getX after any horizontal snap, so a corner snap keeps both results.
                if (getY() <= alignDistance) {
                    if (topAlign) {
                        layout((int) getX(), 0, (int) getX() + getWidth(), getHeight());
                    }
                } else if (getY() + getHeight() >= ((ViewGroup) getParent()).getHeight() - alignDistance) {
                    if (bottomAlign) {
                        layout((int) getX(), ((ViewGroup) getParent()).getHeight() - getHeight(), (int) getX() + getWidth(), ((ViewGroup) getParent()).getHeight());
                    }
                }
                // Saves the final position, snapped or not, as margins for the same reason as
                // during the drag.
                mLeft = getLeft();
                mTop = getTop();
                RelativeLayout.LayoutParams snapParams = (LayoutParams) this.getLayoutParams();
                snapParams.setMargins(mLeft, mTop, 0, 0);
                setLayoutParams(snapParams);
                break;
        }
        // Consuming MOVE and UP keeps the superclass from acting on them.
        return true;
    }


    public void setOnDragViewClickListener(OnDragViewClickListener onDragViewClickListener) {
        this.onDragViewClickListener = onDragViewClickListener;
    }

    public void setOnDragViewTouchDownListener(OnDragViewTouchDownListener onDragViewTouchDownListener) {
        this.onDragViewTouchDownListener = onDragViewTouchDownListener;
    }

    /**
     * Edge flags and the distance are read only at release, so changes apply from the next
     * gesture.
     */
    public void setLeftAlign(boolean leftAlign) {
        this.leftAlign = leftAlign;
    }

    public void setRightAlign(boolean rightAlign) {
        this.rightAlign = rightAlign;
    }

    public void setTopAlign(boolean topAlign) {
        this.topAlign = topAlign;
    }

    public void setBottomAlign(boolean bottomAlign) {
        this.bottomAlign = bottomAlign;
    }

    public void setAlignDistance(float alignDistance) {
        this.alignDistance = alignDistance;
    }


    public interface OnDragViewClickListener {
        public void onClick(View v);
    }

    public interface OnDragViewTouchDownListener {
        public void onTouchDown(View v);
    }
}
