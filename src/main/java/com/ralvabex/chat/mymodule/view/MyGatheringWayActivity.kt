/*
 * Lists the signed-in member's payment accounts and keeps them in step with the server. loadData
 * asks the view model for the list keyed by the member's gbOpenId, and the list live data replaces
 * the adapter's rows. A delete goes from the adapter's callback straight to delPayAccount, and its
 * answer triggers loadData again. A GatheringWayRefreshEvent on the event bus also reloads.
 * Tapping a row's child view routes to the info screen with the tapped bean.
 */
package com.ralvabex.chat.mymodule.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.prirovex.base.BaseMVActivity
import com.prirovex.bean.EventMessage
import com.prirovex.commodlue.bundle.startActivity
import com.prirovex.commodlue.clickItemChildDelay
import com.prirovex.commodlue.user.UserManager
import com.ralvabex.chat.mymodule.R
import com.ralvabex.chat.mymodule.adapter.MyGatheringWayAdapter
import com.ralvabex.chat.mymodule.bean.MyGatheringWayListBean
import com.ralvabex.chat.mymodule.databinding.ActivityMyGatheringWayAddBinding
import com.ralvabex.chat.mymodule.viewmodels.MyAssetsModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的 - 收款方式: the member's payment accounts; a row opens it to edit, its swipe menu deletes it and 添加 leads to
 * the payment types. The list reloads when an account is saved or deleted.
 */
class MyGatheringWayActivity : BaseMVActivity<MyAssetsModel, ActivityMyGatheringWayAddBinding>() {

    /**
     * Starts with no rows (null); the delete callback reads mViewModel only when a delete happens,
     * not when the adapter is built.
     */
    private val myGatheringWayAdapter = MyGatheringWayAdapter(null, object : MyGatheringWayAdapter.DeleteInterface {
        override fun delete(position: Int, bean: MyGatheringWayListBean) {
            // The account is named by payAccountId together with the member's gbOpenId; the row
            // stays on screen until the delete's answer triggers a full reload.
            mViewModel.delPayAccount(mapOf("gbOpenId" to UserManager.getInstance().gbOpenId, "payAccountId" to bean.payAccountId))
        }
    })

    override fun contentResId() = R.layout.activity_my_gathering_way_add

    override fun initView(savedInstanceState: Bundle?) {
        initNorTop("收款方式")
        addRight("添加", null) { startActivity<MyGatheringWayAddActivity>() }
        mDataBinding.myRecyclerView.layoutManager = LinearLayoutManager(getThis())
        mDataBinding.myRecyclerView.adapter = myGatheringWayAdapter
        myGatheringWayAdapter.clickItemChildDelay { _, position ->
            val bean = myGatheringWayAdapter.data[position]
            // The bean's type goes on the route as gatheringType, and the whole bean travels as a
            // serializable extra.
            ARouter.getInstance().build("/my/gatheringInfo").withString("gatheringType", bean.type)
                .withSerializable("gatheringBean", bean).navigation()
        }
    }

    override fun initData() {
        mViewModel.getPaymentTermListLiveData.observe(this) { myGatheringWayAdapter.setList(it.list) }
        // Any delete answer, whatever it holds, reloads the whole list rather than removing the
        // one row locally.
        mViewModel.delPayAccountLiveData.observe(this) { loadData() }
    }

    override fun loadData() {
        mViewModel.getPaymentTermList(mapOf("gbOpenId" to UserManager.getInstance().gbOpenId))
    }

    /**
     * Delivered on the main thread, so the reload starts on the UI thread whatever thread posted
     * the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGatheringWayRefresh(event: EventMessage.GatheringWayRefreshEvent) = loadData()

    /**
     * Turned on so the subscriber above can receive refresh events.
     */
    override fun useEventBus() = true

    override fun showView(): View? = null
}
