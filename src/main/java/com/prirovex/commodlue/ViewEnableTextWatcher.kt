/*
 * Enables a View at alpha 1 when every watched EditText has non-whitespace text, and otherwise
 * disables it at alpha 0.5, rechecking on each text change.
 */
package com.prirovex.commodlue

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

class ViewEnableTextWatcher(
    private val view: View,
    private val editTexts: Array<out EditText>
) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

        // The edited text is checked first, so clearing the field being typed in disables the view
        // without looking at the others.
        if (charSequence == null || charSequence.isEmpty() || charSequence.toString().trim().isEmpty()) {
            view.isEnabled = false
            view.alpha = 0.5f
            return
        }

        var allFilled = true
        for (editText in editTexts) {
            if (editText.text.toString().trim().isEmpty()) {
                allFilled = false
                break
            }
        }
        // 根据输入状态设置按钮是否可用
        view.isEnabled = allFilled
        if (allFilled) {
            view.alpha = 1f
        } else {
            view.alpha = 0.5f
        }
    }

    override fun afterTextChanged(editable: Editable?) {
    }
}
