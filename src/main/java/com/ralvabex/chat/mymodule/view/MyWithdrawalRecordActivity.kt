/*
 * Lists the user's withdrawal records in pages through the refresh layout given to initRecycler.
 * loadDataOfRecycler asks MyAssetsModel for one page of the center list with a fixed busType and
 * order, the observer passes each result's list to setUiData, and tapping a row opens
 * MyWithdrawalDetailActivity with that row's userWithdrawalId.
 */
package com.ralvabex.chat.mymodule.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirovex.base.BaseMVActivity
import com.prirovex.base.BaseMVRecyclerActivity
import com.prirovex.commodlue.bundle.putParams
import com.prirovex.commodlue.clickItemDelay
import com.prirovex.commodlue.user.UserManager
import com.ralvabex.chat.mymodule.R
import com.ralvabex.chat.mymodule.adapter.MyWithdrawalRecordAdapter
import com.ralvabex.chat.mymodule.bean.MyAssetsCenterListBean
import com.ralvabex.chat.mymodule.databinding.ActivityWithdrawalRecordBinding
import com.ralvabex.chat.mymodule.viewmodels.MyAssetsModel

/**
 *   Description: 提现记录
 */
class MyWithdrawalRecordActivity :
    BaseMVRecyclerActivity<MyAssetsModel, ActivityWithdrawalRecordBinding, MyAssetsCenterListBean>() {

    /**
     * 适配器
     */
    private var myPaymentRecordAdapter: MyWithdrawalRecordAdapter =
        MyWithdrawalRecordAdapter(null)

    override fun contentResId(): Int {
        return R.layout.activity_withdrawal_record
    }

    override fun initData() {
        // Hands the refresh layout and the adapter to the base class; setUiData below feeds that
        // same adapter.
        initRecycler(mDataBinding.smartRefreshLayout, myPaymentRecordAdapter)

        mViewModel.assetsByCenterListLiveData.observe(this) {
            // Only the list field of the response is passed on; the other fields are not read
            // here.
            setUiData(it.list)
        }
    }

    override fun initView(bundle: Bundle?) {
        initNorTop("提现记录")
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(getThis())
        mDataBinding.recyclerView.adapter = myPaymentRecordAdapter

        clickItemDelay(myPaymentRecordAdapter) {
            startActivity(
                Intent(
                    this@MyWithdrawalRecordActivity,
                    MyWithdrawalDetailActivity::class.java
                ).putParams(
                    "userWithdrawalId" to myPaymentRecordAdapter.data[it].userWithdrawalId
                )
            )

        }
    }


    override fun loadDataOfRecycler(isRefresh: Boolean, isLoadMore: Boolean) {
        mViewModel.getIntegrateListByCenter(
            mapOf(
                "gbOpenId" to UserManager.getInstance().gbOpenId,
                "minTime" to "",
                "maxTime" to "",
                "pageSize" to pageSize,
                "pageNum" to pageIndex,
                "busType" to "9",
                "orderBy" to "2",
                "type" to ""
            ), isRefresh || isLoadMore
        )
    }

    override fun showView(): View? {
        return mDataBinding.smartRefreshLayout
    }

    /**
     * Message returned to the base class for the case where the list is empty.
     */
    override fun getShowText(): String? {
        return "暂无数据,您没有任何提现记录~"

    }


}
