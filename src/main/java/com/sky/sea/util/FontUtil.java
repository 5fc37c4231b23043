package com.sky.sea.util;

import android.graphics.Paint;

import xyz.jaldedex.myreader.widget.page.DrawConfig;

/**
 * Font metrics of the reader's paints that the page views add to their text baselines.
 */
public class FontUtil {

    private static float fontSpacing;

    /** Reads the metrics of the current text paint (DrawConfig must be initialised). */
    public static void prepare() {
        Paint paint = DrawConfig.getInstance().mTextPaint;
        // Negative leading is clamped to 0, and with no text paint the spacing is 0.
        fontSpacing = paint == null ? 0 : Math.max(0, paint.getFontMetrics().leading);
    }

    /** Extra space above a text line: the text paint's leading. */
    public static float getFontSpacing() {
        // Read again on every call, so a changed font or size is picked up.
        prepare();
        return fontSpacing;
    }

    /** Extra space above the tip line (chapter title, time): a quarter of the tip text size. */
    public static float getTopMargin() {
        Paint paint = DrawConfig.getInstance().mTipPaint;
        // For example, a 40px tip paint gives 10px.
        return paint == null ? 0 : paint.getTextSize() / 4f;
    }
}
