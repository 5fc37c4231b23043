/*
 * Adapts a pull-to-refresh content view: it finds which descendant actually scrolls, translates
 * the content and any pinned views by the refresh offset, and drives fling scrolling from an
 * animator. bindToNestedParents and updateTouchPoint choose scrollTarget, which startFling and
 * onAnimationUpdate then scroll, while nestedScrollHelper answers boundary questions against
 * rootView. setFixedViews re-parents rootView into a new FrameLayout, after which rootView is that
 * wrapper and contentView remains the original view.
 */
package app.refresh.fixed;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingParent;
import androidx.viewpager.widget.ViewPager;

import com.sky.sea.cashzine.R;

import api.ContentComponent;
import api.RefreshLayoutHost;
import app.scroll.AppBarBinder;
import app.scroll.ScrollInterpolator;
import callback.AppBarOffsetCallback;
import callback.BoundaryDecider;

import java.util.LinkedList;

import simple.DefaultBoundaryDecider;

public class FixedHeaderHelper implements ContentComponent, AppBarOffsetCallback, ValueAnimator.AnimatorUpdateListener {

    /**
     * Starts as the given view; setFixedViews replaces it with the wrapping FrameLayout.
     */
    public View rootView;
    /**
     * Always the constructor's view; it is what gets translated and searched for drag ids.
     */
    public View contentView;
    public View fixedTopView;
    public View scrollTarget;
    public View fixedBottomView;
    /**
     * Animated value from the previous frame, so each update scrolls only by the change since
     * then.
     */
    public int lastScrollOffset = 0;
    public boolean nestedScrollEnabled = true;
    public boolean nestedFlingEnabled = true;
    public DefaultBoundaryDecider nestedScrollHelper = new DefaultBoundaryDecider();

    public FixedHeaderHelper(@NonNull View view) {
        rootView = scrollTarget = contentView = view;
    }

    /**
     * Returns null when there is no target, the velocity is zero, or the target cannot scroll the
     * way the fling goes: negative velocity needs canScrollVertically(1), positive needs
     * canScrollVertically(-1). Otherwise velocityY seeds lastScrollOffset, so the first frame
     * scrolls by the animated value minus velocityY.
     */
    @Override
    public ValueAnimator.AnimatorUpdateListener startFling(int velocityY) {
        if (scrollTarget == null || velocityY == 0 ||
                (velocityY < 0 && !scrollTarget.canScrollVertically(1)) ||
                (velocityY > 0 && !scrollTarget.canScrollVertically(-1))) {
            return null;
        }
        lastScrollOffset = velocityY;
        return this;
    }

    @Override
    public void updateTouchPoint(MotionEvent ev) {
        PointF pointF = new PointF(ev.getX(), ev.getY());
        // Makes the point relative to rootView's top-left corner, the frame in which
        // findTouchedChild tests children.
        pointF.offset(-rootView.getLeft(), -rootView.getTop());
        //noinspection ConstantConditions
        scrollTarget = scrollTarget != rootView ? findTouchedChild(rootView, pointF, scrollTarget) : scrollTarget;
        // A target equal to the root is never re-resolved by the line above, and it clears the
        // touch point the boundary decider sees.
        if (scrollTarget == rootView) {
            nestedScrollHelper.touchPoint = null;
        } else {
            nestedScrollHelper.touchPoint = pointF;
        }
    }

    /**
     * The first pass may return view itself; later passes search only beneath the previous hit and
     * stop when they find nothing new, since findScrollableChild then hands back its input. Each
     * view found is bound to the host's app bar offset, except in layout preview.
     */
    public void bindToNestedParents(View view, RefreshLayoutHost host) {
        // Descend to the nearest scrollable view, continuing through nested scrolling parents
        boolean inEditMode = rootView.isInEditMode();
        View scrollTarget = null, header = view;
        while (scrollTarget == null || ((scrollTarget instanceof NestedScrollingParent) && !(scrollTarget instanceof NestedScrollingChild))) {
            View parent = findScrollableChild(header, scrollTarget == null);
            if (parent == scrollTarget) {
                break;
            }
            header = parent;
            if (!inEditMode) {
                AppBarBinder.bindAppBarOffset(header, host, this);
            }
            scrollTarget = header;
        }
        if (scrollTarget != null) {
            this.scrollTarget = scrollTarget;
        }
    }

    @Override
    public void setHelperEnabled(boolean enabled) {
        this.nestedScrollHelper.enabled = enabled;
    }

    @Override
    public boolean isHeaderScrollable() {
        return nestedScrollEnabled && nestedScrollHelper.canRefresh(rootView);
    }

    @Override
    @NonNull
    public View getScrollTarget() {
        return scrollTarget;
    }

    @Override
    public void setNestedScrollEnabled(boolean enabled, boolean enableNestedFling) {
        nestedScrollEnabled = enabled;
        nestedFlingEnabled = enableNestedFling;
    }

    /**
     * Tests children last to first, so the one drawn on top wins. A hit ViewPager or
     * non-scrollable view is searched recursively with xy shifted into its frame and shifted back
     * afterwards, leaving the caller's point unchanged. Returns defaultChild when no scrollable
     * view lies under the point.
     */
    public View findTouchedChild(View v, PointF xy, View defaultChild) {
        View touched = null;
        if (v instanceof ViewGroup && xy != null) {
            ViewGroup group = (ViewGroup) v;
            int count = group.getChildCount();
            PointF xyNew = new PointF();
            for (int i = count; i > 0; i--) {
                View child = group.getChildAt(i - 1);
                if (ScrollInterpolator.isTouchInChild(group, child, xy.x, xy.y, xyNew)) {
                    touched = child;
                    if ((touched instanceof ViewPager) || !ScrollInterpolator.isScrollable(touched)) {
                        xy.offset(xyNew.x, xyNew.y);
                        touched = findTouchedChild(touched, xy, defaultChild);
                        xy.offset(-xyNew.x, -xyNew.y);
                    }
                    break;
                }
            }
        }
        return touched == null ? defaultChild : touched;
    }

    /**
     * A DefaultBoundaryDecider replaces the current one, bringing its own enabled flag and
     * delegate; any other decider becomes the current one's delegate.
     */
    @Override
    public void setNestedScrollHelper(BoundaryDecider helper) {
        if (helper instanceof DefaultBoundaryDecider) {
            nestedScrollHelper = (DefaultBoundaryDecider) helper;
        } else {
            nestedScrollHelper.delegate = helper;
        }
    }

    @NonNull
    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public boolean isNestedFlingAllowed() {
        return nestedFlingEnabled && nestedScrollHelper.canLoadMore(rootView);
    }

    /**
     * Breadth-first, so the shallowest scrollable view wins; view itself is tested only when
     * header is true. Returns view if nothing scrollable is found.
     */
    public View findScrollableChild(View view, boolean header) {
        LinkedList<View> list = new LinkedList<>();
        list.add(view);
        View child = null;
        while (list.size() > 0 && child == null) {
            View poll = list.poll();
            if (poll != null) {
                if (header || poll != view) {
                    if (ScrollInterpolator.isScrollable(poll)) {
                        child = poll;
                        continue;
                    }
                }
                if (poll instanceof ViewGroup) {
                    ViewGroup group = (ViewGroup) poll;
                    for (int i = 0; i < group.getChildCount(); i++) {
                        list.add(group.getChildAt(i));
                    }
                }
            }
        }
        return child != null ? child : view;
    }

    /**
     * A found dragTopId view takes a positive offset in place of the content, a dragBottomId view
     * takes a negative one, and each loses its leftover translation otherwise; the content moves
     * only when neither took the offset. Pinned views follow only their own direction. E.g. offset
     * -80 with no drag ids: content -80, fixedTopView 0, fixedBottomView -80.
     */
    @Override
    public void applyHeaderTranslation(int offset, int dragTopId, int dragBottomId) {
        boolean isTranslationDragged = false;
        if (dragTopId != View.NO_ID) {
            View headerView = contentView.findViewById(dragTopId);
            if (headerView != null) {
                if (offset > 0) {
                    isTranslationDragged = true;
                    headerView.setTranslationY(offset);
                } else {
                    if (headerView.getTranslationY() > 0) {
                        headerView.setTranslationY(0);
                    }
                }
            }
        }
        if (dragBottomId != View.NO_ID) {
            View footerView = contentView.findViewById(dragBottomId);
            if (footerView != null) {
                if (offset < 0) {
                    isTranslationDragged = true;
                    footerView.setTranslationY(offset);
                } else {
                    if (footerView.getTranslationY() < 0) {
                        footerView.setTranslationY(0);
                    }
                }
            }
        }
        if (!isTranslationDragged) {
            contentView.setTranslationY(offset);
        } else {
            contentView.setTranslationY(0);
        }
        if (fixedTopView != null) {
            fixedTopView.setTranslationY(Math.max(0, offset));
        }
        if (fixedBottomView != null) {
            fixedBottomView.setTranslationY(Math.min(0, offset));
        }
    }

    /**
     * E.g. previous value 300, now 340, scaleY 1: scrolls 40 px. Errors are printed and swallowed,
     * and lastScrollOffset still advances so later deltas stay relative.
     */
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int offset = (int) animation.getAnimatedValue();
        try {
            float sy = scrollTarget.getScaleY();
            int dragY = (int) ((offset - lastScrollOffset) * sy);
            if (scrollTarget instanceof AbsListView) {
                ScrollInterpolator.scrollAbsListBy((AbsListView) scrollTarget, dragY);
            } else {
                scrollTarget.scrollBy(0, dragY);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        lastScrollOffset = offset;
    }

    /**
     * Resolves the scroll target first, even when both fixed views are null. Then rootView's slot
     * in the host layout goes to a new FrameLayout holding rootView at index 0, and each fixed
     * view moves into it, leaving a Space of its measured height so the old layout keeps its size.
     * Both are inserted at index 1, so with both given the header ends up drawn above the footer.
     */
    @Override
    public void setFixedViews(RefreshLayoutHost host, View fixedHeader, View fixedBottom) {
        bindToNestedParents(rootView, host);
        if (fixedHeader == null && fixedBottom == null) {
            return;
        }

        fixedTopView = fixedHeader;
        fixedBottomView = fixedBottom;

        FrameLayout cloneLayout = new FrameLayout(rootView.getContext());

        int index = host.getRefreshLayout().getLayout().indexOfChild(rootView);
        host.getRefreshLayout().getLayout().removeView(rootView);
        cloneLayout.addView(rootView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ViewGroup.LayoutParams params = rootView.getLayoutParams();
        host.getRefreshLayout().getLayout().addView(cloneLayout, index, params);

        rootView = cloneLayout;
        if (fixedHeader != null) {
            // Leave a same-sized placeholder behind and move the view into the wrapper
            fixedHeader.setTag(R.id.srl_tag, "fixed-top");
            ViewGroup.LayoutParams params1 = fixedHeader.getLayoutParams();
            ViewGroup vg = (ViewGroup) fixedHeader.getParent();
            index = vg.indexOfChild(fixedHeader);
            vg.removeView(fixedHeader);
            params1.height = ScrollInterpolator.measureHeight(fixedHeader);
            vg.addView(new Space(rootView.getContext()), index, params1);
            cloneLayout.addView(fixedHeader, 1, params1);
        }
        if (fixedBottom != null) {
            // Leave a same-sized placeholder behind and pin the view to the wrapper's bottom
            fixedBottom.setTag(R.id.srl_tag, "fixed-bottom");
            ViewGroup.LayoutParams params1 = fixedBottom.getLayoutParams();
            ViewGroup vg = (ViewGroup) fixedBottom.getParent();
            index = vg.indexOfChild(fixedBottom);
            vg.removeView(fixedBottom);
            // Copied before the height change, so the pinned view keeps its original height while
            // the Space gets the measured one.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(params1);
            params1.height = ScrollInterpolator.measureHeight(fixedBottom);
            vg.addView(new Space(rootView.getContext()), index, params1);
            layoutParams.gravity = Gravity.BOTTOM;
            cloneLayout.addView(fixedBottom, 1, layoutParams);
        }

    }
}
