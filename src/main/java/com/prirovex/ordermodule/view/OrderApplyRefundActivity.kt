/*
 * Drives the form for refunding a single order item. It reads the order id, apply type and goods
 * from the launching intent, then shows the goods and fills in a capped refund amount. Two popups
 * set the reason and method rows. On submit it checks the reason and amount, uploads each chosen
 * picture on its own, and joins the returned URLs in imageUrls. It sends the refund request once
 * every picture has a URL, or at once if there are none. When the refund result arrives, a close
 * event is posted and the screen finishes.
 */
package com.prirovex.ordermodule.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.lxj.xpopup.XPopup
import com.prirovex.adapter.CommonDeleteAdapter
import com.prirovex.adapter.onPictureResult
import com.prirovex.adapter.setupPictureGrid
import com.prirovex.base.BaseMVActivity
import com.prirovex.bean.EventMessage
import com.prirovex.commodlue.TextHelper
import com.prirovex.commodlue.bundle.getExtra
import com.prirovex.commodlue.click
import com.prirovex.commodlue.clickDelay
import com.prirovex.commodlue.config.ShopConfig
import com.prirovex.commodlue.image.ImageLoader
import com.prirovex.commodlue.showToast
import com.prirovex.commodlue.user.UserManager
import com.prirovex.ordermodule.R
import com.prirovex.ordermodule.bean.OrderApplyRefundGoodsBean
import com.prirovex.ordermodule.databinding.ActivityOrderApplyRefundBinding
import com.prirovex.ordermodule.viewmodels.OrderRefundViewModel
import com.prirovex.viewmodlue.bean.ComShopItemGoods
import com.prirovex.viewmodlue.pop.OrderRefundPopView
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.greenrobot.eventbus.EventBus
import java.io.File

class OrderApplyRefundActivity :
    BaseMVActivity<OrderRefundViewModel, ActivityOrderApplyRefundBinding>() {

    /**
     * Read from the intent. It picks the reason label and its popup list, and is sent as the
     * request's "type".
     */
    private var orderApplyType = ""
    /**
     * Set to the code picked in reason list 1 or 2. Submit is blocked while it is empty.
     */
    private var selectRefundReason = ""
    /**
     * Holds the uploaded picture URLs joined by "|". It is cleared at the start of each submit
     * that has pictures.
     */
    private var imageUrls = ""
    /**
     * Assigned in initData. Empty-string entries in its data are skipped both when uploading and
     * when counting URLs.
     */
    private lateinit var commonDeleteAdapter: CommonDeleteAdapter

    override fun contentResId(): Int = R.layout.activity_order_apply_refund

    override fun initView(savedInstanceState: Bundle?) {
        initNorTop("申请退款")

        // Any emission, whatever its value, is treated as success: the close event is posted, a
        // toast is shown and the screen finishes.
        mViewModel.execRefundLiveData.observe(this) {
            EventBus.getDefault().post(EventMessage.CloseEvent())
            showToast("提交成功!")

            finish()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // This must be assigned before onActivityResult runs, since that method reads the lateinit
        // adapter.
        commonDeleteAdapter = setupPictureGrid(mDataBinding.recyclerView)

        orderApplyType = getExtra(intent, "orderApplyType", "")!!
        val orderId = getExtra(intent, "orderId", "")!!
        // The cast needs the extra to be present; a null value fails the non-null cast and throws.
        val comShopItemGoods = intent.getSerializableExtra("comShopItemGoods") as ComShopItemGoods

        ImageLoader.loadWithErrorPlaceholder(
            ShopConfig.resourceUrl + comShopItemGoods.goodsHeadImg,
            mDataBinding.ivOrderRefund
        )

        mDataBinding.tvGoodsName.text = comShopItemGoods.goodsName
        mDataBinding.tvPriceAndQty.text =
            "单价:¥" + comShopItemGoods.paymentAmount + " 购买数量:" + comShopItemGoods.goodsQty
        // The refund is unit price times quantity. For example, 12.5 × 3 gives 37.5. It stays null
        // when paymentAmount is null, so the field is then left empty.
        val refundMoney: Double? =
            comShopItemGoods.paymentAmount?.let { it.toDouble() * comShopItemGoods.goodsQty.toInt() }
        mDataBinding.etOrderRefundMoney.setText(refundMoney?.toString() ?: "")
        // The computed refundMoney becomes the cap; when it is null, typed amounts are not capped.
        mDataBinding.etOrderRefundMoney.addTextChangedListener(
            RefundMoneyWatcher(refundMoney, this)
        )
        // This reads the field after setText, so the tip shows the computed amount, or nothing
        // when it is null.
        mDataBinding.tvRefundTip.text =
            "不可修改，最多¥" + mDataBinding.etOrderRefundMoney.text + "，含发货邮费￥0.00"

        // Any other value leaves the label as the layout sets it, and the reason row then opens
        // list 2.
        when (orderApplyType) {
            "1" -> {
                mDataBinding.tvRefundReason.text = "退款原因"
            }

            "2" -> {
                mDataBinding.tvRefundReason.text = "退货原因"
            }
        }

        click(mDataBinding.tvSelectMethod) {
            launchPop(3)
        }
        // The list is chosen from the label text rather than from orderApplyType.
        click(mDataBinding.tvSelectReason) {
            if (mDataBinding.tvRefundReason.text.toString() == "退款原因") {
                launchPop(1)
            } else {
                launchPop(2)
            }
        }
        clickDelay(mDataBinding.btnSubmit) {
            if (selectRefundReason.isEmpty()) {
                showTipDialog("请选择" + mDataBinding.tvRefundReason.text)
                return@clickDelay
            }
            // An empty amount, one that is not a number, or one at or below zero, is rejected before
            // any upload starts.
            if (mDataBinding.etOrderRefundMoney.text.toString().isEmpty() || (mDataBinding.etOrderRefundMoney.text.toString()
                    .toDoubleOrNull() ?: 0.0) <= 0
            ) {
                showTipDialog("请输入退款金额")
                return@clickDelay
            }

            val imgDatas = ArrayList<String>()
            commonDeleteAdapter.data.forEach {
                if (it != "") {
                    imgDatas.add(it)
                }
            }
            if (imgDatas.isNotEmpty()) {
                // Each selected path becomes its own upload request, and each result arrives
                // separately on uploadLiveData.
                imageUrls = ""
                imgDatas.forEach { filePath ->
                    // 创建 PNG 类型的 MediaType
                    val mediaType = "image/png".toMediaTypeOrNull()

                    val file = File(filePath)
                    val requestBody = file.asRequestBody(mediaType)

                    // This builds a form with the picture under "file" and a fixed "fileType"
                    // value of "1"; every file is labelled image/png whatever its format.
                    val requestBuilder = MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart(
                            "file",
                            file.name, // 文件名
                            requestBody
                        )
                        .addFormDataPart(
                            "fileType",
                            "1"
                        )
                        .build()

                    mViewModel.uploadFile(requestBuilder)
                }
            } else {
                // With no pictures, the request goes out straight away with the current imageUrls.
                uploadData(orderId,comShopItemGoods)
            }
        }

        // 拼接上传返回的图片地址，数量达到后提交申请
        mViewModel.uploadLiveData.observe(this) {
            // Each upload result carries one URL. URLs are joined with "|", and the application is
            // submitted once every picture has its URL. A blank or missing URL is skipped and never
            // counts toward the total.
            if (!it["url"].isNullOrBlank()) {
                // For example, URLs "a" then "b" give "a|b".
                imageUrls += (if (imageUrls.isEmpty()) "" else "|") + it["url"]
                // The count comes from the adapter's non-empty entries at the time each result
                // arrives. With two pictures, the request is sent after the second URL is added.
                if (imageUrls.split("|").size == commonDeleteAdapter.data.count { path -> path != "" }) {
                    uploadData(orderId, comShopItemGoods)
                }
            }
        }
    }

    override fun loadData() {

    }

    override fun showView(): View? {
        return null
    }

    /**
     * This sends a single-item list for the goods with the amount currently in the field. The !!
     * on paymentAmount throws if it is null, even though the amount field allows that case.
     */
    private fun uploadData(orderId: String, comShopItemGoods: ComShopItemGoods) {
        val orderApplyRefundGoodsBeen = ArrayList<OrderApplyRefundGoodsBean>()
        orderApplyRefundGoodsBeen.add(
            OrderApplyRefundGoodsBean(
                "",
                comShopItemGoods.id,
                comShopItemGoods.paymentAmount!!,
                comShopItemGoods.goodsQty
            )
        )
        mViewModel.execRefundRequest(
            mapOf(
                "memberId" to UserManager.getInstance().getMemberId(),
                "orderDetailIdList" to orderApplyRefundGoodsBeen,
                "orderId" to orderId,
                "platform" to "12",
                "refundAmount" to mDataBinding.etOrderRefundMoney.text.toString(),
                "imgUrl" to imageUrls,
                "reason" to selectRefundReason,   //退款原因
                "remark" to mDataBinding.etRemark.text.toString(),
                "type" to orderApplyType    //1仅退款 2退货退款
            )
        )
    }

    /**
     * The popup gets the list index (1 or 2 for reasons, 3 for method) and returns the picked
     * entry's code and text.
     */
    private fun launchPop(currentPosition: Int) {
        XPopup.Builder(getThis()).asCustom(
            OrderRefundPopView(getThis(), currentPosition) { type ->
                // List 3 fills its own row (tvSelectMethod) and leaves the chosen reason alone.
                val row = if (currentPosition == 3) mDataBinding.tvSelectMethod else mDataBinding.tvSelectReason
                if (currentPosition != 3) selectRefundReason = type.code
                row.text = type.text
                // After any pick, the row's text switches to the color_101010 color.
                row.setTextColor(com.prirovex.commodlue.getColor(R.color.color_101010))
            }
        ).show()
    }

    /**
     * Picture-picker results are passed to the grid adapter through onPictureResult.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        onPictureResult(commonDeleteAdapter, requestCode, resultCode, data)
    }

    // 输入金额超过可退金额时恢复为最大值
    class RefundMoneyWatcher(private val maxRefund: Double?, private val activity: OrderApplyRefundActivity) :
        TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        /**
         * The watcher is a nested class, not an inner one, so it reaches the field through the
         * activity it is given. For example, with a maximum of 37.5, typing 40 resets the text to
         * "37.5".
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (!s.isNullOrEmpty() && s.toString().isNotEmpty()) {
                // The text is parsed as a Double on every change. Input that is not a number
                // is left as typed.
                val textVal: Double = s.toString().toDoubleOrNull() ?: return
                // The input is capped at the computed maximum; with no maximum it is left as typed.
                if (maxRefund != null && textVal > maxRefund) {
                    // This setText fires the watcher again with 37.5. That value is not above the
                    // maximum, so the second pass changes nothing and the loop ends.
                    activity.mDataBinding.etOrderRefundMoney.setText(maxRefund.toString())
                    // The cursor is moved to the end because replacing the text would otherwise
                    // leave it elsewhere.
                    TextHelper.moveCursorToEnd(activity.mDataBinding.etOrderRefundMoney)
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }
}
