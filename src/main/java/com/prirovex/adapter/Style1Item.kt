/*
 * Row holding an image ID, text and a mutable message count, with getters aliasing the first two.
 */
package com.prirovex.adapter

data class Style1Item(
    val startImageId: Int,
    val startText: String,
    var messageNum: Int = 0
) : MultiItem(){
    val startImageResId get() = startImageId
    val startTextContent get() = startText

    override fun toString(): String =
        "Style1(startImageId=$startImageId, startText=$startText, messageNum=$messageNum)"

}
