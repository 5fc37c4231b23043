// Stands in for XPopup's com.lxj.xpopup.core.AttachPopupView (library not served): a popup placed next to
// popupInfo.atView - above it when isShowUpToTarget() (or popupPosition Top), otherwise below - shifted by
// offsetX/offsetY and kept on screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    /** Default: above the anchor when the anchor sits in the lower half of the screen. */
    protected boolean isShowUpToTarget() {
        if (popupInfo.popupPosition == PopupPosition.Top) return true;
        if (popupInfo.popupPosition == PopupPosition.Bottom) return false;
        View atView = popupInfo.getAtView();
        if (atView == null) return false;
        int[] location = new int[2];
        atView.getLocationOnScreen(location);
        return location[1] + atView.getHeight() / 2 > getResources().getDisplayMetrics().heightPixels / 2;
    }

    @Override
    protected FrameLayout.LayoutParams createContentLayoutParams() {
        return new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = getContentContainer();
        View atView = popupInfo.getAtView();
        if (atView == null || content.getWidth() == 0) return;
        int[] self = new int[2];
        getLocationOnScreen(self);
        int[] anchor = new int[2];
        atView.getLocationOnScreen(anchor);
        int x = anchor[0] - self[0] + popupInfo.offsetX;
        x = Math.max(0, Math.min(x, getWidth() - content.getWidth()));
        int y = isShowUpToTarget()
                ? anchor[1] - self[1] - content.getHeight() - popupInfo.offsetY
                : anchor[1] - self[1] + atView.getHeight() + popupInfo.offsetY;
        y = Math.max(0, Math.min(y, getHeight() - content.getHeight()));
        content.offsetLeftAndRight(x - content.getLeft());
        content.offsetTopAndBottom(y - content.getTop());
    }
}
