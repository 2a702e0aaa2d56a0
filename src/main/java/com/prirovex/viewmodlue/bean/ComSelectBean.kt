package com.prirovex.viewmodlue.bean

/** An option of a picker: its label, the code it stands for, whether it may be chosen and whether it is. */
class ComSelectBean(val text: String, val code: String = "", val isEnable: Boolean = true, checked: Boolean = false) {
    /**
     * Mutable so the picker can move the check; isEnable stays fixed.
     */
    var isCheck = checked
    var tempText = ""
}
