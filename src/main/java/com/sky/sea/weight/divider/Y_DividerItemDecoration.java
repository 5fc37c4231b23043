/*
 * Lets a subclass describe, for each adapter position, up to four side lines (top, bottom, left,
 * right), each with a width, colour and start/end padding in dp. getItemOffsets reserves each
 * line's width as space around the item. onDraw fills a rectangle inside that space for every
 * visible child, beneath the items. Both callbacks ask getDivider for the same position, so its
 * answers must agree between them. A null item or side means no space and nothing drawn.
 */
package com.sky.sea.weight.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import base.app.common.divider.builder.DividerItem;

/**
 * A RecyclerView decoration that leaves room for, and draws, the lines getDivider gives each item
 * (position in the adapter); a subclass picks the lines.
 */
public abstract class Y_DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final float density;
    private final Paint paint = new Paint();

    public Y_DividerItemDecoration(Context context) {
        density = context.getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Receives the child's adapter position, which is RecyclerView.NO_POSITION (-1) for a child
     * with no bound position; returning null gives it no gap.
     */
    @Nullable
    public abstract DividerItem getDivider(int itemPosition);

    private int px(float dp) {
        // Rounds to the nearest pixel: 0.5dp at density 3 is 1.5, which becomes 2px.
        return Math.round(dp * density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        DividerItem item = getDivider(parent.getChildAdapterPosition(view));
        if (item == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        outRect.set(item.left == null ? 0 : px(item.left.widthDp), item.top == null ? 0 : px(item.top.widthDp),
                item.right == null ? 0 : px(item.right.widthDp), item.bottom == null ? 0 : px(item.bottom.widthDp));
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            DividerItem item = getDivider(parent.getChildAdapterPosition(child));
            if (item == null) {
                continue;
            }
            int l = child.getLeft();
            int t = child.getTop();
            int r = child.getRight();
            int b = child.getBottom();
            if (item.top != null) {
                // Fills the widthDp band just above the child, trimmed at each end by the
                // paddings; a 1dp line at density 2 over a child whose top is 100 covers rows
                // 98..100.
                draw(c, item.top, l + px(item.top.startPaddingDp), t - px(item.top.widthDp), r - px(item.top.endPaddingDp), t);
            }
            if (item.bottom != null) {
                draw(c, item.bottom, l + px(item.bottom.startPaddingDp), b, r - px(item.bottom.endPaddingDp), b + px(item.bottom.widthDp));
            }
            if (item.left != null) {
                // Side lines run vertically, so their start and end paddings trim the top and
                // bottom instead of the left and right.
                draw(c, item.left, l - px(item.left.widthDp), t + px(item.left.startPaddingDp), l, b - px(item.left.endPaddingDp));
            }
            if (item.right != null) {
                draw(c, item.right, r, t + px(item.right.startPaddingDp), r + px(item.right.widthDp), b - px(item.right.endPaddingDp));
            }
        }
    }

    private void draw(Canvas c, DividerItem.SideLine line, int l, int t, int r, int b) {
        // The shared Paint is recoloured before each rectangle, so every line gets its own colour.
        paint.setColor(line.color);
        c.drawRect(l, t, r, b, paint);
    }
}
