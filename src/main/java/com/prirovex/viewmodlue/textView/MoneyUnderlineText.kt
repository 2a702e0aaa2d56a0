/*
 * Shows an amount behind a yen sign with a strikethrough over the digits. Both initData and
 * setSelfText go through applyAmountSpans.
 */
package com.prirovex.viewmodlue.textView

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.util.AttributeSet

/***
 *@explain 带删除线的金额文本
 **/
class MoneyUnderlineText(context: Context, attrs: AttributeSet?) : FontView(context, attrs) {

    override fun initData() {
        super.initData()
        setSelfText(text.toString())
    }

    private fun applyAmountSpans(sequence: CharSequence) {

        val SpanText = SpannableString("¥$sequence")
        // The span starts at index 1, so the yen sign itself is not struck through.
        SpanText.setSpan(
            StrikethroughSpan(),
            1,
            SpanText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        setText(SpanText)
    }

    fun setSelfText(string: String = "") {
        applyAmountSpans(string)
    }
}
