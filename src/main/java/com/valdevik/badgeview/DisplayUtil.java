/*
 * Converts dp to whole pixels by screen density, rounding to the nearest pixel; dpToPx narrows a
 * double first.
 */
package com.valdevik.badgeview;

import android.content.Context;

public class DisplayUtil {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, double dp) {
        return dp2px(context, (float) dp);
    }
}
