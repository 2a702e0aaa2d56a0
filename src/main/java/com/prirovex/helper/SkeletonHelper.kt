package com.prirovex.helper

import android.view.View
import com.ethanhua.skeleton.c_2
import com.ethanhua.skeleton.d_2
import com.prirovex.basemodlue.R

class SkeletonHelper {

    companion object {
        /**
         * Only one skeleton is held at a time; showing a second replaces the reference, and
         * hideSkeleton then hides only the latest.
         */
        private var skeletonScreen: d_2? = null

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
            // A failure while building the skeleton is logged, leaving the previous reference in
            // place.
            try {
                skeletonScreen = c_2.if__2(rootView)
                    .break_(layoutId)
                    .this_(1200)
                    .catch_(false)
                    .goto_(R.color.shimmer_color)
                    .else_(30)
                    .class_()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
