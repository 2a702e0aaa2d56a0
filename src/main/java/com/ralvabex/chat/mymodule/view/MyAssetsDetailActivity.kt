/*
 * Shows one asset's running total in a header and a paged list of its records, with an optional
 * filter. The screen reads the show type and asset type from the launching intent. setData maps
 * that pair to a header label, a displayed value and the busType code sent with every list
 * request. loadDataOfRecycler builds the query from busType, the filter type and the date range.
 * On each refresh it also asks the view model for fresh totals, and the totals observer runs
 * setData again to update the header.
 */
package com.ralvabex.chat.mymodule.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.prirovex.base.BaseMVRecyclerActivity
import com.prirovex.commodlue.DateUtils
import com.prirovex.commodlue.bundle.getExtra
import com.prirovex.commodlue.dpToPx
import com.prirovex.commodlue.user.UserManager
import com.prirovex.viewmodlue.bean.MyAssetsCenterBean
import com.prirovex.viewmodlue.divider.ListSpaceItemDivider
import com.prirovex.viewmodlue.pop.AssetsTradingPop
import com.ralvabex.chat.mymodule.R
import com.ralvabex.chat.mymodule.adapter.MyAssetsDetailAdapter
import com.ralvabex.chat.mymodule.bean.MyAssetsCenterListBean
import com.ralvabex.chat.mymodule.databinding.ActivityMyAssetsDetailBinding
import com.ralvabex.chat.mymodule.viewmodels.MyAssetsModel
import java.util.Calendar

/**
 * 资产详情
 */
class MyAssetsDetailActivity : BaseMVRecyclerActivity<MyAssetsModel, ActivityMyAssetsDetailBinding, MyAssetsCenterListBean>() {

    /**
     *  showType:  1 交易记录 2 预期收益 3 冻结
     *  assetsType: 1 现金 2 VB 3 微贝 4 积分 5 信用贡献值 6 购物积分
     */
    private lateinit var assetsBean: MyAssetsCenterBean
    /**
     * False until the first setData finishes; later setData calls then skip setting the title and
     * adding the filter button, and only refresh the header.
     */
    private var isLoad = false
    /**
     * The filter popup is built on first tap and reused, so it keeps its selections between
     * openings.
     */
    private var xPopup: BasePopupView? = null
    private val myAssetsDetailAdapter = MyAssetsDetailAdapter(null)
    private var assetsType = "1"
    private var showType = "1"
    /**
     * Filter type taken from the popup's tempText and sent as the "type" query value.
     */
    var type = ""
    private var busType = ""
    /**
     * Both bounds hold yyyy-MM-dd day strings, or empty for no bound.
     */
    var minTime = ""
    var maxTime = ""

    /**
     * Adds the "筛选" filter action only once; the guard stops a second button on each totals
     * refresh.
     */
    private fun addRightText() {
        if (isLoad) return
        addRight2("筛选") {
            if (xPopup == null) {
                xPopup = XPopup.Builder(getThis())
                        .atView(mDataBinding.llAssetsDetailContent)
                        .popupPosition(PopupPosition.Bottom)
                        .asCustom(AssetsTradingPop(getThis()) {
                            type = it.tempText
                            // A code such as "start,end" sets minTime to "start" and maxTime to
                            // "end". A code without a comma clears both bounds, so the date range
                            // is no longer limited.
                            if (it.code.contains(",")) {
                                minTime = it.code.split(",")[0]
                                maxTime = it.code.split(",")[1]
                            } else {
                                minTime = ""
                                maxTime = ""
                            }
                            // Starts a pull-to-refresh so the list reloads with the new filter.
                            mDataBinding.smartRefreshLayout.autoRefresh()
                        })
            }
            xPopup?.show()
        }
    }


    /**
     * Picks the title, header text and busType for the current pair. Cash or VB records give
     * busType 1 or 2, expected income gives 4 or 5, and frozen cash gives 6. The other assets give
     * 3, 7, 8 and 11. Frozen VB does not assign busType.
     */
    private fun setData() {
        // Cash and VB branch first on showType. The other asset types have one fixed view each.
        if (assetsType == "1" || assetsType == "2") {
            when (showType) {
                // 交易记录
                "1" -> {
                    if (!isLoad) initNorTop("交易记录")
                    when (assetsType) {
                        "1" -> {
                            busType = "1"
                            mDataBinding.tvAssetsDetailKey.setText("当前余额（元）")
                            mDataBinding.tvAssetsDetail.setText(assetsBean.cash)
                        }
                        "2" -> {
                            busType = "2"
                            mDataBinding.tvAssetsDetailKey.setText("当前剩余（VB）")
                            mDataBinding.tvAssetsDetail.setText(assetsBean.vb)
                        }
                    }
                }
                // 预期收益
                "2" -> {
                    when (assetsType) {
                        "1" -> {
                            busType = "4"
                            if (!isLoad) initNorTop("预期收益")
                            mDataBinding.tvAssetsDetailKey.setText("预期收益（元）")
                            mDataBinding.tvAssetsDetail.setText(assetsBean.preCash)
                        }
                        "2" -> {
                            busType = "5"
                            if (!isLoad) initNorTop("预期收益")
                            mDataBinding.tvAssetsDetailKey.setText("预期收益（VB）")
                            mDataBinding.tvAssetsDetail.setText(assetsBean.preVb)
                        }
                    }
                }
                // 冻结
                "3" -> {
                    when (assetsType) {
                        "1" -> {
                            busType = "6"
                            if (!isLoad) initNorTop("冻结金额")
                            mDataBinding.tvAssetsDetailKey.setText("冻结金额（元）")
                            mDataBinding.tvAssetsDetail.setText(assetsBean.frozenCash)
                        }
                        "2" -> {
                            if (!isLoad) initNorTop("冻结数量")
                            mDataBinding.tvAssetsDetailKey.setText("冻结数量（VB）")
                        }
                    }
                }
            }
            // Frozen views (showType 3) get no filter button.
            if (showType == "1" || showType == "2") {
                addRightText()
            }
        } else if (assetsType == "3") {
            if (!isLoad) initNorTop("微贝")
            busType = "3"
            mDataBinding.tvAssetsDetailKey.setText("当前剩余（微贝）")
            mDataBinding.tvAssetsDetail.setText(assetsBean.wb)
            addRightText()
        } else if (assetsType == "4") {
            if (!isLoad) initNorTop("积分")
            busType = "7"
            mDataBinding.tvAssetsDetailKey.setText("累计")
            mDataBinding.tvAssetsDetail.setText(assetsBean.score)
            addRightText()
        } else if (assetsType == "5") {
            if (!isLoad) initNorTop("信用贡献值")
            busType = "8"
            mDataBinding.tvAssetsDetailKey.setText("当前信用贡献值（VB）")
            mDataBinding.tvAssetsDetail.setText(assetsBean.creditValue)
            addRightText()
        } else if (assetsType == "6") {
            if (!isLoad) initNorTop("购物积分")
            busType = "11"
            mDataBinding.tvAssetsDetailKey.setText("当前剩余（积分）")
            mDataBinding.tvAssetsDetail.setText(assetsBean.consumScore)
            addRightText()
        }
        // Set after the first pass so later calls from the totals observer only update the header.
        isLoad = true
    }

    override fun contentResId(): Int {
        return R.layout.activity_my_assets_detail
    }

    /**
     * Sets a default range from 7 days before today through today, sets up the list, and wires
     * both view model results.
     */
    override fun initData() {
        val calendar = Calendar.getInstance()
        // The lower bound is the day 7 days back, matching the range shown before any filter is
        // chosen.
        minTime = DateUtils.formatDaysBefore(calendar, 7, "yyyy-MM-dd")
        val calendar1 = Calendar.getInstance()
        maxTime = DateUtils.formatCalendar(calendar1, "yyyy-MM-dd")
        // The adapter gets the same type pair so its rows can render for this asset and view.
        myAssetsDetailAdapter.assetsType = assetsType
        myAssetsDetailAdapter.showType = showType
        mDataBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(getThis())
            adapter = myAssetsDetailAdapter
            isNestedScrollingEnabled = false
            addItemDecoration(ListSpaceItemDivider(getThis(), dpToPx(1f), R.color.color_F5F5F5))
        }
        initRecycler(mDataBinding.smartRefreshLayout, myAssetsDetailAdapter)
        // Each page result goes to setUiData, which receives only the list part of the response.
        mViewModel.assetsByCenterListLiveData.observe(this) {
            setUiData(it.list)
        }
        // A null totals result is ignored, so the header keeps its last values.
        mViewModel.assertByCenterLiveData.observe(this) {
            if (it != null) {
                assetsBean = it
                setData()
            }
        }
    }

    /**
     * The `!!` assertions rely on getExtra returning non-null when given a default. The cast
     * throws if the "assetsBean" extra is missing or of another type.
     */
    override fun initView(savedInstanceState: Bundle?) {
        showType = getExtra(intent, "showType", "1")!!
        assetsType = getExtra(intent, "assetsType", "1")!!
        // The bean passed in fills the header at once, before any network totals arrive.
        assetsBean = intent.getSerializableExtra("assetsBean") as MyAssetsCenterBean
        setData()
    }

    /**
     * Sends one page request with fixed order "2". The second argument is true for refresh or
     * load-more.
     */
    override fun loadDataOfRecycler(isRefresh: Boolean, isLoadMore: Boolean) {
        // Turns day bounds into full-day timestamps. For example, minTime "D" becomes "D 00:00:00"
        // and maxTime "D" becomes "D 23:59:59", while empty bounds stay empty.
        val startTime = if (minTime == "") "" else "$minTime 00:00:00"
        val endTime = if (maxTime == "") "" else "$maxTime 23:59:59"
        mViewModel.getIntegrateListByCenter(mapOf(
                "gbOpenId" to UserManager.getInstance().getGbOpenId(),
                "minTime" to startTime,
                "maxTime" to endTime,
                "pageSize" to pageSize,
                "pageNum" to pageIndex,
                "busType" to busType,
                "orderBy" to "2",
                "type" to type
        ), isRefresh || isLoadMore)
        // Only a refresh reloads the totals. Load-more pages leave the header as it is.
        if (isRefresh) {
            mViewModel.getMemberAssertByCenter(mapOf(
                    "gbOpenId" to UserManager.getInstance().getGbOpenId()
            ), false)
        }
    }

    override fun showView(): View? {
        return mDataBinding.recyclerView
    }

    override fun getShowText(): String? {
        return "暂无记录,没有任何东西~"
    }

}
