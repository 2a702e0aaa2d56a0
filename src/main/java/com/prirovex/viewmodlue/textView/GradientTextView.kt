/*
 * Draws its own text, centred in the view and filled with a vertical linear gradient, instead of
 * using the normal TextView rendering. The two colours are read once in init from the
 * GradientTextView styleable attributes, and both fall back to the same colour resource. Each
 * onDraw measures the current text, rebuilds the gradient for the measured height and draws the
 * string.
 */
package com.prirovex.viewmodlue.textView

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.prirovex.viewmodlue.R

/**
 * 渐变的textView
 */
class GradientTextView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    private var textPaint: Paint? = null
    private var gradient: LinearGradient? = null
    private val textBounds: Rect = Rect()

    private val startColor: Int
    private val endColor: Int

    init {
        val mArr = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView)
        startColor = mArr.getColor(
            R.styleable.GradientTextView_startColor,
            ContextCompat.getColor(context, R.color.color_FC280C)
        )
        endColor = mArr.getColor(
            R.styleable.GradientTextView_endColor,
            ContextCompat.getColor(context, R.color.color_FC280C)
        )
        mArr.recycle()
    }

    /**
     * super.onDraw is never called, so only the single drawText below appears. A new gradient is
     * allocated on every frame, which is why the lint warning is suppressed.
     */
    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        // 获取textView的paint
        textPaint = paint
        // 获取文本边界
        text.toString().let { it -> textPaint!!.getTextBounds(it, 0, it.length, textBounds) }
        // Shader.TileMode.CLAMP 重复最后一个颜色至最后
        gradient = LinearGradient(
            0f,
            0f,
            0f,
            this.measuredHeight.toFloat(),
            startColor,
            endColor,
            Shader.TileMode.CLAMP
        )

        //设置文本paint的渲染器
        textPaint!!.shader = gradient
        // 获取文本x轴坐标 文本中心点
        val x =
            this.measuredWidth / 2 - textBounds.width() / 2f
        // 获取文本y轴坐标
        val y = this.measuredHeight / 2 + textBounds.height() / 2.toFloat()
        // Example: a 200x100 view whose text bounds are 80x20 starts the text at x 60 and puts the
        // baseline at y 60, half the text height below the centre.
        canvas.drawText(text.toString(), x, y, textPaint!!)
    }
}
