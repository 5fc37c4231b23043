/*
 * Caps a RelativeLayout's height at the android:maxHeight given in XML; the height MeasureSpec is
 * rewritten before RelativeLayout measures its children.
 */
package com.sky.sea.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout no taller than its android:maxHeight (no limit when the layout sets none).
 */
public class MaxHeightRelativeLayout extends RelativeLayout {
    private int maxHeight;

    public MaxHeightRelativeLayout(Context context) {
        super(context);
    }

    public MaxHeightRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.maxHeight});
            // Without the attribute this stays 0, meaning no cap; views built in code through the
            // one-argument constructor are never capped.
            maxHeight = a.getDimensionPixelSize(0, 0);
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight > 0) {
            int size = MeasureSpec.getSize(heightMeasureSpec);
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            // Parent size and cap meet as AT_MOST of the smaller: AT_MOST 800 with a 300px cap
            // gives AT_MOST 300, and UNSPECIFIED gives AT_MOST 300.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mode == MeasureSpec.UNSPECIFIED ? maxHeight : Math.min(size, maxHeight), MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
