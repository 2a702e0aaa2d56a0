/*
 * Shows an amount behind a yen sign, drawing the sign and the decimal digits in smallSize and the
 * integer digits in bigSize. Both setSelfText overloads feed applyAmountSpans, which builds the
 * spanned text and sets it. initData reapplies this to the text the view already holds.
 */
package com.prirovex.viewmodlue.textView

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import java.math.BigDecimal

/***
 *@explain 钱的大小单位自定义
 **/
class MoneySmallBigText(context: Context, attrs: AttributeSet?) : FontView(context, attrs) {

    override fun initData() {
        super.initData()
        setSelfText(text.toString())
    }

    private fun applyAmountSpans(sequence: CharSequence) {
        val pointIndex: Int =
            if (sequence.contains(".")) {
                val indexOf = sequence.indexOf(".")
                indexOf
            } else {
                sequence.length
            }
        // Example "12.50": pointIndex is 2. The "¥" is small (0–1), "12" is big (1–3), the point
        // at index 3 keeps the default size, and "50" is small from 4 to the end. Without a point,
        // the big span covers every digit.
        val SpanText = SpannableString("¥$sequence")
        SpanText.setSpan(AbsoluteSizeSpan(smallSize, false), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        SpanText.setSpan(
            AbsoluteSizeSpan(bigSize, false),
            1,
            pointIndex + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (SpanText.contains(".")) {
            SpanText.setSpan(
                AbsoluteSizeSpan(smallSize, false),
                pointIndex + 2,
                SpanText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        setText(SpanText)
    }

    fun setSelfText(money: String?) {
        // Null or empty input leaves the current text unchanged.
        if (!money.isNullOrEmpty()) {
            applyAmountSpans(money)
        }
    }

    fun setSelfText(money: Double) {
        // 3.456 becomes "3.46". Zero, negative values and NaN show "0.00".
        if (money > 0) {
            applyAmountSpans(
                BigDecimal(money).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
            )
        } else {
            applyAmountSpans("0.00")
        }
    }
}
