/*
 * Row with start text, a required nullable avatar URL and an arrow flag.
 */
package com.prirovex.adapter

data class Style5Item(
    val startText: String = "",
    var endIconUrl: String?,
    val isShowEndGo: Boolean = true
): MultiItem() {
    override fun toString(): String = "Style5(startText=$startText, endIconUrl=$endIconUrl, isShowEndGo=$isShowEndGo)"

}
