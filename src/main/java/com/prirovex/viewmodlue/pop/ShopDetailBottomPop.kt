/*
 * Shows a bottom sheet where the user picks one SKU of a product and a quantity, then reports the
 * choice back through GoodsSkuSelectedPopCallBack. onCreate takes the first SKU in goodsBeen as
 * the starting selection and fills in stock, price, image and the selected-values line. It then
 * builds a deduplicated list of properties and their values for GoodsDetailSkuAdapter. When the
 * adapter reports a pick, the checked values are matched against each SKU to refresh goodsQty,
 * price, image and checkedSkuModel. Quantity changes go out through onSkuChanged, and the purchase
 * buttons dismiss the sheet and send the choice as JSON through onBuyRequested.
 */
package com.prirovex.viewmodlue.pop

import android.annotation.SuppressLint
import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.prirovex.commodlue.click
import com.prirovex.commodlue.clickDelay
import com.prirovex.commodlue.ApiConfig
import com.prirovex.commodlue.getColor
import com.prirovex.commodlue.hide
import com.prirovex.commodlue.ImageLoaderUtils
import com.prirovex.commodlue.show
import com.prirovex.commodlue.showToast
import com.prirovex.commodlue.trimTrailingComma
import com.prirovex.viewmodlue.R
import com.prirovex.viewmodlue.adapter.GoodsDetailSkuAdapter
import com.prirovex.viewmodlue.bean.GoodsDetailBeen
import com.prirovex.viewmodlue.bean.GoodsSkuModel
import kotlinx.android.synthetic.main.view_shop_detail_bottom_pop_layout.view.*

/**
 * 选择商品规格弹框
 */

@SuppressLint("ViewConstructor")
class ShopDetailBottomPop(
    private val mContext: Activity,
    private var isDetail: Boolean = false,
    private var detailPopType: Int = 0, // 0 显示加入购物车和立即购买，1、2 显示确定按钮
    private val goodsBeen: GoodsDetailBeen,
    private val goodsSkuSelectedPopCallBack: GoodsSkuSelectedPopCallBack
) : BottomPopupView(mContext) {
    // Stock of the currently matched SKU; zero blocks the cart, buy, confirm and count-input
    // actions, and it caps the add button.
    private var goodsQty: Int = 0// 商品库存
    private var buyCount: Int = 1// 购买数量
    // Assigned only in onCreate and in the adapter callback, so notifySkuSelected and the purchase
    // buttons must not run before onCreate has found at least one SKU.
    private lateinit var checkedSkuModel: GoodsSkuModel// 当前选中的sku 属性
    private lateinit var firstAdapter: GoodsDetailSkuAdapter
    private var selectText: String = "已选: "
    // Property name to chosen value for the current selection, rebuilt on every adapter pick and
    // serialized with Gson when a purchase button is pressed.
    private val mapPropertyRelations = mutableMapOf<String, String>()

    /**
     * 构建属性和所有可选值的映射
     *
     * @param goodsList 商品的 sku 列表
     * @return 属性名到可选值列表的映射
     */
    private fun buildSkuPropertyMap(goodsList: MutableList<GoodsSkuModel>): Map<String, ArrayList<String>> {
        // mutableMapOf keeps insertion order, so properties come out in first-seen order and each
        // value list keeps SKU order; e.g. SKUs [颜色=红, 尺码=S] and [颜色=蓝, 尺码=S] give 颜色→[红, 蓝] and
        // 尺码→[S].
        val skuPropertyMap = mutableMapOf<String, ArrayList<String>>()
        val propertyNames = arrayListOf<String>()

        // 收集所有属性名称（去重）
        for (goods in goodsList) {
            for (relation in goods.propertyRelations) {
                if (propertyNames.contains(relation.property)) continue
                propertyNames.add(relation.property)
            }
        }
        // 为每个属性收集其可用值
        for (propertyName in propertyNames) {
            val values = arrayListOf<String>()
            for (goods in goodsList) {
                for (relation in goods.propertyRelations) {
                    if (relation.property == propertyName && !values.contains(relation.propertyValue)) {
                        values.add(relation.propertyValue)
                    }
                }
            }
            skuPropertyMap[propertyName] = values
        }

        return skuPropertyMap
    }

    /**
     * 绑定点击事件
     */
    private fun bindClickListeners() {
        // 增加数量
        tvBtoDetailAdd.click {
            // Stock is checked before the fixed 200-piece limit; with goodsQty 3 and buyCount 3
            // the user sees the stock toast and the count stays at 3.
            if (buyCount >= goodsQty) {
                showToast("库存不足")
                return@click
            } else {
                if (buyCount >= 200) {
                    showToast("最大购买量：200件")
                    return@click
                }
                buyCount += 1
                tvBtoDetailCount.text = "$buyCount"
                tvBtoDetailSub.isEnabled = true
                tvBtoDetailSub.setTextColor(getColor(R.color.color_101010))
                notifySkuSelected()
            }
        }
        // 减少数量
        tvBtoDetailSub.click {
            // Decrements first, then sets the button state from the new value, so going from 2 to
            // 1 disables the minus button.
            buyCount -= 1
            if (buyCount > 1) {
                tvBtoDetailSub.isEnabled = true
                tvBtoDetailSub.setTextColor(getColor(R.color.color_101010))
            } else {
                tvBtoDetailSub.isEnabled = false
                tvBtoDetailSub.setTextColor(getColor(R.color.color_A9A9A9))
            }
            // After any decrement the count is below what it was, so the add button is shown as
            // active again.
            tvBtoDetailAdd.setTextColor(getColor(R.color.color_101010))
            tvBtoDetailCount.text = "$buyCount"
            notifySkuSelected()
        }
        // 加入购物车
        rbBotDetailToCar.clickDelay {
            // Dismisses before invoking the callback; the true argument marks the request as
            // add-to-cart.
            if (goodsQty == 0) {
                showToast("暂无库存")
                return@clickDelay
            } else {
                dismiss()
                goodsSkuSelectedPopCallBack.onBuyRequested(
                    Gson().toJson(mapPropertyRelations),
                    checkedSkuModel,
                    true,
                    buyCount
                )
            }
        }
        // 立即购买
        rbBotDetailBuy.clickDelay {
            if (goodsQty == 0) {
                showToast("暂无库存")
                return@clickDelay
            } else {
                dismiss()
                // Same flow as the cart button, but false marks it as an immediate purchase.
                goodsSkuSelectedPopCallBack.onBuyRequested(
                    Gson().toJson(mapPropertyRelations),
                    checkedSkuModel,
                    false,
                    buyCount
                )
            }
        }
        // 商品详情确定按钮
        rbBotDetailConfirm.clickDelay {
            if (goodsQty == 0) {
                showToast("暂无库存")
                return@clickDelay
            } else {
                dismiss()
                // The single confirm button stands in for both actions: detailPopType 1 means add
                // to cart, any other type (2 in practice) means buy now.
                goodsSkuSelectedPopCallBack.onBuyRequested(
                    Gson().toJson(mapPropertyRelations),
                    checkedSkuModel,
                    detailPopType == 1,
                    buyCount
                )
            }
        }
        // 输入数量
        tvBtoDetailCount.clickDelay {
            if (goodsQty == 0) {
                showToast("暂无库存")
                return@clickDelay
            } else {
                // Opens the number-entry pop with the displayed count parsed as an Int and the
                // current stock.
                XPopup.Builder(mContext).asCustom(
                    UpdateCarNumPop(
                        mContext as Activity,
                        "${it.text}".toInt(),
                        goodsQty,
                        object : UpdateCarNumPop.UpdateCarNumCallBack {
                            override fun onCarNumConfirm(carNum: Int) {
                                // Mirrors the minus-button rule: the decrease control is enabled
                                // only when the entered count is above 1.
                                buyCount = carNum
                                tvBtoDetailCount.text = "$buyCount"
                                if (buyCount > 1) {
                                    tvBtoDetailSub.isEnabled = true
                                    tvBtoDetailSub.setTextColor(getColor(R.color.color_101010))
                                } else {
                                    tvBtoDetailSub.isEnabled = false
                                    tvBtoDetailSub.setTextColor(getColor(R.color.color_A9A9A9))
                                }
                                notifySkuSelected()
                            }
                        }
                    )
                ).show()
            }
        }
        // 关闭按钮
        imgPopCancel.click {
            dismiss()
        }
    }

    /**
     * 高度
     */
    override fun getPopupHeight(): Int = (XPopupUtils.getScreenHeight(context) * 0.85).toInt()

    // All view setup, including the adapter and click listeners, happens only when the SKU list is
    // non-empty; an empty list leaves the sheet without listeners and checkedSkuModel unset.
    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        // isDetail 为 true 时显示数量布局
        if (isDetail) {
            groupNum.show()
        }
        // 获取所有 SKU
        val mData = goodsBeen.goodsSkuModels
        if (!mData.isNullOrEmpty()) {
            // 获取第一条数据
            val firstGoods = mData[0]
            tvBtoDetailStock.text = "库存${firstGoods.qty}"
            goodsQty = firstGoods.qty
            // The add control is drawn active only when more than one item is in stock; with stock
            // 1 the count cannot rise above its initial 1.
            if (goodsQty > 1) tvBtoDetailAdd.setTextColor(getColor(R.color.color_101010))
            tvBtoDetailPrice.setSelfText(firstGoods.sellingPrice)
            val url = ApiConfig.resourceUrl + firstGoods.surfaceImg
            // 加载网络图片
            ImageLoaderUtils.loadImage(url, imgBtoDetailPop)
            // 初始化显示已选规格
            val selectedList = StringBuilder()
            if (!firstGoods.propertyRelations.isNullOrEmpty()) {
                for (i in firstGoods.propertyRelations.indices) {
                    // Builds the 已选 text from the first SKU's values separated by the full-width
                    // comma, and seeds mapPropertyRelations with the same pairs.
                    selectedList.append(firstGoods.propertyRelations[i].propertyValue).append("，")
                    mapPropertyRelations[firstGoods.propertyRelations[i].property] =
                        firstGoods.propertyRelations[i].propertyValue
                }
            }
            tvBtoDetailChoiceMsg.text = selectText + trimTrailingComma(selectedList)
            checkedSkuModel = firstGoods
            // 获取所有的属性及其对应的可选值，渲染到 RecyclerView
            // 需要去重
            val categoryOptionsMap = buildSkuPropertyMap(mData as MutableList<GoodsSkuModel>)
            val detailSkuList = arrayListOf<GoodsDetailSkuBeen>()
            for (entry in categoryOptionsMap.entries) {
                val detailSkuBeenList = arrayListOf<SkuSubBeen>()
                // 每个属性默认选中第一个值
                for (value in entry.value) {
                    detailSkuBeenList.add(SkuSubBeen(entry.key, value, false))
                }
                // Each property's first value is checked by default; because buildSkuPropertyMap
                // scans the first SKU first, these defaults are that SKU's values for every
                // property it carries, matching checkedSkuModel.
                detailSkuBeenList[0].isCheck = true
                detailSkuList.add(
                    GoodsDetailSkuBeen(
                        entry.key,
                        detailSkuBeenList
                    )
                )
            }
            firstAdapter =
                GoodsDetailSkuAdapter(detailSkuList, object : GoodsDetailSkuAdapter.GoodsDetailSkuItemClickListener {
                    // Ignores selectedSkuList and reads the isCheck flags directly from
                    // detailSkuList, which the adapter mutates, taking the first checked value per
                    // property.
                    override fun onSkuSelected(selectedSkuList: List<Map<String, String>>) {
                        mapPropertyRelations.clear()
                        // 从 detailSkuList 获取当前选中的属性
                        val selectedList = StringBuilder()
                        for (i in detailSkuList.indices) {
                            val arrayList = detailSkuList[i].arrayList
                            val selectedItems = arrayList.filter { it.isCheck }
                            if (selectedItems.isNotEmpty()) {
                                selectedList.append(selectedItems[0].skuValue).append("，")
                                mapPropertyRelations[detailSkuList[i].property] =
                                    selectedItems[0].skuValue
                            }
                        }
                        // The selection as one string in property order, e.g. "蓝色，S", used as the
                        // key for matching a SKU below.
                        val selectedSku = trimTrailingComma(selectedList)
                        // 更新 UI 显示
                        tvBtoDetailChoiceMsg.text =
                            selectText + trimTrailingComma(selectedList)
                        // 根据选中的 SKU 匹配商品信息
                        selectedList.clear()
                        // Rebuilds each SKU's own joined value string and compares it with the
                        // selection, so a match requires the SKU to list its relations in the same
                        // property order. If nothing matches, stock, price, image and
                        // checkedSkuModel keep their previous values and onSkuChanged is not sent.
                        for (goods in mData) {
                            for (relation in goods.propertyRelations) {
                                selectedList.append(relation.propertyValue).append("，")
                            }
                            val selectedSkuLocal =
                                trimTrailingComma(selectedList)
                            if (selectedSku == selectedSkuLocal) {
                                tvBtoDetailStock.text = "库存${goods.qty}"
                                goodsQty = goods.qty
                                // Unlike onCreate, this also greys the add control when stock is 1
                                // or less, since a previous SKU may have enabled it.
                                if (goodsQty > 1) {
                                    tvBtoDetailAdd.setTextColor(getColor(R.color.color_101010))
                                } else {
                                    tvBtoDetailAdd.setTextColor(getColor(R.color.color_A9A9A9))
                                }
                                // 更新商品价格和图片
                                tvBtoDetailPrice.setSelfText(goods.sellingPrice)
                                val imgUrl = ApiConfig.resourceUrl + goods.surfaceImg
                                ImageLoaderUtils.loadImage(
                                    imgUrl,
                                    imgBtoDetailPop
                                )
                                checkedSkuModel = goods
                                notifySkuSelected()
                                break
                            } else {
                                // Resets the buffer so the next SKU's string does not include this
                                // one's values.
                                selectedList.clear()
                            }
                        }
                    }
                })
            //商品SKU颜色大小
            rvBtoDetailColor.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = firstAdapter
            }
            // 是否显示底部确定按钮
            setIsShowConfirm(detailPopType)
            // 监听点击
            bindClickListeners()
        }
    }

    /**
     * 通知更新
     */
    fun notifySkuSelected() {
        // Strips the 已选 prefix so the receiver gets only the joined values, together with the
        // current count and SKU.
        goodsSkuSelectedPopCallBack.onSkuChanged(
            tvBtoDetailChoiceMsg.text.toString().replace(selectText, ""),
            buyCount,
            checkedSkuModel
        )
    }

    /**
     * 布局
     */
    override fun getImplLayoutId(): Int {
        return R.layout.view_shop_detail_bottom_pop_layout
    }

    /**
     * 回调接口
     */
    interface GoodsSkuSelectedPopCallBack {
        fun onSkuChanged(
            selectText: String,
            buyCount: Int,
            checkedSkuModel: GoodsSkuModel
        )

        fun onBuyRequested(
            result: String,
            checkedSkuModel: GoodsSkuModel,
            isAddToCart: Boolean,
            buyCount: Int
        )
    }

    /**
     * 详情弹框状态  是否显示购物车/立即购买/确定按钮
     */
    fun setIsShowConfirm(detailPopType: Int) {
        // Stores the type so the confirm button can read it later; values other than 0, 1 and 2
        // leave both button groups as they were.
        this.detailPopType = detailPopType
        when (detailPopType) {
            0 -> {
                // Type 0 shows the cart and buy pair and hides the single confirm button.
                llBotDetailBtns.show()
                rbBotDetailConfirm.hide()
            }
            1,2 -> {
                // Types 1 and 2 show only the confirm button, whose action is chosen by
                // detailPopType at click time.
                llBotDetailBtns.hide()
                rbBotDetailConfirm.show()
            }
        }
    }

    /**
     * 商品详情sku数据实体
     *
     * @param property sku属性分类 比如颜色分类，尺码等
     * @param arrayList 属性分类下得具体值 比如蓝色，2L
     */
    data class GoodsDetailSkuBeen(
        val property: String,
        val arrayList: List<SkuSubBeen>,
    )

    /**
     * sku 选中的具体属性
     *
     * @param skuKey sku可能属性值
     * @param skuValue sku可能值
     * @param isCheck 是否被选中
     */
    data class SkuSubBeen(val skuKey: String, val skuValue: String, var isCheck: Boolean = false)
}
