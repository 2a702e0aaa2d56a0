/*
 * Binds each address record to a list row. The row shows the name, a phone number masked by
 * TextHelper, a default badge, a label for the kind of place and the full address built from its
 * parts.
 */
package com.prirovex.mymodule.adapters

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirovex.commodlue.TextHelper
import com.prirovex.commodlue.hide
import com.prirovex.commodlue.show
import com.prirovex.mymodule.R
import com.prirovex.viewmodlue.bean.AdrPopBeen

class MyAdrManageRvAdapter(data: MutableList<AdrPopBeen>?) : BaseQuickAdapter<AdrPopBeen, BaseViewHolder>(R.layout.my_address_manage_rv_item_layout, data) {
    init {
        // Taps on the edit icon go to the adapter's child-click listener, not to the item-click
        // listener.
        addChildClickViewIds(R.id.imgAdrAmend)
    }
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: AdrPopBeen) {
        (holder.getView<TextView>(R.id.tvAdrName)).text = item.realname
        (holder.getView<TextView>(R.id.tvAdrPhone)).text = TextHelper.maskPhoneMiddle(item.telphone)
        val tvAdrDefault = holder.getView<TextView>(R.id.tvAdrDefault)
        // Only the exact string "1" shows the default badge, and any other value, null included,
        // hides it.
        if (item.defaultAddress == "1") {
            tvAdrDefault.show()
        } else {
            tvAdrDefault.hide()
        }
        // An unknown or null remarkType keeps the home label. Codes "1", "2" and "3" give home,
        // school and company.
        var type = "家"
        when (item.remarkType) {
            "1" -> type = "家"
            "2" -> type = "学校"
            "3" -> type = "公司"
        }
        // A null or empty townName becomes "" so that "null" does not show in the address. For
        // example, parts "A", "B", "C", null and "D" give "ABCD".
        val townName = if (item.townName.isNullOrEmpty()) "" else item.townName
        (holder.getView<TextView>(R.id.tvAdrDetail)).text = "${item.provinceName}${item.cityName}${item.areaName}${townName}${item.street}"
        (holder.getView<TextView>(R.id.tvAdrType)).text = type
        (holder.getView<TextView>(R.id.tvAdrName)).text = item.realname
    }

}
