/*
 * Lists the current user's tasks from the view model's paged reply and opens ADTaskActivity for a
 * tapped task. loadDataOfRecycler requests the page, and getSjTaskPageLiveData delivers an
 * SjTaskPage whose records fill the adapter. A tap on an item's task button passes that item's
 * taskCode as the billNo extra that ADTaskActivity reads.
 */
package com.prirovex.taskmodule.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.annotation.Route
import com.prirovex.base.BaseMVRecyclerActivity
import com.prirovex.commodlue.bundle.putParams
import com.prirovex.commodlue.clickItemChildDelay
import com.prirovex.commodlue.user.UserManager
import com.prirovex.taskmodule.R
import com.prirovex.taskmodule.adapter.SjTaskItemAdapter
import com.prirovex.taskmodule.bean.SjTask
import com.prirovex.taskmodule.bean.SjTaskPage
import com.prirovex.taskmodule.databinding.TaskSjListLayoutBinding
import com.prirovex.taskmodule.viewmodels.SjTaskModelView

@Route(path = "/task/sj")
class UserSjTaskActivity : BaseMVRecyclerActivity<SjTaskModelView, TaskSjListLayoutBinding, SjTask>() {

   private val itemAdapter = SjTaskItemAdapter(null)

    override fun contentResId() = R.layout.task_sj_list_layout

    override fun initData() {
        initRecycler(mDataBinding.refreshLayout, itemAdapter)
        itemAdapter.clickItemChildDelay { view, position ->
            when (view.id) {
                // The position indexes the adapter's current data, so the taskCode comes from the
                // list last given to setUiData.
                R.id.id_taskBtn -> {
                    this@UserSjTaskActivity.startActivity(
                        Intent(
                            this,
                            ADTaskActivity::class.java
                        ).putParams("billNo" to itemAdapter.data[position].taskCode)
                    )
                    }
            }
        }

    mViewModel.run {
        // Any reply other than an SjTaskPage is ignored, which leaves the list as it was.
        getSjTaskPageLiveData.observe(this@UserSjTaskActivity) {
            when (it) {
                is SjTaskPage -> setUiData(it.records)
                else -> {}
            }
        }
    }
}

    override fun initView(savedInstanceState: Bundle?) {
        // A large page size, with load-more disabled below, keeps every task in the single
        // requested page.
        pageSize = 1000
        initNorTop("水机任务")
        ARouter.getInstance().inject(this)
        mDataBinding.recyclerView.run {
            adapter = itemAdapter
            layoutManager = LinearLayoutManager(getThis())
        }
        mDataBinding.refreshLayout.setEnableLoadMore(false)
    }

    override fun loadDataOfRecycler(isRefresh: Boolean, isLoadMore: Boolean) {
        // The second argument is true whenever this load came from a refresh or a load-more.
        // Status is fixed at 1.
        mViewModel.getSjTaskPage(mapOf(
            "userId" to  UserManager.getInstance().gbOpenId,
            "status" to 1,
            "current" to pageIndex,
            "size" to pageSize
        ), isRefresh || isLoadMore)
    }

    override fun showView(): View? {
        return mDataBinding.refreshLayout
    }
}
