package utils;

import android.view.Gravity;

import com.sky.sea.cashzine.R;

/**
 * Animations of PickerDialog.
 */
public class PickerUtils {

    /**
     * Slide from/to the bottom for a bottom picker, a fade otherwise.
     */
    public static int getAnimationResource(int gravity, boolean isInAnimation) {
        // Only exactly BOTTOM slides; a combined gravity such as BOTTOM|CENTER_HORIZONTAL falls
        // through to the fade.
        if (gravity == Gravity.BOTTOM) {
            return isInAnimation ? R.anim.pickerview_slide_in_bottom : R.anim.pickerview_slide_out_bottom;
        }
        return isInAnimation ? android.R.anim.fade_in : android.R.anim.fade_out;
    }
}
