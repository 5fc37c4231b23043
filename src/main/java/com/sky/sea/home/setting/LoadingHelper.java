package com.sky.sea.home.setting;

import app.dialog.LoadingDialog;

/**
 * Loading indicator of the settings screens: the app's shared loading dialog.
 */
public class LoadingHelper {

    /**
     * Closes the app's shared loading dialog, whichever screen showed it.
     */
    public static void dismiss() {
        LoadingDialog.dismiss();
    }
}
