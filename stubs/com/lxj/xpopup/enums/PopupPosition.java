// Stands in for XPopup's com.lxj.xpopup.enums.PopupPosition (library not served): where an attached popup goes
// relative to its anchor view.
package com.lxj.xpopup.enums;

/**
 * XPopup also has Left and Right.
 */
public enum PopupPosition {
    Top, Bottom
}
