/*
 * Builds a help-center screen with a four-column grid of help categories and a vertical list of
 * common questions, both fetched by the view model in loadData. Results come back through two
 * LiveData streams observed in initData, which fill the adapters. Tapping a category or a question
 * opens its detail screen with that item's title and id. The category adapter is created in
 * initView, so it must exist before the category observer delivers data.
 */
package com.ralvabex.chat.mymodule.view

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.prirovex.base.BaseMVActivity
import com.prirovex.commodlue.bundle.startActivity
import com.prirovex.commodlue.clickDelay
import com.prirovex.commodlue.clickItemDelay
import com.prirovex.commodlue.config.ShopConfig
import com.ralvabex.chat.mymodule.R
import com.ralvabex.chat.mymodule.adapter.MyHelpCenterClassifyAdapter
import com.ralvabex.chat.mymodule.adapter.MyHelpCenterQuestionAdapter
import com.ralvabex.chat.mymodule.databinding.ActivityMyHelpCenterBinding
import com.ralvabex.chat.mymodule.viewmodels.ChatMyViewModel

/**
 *desc 帮助中心
 */
@Route(path = "/my/helpCenter")
class MyHelpCenterActivity : BaseMVActivity<ChatMyViewModel, ActivityMyHelpCenterBinding>() {
    override fun contentResId(): Int =R.layout.activity_my_help_center
    override fun loadData() {
        // A page size of 1000 with page 1 fetches the categories in a single request; no later
        // pages are loaded here.
        mViewModel.getResourceHelpCategory(mapOf("type" to "1","pageNum" to "1","pageSize" to 1000))
        mViewModel.getResourceByCategoryId(mapOf("type" to "1","pageNum" to "1","categoryId" to "12","pageSize" to 1000), true)
    }
    override fun showView(): View? = mDataBinding.nestedScrollView

    override fun initData() {
        //常见问题adapter
        val questionAdapter=MyHelpCenterQuestionAdapter(null)
        mDataBinding.rvQuestionRecycler.apply {
            layoutManager = LinearLayoutManager(getThis())
            adapter=questionAdapter
            // Nested scrolling is off so the outer scroll view scrolls this list together with the
            // grid, instead of the list scrolling on its own.
            isNestedScrollingEnabled=false
        }

        clickItemDelay(questionAdapter) {
            startActivity<MyHelpWebActivity>("title" to questionAdapter.data[it].title,"id" to questionAdapter.data[it].id)
        }

        mViewModel.myHelpCenterData.observe(this) {
            // A null or empty category result shows the empty state, while the question observer
            // below just ignores null.
            if (it!=null&&it.list!=null&&it.list.isNotEmpty()){
                classifyAdapter.setList(it.list)
            }else{
                showEmpty()
            }
        }

        mViewModel.myHelpCenterQuestionData.observe(this){
            if (it!=null){
                questionAdapter.setList(it.list)
            }
        }
        //意见反馈
        mDataBinding.tvHelpCenterY.clickDelay {
            startActivity<MyIssueBackActivity>()
        }

        //客户服务
        mDataBinding.tvHelpCenterService.clickDelay {
            ARouter.getInstance().build("/my/service").withString("imageUrl", ShopConfig.kefuIconPath).navigation()
        }

    }

    override fun initView(bundle: Bundle?) {
        initNorTop("帮助中心")
        initRv()

    }

    private fun initRv() {
        classifyAdapter= MyHelpCenterClassifyAdapter(null)
        mDataBinding.rvOrderRecycler.apply {
            layoutManager = GridLayoutManager(getThis(),4,RecyclerView.VERTICAL, false)
            adapter=classifyAdapter
            isNestedScrollingEnabled=false
        }

        clickItemDelay(classifyAdapter) {
            startActivity<MyHelpCenterInfoActivity>("title" to classifyAdapter.data[it].title,"categoryId" to classifyAdapter.data[it].id)
        }

    }
    /**
     * Assigned only in initRv, so reading it before initView runs throws.
     */
    private lateinit var classifyAdapter: MyHelpCenterClassifyAdapter
}
