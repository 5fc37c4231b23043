package com.sky.sea.util;

import android.content.Context;

import app.dialog.LoadingDialog;

/**
 * Static pass-through to LoadingDialog; this class keeps no dialog state of its own.
 */
public class LoadingDialogController {

    /** Shows the app's loading dialog (LoadingDialog) with the string as its message. */
    public static void show(Context context, int strId) {
        LoadingDialog.show(context, strId);
    }

    /** Closes the app's loading dialog (LoadingDialog). */
    public static void dismiss() {
        LoadingDialog.dismiss();
    }
}
