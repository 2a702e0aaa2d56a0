/*
 * Text row with a mutable open flag, also read through isOpenState.
 */
package com.prirovex.adapter

data class Style2Item(
    val startText: String,
    var isOpen: Boolean = false
): MultiItem() {
    val isOpenState get() = isOpen

    override fun toString(): String = "Style2(startText=$startText, isOpen=$isOpen)"

}
