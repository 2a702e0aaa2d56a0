package com.prirovex.viewmodlue.bean

/** A label of a row of tabs, one of them checked. */
class ComItemCheckBean(val text: String, isSelected: Boolean) {
    /**
     * Mutable so the row can move the check from tab to tab.
     */
    var isCheck = isSelected
}
