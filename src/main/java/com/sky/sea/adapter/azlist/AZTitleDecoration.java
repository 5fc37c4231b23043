/*
 * getItemOffsets reserves title.height above each row that starts a section, and onDraw paints the
 * strip and letter into that gap above the child. A row starts a section when the adapter is an
 * AZBaseAdapter, its section is not null, and it is either the first row or differs from the row
 * before it. Both passes ask the adapter, so with any other adapter nothing is reserved or drawn.
 */
package com.sky.sea.adapter.azlist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a section header (the letter on a grey strip) above the first row of each section of an
 * AZBaseAdapter list.
 */
public class AZTitleDecoration extends RecyclerView.ItemDecoration {

    /** Header height, text size, padding and colours, in pixels for the given context. */
    public static class TitleProvider {
        public final int height;
        public final float textSize;
        public final int paddingLeft;
        /**
         * The decoration's constructor reads the colours once; changing them later does not affect
         * a decoration already built.
         */
        public int backgroundColor = 0xFFF2F2F2;
        public int textColor = 0xFF666666;

        public TitleProvider(Context context) {
            // 28dp in pixels; e.g. at density 3 it is 84px.
            height = (int) dp(context, 28);
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics());
            paddingLeft = (int) dp(context, 16);
        }

        private static float dp(Context context, float value) {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
        }
    }

    private final TitleProvider title;
    private final Paint background = new Paint();
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AZTitleDecoration(TitleProvider title) {
        this.title = title;
        background.setColor(title.backgroundColor);
        text.setColor(title.textColor);
        text.setTextSize(title.textSize);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view being removed has position -1, for which getSection gives null, so it gets no
        // offset.
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, startsSection(parent, position) ? title.height : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!startsSection(parent, position)) {
                continue;
            }
            // The strip fills the offset reserved above the child, from its top edge up
            // title.height pixels.
            int bottom = child.getTop();
            int top = bottom - title.height;
            c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom, background);
            Paint.FontMetrics fm = text.getFontMetrics();
            // Centres the text: fm.top is negative and fm.bottom positive. With height 28, top -14
            // and bottom 4, the baseline is top + (28 - 4 + 14) / 2 = top + 19.
            float baseline = top + (title.height - fm.bottom - fm.top) / 2f;
            c.drawText(section(parent, position), parent.getPaddingLeft() + title.paddingLeft, baseline, text);
        }
    }

    private static String section(RecyclerView parent, int position) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (!(adapter instanceof AZBaseAdapter)) {
            return null;
        }
        // getSection returns null outside the list, so neighbours past either end never match.
        return ((AZBaseAdapter<?, ?>) adapter).getSection(position);
    }

    private static boolean startsSection(RecyclerView parent, int position) {
        String section = section(parent, position);
        if (section == null) {
            return false;
        }
        // Compares with the previous adapter position, not the previous visible child, so a header
        // is drawn only where the section really changes, even when that row is scrolled to the
        // top.
        return position == 0 || !section.equals(section(parent, position - 1));
    }
}
