/*
 * A centered XPopup dialog built from dialog_ad_not_available_layout; its only wired action is the
 * tv_ok button, which dismisses it. It scales and fades in from the center over the library's
 * standard animation duration, and show() refuses to display over an Activity that is gone.
 */
package com.sky.sea.util.dialog;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.sky.sea.cashzine.R;

public class AdNotAvailableDialog extends CenterPopupView {
    private Activity mContext;


    public AdNotAvailableDialog(@NonNull Activity context) {
        super(context);
        mContext = context;
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_ad_not_available_layout;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        // Unlike the sibling dialogs, which pass 0, this one uses getAnimationDuration().
        return new ScaleAlphaAnimator(getPopupContentView(), getAnimationDuration(),
                PopupAnimation.ScaleAlphaFromCenter);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tv_ok = findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(new View.OnClickListener() {
                                     @Override
                                     public void onClick(View v) {
                                         dismiss();
                                     }
                                 }

        );
    }

    @Override
    public BasePopupView show() {
        // Returns null instead of showing when the Activity is null, destroyed or finishing, so
        // callers must handle a null result.
        if (mContext == null || mContext.isDestroyed() || mContext.isFinishing()) {
            return null;
        }
        return super.show();
    }
}
