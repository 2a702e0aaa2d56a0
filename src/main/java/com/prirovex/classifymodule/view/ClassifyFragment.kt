/*
 * Builds the category screen: a left list of top-level categories, a right list of the selected
 * category's sub-categories, and a search bar that rotates hot search terms. loadData asks the
 * view model for both data sets, and the LiveData observers in initData fill the adapters and
 * start the hint rotation. classifyList keeps the last delivered categories so the left click
 * listener can move the selection and swap the right list. The rotation runs on a main-thread
 * Handler that reposts its own message until onDestroy removes it.
 */
package com.prirovex.classifymodule.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.prirovex.base.BaseMVFragment
import com.prirovex.classifymodule.R
import com.prirovex.classifymodule.adapters.ClassifyLeftRvAdapter
import com.prirovex.classifymodule.adapters.ClassifyRightRvAdapter
import com.prirovex.classifymodule.bean.ClassifyListBeen
import com.prirovex.classifymodule.databinding.FragmentClassifyLayoutBinding
import com.prirovex.classifymodule.viewmodels.ClassifyViewModel
import com.prirovex.commodlue.StatusBarUtils
import com.prirovex.commodlue.bundle.putParams
import com.prirovex.viewmodlue.textView.AutoVerticalScrollView
import android.content.Intent

@Route(path = "/classify/main")
class ClassifyFragment : BaseMVFragment<ClassifyViewModel, FragmentClassifyLayoutBinding>() {

    /**
     * Both adapters start with null data and are filled only by the observers and the click
     * listener.
     */
    private val leftAdapter = ClassifyLeftRvAdapter(null)
    private val rightAdapter = ClassifyRightRvAdapter(null)
    /**
     * This list is indexed by the left adapter's click position, so it must hold the same entries
     * in the same order as the left list. The observer assigns it right after setList.
     */
    private var classifyList: MutableList<ClassifyListBeen> = mutableListOf()

    override fun getLayoutId(): Int {
        return R.layout.fragment_classify_layout
    }


    override fun initData() {
        // The first entry, if any, is selected and its sub-categories are shown in the
        // right list; an empty list leaves both lists empty.
        mViewModel.classifyLiveData.observe(this) {
            it.firstOrNull()?.isClick = true
            leftAdapter.setList(it)
            classifyList = it
            rightAdapter.setList(it.firstOrNull()?.categoryModels)
        }

        //热门搜索
        mViewModel.searchHotLiveData.observe(this) {
            // A missing or empty hot list leaves the hint as it is. Otherwise any running
            // animation is cleared before the rotation restarts with the new terms.
            if (it != null && !it.list.isNullOrEmpty()) {
                mDataBinding.searchHint.clearAnimation()
                mDataBinding.searchHint.startScroll(it.list, handler, AutoVerticalScrollView.SCROLL_MSG)
            }
        }
    }


    override fun initView(mRootView: View?, savedInstanceState: Bundle?) {
        super.initView(mRootView, savedInstanceState)

        //状态栏兼容
        StatusBarUtils.setPaddingWithStatusBar(mDataBinding.topView, 20, 7)

        mDataBinding.apply {
            //左边列表
            leftRecyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = leftAdapter
            }
            // Selection is single: every entry is cleared, the clicked one is set, and the whole
            // list is redrawn. Each sub-category records its parent's index in clickPosition; for
            // example, clicking the third entry sets clickPosition 2 on all of its children. A
            // null or empty child list gives an empty right list.
            leftAdapter.setOnItemClickListener { adapter, _, position ->
                classifyList.forEach { it.isClick = false }
                classifyList[position].isClick = true
                adapter.notifyDataSetChanged()

                val categoryModels = classifyList[position].categoryModels
                if (!categoryModels.isNullOrEmpty()) {
                    categoryModels.forEach { model ->
                        model.clickPosition = position
                    }
                }
                rightAdapter.setList(categoryModels)
            }

            //右边列表
            rightRecyclerView.run {
                layoutManager = LinearLayoutManager(context)
                rightAdapter.setOnCategoryClickListener(object : ClassifyRightRvAdapter.OnCategoryClickListener {
                    override fun onCategoryClick(content: String, categoryId: String) {
                        // activity is null once the fragment is detached, and the click is then
                        // ignored. The category name and id reach the result screen as "content"
                        // and "categoryId".
                        activity?.let {
                            it.startActivity(
                                Intent(it, SearchResultActivity::class.java)
                                    .putParams("content" to content, "categoryId" to categoryId)
                            )
                        }
                    }
                })
                adapter = rightAdapter
            }

            //跳转搜索
            searchHint.setOnClickListener {
                // The hint currently on screen is passed as hintText; the displayed child of
                // searchHint must be a TextView for this cast.
                ARouter.getInstance().build("/classify/search")
                    .withString("hintText", (searchHint.currentView as TextView).text.toString())
                    .navigation()
            }

        }

    }


    override fun loadData() {
        mViewModel.getClassifyList()
        //热门搜索
        mViewModel.getHotSetList(mapOf("pageNum" to "1", "pageSize" to "1000", "status" to "0","type" to "1"))
    }

    override fun showView(): View? {
        return mDataBinding.contentView
    }

    /***************************************自动滑动部分*******************************************************/

    @SuppressLint("HandlerLeak")
    private var handler: Handler? = object : Handler(Looper.getMainLooper()) {
        // Each SCROLL_MSG schedules the next one SCROLL_DELAY_MILLIS later before advancing the
        // hint, so the rotation keeps itself going once startScroll has begun it.
        override fun handleMessage(msg: Message) {
            if (msg.what == AutoVerticalScrollView.SCROLL_MSG) {
                sendEmptyMessageDelayed(AutoVerticalScrollView.SCROLL_MSG, AutoVerticalScrollView.SCROLL_DELAY_MILLIS)
                mDataBinding.searchHint.scrollNext()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mDataBinding.searchHint.clearAnimation()

        // Removing all pending messages with null ends the reposting loop. Clearing the field
        // drops the reference to the Handler, whose anonymous object holds the fragment.
        handler?.apply {
            removeCallbacksAndMessages(null)
            handler = null
        }
    }


}
