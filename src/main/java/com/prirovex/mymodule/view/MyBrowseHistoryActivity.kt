/*
 * Shows the member's browse history in a paged, refreshable list, with single-item delete by long
 * press, multi-delete in an edit mode, and clear-all. Pages are requested through
 * loadDataOfRecycler, and the list comes back through getHistoryListLiveData to setUiData. A
 * delete or a clear answers through its LiveData, which posts a BrowseHistoryEvent. This activity
 * subscribes to that event, resets the page index and reloads, so the list is always refetched
 * rather than edited locally. The "编辑"/"完成" label on the right button holds the edit-mode state,
 * together with the adapter's showCheck flag.
 */
package com.prirovex.mymodule.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.prirovex.base.BaseMVRecyclerActivity
import com.prirovex.bean.EventMessage
import com.prirovex.commodlue.clickDelay
import com.prirovex.commodlue.clickItem
import com.prirovex.commodlue.hide
import com.prirovex.commodlue.removeLastChar
import com.prirovex.commodlue.show
import com.prirovex.commodlue.showToast
import com.prirovex.commodlue.user.UserManager
import com.prirovex.mymodule.R
import com.prirovex.mymodule.adapters.MyBrowseHistoryRvAdapter
import com.prirovex.mymodule.bean.HistoryList
import com.prirovex.mymodule.databinding.ActivityMyBrowseHistoryBinding
import com.prirovex.mymodule.viewmodels.MyBrowseHistoryViewModel
import com.prirovex.viewmodlue.bean.CommonClickLongItemBean
import com.prirovex.viewmodlue.pop.CommonClickLongItemPop
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * description:我的浏览历史
 */
class MyBrowseHistoryActivity : BaseMVRecyclerActivity<MyBrowseHistoryViewModel, ActivityMyBrowseHistoryBinding, HistoryList>() {
    /**
     * 右上角按钮
     */
    private var rightBtn: TextView? = null

    /**
     * The adapter starts with no data and is filled by setUiData through the base recycler setup
     * in initData.
     */
    val myBrowseHistoryRvAdapter = MyBrowseHistoryRvAdapter(null)

    /**
     * 清空按钮
     */
    private var clearBtn: TextView? = null
    /**
     * Selects which toast the delete observer shows, and is reset to false once read.
     */
    private var isClear = false

    override fun contentResId(): Int = R.layout.activity_my_browse_history

    @SuppressLint("ClickableViewAccessibility")
    override fun initData() {
        //初始化刷新框架
        initRecycler(mDataBinding.smartRefreshLayout, myBrowseHistoryRvAdapter)
        //全选
        mDataBinding.cbSelectAll.setOnClickListener {
            //更改每一个item选中
            myBrowseHistoryRvAdapter.data.forEach {
                // The click has already toggled the box, so every item takes the new state of the
                // select-all checkbox.
                it.isCheck = mDataBinding.cbSelectAll.isChecked
            }
            myBrowseHistoryRvAdapter.notifyDataSetChanged()
        }
        /**
         * 长按
         */
        myBrowseHistoryRvAdapter.setOnItemLongClickListener { adapter, view, position ->
            dealPop(position, view)
            true
        }
        /**
         * 删除
         */
        mDataBinding.tvDelete.clickDelay {
            // Each selected id is followed by a comma, so ids 3 and 7 give "3,7," before
            // deleteHistory passes it through removeLastChar.
            val ids = StringBuilder()
            val mutableListOf =
                myBrowseHistoryRvAdapter.data.filter { it.isCheck }.toMutableList()
            if (mutableListOf.isEmpty()) {
                showToast("暂无选中项")
                return@clickDelay
            }
            mutableListOf.forEach {
                ids.append(it.id)
                ids.append(",")
            }
            deleteHistory(ids)
        }
        /**
         * item
         */
        myBrowseHistoryRvAdapter.clickItem {
            // In edit mode a tap toggles the item's check; otherwise it opens the goods detail
            // route with the item's goodsId.
            if (myBrowseHistoryRvAdapter.showCheck) {
                //修改当前位置数据的状态
                checkSelect(it)
            } else {
                ARouter.getInstance()
                    .build("/detail/main")
                    .withString("goodsId", myBrowseHistoryRvAdapter.data[it].goodsId).navigation()
            }
        }
        //获取浏览历史
        mViewModel.getHistoryListLiveData.observe(this) {
            // This is true only when the list is non-null and non-empty. Newly loaded items copy
            // the select-all state, so a loaded-more page matches it.
            if (it.list?.isNullOrEmpty() == false) {
                it.list.forEach { items ->
                    items.isCheck = mDataBinding.cbSelectAll.isChecked
                }
            }
            setUiData(it.list)
        }
        //删除
        mViewModel.deleteHistoryLiveData.observe(this) {
            // After any successful delete, the event posted below makes this activity reload from
            // the first page.
            if (isClear) {
                isClear = false
                showToast("已清空数据!")
            } else {
                showToast("删除成功!")
            }
            EventBus.getDefault().post(EventMessage.BrowseHistoryEvent())
        }
        //清空
        mViewModel.clearLiveData.observe(this) {
            // Clear shows the empty state at once, and the posted event still triggers a reload.
            showEmpty()
            EventBus.getDefault().post(EventMessage.BrowseHistoryEvent())
        }
    }

    /**
     * @param position 当前全选点击位置
     */
    private fun checkSelect(position: Int) {
        // Toggles one item, then recomputes select-all: with 5 items and 4 checked the box ends
        // unchecked, and once the fifth is checked it becomes checked.
        myBrowseHistoryRvAdapter.data[position].apply {
            isCheck = !isCheck
        }
        myBrowseHistoryRvAdapter.notifyDataSetChanged()
        val count = myBrowseHistoryRvAdapter.data.filter { it.isCheck }
        mDataBinding.cbSelectAll.isChecked = count.size == myBrowseHistoryRvAdapter.data.size
    }

    /**
     * 长按删除
     */
    private fun dealPop(position: Int, view: View) {
        // The popup has only this one entry, and onItemClick matches it by the same text.
        val itemList = mutableListOf<CommonClickLongItemBean>()
        itemList.add(CommonClickLongItemBean(R.mipmap.ic_car_delete, "删除"))
        dealPopShow(position, itemList, view)
    }

    private fun dealPopShow(
        position: Int,
        listImage: List<CommonClickLongItemBean>,
        view: View
    ) {
        // The tallest child view currently attached to the RecyclerView; its height sizes the
        // popup.
        val popHeight = mDataBinding.rvMyHistory.children.maxByOrNull {
            it.height
        }!!
        val findData = myBrowseHistoryRvAdapter.data[position]
        // The vertical offset stays 0 unless the item has isShowData set and the tallest child is
        // taller than popHeight.
        var megaphase = 0
        if (findData.isShowData) {
            //找出列表中最高的子项
            val maxHeightView = mDataBinding.rvMyHistory.children.maxByOrNull {
                it.height
            }!!
            if (maxHeightView.height > popHeight.height) {
                megaphase = (maxHeightView.height - popHeight.height)
            }
        }
        XPopup.Builder(this)
            .hasShadowBg(false)
            .atView(view).offsetY(megaphase)
            .customAnimator(CommonClickLongItemPop.TranslationAnimator()).asCustom(
                CommonClickLongItemPop(
                    this,
                    popHeight.height,
                    listImage,
                    object : CommonClickLongItemPop.ItemClickCallback {
                        override fun onItemClick(bean: CommonClickLongItemBean) {
                            // Deletes just the pressed item, using the same id-plus-comma format
                            // as the multi-delete.
                            if (bean.text == "删除") {
                                val ids = StringBuilder()
                                val mutableListOf =
                                    myBrowseHistoryRvAdapter.data[position].id
                                ids.append(mutableListOf)
                                ids.append(",")
                                deleteHistory(ids)
                            }
                        }
                    })
            ).show()
    }

    /**
     * 删除
     */
    private fun deleteHistory(ids: StringBuilder) {
        // Sends the comma-joined ids and the current memberId; the success path continues in the
        // deleteHistoryLiveData observer.
        mViewModel.deleteHistory(
            mutableMapOf
                ("id" to ids.removeLastChar(),
                "memberId" to UserManager.getInstance().memberId
            )
        )
    }

    override fun loadDataOfRecycler(
        isRefresh: Boolean, isLoadMore: Boolean
    ) {
        // pageIndex and pageSize come from the base class. The flag is true for pull-to-refresh or
        // load-more and false for a plain call, such as the event-driven reload.
        mViewModel.getHistoryList(
            mutableMapOf(
                "memberId" to UserManager.getInstance().memberId,
                "pageNum" to pageIndex,
                "pageSize" to pageSize
            ), (isRefresh || isLoadMore)
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.rvMyHistory.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvMyHistory.adapter = myBrowseHistoryRvAdapter
        initNorTop("浏览记录")
        rightBtn = addRight(
            "编辑",
            null,
            click = {
                rightBtn?.apply {
                    // The label is the mode: "编辑" enters edit mode, shows the bottom delete bar
                    // and checkboxes, and hides clear; "完成" undoes all of that.
                    if (text.toString() == "编辑") {
                        clearBtn?.hide()
                        text = "完成"
                        myBrowseHistoryRvAdapter.showCheck = true
                        mDataBinding.ivHistoryBottomBg.show()
                        mDataBinding.layoutBottomContent.show()
                    } else {
                        clearBtn?.show()
                        text = "编辑"
                        myBrowseHistoryRvAdapter.showCheck = false
                        mDataBinding.ivHistoryBottomBg.hide()
                        mDataBinding.layoutBottomContent.hide()
                    }
                    // Rebinds every row so the checkboxes appear or disappear with showCheck.
                    myBrowseHistoryRvAdapter.notifyDataSetChanged()
                }
            })
        clearBtn = addRight2(
            "清空",
            click = {
                clearBtn?.apply {
                    // Clear is only requested when the list has items, so an empty list sends no
                    // request.
                    if (myBrowseHistoryRvAdapter.data.size > 0) {
                        mViewModel.clearHistory(mapOf("memberId" to UserManager.getInstance().memberId))
                    }
                }
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBrowseHistoryNum(event: EventMessage.BrowseHistoryEvent) {
        // Resets paging before the reload so the list is rebuilt from the first page after a
        // delete or clear.
        initPageIndex()
        loadDataOfRecycler()
    }

    /**
     * Opts in to EventBus, and onEventBrowseHistoryNum is this activity's subscriber.
     */
    override fun useEventBus(): Boolean = true
    /**
     * The refresh layout is the view the base class swaps for the empty state, shown with the text
     * below.
     */
    override fun showView(): View? = mDataBinding.smartRefreshLayout
    override fun getShowText(): String? = "暂无记录,快去看看商品吧~"
}
