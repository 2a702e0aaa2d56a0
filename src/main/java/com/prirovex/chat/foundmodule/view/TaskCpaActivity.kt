package com.prirovex.chat.foundmodule.view

import android.os.Bundle
import android.view.View
import com.prirovex.base.BaseMVActivity
import com.prirovex.chat.foundmodule.R
import com.prirovex.chat.foundmodule.databinding.ActivityTaskCpaLayoutBinding
import com.prirovex.chat.foundmodule.viewmodels.FoundViewModel
import com.prirovex.commodlue.StatusBarUtils

class TaskCpaActivity : BaseMVActivity<FoundViewModel, ActivityTaskCpaLayoutBinding>() {
    override fun showView(): View? =null

    override fun contentResId(): Int =R.layout.activity_task_cpa_layout

    override fun initData() {
        TODO("Not yet implemented")
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The base class's top bar is hidden, so flTop gets status-bar padding to keep this
        // layout's own header below the status bar.
        setTopGone()
        StatusBarUtils.setStatusBarPadding(mDataBinding.flTop)
    }

    override fun loadData() {

    }
}
