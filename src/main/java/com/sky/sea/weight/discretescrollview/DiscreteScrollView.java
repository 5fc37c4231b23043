/*
 * Turns a RecyclerView into a one-item-at-a-time pager: a LinearLayoutManager lines the items up
 * and a PagerSnapHelper settles the nearest item in the centre. After every scroll step, each
 * visible child goes to the optional ScrollTransformBuilder with its offset from the centre, and
 * scroll listeners get the current item's progress toward a neighbour. When scrolling stops, after
 * the first layout with children, or after scrollToPosition, the child nearest the centre becomes
 * currentPosition. Item-changed listeners hear only real changes. notifyScroll needs
 * currentPosition, so no scroll reports are sent before an item is chosen.
 */
package com.sky.sea.weight.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.sky.sea.weight.discretescrollview.transform.ScrollTransformBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView that pages one item at a time and snaps the current item to its centre. It tells
 * listeners which item became current and, while scrolling, how far the current item has moved
 * towards the next one; an item transformer is applied to every visible item as it moves.
 */
public class DiscreteScrollView extends RecyclerView {

    public interface OnItemChangedListener {
        void onCurrentItemChanged(@Nullable ViewHolder viewHolder, int adapterPosition);
    }

    public interface ScrollListener {
        /**
         * @param scrollPosition how far (-1..1) the current item has moved from the centre
         */
        void onScroll(float scrollPosition, int currentIndex, int newIndex, @Nullable ViewHolder currentHolder, @Nullable ViewHolder newCurrent);
    }

    private final LinearLayoutManager layoutManager;
    private final List<OnItemChangedListener> itemChangedListeners = new ArrayList<>();
    private final List<ScrollListener> scrollListeners = new ArrayList<>();
    private ScrollTransformBuilder itemTransformer;
    private int itemTransitionTimeMillis = 150;
    /**
     * NO_POSITION until the first centre item is picked, and notifyScroll stays silent until then.
     */
    private int currentPosition = NO_POSITION;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Starts horizontal; setOrientation later switches this same manager.
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(layoutManager);
        // The snap helper settles the item nearest the centre after a drag or fling, which is why
        // updateCurrentItem finds a centred child once scrolling goes idle.
        new PagerSnapHelper().attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                applyItemTransform();
                notifyScroll();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    updateCurrentItem();
                }
            }
        });
    }

    public void setOrientation(DSVOrientation orientation) {
        layoutManager.setOrientation(orientation == DSVOrientation.VERTICAL ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL);
    }

    public void setItemTransformer(ScrollTransformBuilder transformer) {
        this.itemTransformer = transformer;
        applyItemTransform();
    }

    public void setItemTransitionTimeMillis(int millis) {
        this.itemTransitionTimeMillis = millis;
    }

    public int getItemTransitionTimeMillis() {
        return itemTransitionTimeMillis;
    }

    public void addOnItemChangedListener(OnItemChangedListener listener) {
        itemChangedListeners.add(listener);
    }

    public void addScrollListener(ScrollListener listener) {
        scrollListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentPosition;
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        // Posted so the centre child is looked up after the layout that places items for the new
        // position.
        post(this::updateCurrentItem);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        applyItemTransform();
        // Picks a first current item once children exist; posted so it runs after this layout pass
        // has finished.
        if (currentPosition == NO_POSITION && getChildCount() > 0) {
            post(this::updateCurrentItem);
        }
    }

    private boolean horizontal() {
        return layoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL;
    }

    /** The item's distance from this view's centre, in item sizes (negative: before the centre). */
    private float offsetFromCenter(View child) {
        if (horizontal()) {
            // At least 1, so a child that is not yet measured cannot cause a division by zero.
            float size = Math.max(1, child.getWidth());
            // With a view 1000 wide, a 400-wide child spanning 700..1100 has centre 900, giving
            // (900-500)/400 = 1.0, one item after the centre.
            return ((child.getLeft() + child.getRight()) / 2f - getWidth() / 2f) / size;
        }
        float size = Math.max(1, child.getHeight());
        return ((child.getTop() + child.getBottom()) / 2f - getHeight() / 2f) / size;
    }

    private void applyItemTransform() {
        if (itemTransformer == null) return;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            itemTransformer.transformItem(child, offsetFromCenter(child));
        }
    }

    private View centerChild() {
        View best = null;
        float bestOffset = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float offset = Math.abs(offsetFromCenter(child));
            // Strict less-than keeps the first of two equally close children.
            if (offset < bestOffset) {
                bestOffset = offset;
                best = child;
            }
        }
        return best;
    }

    private void updateCurrentItem() {
        View center = centerChild();
        if (center == null) return;
        int position = getChildAdapterPosition(center);
        // Unbound children and the item already current are ignored, so listeners hear each change
        // once.
        if (position == NO_POSITION || position == currentPosition) return;
        currentPosition = position;
        ViewHolder holder = getChildViewHolder(center);
        for (OnItemChangedListener listener : itemChangedListeners) {
            listener.onCurrentItemChanged(holder, position);
        }
    }

    private void notifyScroll() {
        if (scrollListeners.isEmpty() || currentPosition == NO_POSITION) return;
        ViewHolder currentHolder = findViewHolderForAdapterPosition(currentPosition);
        // Nothing is reported while the current item has no attached holder, for example once it
        // has scrolled out of view.
        if (currentHolder == null) return;
        float offset = offsetFromCenter(currentHolder.itemView);
        // An item moved left of the centre has a negative offset, so an offset of -0.3 reports 0.3
        // toward currentPosition + 1. Values are clamped to -1..1.
        float scrollPosition = Math.max(-1f, Math.min(1f, -offset));
        // At the list ends newIndex can fall outside the adapter, and newHolder is null whenever
        // that item has no attached view.
        int newIndex = offset < 0 ? currentPosition + 1 : currentPosition - 1;
        ViewHolder newHolder = findViewHolderForAdapterPosition(newIndex);
        for (ScrollListener listener : scrollListeners) {
            listener.onScroll(scrollPosition, currentPosition, newIndex, currentHolder, newHolder);
        }
    }
}
