// Stands in for XPopup's com.lxj.xpopup.animator.TranslateAlphaAnimator (library not served): slides the content
// in from a side (right for TranslateAlphaFromRight, bottom otherwise) while fading it in, and back out.
package com.lxj.xpopup.animator;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public class TranslateAlphaAnimator extends PopupAnimator {

    public TranslateAlphaAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
        super(target, animationDuration, popupAnimation);
    }

    /**
     * Every animation other than TranslateAlphaFromRight moves vertically from the bottom in this
     * stub, whereas XPopup brings left and top animations in from those sides.
     */
    private boolean horizontal() {
        return popupAnimation == PopupAnimation.TranslateAlphaFromRight;
    }

    private float distance() {
        View parent = targetView.getRootView();
        return horizontal() ? Math.max(targetView.getWidth(), parent.getWidth()) : Math.max(targetView.getHeight(), parent.getHeight());
    }

    @Override
    public void initAnimator() {
        if (popupAnimation != PopupAnimation.TranslateFromBottom) targetView.setAlpha(0f);
        if (horizontal()) targetView.setTranslationX(distance());
        else targetView.setTranslationY(distance());
    }

    @Override
    public void animateShow() {
        targetView.animate().alpha(1f).translationX(0f).translationY(0f).setDuration(animationDuration).start();
    }

    @Override
    public void animateDismiss() {
        float alpha = popupAnimation == PopupAnimation.TranslateFromBottom ? 1f : 0f;
        if (horizontal()) targetView.animate().alpha(alpha).translationX(distance()).setDuration(animationDuration).start();
        else targetView.animate().alpha(alpha).translationY(distance()).setDuration(animationDuration).start();
    }
}
