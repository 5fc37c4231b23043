/*
 * An item decoration that draws only a bottom line under each item. The default width is 1 and the
 * default colour is #F9F9F9, and the start and end insets are optional. Constructors that omit the
 * insets leave them at 0, so the line spans the full item.
 */
package com.sky.sea.weight.divider;

import base.app.common.divider.builder.DividerBuilder;
import base.app.common.divider.builder.DividerItem;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.Nullable;

public class RecycleViewNBottomDivider extends Y_DividerItemDecoration {
    private int width = 1;
    private int color = Color.parseColor("#F9F9F9");
    /**
     * Passed unchanged to the builder as the start and end inset of the bottom line; any unit
     * conversion happens there.
     */
    private float startPaddingDp = 0;
    private float endPaddingDp = 0;

    public RecycleViewNBottomDivider(Context context) {
        super(context);
    }

    public RecycleViewNBottomDivider(Context context, int width, int color) {
        super(context);
        this.width = width;
        this.color = color;
    }

    public RecycleViewNBottomDivider(Context context, int width, int color, float startPaddingDp, float endPaddingDp) {
        super(context);
        this.width = width;
        this.color = color;
        this.startPaddingDp = startPaddingDp;
        this.endPaddingDp = endPaddingDp;
    }

    @Nullable
    @Override
    public DividerItem getDivider(int itemPosition) {
        DividerBuilder builder = new DividerBuilder();
        builder.setBottomSideLine(true, color, width, startPaddingDp, endPaddingDp);
        return builder.create();
    }
}
