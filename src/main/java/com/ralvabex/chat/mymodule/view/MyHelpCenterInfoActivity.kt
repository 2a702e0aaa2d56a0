/*
 * Shows a paged list of help-center questions for one category and opens a web page for the
 * question the user taps. initView reads the category id and title from the intent and builds the
 * adapter. initData then hands that adapter to the base class's recycler setup and pushes each
 * list the view model publishes into it. loadDataOfRecycler sends the category, page number and
 * page size to the view model on every load.
 */
package com.ralvabex.chat.mymodule.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirovex.base.BaseMVRecyclerActivity
import com.prirovex.commodlue.bundle.getExtra
import com.prirovex.commodlue.bundle.putParams
import com.prirovex.commodlue.clickItemDelay
import com.ralvabex.chat.mymodule.R
import com.ralvabex.chat.mymodule.adapter.MyHelpCenterQuestionAdapter
import com.ralvabex.chat.mymodule.bean.MyHelpCenterBeanList
import com.ralvabex.chat.mymodule.databinding.ActivityMyHelpCenterInfoBinding
import com.ralvabex.chat.mymodule.viewmodels.ChatMyViewModel

class MyHelpCenterInfoActivity : BaseMVRecyclerActivity<ChatMyViewModel, ActivityMyHelpCenterInfoBinding, MyHelpCenterBeanList>() {
    /**
     * Created in initRv; initData uses it, so initView must run first or the lateinit access
     * throws.
     */
    private lateinit var helpCenterAdapter: MyHelpCenterQuestionAdapter

    /**
     * Stays empty when the intent carries no categoryId, and is sent unchanged in every page
     * request.
     */
    private var categoryId = ""
    override fun contentResId() = R.layout.activity_my_help_center_info
    override fun initData() {
        initRecycler(mDataBinding.smartRefreshLayout, helpCenterAdapter)
        mViewModel.myHelpCenterQuestionData.observe(this) {
            // Null emissions are ignored, so the list keeps the rows it already shows.
            if (it != null)
                setUiData(it.list)
        }
    }
    override fun initView(bundle: Bundle?) {
        getExtra<String>(intent, "categoryId", "")?.let {
            categoryId= it
        }
        getExtra<String>(intent, "title", "")?.let {
            initNorTop(it)
        }
        initRv()
    }

    private fun initRv() {
        helpCenterAdapter = MyHelpCenterQuestionAdapter(null)
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(getThis())
        mDataBinding.recyclerView.adapter = helpCenterAdapter
        // position indexes the adapter's current data, so the title and id passed to the web
        // screen belong to the tapped row.
        helpCenterAdapter.clickItemDelay { position ->
            startActivity(
                Intent(this, MyHelpWebActivity::class.java).putParams(
                    "title" to helpCenterAdapter.data[position].title,
                    "id" to helpCenterAdapter.data[position].id
                )
            )
        }
    }

    override fun loadDataOfRecycler(isRefresh: Boolean, isLoadMore: Boolean) {
        // pageIndex and pageSize come from the base recycler class; type is fixed at "1" for every
        // request.
        val params = mutableMapOf<String, Any>(
            "type" to "1",
            "pageNum" to pageIndex,
            "categoryId" to categoryId,
            "pageSize" to pageSize
        )
        mViewModel.getResourceByCategoryId(
            params,
            isRefresh || isLoadMore
        )
    }

    override fun showView(): View? {
        return mDataBinding.smartRefreshLayout
    }
}
