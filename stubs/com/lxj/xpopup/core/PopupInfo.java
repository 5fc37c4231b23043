// Stands in for XPopup's com.lxj.xpopup.core.PopupInfo (library not served): the settings a popup is shown with,
// filled by XPopup.Builder (and the app's own builder). 0 / null mean "not set".
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public int maxWidth;
    public int maxHeight;
    public int popupGravity;
    public int offsetX;
    public int offsetY;
    public Boolean dismissOnTouchOutside = true;
    public Boolean dismissOnBackPressed = true;
    public Boolean hasShadowBg = true;
    public Boolean hasStatusBar = true;
    public boolean hasBlurBg;
    public boolean destroyOnDismiss;
    public boolean enableDrag = true;
    public boolean autoDismiss = true;
    public PopupAnimation popupAnimation;
    public PopupPosition popupPosition;
    public XPopupCallback popupCallback;
    public View atView;

    public View getAtView() {
        return atView;
    }
}
