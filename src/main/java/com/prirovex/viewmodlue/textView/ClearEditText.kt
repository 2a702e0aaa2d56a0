package com.prirovex.viewmodlue.textView

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The top bar's search field.
 */
class ClearEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs)
