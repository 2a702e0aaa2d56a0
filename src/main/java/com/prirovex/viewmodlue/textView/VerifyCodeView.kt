/*
 * Hosts one numeric AppCompatEditText that fills the frame and is capped at six characters by a
 * LengthFilter; callers read the text through content or reach the field directly through
 * editText.
 */
package com.prirovex.viewmodlue.textView

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText

/**
 * The field of a six-digit verify code.
 */
class VerifyCodeView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val editText = AppCompatEditText(context).apply {
        hint = "请输入验证码"
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(6))
    }

    /**
     * Read afresh from the field on each access, since nothing is cached.
     */
    val content: String get() = editText.text.toString()

    init {
        addView(editText, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }
}
