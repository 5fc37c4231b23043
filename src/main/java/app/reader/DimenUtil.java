/*
 * Converts dp and sp sizes to whole pixels, either from a caller's Context or from the display
 * metrics of MainApplication's instance. Several methods are thin aliases that delegate to one
 * another.
 */
package app.reader;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.sky.sea.MainApplication;

public class DimenUtil {


    public static DisplayMetrics getDisplayMetrics() {
        // All the Context-free conversions read their metrics through here.
        return MainApplication.getInstance().getResources()
                .getDisplayMetrics();
    }

    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to nearest: 11 dp at density
        // 2.625 gives 28.875 + 0.5 = 29.375, then 29.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * dip转pix
     */
    public static int dipToPx(int dip) {
        // The cast truncates instead of rounding, so 11 dip at density 2.625 gives 28 here but 29
        // from dpToPx(Context, float).
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
                getDisplayMetrics());
    }

    /**
     * sp转pix
     */
    public static int spToPx(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                getDisplayMetrics());
    }

    /** dp to px on the app's display. */
    public static int dp(int dp) {
        return dipToPx(dp);
    }

    public static int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getDisplayMetrics());
    }

    public static int dp2px(Context context, int dp) {
        return dpToPx(context, dp);
    }

    /** sp to px on the app's display. */
    public static int sp(int sp) {
        return spToPx(sp);
    }

    /** A size in sp scaled to px with the context's font scale. */
    public static int adjustScale(Context context, float sp) {
        // Sp units are scaled by the font scale in this context's metrics, not the application's.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics());
    }

}
