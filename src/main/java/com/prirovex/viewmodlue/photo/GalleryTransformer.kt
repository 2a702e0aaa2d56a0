package com.prirovex.viewmodlue.photo

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/** The picture viewer's pages: the pages beside the current one shrink as they move away (to 85%). */
class GalleryTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // Position 0 keeps 1.0, 0.5 gives 0.925, and ±1 or beyond gives 0.85.
        val scale = 1 - 0.15f * abs(position).coerceAtMost(1f)
        page.scaleX = scale
        page.scaleY = scale
    }
}
