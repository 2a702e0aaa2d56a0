/*
 * Makes a tab title shrink a little as it leaves selection and return to full size as it is
 * selected, on top of the color fade the parent class already applies.
 */
package com.prirovex.viewmodlue.tablayout

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class ComScaleTransitionTitle(context: Context) : ColorTransitionPagerTitleView(context) {
    private var minScale = 0.95f//最小scale

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.onEnter(index, totalCount, enterPercent, leftToRight)
        // Both axes follow enter progress linearly: 0 gives 0.95, 0.5 gives 0.975 and 1 gives full
        // size.
        scaleX = minScale + (1 - minScale) * enterPercent
        scaleY = minScale + (1 - minScale) * enterPercent
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight)
        // This mirrors onEnter: leave progress 0 keeps full size and 1 reaches minScale.
        scaleX = 1 + (minScale - 1) * leavePercent
        scaleY = 1 + (minScale - 1) * leavePercent
    }

}
