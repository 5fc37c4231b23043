/*
 * A centred popup that tells the reader no reward ad is available, and its only button closes it.
 * The popup base class calls the overrides here while it builds the popup, and they supply the
 * layout, the animation and the button's click handling. A caller displays it through show(),
 * which checks the host Activity first. If that Activity is missing, finishing or destroyed,
 * show() does nothing and returns null.
 */
package com.sky.novel.dialog;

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
 * 广告不可用提示弹窗
 */
public class NovelAdNotAvailableDialog extends CenterPopupView {
    /**
     * This is the Activity passed to the constructor, and show() checks it before displaying.
     */
    private Activity mContext;


    public NovelAdNotAvailableDialog(@NonNull Activity context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        // Scales and fades the content in from its centre, with the second argument passed as 0.
        ScaleAlphaAnimator scaleAlphaAnimator = new ScaleAlphaAnimator(getPopupContentView(), 0, PopupAnimation.ScaleAlphaFromCenter);
        return scaleAlphaAnimator;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // onCreate runs after the layout from getImplLayoutId has been inflated, so tv_ok can be
        // found here. If the layout had no view with that id, findViewById would return null and
        // the next line would throw a NullPointerException.
        TextView tv_ok = findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Displaying a popup over a finishing or destroyed activity window can fail, so in that case
     * nothing is shown and null is returned. Callers must allow for a null result.
     */
    @Override
    public BasePopupView show() {
        if (mContext != null && !mContext.isDestroyed() && !mContext.isFinishing()) {
            return super.show();
        }
        return null;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_ad_not_available_novel_layout;
    }
}
