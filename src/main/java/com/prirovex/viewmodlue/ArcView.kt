package com.prirovex.viewmodlue

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/** The home header's background: a block of the banner's colour whose bottom edge curves down. */
class ArcView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = context.getColor(R.color.color_FC280C) }
    private val path = Path()

    fun setPaintColor(color: Int) {
        paint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        path.reset()
        path.lineTo(w, 0f)
        path.lineTo(w, h * 0.8f)
        path.quadTo(w / 2, h * 1.2f, 0f, h * 0.8f)
        path.close()
        canvas.drawPath(path, paint)
    }
}
