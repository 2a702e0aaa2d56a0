/*
 * Shows and hides one skeleton placeholder over a view through a single shared field. hideSkeleton
 * therefore hides only the most recently shown screen, and does nothing if none was ever shown.
 */
package com.prirovex.helper

import android.view.View
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.prirovex.basemodlue.R

class SkeletonHelper {

    companion object {
        private var skeletonScreen: ViewSkeletonScreen? = null

        /**
         * 隐藏骨架动画
         */
        fun hideSkeleton() {
            skeletonScreen?.hide()
        }

        /**
         * 显示骨架动画
         * @param rootView View  约束布局
         * @param layoutId Int 对应的骨架布局文件
         */
        fun showSkeleton(
            rootView: View,
            layoutId: Int,
        ) {
            // If binding fails, the stack trace is printed and the previous screen stays stored,
            // so a later hide acts on that one.
            try {
                skeletonScreen = Skeleton.bind(rootView)
                    .load(layoutId)
                    .duration(1200)
                    .shimmer(false)
                    .color(R.color.shimmer_color)
                    .angle(30)
                    .show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
