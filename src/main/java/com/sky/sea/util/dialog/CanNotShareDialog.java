/*
 * Centered popup telling the user that sharing is not available; it scales in from the centre, and
 * its OK button only dismisses it.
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

/**
 * 不能任务分享Dialog
 */

public class CanNotShareDialog extends CenterPopupView {

    private Activity mContext;

    public CanNotShareDialog(@NonNull Activity context) {
        super(context);
        mContext = context;
    }

    @Override
    public PopupAnimator getPopupAnimator() {

        // Scales and fades the content in from its centre rather than using the default animation.
        return new ScaleAlphaAnimator(getPopupContentView(), PopupAnimation.ScaleAlphaFromCenter);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tvOk = findViewById(R.id.tv_ok);
        tvOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    public BasePopupView show() {
        // Returns null instead of showing when the activity is null, destroyed or finishing, so
        // callers get no popup object in that case.
        if (mContext == null || mContext.isDestroyed() || mContext.isFinishing()) {
            return null;
        }
        return super.show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_can_not_share_layout;
    }


}
