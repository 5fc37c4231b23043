// Stands in for XPopup's com.lxj.xpopup.enums.PopupAnimation (library not served): the show/dismiss animations.
package com.lxj.xpopup.enums;

/**
 * XPopup has many more values.
 */
public enum PopupAnimation {
    ScaleAlphaFromCenter, TranslateAlphaFromRight, TranslateFromBottom, NoAnimation
}
