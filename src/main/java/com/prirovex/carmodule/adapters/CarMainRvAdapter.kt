/*
 * Binds each cart item to a list row with its title, price, image, quantity controls, spec text,
 * status icon and a selection checkbox. The minus and plus controls are coloured from the current
 * quantity and the item's maximum, and that maximum is also stored on the count view. Taps on the
 * ids registered in init reach whatever child-click listener is attached to the adapter. Checkbox
 * taps go straight to the supplied listener with the row position and the new checked state. When
 * the status icon is visible, the row is greyed and its checkbox is disabled and cleared.
 */
package com.prirovex.carmodule.adapters

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirovex.carmodule.R
import com.prirovex.carmodule.bean.CarItemBeen
import com.prirovex.commodlue.TextHelper
import com.prirovex.commodlue.ApiConfig
import com.prirovex.commodlue.getColor
import com.prirovex.commodlue.ImageLoaderUtils
import com.prirovex.viewmodlue.setShopStatusIcon
import com.prirovex.viewmodlue.textView.MoneySmallBigText
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

/***
 * 购物车列表
 */
class CarMainRvAdapter(data: MutableList<CarItemBeen>?, var listener: CarCheckItemListener) :
    BaseQuickAdapter<CarItemBeen, BaseViewHolder>(R.layout.car_fragment_rv_item_layout, data) {


    interface CarCheckItemListener {
        fun onCheckChanged(positon: Int, checked: Boolean)
    }

    /**
     * The checkbox is not in this list because it gets its own click listener in convert.
     */
    init {
        addChildClickViewIds(
            R.id.tvCarItemType,
            R.id.tvCarItemAdd,
            R.id.tvCarItemCount,
            R.id.tvCarItemSub,
            R.id.tvCarItemName,
            R.id.imgCarItem,
            R.id.imgCarHintItem
        )
    }


    override fun convert(holder: BaseViewHolder, item: CarItemBeen) {
        //商品名
        holder.getView<TextView>(R.id.tvCarItemName).run {
            text = item.getGoodsTitle()
        }
        //价格
        holder.getView<MoneySmallBigText>(R.id.tvCarItemPrice).run {
            setSelfText(item.getGoodsSellingPrice())
        }
        //图片
        holder.getView<ImageView>(R.id.imgCarItem).run {
            ImageLoaderUtils.loadWithErrorPlaceholder(
                ApiConfig.resourceUrl + item.getGoodsSurfaceImg(),
                this
            )
        }
        //减
        holder.getView<TextView>(R.id.tvCarItemSub).run {
            // Minus is enabled only above one. For example, a quantity of 2 enables it and a
            // quantity of 1 disables and greys it.
            if (item.getGoodsQty() > 1) {
                this.setEnabled(true)
                setTextColor(getColor(R.color.color_101010))
            } else {
                this.setEnabled(false)
                setTextColor(getColor(R.color.color_A9A9A9))
            }

        }
        //添加
        holder.getView<TextView>(R.id.tvCarItemAdd).run {
            // An empty maximum string becomes 0, so any quantity counts as at the limit and plus
            // is greyed. With a maximum of "5", a quantity of 5 greys plus and 4 keeps it dark.
            // Plus is only recoloured here, never disabled.
            var max = when (item.getMaxGoodsQty().length > 0) {
                true -> item.getMaxGoodsQty().toInt()
                false -> 0
            }
            if (item.getGoodsQty() >= max) {
                setTextColor(getColor(R.color.color_A9A9A9))
            } else {
                setTextColor(getColor(R.color.color_101010))
            }
        }
        //数量
        holder.getView<TextView>(R.id.tvCarItemCount).run {
            var max = when (item.getMaxGoodsQty().length > 0) {
                true -> item.getMaxGoodsQty().toInt()
                false -> 0
            }
            text = item.getGoodsQty().toString()
            // The parsed maximum is kept on the view's tag so it can be read back from the view
            // alone.
            tag = max
        }
        //规格类型
         holder.setText(R.id.tvCarItemType,TextHelper.jsonValuesToText(item.getGoodsSkuParmas()))

        // The checkbox block below checks this view's visibility, so this call has to run first.
        holder.getView<QMUIRadiusImageView>(R.id.imgCarHintItem).run {
            setShopStatusIcon(this, item.getGoodsStatus())
        }
        holder.getView<CheckBox>(R.id.ckCarItem).run {
            // A click listener fires only on user taps, so setting isChecked below while binding
            // does not notify the listener.
            setOnClickListener { onCheckBoxClick(holder, this, it) }
            // A visible status hint means the item cannot be selected
            if (holder.getView<QMUIRadiusImageView>(R.id.imgCarHintItem).visibility == View.VISIBLE) {
                holder.getView<TextView>(R.id.tvCarItemName)
                    .setTextColor(getColor(R.color.color_A9A9A9))
                holder.getView<TextView>(R.id.tvCarItemCount)
                    .setTextColor(getColor(R.color.color_A9A9A9))
                this.isEnabled = false
                isChecked = false
            } else {
                // Only selectable rows take their checked state from the item.
                this.isChecked = item.isCheck()
                holder.getView<TextView>(R.id.tvCarItemName)
                    .setTextColor(getColor(R.color.color_101010))
                holder.getView<TextView>(R.id.tvCarItemCount)
                    .setTextColor(getColor(R.color.color_101010))
                this.isEnabled = true
            }
        }
    }

    private fun onCheckBoxClick(
        holder: BaseViewHolder, view: CheckBox,
        v: View
    ) {
        // The position is read when the tap happens, not at bind time. By the time onClick fires,
        // the box has already toggled, so the new state is passed.
        listener.onCheckChanged(holder.layoutPosition, view.isChecked)
    }

}
