/*
 * Blends two colours in builder style: set both colours and the shade in any order, then
 * generate() mixes each RGB channel on a straight line between them.
 */
package com.prirovex.viewmodlue.bean

import android.graphics.Color

/** Blends two colours ("#RRGGBB"): shade 0 gives the first, 1 the second. */
class ColorShades {
    /**
     * Both ends start black, so a colour that is never set blends with black.
     */
    private var from = Color.BLACK
    private var to = Color.BLACK
    private var shade = 0f

    fun setFromColor(color: String) = apply { from = Color.parseColor(color) }

    fun setToColor(color: String) = apply { to = Color.parseColor(color) }

    fun setShade(shade: Float) = apply { this.shade = shade }

    fun generate(): Int = Color.rgb(
        mix(Color.red(from), Color.red(to)), mix(Color.green(from), Color.green(to)), mix(Color.blue(from), Color.blue(to))
    )

    /**
     * The result is truncated toward zero: a=0, b=255 and shade 0.5 give 127.
     */
    private fun mix(a: Int, b: Int) = (a + (b - a) * shade).toInt()
}
