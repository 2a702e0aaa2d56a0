/*
 * Turns amounts into yen-prefixed text, with sign prefixes for additions and reductions. The four
 * set…Text methods share one shape. An empty or non-positive value shows a grey placeholder and
 * disables the view. Any other value enables the view, recolours it and shows the amount.
 */
package com.prirovex.viewmodlue.textView

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.prirovex.commodlue.getColor
import com.prirovex.viewmodlue.R
import java.text.DecimalFormat

/***
 *@explain 带¥前缀的金额文本
 **/
class MoneyText(context: Context, attrs: AttributeSet?) : FontView(context, attrs) {

    override fun initData() {
        super.initData()
        setSelfText(text.toString())
    }

    fun setBetifitsText(string: String = "") {
        if (string.isEmpty() || string.toDouble() <= 0.0) {
            text = "无可用"
            setTextColor(getColor(R.color.color_A9A9A9))
            isEnabled = false
        } else {
            isEnabled = true
            setTextColor(getColor(R.color.color_FC280C))
            setSelfReductionText(string)
        }
    }

    fun setPreferentialText(string: String = "") {
        if (string.isEmpty() || string.toDouble() <= 0.0) {
            text = "无可用"
            setTextColor(getColor(R.color.color_A9A9A9))
            isEnabled = false
        } else {
            isEnabled = true
            setTextColor(getColor(R.color.color_101010))
            setSelfReductionText(string)
        }
    }

    fun setYtbText(string: String = "") {
        if (string.isEmpty() || string.toDouble() <= 0.0) {
            // This variant shows "0" instead of the "无可用" placeholder.
            text = "0"
            setTextColor(getColor(R.color.color_A9A9A9))
            isEnabled = false
        } else {
            isEnabled = true
            setTextColor(getColor(R.color.color_FC280C))
            setSelfReductionText(string)
        }
    }

    fun setMicroBeiText(string: String = "") {
        if (string.isEmpty() || string.toDouble() <= 0.0) {
            text = "无可用"
            setTextColor(getColor(R.color.color_A9A9A9))
            isEnabled = false
        } else {
            isEnabled = true
            setTextColor(getColor(R.color.color_101010))
            // Unlike the other three, this shows the amount exactly as given, with no prefix.
            text = string
        }
    }

    fun setFreightText(money: Double) {
        if (money > 0) {
            // Two decimals are always kept, so 12.3 shows "¥12.30". Zero and negative values show
            // "免运费".
            text = "¥" + DecimalFormat("#.00").format(money)
        } else {
            text = "免运费"
        }
    }


    @SuppressLint("SetTextI18n")
    fun setSelfText(money: String? = "0") {
        text = "¥$money"
    }

    @SuppressLint("SetTextI18n")
    fun setSelfAddText(string: String = "0") {
        text = "+¥$string"
    }

    @SuppressLint("SetTextI18n")
    fun setSelfReductionText(string: String = "0") {
        text = "-¥$string"
    }
}
