// Stands in for the PhotoView library (enable()/getInfo()) kept in the app's package: an image view that zooms with two fingers once enabled.
package com.prirovex.viewmodlue.photo

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.RectF
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

class PhotoView(context: Context) : AppCompatImageView(context) {
    private var zoomEnabled = false
    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val scale = (scaleX * detector.scaleFactor).coerceIn(1f, 4f)
            scaleX = scale
            scaleY = scale
            return true
        }
    })

    /** Turns two-finger zoom on (1x to 4x). */
    fun enable() {
        zoomEnabled = true
    }

    /** Where the view shows now, zoom included, in its parent. */
    fun getInfo(): RectF {
        val dx = width * (scaleX - 1) / 2
        val dy = height * (scaleY - 1) / 2
        return RectF(left - dx, top - dy, right + dx, bottom + dy)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (zoomEnabled) scaleDetector.onTouchEvent(event)
        return super.onTouchEvent(event)
    }
}
