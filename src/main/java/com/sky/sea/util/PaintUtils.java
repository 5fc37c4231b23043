/*
 * Finds the baseline that vertically centres text on y.
 */
package com.sky.sea.util;

import android.graphics.Paint;
import android.text.TextPaint;

public class PaintUtils {

    public static float centerTextBaseline(float y, TextPaint textPaint){
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // With top -20, bottom 5 and y 50, this gives 12.5 + 50 - 5 = 57.5.
        float baseline = (fontMetrics.bottom - fontMetrics.top) / 2 + y - fontMetrics.bottom;
        return baseline;

    }

}
