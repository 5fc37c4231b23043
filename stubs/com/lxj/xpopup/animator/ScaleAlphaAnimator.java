// Stands in for XPopup's com.lxj.xpopup.animator.ScaleAlphaAnimator (library not served): fades the content in
// while scaling it up from its centre, and back out.
package com.lxj.xpopup.animator;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public class ScaleAlphaAnimator extends PopupAnimator {

    private static final int DEFAULT_DURATION = 300;

    public ScaleAlphaAnimator(View target, PopupAnimation popupAnimation) {
        this(target, DEFAULT_DURATION, popupAnimation);
    }

    public ScaleAlphaAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
        super(target, animationDuration, popupAnimation);
    }

    @Override
    public void initAnimator() {
        // The popupAnimation argument is ignored here, while XPopup's class picks the scale pivot
        // from it.
        targetView.setAlpha(0f);
        targetView.setScaleX(0.85f);
        targetView.setScaleY(0.85f);
    }

    @Override
    public void animateShow() {
        targetView.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(animationDuration).start();
    }

    @Override
    public void animateDismiss() {
        targetView.animate().alpha(0f).scaleX(0.85f).scaleY(0.85f).setDuration(animationDuration).start();
    }
}
