package com.prirovex.shop

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter

/**
 * The first-run pager: one full-screen image per page.
 */
class SplashAdapter(private val images: List<Int>) : PagerAdapter() {
    override fun getCount() = images.size

    override fun isViewFromObject(view: View, obj: Any) = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        ImageView(container.context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setImageResource(images[position])
            container.addView(this)
        }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
}
