/*
 * Redeclares the XPopupCallback methods for a popup, so an implementer must handle every stage:
 * creation, show, dismiss, outside clicks, back presses, drags and keyboard height changes.
 */
package app.viewer.callback;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Description: 监听Dialog的生命周期回调
 */
public interface DialogBackListener extends com.lxj.xpopup.interfaces.XPopupCallback {

    public void onShow(BasePopupView basePopupView);

    public void onDismiss(BasePopupView basePopupView);

    public void beforeDismiss(BasePopupView basePopupView);

    public void onCreated(BasePopupView basePopupView);

    public void beforeShow(BasePopupView basePopupView);

    public void onClickOutside(BasePopupView basePopupView);

    /**
     * Unlike the other methods, this one returns a boolean, so every implementer must choose a
     * result.
     */
    public boolean onBackPressed(BasePopupView basePopupView);

    public void onDrag(BasePopupView basePopupView, int alpha, float dragPercent, boolean atTop);

    public void onKeyBoardStateChanged(BasePopupView basePopupView, int height);

}
