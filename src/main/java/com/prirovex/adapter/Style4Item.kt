/*
 * Centered-text row whose color defaults to a base-module color resource ID, not a raw color
 * value.
 */
package com.prirovex.adapter

import com.prirovex.basemodlue.R

data class Style4Item(
    val centerText: String,
    val centerTextColor: Int = R.color.color_0089FF,
    val centerImageId: Int = 0
) : MultiItem() {

    override fun toString(): String =
        "Style4(centerText=$centerText, centerTextColor=$centerTextColor, centerImageId=$centerImageId)"

}
