/*
 * Shows the current user's list of service providers. loadData asks the view model for the list
 * using the signed-in user's gbOpenId. The observer set in initData then either shows the empty
 * state or shows the content and fills the adapter. initView attaches that adapter to a vertical
 * list with a 1dp divider. showView and getShowText give the base class the content layout and the
 * empty-state text.
 */
package com.ralvabex.chat.mymodule.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirovex.base.BaseMVActivity
import com.prirovex.commodlue.dpToPx
import com.prirovex.commodlue.user.UserManager
import com.prirovex.viewmodlue.divider.ListSpaceItemDivider
import com.ralvabex.chat.mymodule.R
import com.ralvabex.chat.mymodule.adapter.MyBusinessAgentAdapter
import com.ralvabex.chat.mymodule.viewmodels.MyPersonalSetViewModel
import com.ralvabex.chat.mymodule.databinding.ActivityBusinessAgentBinding

/**
 * 描述：我的 - 商务代理
 */
class MyBusinessAgentActivity : BaseMVActivity<MyPersonalSetViewModel, ActivityBusinessAgentBinding>() {


    /**
     * Created with no data so initView can attach it before any result arrives; the observer later
     * replaces its whole list.
     */
    private var myBusinessAgentAdapter: MyBusinessAgentAdapter = MyBusinessAgentAdapter(null)

    override fun contentResId(): Int {
        return R.layout.activity_business_agent
    }

    override fun initData() {
        // A null emission is ignored and leaves the current screen state as it is. A non-null
        // result with a null or empty list switches to the empty state without clearing the
        // adapter.
        mViewModel.getBusinessAgentsListLiveData.observe(this) {
            if (it != null) {
                if (it.list.isNullOrEmpty()) {
                    showEmpty()
                } else {
                    showContent()
                    myBusinessAgentAdapter.setList(it.list)
                }
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        initNorTop("服务商")

        mDataBinding.run {
            recyclerView.run {
                layoutManager = LinearLayoutManager(getThis())
                adapter = myBusinessAgentAdapter
                addItemDecoration(ListSpaceItemDivider(getThis(), 1f.dpToPx, R.color.color_F5F5F5))
            }


        }
    }

    override fun loadData() {
        // The request carries only the current user's gbOpenId, and the result comes back through
        // getBusinessAgentsListLiveData.
        mViewModel.getBusinessAgentsList(
            mapOf(
                "gbOpenId" to UserManager.getInstance().gbOpenId
            )
        )
    }

    override fun showView(): View? {
        return mDataBinding.linearLayoutCompat
    }

    override fun getShowText(): String? {
        return "暂无数据,没有任何服务商信息~"
    }

}
