/*
 * Builds EllipseContent from a shape at position (10, 20) with size (100, 60), once in each
 * direction, and checks the path's bounds and the number of animations it registers on the layer.
 */
package com.kwad.lottie.kwai.kwai

import android.graphics.PointF
import android.graphics.RectF
import com.airbnb.lottie.model.animatable.AnimatablePointValue
import com.airbnb.lottie.value.Keyframe
import com.kwad.lottie.LottieDrawable
import com.kwad.lottie.kwai.a.BaseKeyframeAnimation
import com.kwad.lottie.model.content.CircleShape
import com.kwad.lottie.model.layer.BaseLayer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The animation library's ellipse content draws its path around the animated position. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the legacy Path shadow moves no point on offset()
class EllipseContentTest {
    /**
     * A point value with a single keyframe at (x, y).
     */
    private fun point(x: Float, y: Float) = AnimatablePointValue(listOf(Keyframe(PointF(x, y))))

    @Test
    fun ellipsePathSpansItsSizeAroundItsPosition() {
        // Records each animation EllipseContent adds, so the test can count them.
        val layer = object : BaseLayer() {
            val animations = ArrayList<BaseKeyframeAnimation<*, *>>()
            override fun addAnimation(animation: BaseKeyframeAnimation<*, *>) { animations.add(animation) }
        }
        for (reversed in listOf(false, true)) {
            val shape = CircleShape(com.airbnb.lottie.model.content.CircleShape("dot", point(10f, 20f), point(100f, 60f), reversed, false))
            val bounds = RectF()
            EllipseContent(LottieDrawable(), layer, shape).path.computeBounds(bounds, true)
            // Size 100 by 60 around (10, 20): x runs 10 - 50 to 10 + 50 and y runs 20 - 30 to 20 +
            // 30, whichever direction the path goes.
            assertEquals(RectF(-40f, -10f, 60f, 50f), bounds)
        }
        // Two shapes were built, so two animations per shape.
        assertEquals(4, layer.animations.size)
    }
}
