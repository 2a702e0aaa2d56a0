// Stands in for XPopup's PopupPosition (com.lxj.xpopup.enums).
package com.lxj.xpopup.enums;

/**
 * Only Bottom here; XPopup's enum also has Left, Right and Top.
 */
public enum PopupPosition {
    /** Below the anchor view. */
    Bottom
}
