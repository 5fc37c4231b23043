/*
 * Converts density-independent pixels to pixels using the display density, adding 0.5 before
 * truncating.
 */
package drawutils;

import android.content.Context;

public final class DimensionUtils {
    public static int dpToPx(Context applicationContext, double dp) {
        return (int) ((dp * applicationContext.getResources().getDisplayMetrics().density) + 0.5);
    }
}
