package com.prirovex.viewmodlue.edittext

import android.text.InputFilter
import android.text.Spanned

/** Lets an amount of money through: digits with at most two decimals. */
class MoneyInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.replaceRange(dstart, dend, source.subSequence(start, end))
        // Tests the text as it would read after the edit: "12.3" passes, "12.345" is rejected.
        return if (Regex("\\d*(\\.\\d{0,2})?").matches(result)) null else ""
    }
}
