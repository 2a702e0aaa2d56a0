/*
 * Holds one bottom button's label and whether it uses the red style.
 */
package com.prirovex.ordermodule.bean

class ItemBottomBean(mText:String="",isRed:Boolean=false) {
    val text=mText
    val isRed=isRed
}
