/*
 * Helpers for smooth scrolling and nested-scroll checks. They provide an Interpolator with either
 * a quadratic deceleration curve or a normalized viscous-fluid curve, dp/px conversion by system
 * density, view measuring, per-type fling and list scrolling, and hit testing. canScrollDown and
 * canScrollUp use isTouchInChild to descend into the topmost visible child under the touch point.
 * They shift the shared PointF into child coordinates and restore it afterwards.
 */
package app.scroll;

import android.content.res.Resources;
import android.graphics.PointF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingParent;
import androidx.core.view.ScrollingView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sky.sea.cashzine.R;

import refresh.ScrollExempt;

/**
 * 滚动插值器
 */
public class ScrollInterpolator implements Interpolator {

    /**
     * DECELERATE缓慢减速
     */
    public static int MODE_DECELERATE = 1;
    /**
     * Any mode value other than MODE_DECELERATE selects the viscous-fluid curve.
     */
    public static int MODE_VISCOUS_FLUID = 0;
    /**
     * 粘性流体曲线归一化系数
     */
    public static final float VISCOUS_FLUID_NORMALIZE = 1f / viscousFluid(1f);
    /**
     * NORMALIZE scales the curve so that viscousFluid(1) maps to 1. This offset absorbs the float
     * rounding left by that product and is added to every positive value, so getInterpolation(1)
     * comes out as 1. Reading VISCOUS_FLUID_SCALE before its declaration works because it is a
     * compile-time constant.
     */
    public static final float VISCOUS_FLUID_OFFSET = 1f - (VISCOUS_FLUID_NORMALIZE * viscousFluid(1f));
    /**
     * 屏幕密度比
     */
    public static float voice_volume = Resources.getSystem().getDisplayMetrics().density;

    public int mode;

    public ScrollInterpolator(int mode) {
        this.mode = mode;
    }

    @Override
    public float getInterpolation(float t) {
        if (mode == MODE_DECELERATE) {
            // 缓慢减速
            t = 1.0f - t;
            // For t = 0.5, t becomes 0.5 and the result is 1 - 0.25 = 0.75; the curve starts fast
            // and flattens to reach 1 at t = 1.
            return 1.0f - t * t;
        }
        // 粘性流体曲线
        float value = viscousFluid(t) * VISCOUS_FLUID_NORMALIZE;
        // At t = 0, viscousFluid returns 0, so the offset is skipped and the curve starts exactly
        // at 0.
        if (value > 0.0f) {
            value += VISCOUS_FLUID_OFFSET;
        }
        return value;
    }

    /**
     * SCALE标准
     */
    private final static float VISCOUS_FLUID_SCALE = 8.0f;

    /**
     * 粘性流体曲线
     *
     * @param coordinate coordinate
     * @return float
     */
    public static float viscousFluid(float coordinate){
        // The input is stretched by 8, so the first branch covers t below 0.125 and the
        // exponential tail covers the rest.
        coordinate *= VISCOUS_FLUID_SCALE;
        if (coordinate < 1.0f) {
            return coordinate - (1.0f - (float)Math.exp(-coordinate));
        }
        float start = 0.36787944117144232159552377016146f;
        coordinate = 1.0f - (float)Math.exp(1.0f - coordinate);
        return start + coordinate * (1.0f - start);
    }

    /**
     * code ofmeasure高度方法
     *
     * @param view 查看
     * @return int
     */
    public static int measureHeight(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // A parent spec of 0 is an unspecified size of 0. A fixed pixel width therefore becomes an
        // exact spec, while match-parent and wrap-content widths stay unspecified.
        int widthSpec = ViewGroup.getChildMeasureSpec(0, 0, params.width);
        int height = params.height;
        int heightSpec;
        // Only a positive fixed height is applied exactly; 0, match-parent and wrap-content all
        // let the view take its natural height.
        if (height > 0) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        } else {
            heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        view.measure(widthSpec, heightSpec);
        return view.getMeasuredHeight();
    }

    /**
     * code ofdp对象的px转换
     *
     * @param dp dp值
     * @return int
     */
    public static int dpToPx(float dp) {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: at density
        // 1.5, 3 dp gives 4.5 + 0.5 = 5 px.
        return (int) (dp * voice_volume + 0.5f);
    }

    /**
     * code ofpx到dp转换
     *
     * @param px px
     * @return float
     */
    public static float pxToDp(int px) {
        // There is no rounding: at density 2, 25 px gives 12.5 dp.
        return px / voice_volume;
    }

    /**
     * code offling视角方法
     *
     * @param scrollView 滚动查看
     * @param velocity   速度
     */
    public static void flingView(View scrollView, int velocity) {
        // Only vertical flings are made, and views matching none of the types below are left
        // unmoved.
        if (scrollView instanceof ScrollView) {
            ((ScrollView) scrollView).fling(velocity);
        }
        // ListView
        else if (scrollView instanceof AbsListView) {
            // AbsListView.fling exists only from Lollipop, so list views on older versions are not
            // flung.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ((AbsListView) scrollView).fling(velocity);
            }
        } else if (scrollView instanceof WebView) {
            ((WebView) scrollView).flingScroll(0, velocity);
        } else if (scrollView instanceof NestedScrollView) {
            ((NestedScrollView) scrollView).fling(velocity);
        } else if (scrollView instanceof RecyclerView) {
            ((RecyclerView) scrollView).fling(0, velocity);
        }
    }

    /**
     * code ofcan滚动
     *
     * @param target              目标
     * @param location            位置
     * @param ignoreChildFixedTag 为true时直接视为可滚动
     * @return 布尔值
     */
    public static boolean canScrollDown(@NonNull View target, PointF location, boolean ignoreChildFixedTag) {
        // Returns false at once when the visible target can itself still scroll downward.
        if (target.canScrollVertically(1) && target.getVisibility() == View.VISIBLE) {
            return false;
        }
        if (target instanceof ViewGroup && location != null && !isScrollable(target)) {
            ViewGroup parent = (ViewGroup) target;
            int childrenCount = parent.getChildCount();
            PointF point = new PointF();
            // Children are checked from the last index down, so the one drawn on top wins, and
            // only the first child hit is examined.
            for (int i = childrenCount; i > 0; i--) {
                View child = parent.getChildAt(i - 1);
                if (isTouchInChild(parent, child, location.x, location.y, point)) {
                    Object tag = child.getTag(R.id.srl_tag);
                    if ("fixed".equals(tag) || "fixed-top".equals(tag)) {
                        return false;
                    }
                    // location is shared across the recursion. It is shifted into the child's
                    // coordinates for the recursive call and shifted back so the caller sees it
                    // unchanged.
                    location.offset(point.x, point.y);
                    boolean value = canScrollDown(child, location, ignoreChildFixedTag);
                    location.offset(-point.x, -point.y);
                    return value;
                }
            }
        }
        // With no child under the touch, the result is true when ignoreChildFixedTag is set;
        // otherwise it is whether the target can scroll upward.
        return ignoreChildFixedTag || target.canScrollVertically(-1);
    }

    /**
     * code ofcan滚动
     *
     * @param target   目标
     * @param location 位置
     * @return 布尔值
     */
    public static boolean canScrollUp(@NonNull View target, PointF location) {
        if (target.canScrollVertically(-1) && target.getVisibility() == View.VISIBLE) {
            return false;
        }
        // Unlike canScrollDown, this also descends into scrolling containers, and a "fixed-bottom"
        // tag, not "fixed-top", blocks the result.
        if (target instanceof ViewGroup && location != null) {
            ViewGroup parent = (ViewGroup) target;
            int childrenCount = parent.getChildCount();
            PointF point = new PointF();
            for (int i = childrenCount; i > 0; i--) {
                View child = parent.getChildAt(i - 1);
                if (isTouchInChild(parent, child, location.x, location.y, point)) {
                    Object tag = child.getTag(R.id.srl_tag);
                    if ("fixed".equals(tag) || "fixed-bottom".equals(tag)) {
                        return false;
                    }
                    location.offset(point.x, point.y);
                    boolean value = canScrollUp(child, location);
                    location.offset(-point.x, -point.y);
                    return value;
                }
            }
        }
        // Falls back to true when the target is not a container, no location is given, or no
        // visible child lies under it.
        return true;
    }

    /**
     * code of是否在child方法中
     *
     * @param parent             父母
     * @param child              孩子
     * @param x                  x
     * @param y                  y
     * @param offsetPoint        偏移点
     * @return 布尔值
     */
    public static boolean isTouchInChild(@NonNull View parent, @NonNull View child, float x, float y, PointF offsetPoint) {
        // 隐藏了,不滚动的,禁用这里
        if (child.getVisibility() != View.VISIBLE) {
            return false;
        }
        float[] point = { x, y };
        // Converts the parent-local point into child coordinates. With x = 50, parent scrollX 10
        // and child left 30, the point is 30 from the child's left edge and counts as inside only
        // if 30 is below the child's width.
        point[0] += parent.getScrollX() - child.getLeft();
        point[1] += parent.getScrollY() - child.getTop();
        boolean isInChild = point[0] >= 0
                && point[1] >= 0
                && point[0] < child.getWidth()
                && point[1] < child.getHeight();
        if (isInChild && offsetPoint != null) {
            // offsetPoint receives the parent scroll minus the child's left and top, which is the
            // amount to add to the parent point to reach child coordinates; on a miss it is left
            // untouched.
            offsetPoint.set(point[0] - x, point[1] - y);
        }
        return isInChild;
    }

    /**
     * code of是否滚动容器
     *
     * @param view 视图
     * @return 布尔值
     */
    public static boolean isScrollContainer(View view) {
        if (view instanceof ScrollExempt) {
            return false;
        }
        return isScrollable(view)
                || view instanceof ViewPager
                || view instanceof NestedScrollingParent;
    }

    /**
     * code of是否滚动,可滚动
     *
     * @param view 查看
     * @return 布尔值
     */
    public static boolean isScrollable(View view) {
        if (view instanceof ScrollExempt) {
            return false;
        }
        return view instanceof AbsListView
                || view instanceof ScrollView
                || view instanceof ScrollingView
                || view instanceof WebView
                || view instanceof NestedScrollingChild;
    }

    /**
     * code ofabs列表by内部方法
     *
     * @param absListView abs列表视图
     * @param y         y
     */
    public static void scrollAbsListBy(@NonNull AbsListView absListView, int y) {
        // scrollListBy exists from KitKat; on older versions a ListView is scrolled by
        // repositioning its first visible item.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            absListView.scrollListBy(y);
        }
        else if(absListView instanceof ListView) {
            int index = absListView.getFirstVisiblePosition();
            if (index == ListView.INVALID_POSITION) {
                return;
            }
            View firstChildView = absListView.getChildAt(0);
            if (firstChildView == null) {
                return;
            }
            // Moves the first item up by y: a top of -20 with y = 30 becomes -50, shifting the
            // content 30 px.
            int top = firstChildView.getTop() - y;
            ListView listView = (ListView) absListView;
            listView.setSelectionFromTop(index, top);
        }
        else {
            // Other list types, such as GridView, fall back to smoothScrollBy with a 0 ms
            // duration.
            absListView.smoothScrollBy(y, 0);
        }
    }
}
