/*
 * Drives a drill-down picker of areas for a brand-agent application and submits the chosen one.
 * Each tap on an item marked exsit "false" either pushes it onto selectBeanList and asks the view
 * model for its children, or, once listShowType reaches agentType, marks it as the final choice
 * and enables the confirm button. The back icon pops the path and re-queries the list. Both
 * live-data observers feed the list and the success screen, so initData must register them before
 * any result arrives.
 */
package com.prirovex.homemodule.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirovex.base.BaseMVActivity
import com.prirovex.bean.EventMessage
import com.prirovex.commodlue.bundle.getExtra
import com.prirovex.commodlue.bundle.putParams
import com.prirovex.commodlue.clickDelay
import com.prirovex.commodlue.clickItem
import com.prirovex.commodlue.dpToPx
import com.prirovex.commodlue.hide
import com.prirovex.commodlue.setStyledEnabled
import com.prirovex.commodlue.show
import com.prirovex.commodlue.user.UserManager
import com.prirovex.homemodule.R
import com.prirovex.homemodule.adapters.GbBecomeAgentAdapter
import com.prirovex.homemodule.bean.GbAgentAreaCompleteBean
import com.prirovex.homemodule.bean.GbBecomeAgentBean
import com.prirovex.homemodule.databinding.ActivityBecomeAgentLayoutBinding
import com.prirovex.homemodule.viewmodels.GbAgentModel
import com.prirovex.viewmodlue.divider.ListSpaceItemDivider
import org.greenrobot.eventbus.EventBus

class GbBecomeAgentActivity : BaseMVActivity<GbAgentModel, ActivityBecomeAgentLayoutBinding>() {

    private lateinit var rightText : TextView

    /**
     * Created with null data; the list is filled only through setList in onAreaListChanged.
     */
    private var gbBecomeAgentAdapter = GbBecomeAgentAdapter(null)

    /**
     * Never reassigned here, so loadData always sends an empty areaId.
     */
    private var areaId = ""
    private var specialEnterpriseId = ""
    private var addressId = ""
    private var title = ""

    //列表显示类型
    private var listShowType = 1

    /**
     * Depth of the final selectable level. It defaults to 0 when the extra is absent.
     */
    private var agentType = 1

    private var isAgentCancel = false

    /**
     * Breadcrumb of chosen areas, root first. Its last id is what both the back action and confirm
     * send.
     */
    private var selectBeanList: MutableList<GbBecomeAgentBean> = mutableListOf()

    override fun initData() {
        mViewModel.apply {
            applyBrandAgentLiveData.observe(this@GbBecomeAgentActivity) {
                onAgentCompleted(it)
            }

            getBrandAreaListLiveData.observe(this@GbBecomeAgentActivity){
                onAreaListChanged(it)
            }

        }

        // Confirm is disabled first because any final choice is being undone.
        mDataBinding.ivBecomeAgentCancel.clickDelay {

            rightText.setStyledEnabled(false)
            isAgentCancel = true

            // A checked item on the current page means a final-level choice was made, so that
            // choice is popped as well as the parent level.
            val list = mutableListOf<GbBecomeAgentBean>()
            //首先判断是否是街道
            gbBecomeAgentAdapter.data.forEach { item ->
                if (item.check) {
                    list.add(item)
                }
            }
            //是街道 删除两层数据
            if (list.isNotEmpty()) {
                listShowType--
                selectBeanList.removeAt(selectBeanList.size - 1)
            }

            listShowType--
            selectBeanList.removeAt(selectBeanList.size - 1)

            updateAddressText()

            // Re-queries the children of the new last node. If the path is now empty, it sends an
            // empty areaId, like loadData.
            mViewModel.getBrandAreaList(
                mapOf(
                    "type" to agentType,
                    "specialEnterpriseId" to specialEnterpriseId,
                    "areaId" to if (selectBeanList.isEmpty()) "" else selectBeanList.last().id
                )
            )
        }

    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        intent?.apply {
            addressId = getExtra("addressId", "").toString()
            specialEnterpriseId = getExtra("specialEnterpriseId", "").toString()
            title = getExtra("title", "").toString()
            initNorTop(title)
            agentType = getExtra("agentType", 0) as Int
        }

        // Confirm relies on selectBeanList being non-empty, which holds once it is enabled at a
        // final-level tap.
        rightText = addRight("确定", null) {
            mViewModel.applyBrandAgent(
                mapOf(
                    "specialEnterpriseId" to specialEnterpriseId,
                    "addressId" to addressId,
                    "areaId" to selectBeanList.last().id,
                    "openId" to UserManager.getInstance().gbOpenId
                )
            )
        }
        rightText.setStyledEnabled(false)

        mDataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(getThis())
            adapter = gbBecomeAgentAdapter
            addItemDecoration(
                ListSpaceItemDivider(
                    getThis(),
                    dpToPx(1f).toInt(),
                    color = R.color.color_F5F5F5,
                )
            )
        }

        //点击
        gbBecomeAgentAdapter.clickItem {
            //不存在
            if(gbBecomeAgentAdapter.data[it].exsit == "false"){
                // Only id and name are copied into the breadcrumb entry.
                val item = GbBecomeAgentBean(
                    id = gbBecomeAgentAdapter.data[it].id,
                    name = gbBecomeAgentAdapter.data[it].name
                )

                // Final level: the choice is single, so every check flag is cleared before the
                // tapped one is set.
                if (listShowType >= agentType) {
                    //最后一条,判断是否是街道
                    gbBecomeAgentAdapter.data.forEach { item ->
                        item.check = false
                    }
                    gbBecomeAgentAdapter.data[it].check = true
                    gbBecomeAgentAdapter.notifyDataSetChanged()
                    // Replaces rather than appends a final choice. With agentType 3 and path [P,
                    // C, D], tapping E removes index 2 and gives [P, C, E].
                    if (selectBeanList.size >= agentType) {
                        selectBeanList.removeAt(agentType - 1)
                    }
                    //如果是街道，最后一条，去掉之前的最后一条数据
                    selectBeanList.add(item)
                    updateAddressText()

                    rightText.setStyledEnabled(true)
                } else {
                    //向下查询
                    listShowType = gbBecomeAgentAdapter.data[it].levelType.toInt() + 1
                    // Going deeper: with levelType "1", listShowType becomes 2 and the tapped id
                    // is queried for its children.
                    selectBeanList.add(item)
                    updateAddressText()

                    mViewModel.getBrandAreaList(
                        mapOf(
                            "type" to agentType,
                            "specialEnterpriseId" to specialEnterpriseId,
                            "areaId" to gbBecomeAgentAdapter.data[it].id
                        )
                    )
                }
            }
        }
    }

    override fun loadData() {
        // Initial query; it runs with the type and enterprise id read from the intent in initView.
        mViewModel.getBrandAreaList(
            mapOf(
                "type" to agentType, "specialEnterpriseId" to specialEnterpriseId
                , "areaId" to areaId
            )
        )
    }

    override fun showView(): View? {
        return mDataBinding.recyclerView
    }

    override fun contentResId(): Int {
        return R.layout.activity_become_agent_layout
    }

    /**
     * Joins the breadcrumb names with "-", so [P, C] shows "P-C". The label is hidden when nothing
     * is selected.
     */
    private fun updateAddressText() {
        if (selectBeanList.isEmpty()) {
            mDataBinding.tvBecomeAgentAddress.hide()
        } else {
            val text = StringBuilder()
            mDataBinding.tvBecomeAgentAddress.show()
            for (i in selectBeanList.indices) {
                text.append("${selectBeanList[i].name}")
                if (i != selectBeanList.size - 1) {
                    text.append("-")
                }
            }
            mDataBinding.tvBecomeAgentAddress.text = text.toString()
        }
    }

    /**
     * 申请成功
     */
    private fun onAgentCompleted(item: GbAgentAreaCompleteBean?) {
        item?.let {
            // Posts a close event to other listeners before opening the detail screen. This
            // activity then finishes itself. A null result does nothing.
            EventBus.getDefault().post(EventMessage.CloseEvent())

            startActivity(
                Intent(this, GbReservationDetailActivity::class.java).putParams(
                    "title" to title,
                    "specialAgentId" to item.specialAgentId
                )
            )

            finish()
        }

    }

    /**
     * 数据发生改变
     */
    private fun onAreaListChanged(item: List<GbBecomeAgentBean>?){
        // Null and empty results both show the empty state and leave the old adapter data in
        // place.
        if (item.isNullOrEmpty()) {
            showEmpty()
        } else {
            showContent()

            // Items show the forward marker only while deeper levels remain. With agentType 3 and
            // listShowType 2 they show it; at 3 they do not.
            gbBecomeAgentAdapter.isShowGo = listShowType < agentType
            if (selectBeanList.isNotEmpty()) {
                mDataBinding.ivBecomeAgentCancel.show()
            } else {
                mDataBinding.ivBecomeAgentCancel.hide()
            }

            // Scrolls to the top before swapping in the new page so that each level starts at its
            // first item.
            mDataBinding.recyclerView.smoothScrollToPosition(0)
            gbBecomeAgentAdapter.setList(item)
        }
    }

}
