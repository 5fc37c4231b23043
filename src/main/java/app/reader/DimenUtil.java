package app.reader;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.sky.sea.MainApplication;

public class DimenUtil {


    public static DisplayMetrics getDisplayMetrics2() {
        return MainApplication.getInstance().getResources()
                .getDisplayMetrics();
    }

    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * dip转pix
     */
    public static int dipToPx(int dip) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
                getDisplayMetrics2());
    }

    /**
     * sp转pix
     */
    public static int spToPx(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                getDisplayMetrics2());
    }

}
