/*
 * Lists saved receiving accounts. Type "3" rows show openAccount as the title plus an address
 * line; other types show a fixed label and no address. When a DeleteInterface is given, the swipe
 * menu is enabled and its delete view reports the row's position and bean. Without one, swiping is
 * off. Clicks on llGatheringWay are registered as child clicks and reach the caller's child-click
 * listener.
 */
package com.ralvabex.chat.mymodule.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import com.prirovex.commodlue.clickDelay
import com.prirovex.commodlue.hide
import com.prirovex.commodlue.show
import com.ralvabex.chat.mymodule.R
import com.ralvabex.chat.mymodule.bean.MyGatheringWayListBean

class MyGatheringWayAdapter(list: MutableList<MyGatheringWayListBean>?, private val deleteInterface: DeleteInterface? = null) : BaseQuickAdapter<MyGatheringWayListBean, BaseViewHolder>(
        R.layout.item_gathering_way_layout, list) {
    interface DeleteInterface {
        fun delete(position: Int, bean: MyGatheringWayListBean)
    }
    init {
        addChildClickViewIds(R.id.llGatheringWay)
    }
    override fun convert(holder: BaseViewHolder, item: MyGatheringWayListBean) {
        with(holder) {
            val swipeMenu = getView<SwipeMenuLayout>(R.id.swipeMenuLayout)
            val deleteView = getView<TextView>(R.id.tvGatheringDelete)
            // All three calls take the same flag, so a null deleteInterface turns off every one of
            // them.
            swipeMenu.`catch`(deleteInterface != null)
                    .`class`(deleteInterface != null).setSwipeEnable(deleteInterface != null)

            deleteView.clickDelay {
                // swipeMenu.`this`() runs before the callback.
                swipeMenu.`this`()
                // The position is read at click time, not bind time. It can be
                // RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
                deleteInterface?.delete(absoluteAdapterPosition, item)
            }
            val title = getView<TextView>(R.id.tvGatheringWayTitle)
            val gatheringName = getView<TextView>(R.id.tvGatheringName)
            val gatheringAccount = getView<TextView>(R.id.tvGatheringAccount)
            val gatheringAddress = getView<TextView>(R.id.tvGatheringAddress)

            // The default label covers a null or unknown type, the same as type "1".
            var txt = "支付宝"
            when (item.type) {
                "1" -> {
                    //支付宝
                    txt = "支付宝"
                }
                "2" -> {
                    //微信
                    txt = "微信"
                }
                "3" -> {
                    //银行卡
                    txt = "银行卡"
                }
            }
            // For type "3" the computed label is not used; openAccount becomes the title.
            if (item.type == "3") {
                title.text = item.openAccount
                gatheringName.text = item.realName

                gatheringAddress.show()
                gatheringAddress.text = item.openAddress

            } else {
                title.text = txt
                gatheringName.text = item.realName

                // The address is hidden explicitly because a recycled row may have shown it for a
                // type "3" item.
                gatheringAddress.hide()
            }
            gatheringAccount.text = item.account
        }

    }

}
