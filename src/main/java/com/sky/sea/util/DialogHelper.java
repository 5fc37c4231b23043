package com.sky.sea.util;

/**
 * Dialog callbacks shared by screens that show dialogs.
 */
public class DialogHelper {

    /**
     * Told when a dialog it was handed to has been dismissed, so the screen can carry out its
     * pending action (HomeFragment reads AdConfig.pendingAction).
     */
    public interface DismissListener {
        /**
         * Takes no arguments; the screen must keep its own pending state.
         */
        void dismiss();
    }
}
