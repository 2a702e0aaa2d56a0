/*
 * Numeric password field drawn as six boxes. The length filter caps input at six digits, and
 * onTextChanged redraws and calls the completion listener when the text reaches six. onDraw paints
 * the boxes and one filled dot per typed digit in place of the text.
 */
package com.prirovex.viewmodlue.textView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.prirovex.commodlue.dpToPx

/** The six-digit pay password: six boxes, a dot of [circleRadius] dp per digit; the listener hears the sixth digit. */
class PayPwdEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    var circleRadius = 8
    private var inputCompleted: (() -> Unit)? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK; strokeWidth = 2f }

    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        filters = arrayOf(InputFilter.LengthFilter(6))
        isCursorVisible = false
        background = null
    }

    fun setInputCompletedListener(listener: () -> Unit) {
        inputCompleted = listener
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        invalidate()
        // This fires every time a change leaves six digits, not only the first time.
        if (text?.length == 6) inputCompleted?.invoke()
    }

    /**
     * super.onDraw is not called, so the digits themselves are never drawn.
     */
    override fun onDraw(canvas: Canvas) {
        // Example: a width of 600 px gives 100 px boxes, and the third digit's dot is centred at x
        // 250.
        val box = width / 6f
        for (i in 0 until 6) {
            // The style is reset on each pass because the previous dot left it at FILL.
            paint.style = Paint.Style.STROKE
            canvas.drawRect(i * box, 0f, (i + 1) * box, height.toFloat(), paint)
            if (i < length()) {
                paint.style = Paint.Style.FILL
                canvas.drawCircle(i * box + box / 2, height / 2f, dpToPx(circleRadius).toFloat(), paint)
            }
        }
    }
}
