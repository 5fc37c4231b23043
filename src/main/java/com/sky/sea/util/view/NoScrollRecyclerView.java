package com.sky.sea.util.view;

import android.content.Context;
import android.util.AttributeSet;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * A list that measures all its rows and does not scroll by itself, for use inside a scrolling
 * parent (vote options, share items, headers).
 */
public class NoScrollRecyclerView extends SwipeRecyclerView {
    public NoScrollRecyclerView(Context context) {
        this(context, null);
    }

    public NoScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Nested scrolling is off so drags and flings over the list move the scrolling parent
        // rather than being kept by the list.
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // AT_MOST with a huge height lets every row be measured; shifted by 2 to fit the size bits.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
