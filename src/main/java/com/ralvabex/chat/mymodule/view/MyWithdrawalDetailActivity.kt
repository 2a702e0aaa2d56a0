/*
 * Shows the details of one withdrawal: the record id arrives as an intent extra, loadData sends it
 * with the current user's gbOpenId to MyAssetsModel, and the LiveData observer fills the amount,
 * method and fee texts and hands the state and progress list to the adapter. loadData relies on
 * initData having read the id first, since it sends whatever withdrawalId holds.
 */
package com.ralvabex.chat.mymodule.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirovex.base.BaseMVActivity
import com.prirovex.commodlue.bundle.getExtra
import com.prirovex.commodlue.user.UserManager
import com.ralvabex.chat.mymodule.R
import com.ralvabex.chat.mymodule.adapter.MyWithdrawalDetailRvAdapter
import com.ralvabex.chat.mymodule.databinding.ActivityWithdrawalDetailBinding
import com.ralvabex.chat.mymodule.viewmodels.MyAssetsModel

/**
 *   Description: 提现明细
 */
class MyWithdrawalDetailActivity :
    BaseMVActivity<MyAssetsModel, ActivityWithdrawalDetailBinding>() {

    /**
     * 适配器
     */
    private var myWithdrawalDetailRvAdapter: MyWithdrawalDetailRvAdapter =
        MyWithdrawalDetailRvAdapter(null)
    /**
     * Stays empty until initData reads the intent extra.
     */
    private var withdrawalId: String = ""

    override fun contentResId(): Int {
        return R.layout.activity_withdrawal_detail
    }

    override fun initData() {
        // The key matches the one MyWithdrawalRecordActivity puts when a record row is clicked.
        withdrawalId = getExtra(intent, "userWithdrawalId", "")!!
        mViewModel.getWithdralProgressLiveData.observe(this) {
            it?.let { it ->
                mDataBinding.tvWithdrawalDetail.setSelfText(it.amount)
                mDataBinding.tvWithdrawalDetailWay.text = it.method
                mDataBinding.tvWithdrawalDetailFee.setSelfText(it.chargeFee)

                // The state is assigned before setList so the adapter already holds it when the
                // new list is bound.
                myWithdrawalDetailRvAdapter.state = it.state
                myWithdrawalDetailRvAdapter.setList(it.list)
            }
        }
    }

    override fun initView(bundle: Bundle?) {
        initNorTop("提现明细")
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(getThis())
        mDataBinding.recyclerView.adapter = myWithdrawalDetailRvAdapter
    }

    override fun loadData() {
        mViewModel.getWithdralProgress(
            mapOf(
                "withdrawalId" to withdrawalId,
                "gbOpenId" to UserManager.getInstance().gbOpenId,
            )
        )
    }

    override fun showView(): View? {
        return mDataBinding.linearLayoutCompat
    }


}
