/*
 * Supplies a fixed list of ten menu entries, each pairing a text label with an icon resource id
 * from this module's R class.
 */
package com.prirovex.mymodule.menu

import com.prirovex.mymodule.R
import com.prirovex.viewmodlue.bean.ComItemBean

class MyMenuItems {

    companion object {
        /**
         * Builds a new read-only list on each call, so callers share no state through it. Entries
         * keep the order written below. Icons come from both the drawable and mipmap folders,
         * which works because both are plain Int resource ids to ComItemBean.
         */
        fun getMenuItems(): List<ComItemBean> {

            return listOf(

                ComItemBean(
                    "我的邀请",
                    R.drawable.ic_my_yq
                ),
                ComItemBean(
                    "客服中心",
                    R.mipmap.ic_my_service
                ),
                ComItemBean(
                    "资产中心",
                    R.mipmap.ic_my_zc
                ),
                ComItemBean(
                    "帮助中心",
                    R.mipmap.ic_my_help
                ),
                ComItemBean(
                    "收货地址",
                    R.mipmap.ic_my_address
                ),
                ComItemBean(
                    "规则中心",
                    R.mipmap.ic_my_gz
                ),
                ComItemBean(
                    "我的问答",
                    R.mipmap.ic_my_wd
                ),
                ComItemBean("星辰云店", R.mipmap.ic_my_yd),
                ComItemBean("XYZ购物", R.mipmap.ic_my_gyb),
                ComItemBean("云仓", R.mipmap.ic_my_yc)
            )
        }
    }

}
