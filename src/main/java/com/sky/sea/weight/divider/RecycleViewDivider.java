/*
 * An item decoration that gives every item a line of one colour and width on all four sides, with
 * no insets. Defaults are width 10 and colour #FAFAFA. The colour-only constructor keeps the
 * default width.
 */
package com.sky.sea.weight.divider;

import base.app.common.divider.builder.DividerBuilder;
import base.app.common.divider.builder.DividerItem;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.Nullable;

public class RecycleViewDivider extends Y_DividerItemDecoration {
    private int width = 10;
    private int color = Color.parseColor("#FAFAFA");

    public RecycleViewDivider(Context context) {
        super(context);
    }

    public RecycleViewDivider(Context context, int width, int color) {
        super(context);
        this.width = width;
        this.color = color;
    }

    public RecycleViewDivider(Context context, int color) {
        super(context);
        this.color = color;
    }

    @Nullable
    @Override
    public DividerItem getDivider(int itemPosition) {
        DividerBuilder builder = new DividerBuilder();
        builder.setTopSideLine(true, color, width, 0, 0);
        builder.setBottomSideLine(true, color, width, 0, 0);
        builder.setLeftSideLine(true, color, width, 0, 0);
        builder.setRightSideLine(true, color, width, 0, 0);
        return builder.create();
    }
}
