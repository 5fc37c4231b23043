/*
 * bindTarget must run first, while the target still has a parent. After that, the setters only
 * store state and call invalidate, and onDraw works out the badge's text, radius and centre from
 * that state on each draw. The view covers the whole container, so the badge can sit anywhere over
 * the target.
 */
package com.valdevik.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/**
 * Draws a red badge over a target view. bindTarget puts the target and this view into one
 * container at the target's place in its parent (in a RelativeLayout the container takes the
 * target's id); the badge sits at the container's top-end corner
 * (or at the gravity set), moved inwards by the gravity offset.
 */
public class QBadgeView extends View implements Badge {
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Any negative value draws a plain dot, and values above 99 draw "99+".
     */
    private int badgeNumber;
    private int gravity = Gravity.END | Gravity.TOP;
    private float offsetX;
    private float offsetY;

    public QBadgeView(Context context) {
        super(context);
        bgPaint.setColor(0xFFE84E40);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(DisplayUtil.dp2px(context, 10));
        offsetX = offsetY = DisplayUtil.dp2px(context, 1);
    }

    public Badge bindTarget(View target) {
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent == null) {
            throw new IllegalStateException("targetView must have a parent");
        }
        // The slot and layout params are read before removeView, so the container takes the
        // target's exact place and size.
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        parent.removeView(target);
        FrameLayout container = new FrameLayout(getContext());
        if (parent instanceof RelativeLayout) {
            // Siblings placed relative to the target keep their anchor.
            container.setId(target.getId());
        }
        parent.addView(container, index, params);
        container.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }

    @Override
    public Badge setBadgeNumber(int badgeNumber) {
        this.badgeNumber = badgeNumber;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        // Dp values are rounded to whole pixels, e.g. 3dp at density 2.5 gives 8.
        this.offsetX = isDpValue ? DisplayUtil.dp2px(getContext(), offsetX) : offsetX;
        this.offsetY = isDpValue ? DisplayUtil.dp2px(getContext(), offsetY) : offsetY;
        invalidate();
        return this;
    }

    /** Takes the size its container gives it (the target's), never widening the container. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize(0, spec) returns the spec size for an exact spec and 0 otherwise.
        setMeasuredDimension(resolveSize(0, widthMeasureSpec), resolveSize(0, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (badgeNumber == 0) {
            return;
        }
        String text = badgeNumber < 0 ? "" : badgeNumber > 99 ? "99+" : String.valueOf(badgeNumber);
        // E.g. a 20px text size and a 10px wide "7" at density 2 give max(16, 5 + 6) = 16; the dot
        // is a fixed 4dp.
        float radius = text.isEmpty() ? DisplayUtil.dp2px(getContext(), 4)
                : Math.max(textPaint.getTextSize() * 0.8f, textPaint.measureText(text) / 2 + DisplayUtil.dp2px(getContext(), 3));
        // START and END resolve to LEFT or RIGHT by layout direction. Any horizontal value but
        // LEFT or CENTER_HORIZONTAL means right, and any vertical value but BOTTOM or
        // CENTER_VERTICAL means top.
        int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        // For the default END|TOP in a left-to-right 100px wide view, with a 2px offset and radius
        // 16: cx = 100 - 2 - 16 = 82 and cy = 2 + 16 = 18.
        float cx = horizontal == Gravity.LEFT ? offsetX + radius
                : horizontal == Gravity.CENTER_HORIZONTAL ? getWidth() / 2f : getWidth() - offsetX - radius;
        float cy = vertical == Gravity.BOTTOM ? getHeight() - offsetY - radius
                : vertical == Gravity.CENTER_VERTICAL ? getHeight() / 2f : offsetY + radius;
        canvas.drawCircle(cx, cy, radius, bgPaint);
        if (!text.isEmpty()) {
            // ascent is negative, so subtracting half of descent plus ascent lowers the baseline
            // until the glyphs centre on cy.
            canvas.drawText(text, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        }
    }
}
