/*
 * Turns a TextView on or off as its watched EditText fields change, enabling it only when every
 * field holds non-whitespace text, and leaves size and look to setStyledEnabled.
 */
package com.prirovex.commodlue

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

class TextViewEnableWatcher(
    private val textView: TextView,
    private val editTexts: Array<out EditText>
) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
    }

    /**
     * A blank edited text disables at once without a scan. Otherwise the scan stops at the first
     * field whose trimmed text is empty, so "  " in any field keeps it disabled.
     */
    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
        if (charSequence == null || charSequence.isEmpty() || charSequence.toString().trim().isEmpty()) {
            textView.setStyledEnabled(false)
            return
        }

        var allFilled = true
        for (editText in editTexts) {
            if (editText.text.toString().trim().isEmpty()) {
                allFilled = false
                break
            }
        }
        // 根据输入状态，设置TextView的状态和外观
        textView.setStyledEnabled(allFilled)
    }

    override fun afterTextChanged(editable: Editable?) {
    }
}
