package com.valdevik.bottomsheet;

import android.view.View;

/**
 * Decides how much a BottomSheetLayout dims its content for a sheet at a given offset.
 */
public interface ViewTransformer {

    /**
     * The result is passed straight to the dim view's setAlpha.
     */
    float getDimAlpha(float xOffset, float bottomSheetWidth, float bottomSheetHeight, BottomSheetLayout parent, View bottomSheet);
}
