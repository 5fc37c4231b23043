/*
 * Static helper that keeps at most one loading dialog referenced: each show dismisses the current
 * one before creating and showing a new one. Errors in showing or dismissing are swallowed.
 */
package ui.loading;

import android.content.Context;

import dialog.LoadingProgressDialog;

public class LoadingDialog {

    public static LoadingProgressDialog dialog;

    public static void showById(Context context, int strId) {
        String str = context.getResources().getString(strId);
        showDialog(context, str, true);
    }

    public static void show(Context context, String str) {
        showDialog(context, str, true);
    }

    public static void showDialog(Context context, String str, boolean cancelable) {
        try {
            // 避免多次创建
            dismiss();
            // If show throws below, the field still points at this dialog even though it may not
            // be on screen.
            dialog = new LoadingProgressDialog(context, str, cancelable);
            dialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * The finally block leaves the field null on every path, including when dismiss throws.
     */
    public static void dismiss() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        } catch (Exception e) {
        } finally {
            dialog = null;
        }
    }
}
