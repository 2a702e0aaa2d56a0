/*
 * Binds each gold order to a row of the order list, showing its amounts, address and contact, and
 * wiring action buttons whose set depends on pageIndex. Rows are reused, so convert first hides
 * every action button and express label, then shows only those for the current tab. A click may
 * check the balance held by the activity, asks for confirmation in an XPopup dialog, and then
 * passes a request map to mViewModel. pageIndex and mViewModel are set from outside and read again
 * on every bind.
 */
package com.ralvabex.chat.mymodule.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.prirovex.commodlue.clickDelay
import com.prirovex.commodlue.config.ShopConfig
import com.prirovex.commodlue.hide
import com.prirovex.commodlue.image.ImageLoader
import com.prirovex.commodlue.show
import com.prirovex.commodlue.toast
import com.prirovex.commodlue.user.UserManager
import com.ralvabex.chat.mymodule.R
import com.ralvabex.chat.mymodule.bean.GoldOrders.GoldOrder
import com.ralvabex.chat.mymodule.view.TbOrderActivity
import com.ralvabex.chat.mymodule.viewmodels.TbViewModel
import java.math.BigDecimal

class TbOrderAdapter(data: MutableList<GoldOrder>?, var ctx: TbOrderActivity) :
    BaseQuickAdapter<GoldOrder, BaseViewHolder>(R.layout.item_tb_gold_order, data) {

    /**
     * Selects the button set: 0 shows cancel and confirm, 2 shows express details and receipt, and
     * any other value shows no buttons. A change only affects rows bound after it.
     */
    var pageIndex = 0
    /**
     * While this is null, confirming any dialog does nothing, because each request goes through a
     * null-safe call.
     */
    var mViewModel: TbViewModel? = null

    init {
        // Makes the adapter report clicks on id_btns_order through its child-click listener.
        addChildClickViewIds(R.id.id_btns_order)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: GoldOrder) {
        val tvTitleRemark = holder.getView<TextView>(R.id.id_title_remark)
        // A null or empty remark hides the label, so a reused row never keeps an earlier order's
        // remark.
        if (item.goldRemark.isNullOrEmpty()){
            tvTitleRemark.hide()
        } else {
            tvTitleRemark.text = item.goldRemark
            tvTitleRemark.show()
        }

        //订单ID
        holder.getView<TextView>(R.id.id_order_id).run {
            text = item.id
            show()
        }
        holder.getView<TextView>(R.id.id_address).run {
            text = "收货地址: ${item.address}"
            show()
        }
        holder.getView<TextView>(R.id.gold_desc).run {
            text = item.goldDescr
            show()
        }


        val tvGoldName = holder.getView<TextView>(R.id.gold_name)
        val llTbArea = holder.getView<LinearLayout>(R.id.id_tb_area)
        val llVBArea = holder.getView<LinearLayout>(R.id.id_vb_area)
        val llCashArea = holder.getView<LinearLayout>(R.id.id_cash_area)
        var haveTb = false
        var haveVB = false
        // Each amount area shows only when its value is strictly positive. haveTb and haveVB make
        // a separator appear only after a shown amount. For jtb 0, vb 5 and cash 10, the vb
        // separator stays hidden and the cash separator shows.
        if (item.jtb > BigDecimal.ZERO){
            llTbArea.show()
            tvGoldName.run {
                // toPlainString keeps the value out of exponent form, so 1E+3 shows as 1000.
                text = item.jtb.toPlainString()
                show()
            }
            haveTb = true
        } else {
            llTbArea.hide()
        }
        val vPlus = holder.getView<TextView>(R.id.id_vb_plus)
        if (item.vb > BigDecimal.ZERO){
            llVBArea.show()
            holder.getView<TextView>(R.id.id_title_vb).run {
                text = item.vb.toPlainString()
                if (haveTb){
                    vPlus.show()
                } else {
                    vPlus.hide()
                }
                show()
                haveVB = true
            }
        } else {
            llVBArea.hide()
        }
        val cPlus = holder.getView<TextView>(R.id.id_cash_plus)
        if (item.cash > BigDecimal.ZERO){
            llCashArea.show()
            holder.getView<TextView>(R.id.id_title_cash).run {
                text = item.cash.toPlainString()
                if (haveTb || haveVB){
                    cPlus.show()
                } else {
                    cPlus.hide()
                }
                show()
            }
        } else {
            llCashArea.hide()
        }
        holder.getView<TextView>(R.id.id_vb_total).text = item.vbTotal.toPlainString()
        holder.getView<TextView>(R.id.id_tel).run {
            text = "联系方式: ${item.mobile}"
            show()
        }


        holder.getView<TextView>(R.id.id_username).run {
            text = "收货人: ${item.userName}"
            show()
        }
        //数量
        holder.getView<TextView>(R.id.id_gold_count).text = item.count?.toString()
        holder.getView<TextView>(R.id.id_gold_total).text = item.jtbTotal?.toPlainString()
        holder.getView<TextView>(R.id.id_exchange_cash).text = item.totalCash?.toPlainString()

        //商品图片
        val goldImg = holder.getView<ImageView>(R.id.gold_order_img)
        // The stored image path is appended to the configured resource base URL.
        ImageLoader.loadWithWhitePlaceholder(
            ShopConfig.accessor.resourceUrl + item.imgurl, goldImg
        )

        val idExpressCompany = holder.getView<TextView>(R.id.id_express_company)
        val idExpressOrder = holder.getView<TextView>(R.id.id_express_order)

        val btnCancel = holder.getView<TextView>(R.id.id_btn_cancel)
        val btnConfirm = holder.getView<TextView>(R.id.id_btn_confirm)
        val btnReceipt = holder.getView<TextView>(R.id.id_btn_receipt)
        // Everything is hidden before the tab checks, so a reused row cannot keep buttons or
        // express details from another order.
        btnCancel.hide()
        btnConfirm.hide()
        btnReceipt.hide()
        idExpressCompany.hide()
        idExpressOrder.hide()

        if (pageIndex == 0){
            btnCancel.show()
            btnConfirm.show()
            btnConfirm.clickDelay {
                //判断可用金通宝是否足够
                if (ctx.userJtb < item.jtbTotal){
                    "可用金通宝不足".toast()
                    return@clickDelay
                }
                // 弹出确认提交订单的窗口
                XPopup.Builder(it.context)
                    .asConfirm("", "确认提交订单？",
                        "取消", "确认",
                        { //确认后去提交
                            // 将订单状态确认
                            mViewModel?.confirmGoldOrder(
                                mapOf(
                                    "orderId" to item.id,
                                    "userId" to UserManager.getInstance().gbOpenId
                                )
                            )
                        }, null, false)
                    .show()
            }
            btnCancel.clickDelay {
                XPopup.Builder(it.context).asConfirm("", "确认要取消订单吗？",
                    "取消", "确认",
                    { //确认后去提交
                        // Cancelling sends state 10 with the order id and skips the balance check.
                        mViewModel?.cancelOrder(mapOf("orderId" to item.id,
                            "state" to 10))
                    }, null, false)
                    .show()
            }
        }
        if (pageIndex == 2){
            // 显示快递信息和确认收货按钮
            idExpressCompany.text = "快递名称：${item.expressCompany}"
            idExpressCompany.show()
            idExpressOrder.text = "快递单号: ${item.expressOrder}"
            idExpressOrder.show()

            btnReceipt.show()
            btnReceipt.clickDelay {
                XPopup.Builder(it.context).asConfirm("", "确认要收货吗？",
                    "取消", "确认",
                    { //确认后去提交
                        // Confirming receipt sends state 3 for this order id.
                        mViewModel?.receiptOrder(mapOf("orderId" to item.id,
                            "state" to 3))
                    }, null, false)
                    .show()
            }
        }
    }
}
