package com.sky.sea.util.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Shows a text cut to a few lines (the layout's maxLines, 3 when none is set); a cut text ends with
 * "..." and the open suffix (e.g. "Full story") in its own color. The width used for the cut is the
 * one given to initWidth (list rows set the text before they are laid out).
 */
public class ExpandableTextView extends TextView {
    public interface CharSequenceToSpannableHandler {
        SpannableStringBuilder charSequenceToSpannable(CharSequence str);
    }

    private int initWidth;
    private String openSuffix = "";
    private int openSuffixColor = Color.GRAY;
    private CharSequenceToSpannableHandler handler;

    public ExpandableTextView(Context context) {
        super(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initWidth(int width) {
        initWidth = width;
    }

    public void setOpenSuffix(String openSuffix) {
        this.openSuffix = openSuffix == null ? "" : openSuffix;
    }

    public void setOpenSuffixColor(int color) {
        openSuffixColor = color;
    }

    public void setCharSequenceToSpannableHandler(CharSequenceToSpannableHandler handler) {
        this.handler = handler;
    }

    public void setOriginalText(String text) {
        // Integer.MAX_VALUE means no maxLines was set; that value and anything 0 or below mean 3
        // lines.
        int maxLines = getMaxLines() == Integer.MAX_VALUE || getMaxLines() <= 0 ? 3 : getMaxLines();
        // initWidth wins over getWidth, which is 0 before layout. For example, 1080 with 32px
        // padding on each side gives 1016.
        int width = (initWidth > 0 ? initWidth : getWidth()) - getPaddingLeft() - getPaddingRight();
        // With no usable width the text is set uncut.
        if (width <= 0) {
            setText(toSpannable(text));
            return;
        }
        // Laid out with the view's own paint and spacing so the line breaks match what the view
        // draws.
        StaticLayout layout = new StaticLayout(text, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), false);
        if (layout.getLineCount() <= maxLines) {
            setText(toSpannable(text));
            return;
        }
        String ending = "..." + openSuffix;
        float endingWidth = getPaint().measureText(ending);
        // Only the last shown line is cut; earlier lines are kept whole.
        int start = layout.getLineStart(maxLines - 1);
        int end = layout.getLineEnd(maxLines - 1);
        // Drops characters from the last shown line until it holds the ending too.
        while (end > start && getPaint().measureText(text, start, end) + endingWidth > width) {
            end--;
        }
        // Trailing whitespace is dropped so "..." follows the last word directly.
        while (end > start && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        // The handler sees only the kept part; "..." and the suffix are appended afterwards,
        // outside its styling.
        SpannableStringBuilder builder = toSpannable(text.substring(0, end));
        builder.append("...");
        // The color span covers only the suffix; "..." keeps the text color.
        int suffixStart = builder.length();
        builder.append(openSuffix);
        builder.setSpan(new ForegroundColorSpan(openSuffixColor), suffixStart, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(builder);
    }

    private SpannableStringBuilder toSpannable(CharSequence text) {
        return handler != null ? handler.charSequenceToSpannable(text) : new SpannableStringBuilder(text);
    }
}
