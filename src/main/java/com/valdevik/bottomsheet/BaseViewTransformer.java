/*
 * Base ViewTransformer supplying a dim alpha that grows linearly with the sheet's horizontal
 * offset.
 */
package com.valdevik.bottomsheet;

import android.view.View;

public abstract class BaseViewTransformer implements ViewTransformer {

    public static final float MAX_DIM_ALPHA = 0.7f;

    @Override
    public float getDimAlpha(float xOffset, float bottomSheetWidth, float bottomSheetHeight, BottomSheetLayout parent, View bottomSheet) {
        // For example, xOffset 150 over width 300 gives 0.7 × 0.5 = 0.35.
        return MAX_DIM_ALPHA * (xOffset / bottomSheetWidth);
    }
}
