/*
 * A ListView that reports the full height of all its rows, so a scrolling parent can show every
 * row.
 */
package com.sky.sea.util.view;

import android.widget.ListView;

public class NoScrollListView extends ListView {
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shifting right by 2 keeps the size within MeasureSpec's 30-bit size field.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    protected NoScrollListView() {
        super(null);
    }
}
