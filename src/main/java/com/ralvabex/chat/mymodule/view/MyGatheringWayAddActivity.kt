/*
 * Shows the available payment types in a list and, when one is tapped, opens the /my/gatheringInfo
 * route with that item's type and then closes itself. The view model fetches the list in loadData,
 * and it arrives through getPayTypeListLiveData, which initView observes to fill the adapter.
 */
package com.ralvabex.chat.mymodule.view

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.prirovex.base.BaseMVActivity
import com.prirovex.commodlue.clickItemDelay
import com.ralvabex.chat.mymodule.R
import com.ralvabex.chat.mymodule.adapter.MyGatheringWayAddAdapter
import com.ralvabex.chat.mymodule.databinding.ActivityMyGatheringWayAddBinding
import com.ralvabex.chat.mymodule.viewmodels.MyAssetsModel

class MyGatheringWayAddActivity : BaseMVActivity<MyAssetsModel, ActivityMyGatheringWayAddBinding>() {
    override fun contentResId()=R.layout.activity_my_gathering_way_add

    override fun loadData() {
        mViewModel.getPayTypeList()
    }

    override fun showView(): View? {
        return null
    }

    private val myGatheringWayAddAdapter=MyGatheringWayAddAdapter(null)

    override fun initData() {
    }

    override fun initView(bundle: Bundle?) {
        initNorTop("收款方式")

        mDataBinding.myRecyclerView.apply {
            layoutManager = LinearLayoutManager(getThis())
            adapter=myGatheringWayAddAdapter
        }

        // it is the tapped position; finishing after navigation removes this picker from the back
        // stack.
        clickItemDelay(myGatheringWayAddAdapter) {
            ARouter.getInstance().build("/my/gatheringInfo")
                .withString("gatheringType",myGatheringWayAddAdapter.data[it].type).navigation()
            finish()

        }

        mViewModel.getPayTypeListLiveData.observe(this) {
            // A null result leaves the current list untouched.
            if (it!=null){
                myGatheringWayAddAdapter.setList(it.list)
            }
        }

    }


}
