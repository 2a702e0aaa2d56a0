/*
 * Fills a CommonNavigator with grey titles that turn red and scale up when selected, one per array
 * entry, with the indicator from createRedIndicator. The navigator takes the tab count from
 * getCount and builds each title by index. Tapping a title switches the optional ViewPager to that
 * page, then reports the index and title to the optional listener.
 */
package com.prirovex.viewmodlue.tablayout

import android.content.Context
import androidx.viewpager.widget.ViewPager
import com.prirovex.commodlue.getColor
import com.prirovex.viewmodlue.PopupViewUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class ComRedNavigatorAdapter : CommonNavigatorAdapter {
    /**
     * The size of this array sets the tab count, so getTitleView indexes must be below it.
     */
    private val titles: Array<String>
    private var listener: TabSelectListener? = null
    private var viewPager: ViewPager? = null
    private val context: Context

    //构造函数传入上下文
    constructor(
        ct: Context,
        dataList: Array<String>,
        viewPager: ViewPager? = null,
        listener: TabSelectListener? = null
    ) {
        this.context = ct
        this.titles = dataList
        this.viewPager = viewPager
        this.listener = listener
    }

    override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
        // The view is built with the stored context because the one passed in may be null.
        val simplePagerTitleView = ComScaleTransitionTitle(this.context)
        simplePagerTitleView.normalColor = getColor(com.prirovex.viewmodlue.R.color.color_666666)
        simplePagerTitleView.textSize = 14F
        simplePagerTitleView.selectedColor =
            getColor(com.prirovex.viewmodlue.R.color.color_F63519)
        simplePagerTitleView.text = titles[index]
        simplePagerTitleView.setOnClickListener {
            viewPager?.currentItem = index
            listener?.doSomeThing(index, titles[index])
        }
        return simplePagerTitleView
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = PopupViewUtil.createRedIndicator(context)
        return indicator
    }

    override fun getCount(): Int {
        val size: Int = titles.size
        return size
    }

    /**
     * Nested here, this interface is a distinct type from the other adapters' listeners, so each
     * adapter needs its own implementation.
     */
    interface TabSelectListener {
        fun doSomeThing(index: Int, msg :String = "")
    }

}
