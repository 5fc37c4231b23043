/*
 * Turns raw pager scroll callbacks into per-page listener events: onSelected and onUnselected,
 * onScrolled through dispatchNext and onScrollSettled through dispatchPrevious. onPageScrolled
 * drives the dispatch methods, which avoid repeats by recording each page's last stored offset in
 * offsetMap and its selection in selectedMap; scrollState and followTouch decide which unforced
 * events pass. pageCount bounds every loop over pages.
 */
package app.indicator;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

public class PagerNavigator {

    public int currentPosition;
    public int previousPosition;
    public int scrollState;
    public int pageCount;
    public PageListener listener;
    /**
     * True for pages that last got onSelected, false after onUnselected; missing entries read
     * false.
     */
    public SparseBooleanArray selectedMap = new SparseBooleanArray();
    /**
     * Holds the offset from dispatchPrevious, or 1 minus it from dispatchNext; missing entries
     * read 0 through get(i, 0F).
     */
    public SparseArray<Float> offsetMap = new SparseArray();
    public float lastPositionOffset;
    public boolean followTouch;

    /**
     * 根据各种状态和条件判断是否需要给PagerNavigator的观察者分发onScrollSettled事件
     *
     * @param pagerPos    表示需要为哪个页面分发该事件
     * @param positionOffset    表示页面的偏移量
     * @param leftToRight    表示页面的动画方向
     * @param forceDispatch    表示是否强制分发该事件
     */
    public final void dispatchPrevious(int pagerPos, float positionOffset, boolean leftToRight, boolean forceDispatch) {
        // Unless following touch, in scroll state 1 or at the field previousPosition, an unforced
        // event only reaches a page next to currentPosition whose stored offset is not yet 1; with
        // currentPosition 3, page 5 is dropped.
        if (!this.followTouch && pagerPos != this.previousPosition && this.scrollState != 1) {
            if ((pagerPos != this.currentPosition - 1 && pagerPos != this.currentPosition + 1
                    || offsetMap.get(pagerPos, 0F) == 1F) && !forceDispatch) {
                return;
            }
        }
        if (listener != null) {
            listener.onScrollSettled(pagerPos, pageCount, positionOffset, leftToRight);
        }
        offsetMap.put(pagerPos, positionOffset);
    }

    /**
     * 给pagerPos位置的index观察者分发onSelected事件
     */
    public final void dispatchSelect(int index) {
        if (listener != null) {
            listener.onSelected(index, pageCount);
        }
        selectedMap.put(index, true);
    }

    /**
     * setListener(PageListener listener)
     * 给页面设置一个监听器
     */
    public void setListener(PageListener listener) {
        this.listener = listener;
    }

    /**
     * 给pagerPos位置的index观察者分发onScrolled事件
     *
     * @param pagerPos    表示需要为哪个页面分发该事件
     * @param positionOffset    表示页面的偏移量
     * @param leftToRight    表示页面的动画方向
     * @param forceDispatch    表示是否强制分发该事件
     */
    public final void dispatchNext(int pagerPos, float positionOffset, boolean leftToRight, boolean forceDispatch) {
        // Unforced onScrolled only goes to currentPosition, or to any page while following touch
        // or in scroll state 1; offset 0.25 stores 0.75.
        if (followTouch || pagerPos == currentPosition || scrollState == 1 || forceDispatch) {
            if (listener != null) {
                listener.onScrolled(pagerPos, pageCount, positionOffset, leftToRight);
            }
            offsetMap.put(pagerPos, 1 - positionOffset);
        }
    }

    /**
     * 给pagerPos位置的index观察者分发onUnselected事件
     */
    public final void dispatchUnselect(int index) {
        if (listener != null) {
            listener.onUnselected(index, pageCount);
        }
        selectedMap.put(index, false);
    }

    public int getPageCount() {
        return this.pageCount;
    }

    /**
     * Clearing both maps makes every page read as unselected with offset 0 again.
     */
    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        this.selectedMap.clear();
        this.offsetMap.clear();
    }

    public int getScrollState() {
        return this.scrollState;
    }

    public void setScrollState(int state) {
        this.scrollState = state;
    }

    public int getCurrentPosition() {
        return this.currentPosition;
    }

    /**
     * The new current page gets onUnselected and every other unmarked page gets onSelected once;
     * previousPosition keeps the old page for dispatchPrevious's check.
     */
    public void setCurrentPosition(int pagerPos) {
        this.previousPosition = this.currentPosition;
        this.currentPosition = pagerPos;
        dispatchUnselect(pagerPos);
        for (int i = 0; i < this.pageCount; i++) {
            if (i != this.currentPosition && !this.selectedMap.get(i)) {
                dispatchSelect(i);
            }
        }
    }

    public void setFollowTouch(boolean followTouch) {
        this.followTouch = followTouch;
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Position plus offset gives one running coordinate, page 1 at 0.5 being 1.5; a value at
        // or above the last one counts as left to right.
        float currentPositionOffset = position + positionOffset;
        boolean leftToRight = this.lastPositionOffset <= currentPositionOffset;
        if (this.scrollState != 0) {
            if (!(currentPositionOffset == this.lastPositionOffset)) {
                // This local shadows the field: it is position+1 unless the offset is exactly 0
                // while moving left to right, when it is position-1.
                int previousPosition;
                if (positionOffset != 0.0f || !leftToRight) {
                    previousPosition = position + 1;
                } else {
                    previousPosition = position - 1;
                }
                boolean dispatchSingle = positionOffset != 0.0f || !leftToRight;
                // Every page other than the two in motion is forced to settle at 1 unless it
                // already stored 1.
                for (int i = 0; i < this.pageCount; i++) {
                    if (!(i == position || i == previousPosition || offsetMap.get(i, 0F) == 1.0f)) {
                        dispatchPrevious(i, 1.0f, leftToRight, true);
                    }
                }
                // Example: last 1.2, now page 1 at 0.5: page 1 settles and page 2 scrolls, both
                // with 0.5; from 1.5 back to 1.3, page 2 settles and page 1 scrolls with 0.7, each
                // subject to the gates above.
                if (dispatchSingle) {
                    if (leftToRight) {
                        dispatchPrevious(position, positionOffset, true, false);
                        dispatchNext(previousPosition, positionOffset, true, false);
                    } else {
                        float reversePositionOffset = 1.0f - positionOffset;
                        dispatchPrevious(previousPosition, reversePositionOffset, false, false);
                        dispatchNext(position, reversePositionOffset, false, false);
                    }
                } else {
                    // Landing exactly on a page while moving right, 0.8 to 1.0, settles page 0 and
                    // scrolls page 1, both at 1.
                    float reversePositionOffset;
                    reversePositionOffset = 1.0f - positionOffset;
                    dispatchPrevious(previousPosition, reversePositionOffset, true, false);
                    dispatchNext(position, reversePositionOffset, true, false);
                }
            }
        } else {
            // In scroll state 0 every other page gets onSelected if unmarked and a forced settle
            // at 1, then the current page is forced to scroll at 1, storing 0, and gets
            // onUnselected.
            for (int i = 0; i < this.pageCount; i++) {
                if (i != this.currentPosition) {
                    if (!this.selectedMap.get(i)) {
                        dispatchSelect(i);
                    }
                    //分发
                    if (offsetMap.get(i, 0F) != 1.0f) {
                        dispatchPrevious(i, 1.0f, false, true);
                    }
                }
            }
            dispatchNext(this.currentPosition, 1.0f, false, true);
            dispatchUnselect(this.currentPosition);
        }
        // Updated even when nothing was dispatched, so the next call compares against this one.
        this.lastPositionOffset = currentPositionOffset;
    }

    public interface PageListener {
        void onSelected(int index, int totalCount);

        void onScrolled(int index, int totalCount, float offset, boolean leftToRight);

        void onScrollSettled(int index, int totalCount, float offset, boolean leftToRight);

        /**
         * 未选中状态
         */
        void onUnselected(int index, int totalCount);
    }
}
