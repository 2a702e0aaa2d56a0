/*
 * Shows the member's cart and lets the member check lines, change quantities, settle, delete lines
 * or move them to favourites. CarViewModel loads the list into carList, which the adapter shares.
 * showCar replaces the list's contents but keeps checks by line id. updateTotal then works out the
 * total, the select-all box and the settle count from the checked lines. Quantity changes and
 * deletes leave the list alone until the server answers; the reload that follows is what updates
 * the screen.
 */
package com.prirovex.carmodule.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.prirovex.base.BaseMVFragment
import com.prirovex.bean.EventMessage
import com.prirovex.carmodule.R
import com.prirovex.carmodule.adapters.CarMainRvAdapter
import com.prirovex.carmodule.bean.CarBean
import com.prirovex.carmodule.bean.CarItemBeen
import com.prirovex.carmodule.databinding.CarFragmentLayoutBinding
import com.prirovex.carmodule.viewmodels.CarViewModel
import com.prirovex.commodlue.click
import com.prirovex.commodlue.clickDelay
import com.prirovex.commodlue.clickItemChild
import com.prirovex.commodlue.hide
import com.prirovex.commodlue.show
import com.prirovex.commodlue.showToast
import com.prirovex.commodlue.user.UserManager
import com.prirovex.viewmodlue.pop.UpdateCarNumPop
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 购物车: the shop's cart tab, and the content of CarActivity ([isDetail] shows its back button).
 * Lines are checked here; the total counts the checked lines on sale. Managing swaps settling
 * for moving to favourites and deleting. Every change goes through ShopCarNumEvent, which reloads
 * this list and the tab badge.
 */
@Route(path = "/car/main")
class CarFragment(private val isDetail: Boolean = false) :
    BaseMVFragment<CarViewModel, CarFragmentLayoutBinding>(), CarMainRvAdapter.CarCheckItemListener {

    /**
     * The adapter holds this same list object, so it is changed in place with clear and addAll and
     * never reassigned.
     */
    private val carList = mutableListOf<CarItemBeen>()
    private val carAdapter = CarMainRvAdapter(carList, this)
    /**
     * Manage mode only swaps the settle bar for the manage bar; it leaves the checks as they are.
     */
    private var isManage = false

    /** The line whose quantity UpdateCarNumPop is editing. */
    private var editPosition = 0

    /**
     * Relies on editPosition, which onItemChildClick sets before the pop opens, to know which line
     * the count belongs to.
     */
    companion object {
        /** The quantity confirmed in UpdateCarNumPop for the line being edited. */
        fun loadCarInfo(fragment: CarFragment, carNum: Int) = fragment.changeCount(fragment.editPosition, carNum)
    }

    override fun getLayoutId() = R.layout.car_fragment_layout

    override fun showView(): View = mDataBinding.smartRefreshLayout

    override fun getShowText() = "购物车还是空的"

    override fun useEventBus() = true

    override fun initView(view: View?, bundle: Bundle?) {
        super.initView(view, bundle)
        // The back button is shown only when isDetail; the click handler is set in both cases.
        if (isDetail) mDataBinding.ivCarBack.show()
        mDataBinding.ivCarBack.click { activity.finish() }
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        mDataBinding.recyclerView.adapter = carAdapter
        mDataBinding.smartRefreshLayout.setEnableLoadMore(false)
        // Load more is off because the cart arrives as one list. A pull calls loadCarList(true),
        // and requestComplete ends the pull animation.
        mDataBinding.smartRefreshLayout.setOnRefreshListener { loadCarList(true) }
        carAdapter.clickItemChild { childView, position -> onItemChildClick(childView.id, position) }
        // it is the box after the click, so isChecked already holds the new state.
        mDataBinding.ckCarAll.click { checkAll(it.isChecked) }
        mDataBinding.tvCarManage.click {
            isManage = !isManage
            mDataBinding.tvCarManage.text = if (isManage) "完成" else "管理"
            if (isManage) mDataBinding.layoutCarSettle.hide() else mDataBinding.layoutCarSettle.show()
            if (isManage) mDataBinding.layoutCarManage.show() else mDataBinding.layoutCarManage.hide()
        }
        mDataBinding.tvCarSettle.clickDelay { settle() }
        mDataBinding.tvCarDelete.clickDelay {
            // Only checked lines on sale are used, so a ticked line that is sold out or off the
            // shelf is never deleted or moved from here.
            val ids = checkedLines().map { it.id }
            if (ids.isEmpty()) showToast("请选择商品") else mViewModel.deleteCar(mapOf("ids" to ids))
        }
        mDataBinding.tvCarFavorite.clickDelay {
            val skuIds = checkedLines().map { it.goodsSkuId }
            if (skuIds.isEmpty()) showToast("请选择商品") else mViewModel.setFavorite(
                mapOf("goodsSkuIdList" to skuIds, "memberId" to UserManager.getInstance().memberId, "type" to "20", "delStatus" to 0)
            )
        }
    }

    override fun initData() {
        mViewModel.carListLiveData.observe(this) { showCar(it) }
        // Neither a quantity change nor a delete edits carList directly; the posted event reaches
        // onEventCarNum, which reloads the list.
        mViewModel.changeOrderCountLiveData.observe(this) { EventBus.getDefault().post(EventMessage.ShopCarNumEvent()) }
        mViewModel.deleteCarLiveData.observe(this) { EventBus.getDefault().post(EventMessage.ShopCarNumEvent()) }
        // Moving to favourites posts no event, so the lines stay in the list until the next load.
        mViewModel.setFavoriteLiveData.observe(this) { showToast("已移入收藏") }
    }

    /**
     * The first load passes false; pulls, events and coming back to the tab pass true.
     */
    override fun loadData() = loadCarList(false)

    override fun requestComplete() {
        mDataBinding.smartRefreshLayout.finishRefresh()
    }

    /** Back on this tab, the cart may have changed elsewhere. */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) loadCarList(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCarNum(event: EventMessage.ShopCarNumEvent) = loadCarList(true)

    override fun onCheckChanged(positon: Int, checked: Boolean) {
        // The check is stored on the item itself, so it survives notifyDataSetChanged and
        // checkedLines can read it.
        carList[positon].isCheck = checked
        updateTotal()
    }

    private fun loadCarList(isRefresh: Boolean) =
        mViewModel.getCarList(mapOf("memberId" to UserManager.getInstance().memberId), isRefresh)

    /** Keeps the check of the lines still in the cart. */
    private fun showCar(bean: CarBean) {
        // Read before carList is cleared. If lines A and B were checked and the reload returns B
        // and C, only B stays checked. A checked line that is no longer on sale loses its check,
        // since checkedLines filters it out.
        val checked = checkedLines().map { it.id }.toSet()
        carList.clear()
        carList.addAll(bean.list)
        carList.forEach { it.isCheck = it.id in checked }
        carAdapter.notifyDataSetChanged()
        // An empty cart switches to the empty state instead of the list.
        if (carList.isEmpty()) showEmpty() else showContent()
        updateTotal()
    }

    private fun onItemChildClick(id: Int, position: Int) {
        val item = carList[position]
        // A stock that is empty (the field's default) or not a number counts as 0, so the add
        // button then always shows the out-of-stock toast.
        val max = item.maxGoodsQty.toIntOrNull() ?: 0
        // Any child id other than the three quantity views opens the goods detail for the line.
        when (id) {
            // This button never takes a count below 1; removing a line needs the delete button.
            R.id.tvCarItemSub -> if (item.goodsQty > 1) changeCount(position, item.goodsQty - 1)
            // With quantity 3 and stock "3", for example, add shows the toast instead of asking
            // for 4.
            R.id.tvCarItemAdd -> if (item.goodsQty < max) changeCount(position, item.goodsQty + 1) else showToast("库存不足")
            R.id.tvCarItemCount -> {
                // Saved before the pop opens, because the confirmed count comes back through
                // loadCarInfo without a position.
                editPosition = position
                XPopup.Builder(activity).asCustom(UpdateCarNumPop(activity, item.goodsQty, max, CarFragmentCarNumListener(this))).show()
            }
            else -> ARouter.getInstance().build("/detail/main").withString("goodsId", item.goodsId).navigation()
        }
    }

    private fun changeCount(position: Int, count: Int) {
        // A position that no longer exists after a reload is ignored.
        val item = carList.getOrNull(position) ?: return
        // An unchanged count sends nothing; confirming 2 in the pop for a line that already has 2
        // makes no request.
        if (count != item.goodsQty) mViewModel.changeOrderCount(mapOf("id" to item.id, "goodsQty" to count))
    }

    /** Checked lines; a line sold out or off the shelf can't be checked. */
    private fun checkedLines() = carList.filter { it.isCheck && it.onSale() }

    /**
     * Status is compared as text, so null or any value other than "0" and "1" counts as on sale.
     */
    private fun CarItemBeen.onSale() = goodsStatus != "0" && goodsStatus != "1"

    private fun checkAll(checked: Boolean) {
        // Checks every line, even those not on sale; checkedLines skips those later, so the total
        // and the count only include lines on sale.
        carList.forEach { it.isCheck = checked }
        carAdapter.notifyDataSetChanged()
        updateTotal()
    }

    private fun updateTotal() {
        val lines = checkedLines()
        // BigDecimal keeps the sum exact: 19.90 × 2 plus 5.5 × 1 gives 45.30.
        val total = lines.fold(BigDecimal.ZERO) { sum, it ->
            sum + BigDecimal(it.goodsSellingPrice).multiply(BigDecimal(it.goodsQty))
        }
        // setScale(2) pads to two decimals, so a sum of 45.3 shows as 45.30.
        mDataBinding.tvCarTotal.text = "合计: ¥${total.setScale(2).toPlainString()}"
        // Select-all is ticked only when at least one line is on sale and all lines on sale are
        // checked. With two lines on sale and one sold out, checking the two ticks it.
        mDataBinding.ckCarAll.isChecked = lines.isNotEmpty() && lines.size == carList.count { it.onSale() }
        mDataBinding.tvCarSettle.text = "结算(${lines.size})"
    }

    /** Opens the confirm screen with the checked lines, as the detail's buy-now does with one SKU. */
    private fun settle() {
        val goods = checkedLines().map {
            // Quantities are sent as strings, and cartId ties each entry back to its cart line.
            mapOf("cartId" to it.id, "goodsId" to it.goodsId, "goodsSkuId" to it.goodsSkuId, "goodsQty" to it.goodsQty.toString())
        }
        if (goods.isEmpty()) {
            showToast("请选择商品")
            return
        }
        // The whole list travels as one JSON string in the confirmOrderParam extra, which
        // CarConfirmOrderActivity's injector copies into its field.
        ARouter.getInstance().build("/car/confirmOrder").withString("confirmOrderParam", Gson().toJson(goods)).navigation()
    }
}
