/*
 * Masks a name before it is shown: every setText call is rewritten here before it reaches the
 * superclass.
 */
package com.prirovex.viewmodlue.textView

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

class HintUserNameText
@JvmOverloads
constructor(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs) {
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        var tempText: String = ""
        text?.length?.let {
            // Lengths 1 to 4 replace the first character with "*" ("ab" becomes "*b"). Lengths
            // above 10 replace indexes 3 to 6 with four stars. Lengths 5 to 10, empty text and
            // null all show an empty string.
            tempText = when (it) {
                in 1..2 -> {
                    text.toString().replaceRange(0, 1, "*")
                }
                in 2..4 -> {
                    text.toString().replaceRange(0, 1, "*")
                }
                else -> {
                    if (it > 10) {
                        text.toString().replaceRange(3, 7, "****")
                    } else {
                        ""
                    }
                }
            }
        }

        super.setText(tempText, type)
    }

}
