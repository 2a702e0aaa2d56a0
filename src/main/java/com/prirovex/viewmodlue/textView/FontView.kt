package com.prirovex.viewmodlue.textView

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

/**
 * Base of the amount texts: initData runs once the view is built, and smallSize / bigSize are the
 * pixel sizes (12sp and 16sp) of an amount's small and big parts.
 */
open class FontView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    protected val smallSize = sp(12f)
    protected val bigSize = sp(16f)

    init {
        // Runs in the base constructor, before any subclass initialisers, so subclass fields are
        // unset in initData; smallSize and bigSize, declared above, are already set.
        initData()
    }

    open fun initData() {}

    private fun sp(value: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources.displayMetrics).toInt()
}
