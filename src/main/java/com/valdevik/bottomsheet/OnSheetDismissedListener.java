/*
 * Callback receiving the BottomSheetLayout whose sheet was dismissed.
 */
package com.valdevik.bottomsheet;

public interface OnSheetDismissedListener {
    void onDismissed(BottomSheetLayout bottomSheet);
}
