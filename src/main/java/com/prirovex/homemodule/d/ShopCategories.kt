/*
 * Supplies hard-coded tile data for three home-page category grids: each entry is a ComItemBean
 * pairing a Chinese label with a mipmap icon. The lists hold 10, 12 and 10 entries, in the order
 * of their icon numbers. Nothing is fetched or cached, since every call runs listOf again and
 * returns a new read-only list.
 */
package com.prirovex.homemodule.d

import com.prirovex.homemodule.R
import com.prirovex.viewmodlue.bean.ComItemBean

class ShopCategories {
    /**
     * The lists live in the companion object, so callers use ShopCategories.crossBorderShops() and
     * the like without an instance, and the class itself keeps no fields. A new tile needs both a
     * label and a matching mipmap resource, because the icon is resolved at compile time through
     * R.
     */
    companion object {
        //跨境模块
         fun crossBorderShops() = listOf(
            ComItemBean("男装女装",R.mipmap.ic_cross_border_shop1),
            ComItemBean("手机数码",R.mipmap.ic_cross_border_shop2),
            ComItemBean("食品生鲜",R.mipmap.ic_cross_border_shop3),
            ComItemBean("电脑办公",R.mipmap.ic_cross_border_shop4),
            ComItemBean("家用电器",R.mipmap.ic_cross_border_shop5),
            ComItemBean("运动户外",R.mipmap.ic_cross_border_shop6),
            ComItemBean("箱包钟表",R.mipmap.ic_cross_border_shop7),
            ComItemBean("母婴玩具",R.mipmap.ic_cross_border_shop8),
            ComItemBean("家居厨具",R.mipmap.ic_cross_border_shop9),
            ComItemBean("美妆个护",R.mipmap.ic_cross_border_shop10)
        )

        //特产模块
        fun specialtyShops() = listOf(
            ComItemBean("山东特产",R.mipmap.ic_tu_specialty_shop1),
            ComItemBean("四川特产",R.mipmap.ic_tu_specialty_shop2),
            ComItemBean("东北特产",R.mipmap.ic_tu_specialty_shop3),
            ComItemBean("甘肃特产",R.mipmap.ic_tu_specialty_shop4),
            ComItemBean("新疆特产",R.mipmap.ic_tu_specialty_shop5),
            ComItemBean("湖南特产",R.mipmap.ic_tu_specialty_shop6),
            ComItemBean("湖北特产",R.mipmap.ic_tu_specialty_shop7),
            ComItemBean("安徽特产",R.mipmap.ic_tu_specialty_shop8),
            ComItemBean("河南特产",R.mipmap.ic_tu_specialty_shop9),
            ComItemBean("内蒙特产",R.mipmap.ic_tu_specialty_shop10),
            ComItemBean("河北特产",R.mipmap.ic_tu_specialty_shop11),
            ComItemBean("江苏特产",R.mipmap.ic_tu_specialty_shop12)
        )

        //老字号模块
        fun oldStoreShops() = listOf(
            ComItemBean("河南老店",R.mipmap.ic_old_zh_shop1),
            ComItemBean("内蒙老店",R.mipmap.ic_old_zh_shop2),
            ComItemBean("安徽老店",R.mipmap.ic_old_zh_shop3),
            ComItemBean("河北老店",R.mipmap.ic_old_zh_shop4),
            ComItemBean("东北老店",R.mipmap.ic_old_zh_shop5),
            ComItemBean("新疆老店",R.mipmap.ic_old_zh_shop6),
            ComItemBean("山东老店",R.mipmap.ic_old_zh_shop7),
            ComItemBean("湖南老店",R.mipmap.ic_old_zh_shop8),
            ComItemBean("广东老店",R.mipmap.ic_old_zh_shop9),
            ComItemBean("江苏老店",R.mipmap.ic_old_zh_shop10)
        )
    }
}
