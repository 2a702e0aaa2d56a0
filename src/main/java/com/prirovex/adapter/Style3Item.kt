/*
 * Data for a configurable list row: a start image, text or URL, an end text or image, an arrow
 * flag, and a row height defaulting to 56. Both constructors build the same type. The secondary
 * one sets only the two texts and the arrow, leaving the images and URL at 0 or null.
 */
package com.prirovex.adapter

data class Style3Item(
    val startImageId: Int = 0,
    var startText: String? = null,
    val startUrl: String? = null,
    val startImageWidth: Int = 0,
    val isShowMsg: Boolean = false,
    var endText: String? = null,
    var endImageId: Int = 0,
    val isShowEndGo: Boolean = true,
    val itemHeight: Int = 56
) : MultiItem() {
    // The same fields under the names that Style3Provider reads
    val startImageIdOrNull get() = startImageId
    val startUrlOrNull get() = startUrl
    val startTextOrNull get() = startText
    val isShowMessage get() = isShowMsg
    val isShowEndGoFlag get() = isShowEndGo
    val endImageResId get() = endImageId
    val itemHeightPx get() = itemHeight

    // The chat "my" screens' form: a text row with an end text and an optional arrow
    constructor(startText: String? = null, endText: String? = null, showArrow: Boolean = true) :
            this(startText = startText, endText = endText, isShowEndGo = showArrow, itemHeight = 56)

    /**
     * endText is a constructor property, so changing it also changes this item's equals and
     * hashCode results.
     */
    fun setEndTextValue(value: String?) {
        endText = value
    }

    override fun toString(): String {
        return "Style3(startImageId=$startImageId, startText=$startText, startUrl=$startUrl, " +
                "startImageWidth=$startImageWidth, isShowMsg=$isShowMsg, " +
                "endText=$endText, endImageId=$endImageId, isShowEndGo=$isShowEndGo, itemHeight=$itemHeight)"
    }

}
