/*
 * Converts dp to whole pixels by the display density, adding 0.5 before the int cast so positive
 * values round to the nearest pixel; the several dp names all share this one formula.
 */
package com.sky.sea.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp to pixel conversion (rounded) and screen measures.
 */
public class DensityUtil {

    public static int dpToPx(Context context, float dp) {
        // Example: density 2.75 and 10 dp give 27.5 + 0.5 = 28.0, so 28 px; the cast cuts toward
        // zero, so the half only rounds as intended for positive values.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    /** With no context, by the system's display density. */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getSmallestWidthDp(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
