/*
 * A centered popup whose static show flag is set in onShow and cleared in onDismiss; all instances
 * and subclasses share the one flag.
 */
package com.sky.sea.util.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

public class CenterDialog extends CenterPopupView {
    public static boolean show;

    public CenterDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        show = false;

    }

    @Override
    public void onShow() {
        super.onShow();
        show = true;

    }
}
