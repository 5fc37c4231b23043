// Stands in for XPopup's com.lxj.xpopup.animator.PopupAnimator (library not served): animates a popup's content
// view in and out.
package com.lxj.xpopup.animator;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public abstract class PopupAnimator {

    protected final View targetView;
    protected final int animationDuration;
    protected final PopupAnimation popupAnimation;

    protected PopupAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
        this.targetView = target;
        this.animationDuration = animationDuration;
        this.popupAnimation = popupAnimation;
    }

    /** Puts the target in its "hidden" state before the show animation. */
    public abstract void initAnimator();

    public abstract void animateShow();

    public abstract void animateDismiss();

    public int getDuration() {
        return animationDuration;
    }
}
