// Stands in for XPopup's com.lxj.xpopup.interfaces.XPopupCallback (library not served): the popup lifecycle
// callbacks BasePopupView calls on popupInfo.popupCallback.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {

    void onCreated(BasePopupView popupView);

    void beforeShow(BasePopupView popupView);

    void onShow(BasePopupView popupView);

    void beforeDismiss(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    void onClickOutside(BasePopupView popupView);

    /** True when the callback consumed the back press (the popup then stays). */
    boolean onBackPressed(BasePopupView popupView);

    void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft);

    void onKeyBoardStateChanged(BasePopupView popupView, int height);
}
