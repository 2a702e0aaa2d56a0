/*
 * Binds a title and a subtitle into a pager title view and animates them as the indicator moves
 * between tabs. onEnter grows the title from minScale to full size and colors the subtitle with
 * one color. onLeave shrinks it back and switches the subtitle to another color. The scale is
 * linear in percent: entering at 0.5 gives 0.78 + 0.22 × 0.5 = 0.89, and fully leaving gives 0.78.
 */
package com.prirovex.homemodule.view

import android.widget.TextView
import com.prirovex.commodlue.getColor
import com.prirovex.commodlue.hide
import com.prirovex.commodlue.show
import com.prirovex.homemodule.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class HomeTabTitleHolder(private val view: CommonPagerTitleView, title: String, subTitle: String) :
    CommonPagerTitleView.OnPagerTitleChangeListener {

    private val titleText: TextView = view.findViewById<TextView>(R.id.hmTabTitle)
    private val subTitleText: TextView = view.findViewById<TextView>(R.id.hmTabSubTitle)
    /**
     * Smallest title scale, used by a tab that is not selected. Both callbacks interpolate between
     * this value and 1.
     */
    private var minScale = 0.78f

    init {
        titleText.text = title
        subTitleText.text = subTitle
    }


    fun getTitleText() = titleText

    fun getTitleView() = view

    fun showSubTitle() {
        show(subTitleText)

    }

    override fun onEnter(index: Int, totalPositions: Int, percent: Float, leftToRight: Boolean) {
        titleText.scaleX = minScale + (1 - minScale) * percent
        titleText.scaleY = minScale + (1 - minScale) * percent
        subTitleText.setTextColor(getColor(R.color.color_F63519))

    }

    override fun onLeave(index: Int, totalPositions: Int, percent: Float, leftToRight: Boolean) {
        // This is the mirror of onEnter: percent 0 keeps scale 1, and percent 1 reaches minScale.
        titleText.scaleX = (minScale - 1) * percent + 1
        titleText.scaleY = (minScale - 1) * percent + 1
        subTitleText.setTextColor(getColor(R.color.color_737476))

    }

    override fun onDeselected(index: Int, totalPositions: Int) {

    }

    fun hideSubTitle() {
        show(subTitleText)

    }

    fun getSubTitleText() = subTitleText
    override fun onSelected(index: Int, totalPositions: Int) {

    }
}
