// Stands in for XPopup's obfuscated PopupPosition (com.lxj.xpopup.enums).
package com.lxj.xpopup.d;

public enum d_2 {
    /** Below the anchor view. */
    Bottom
}
