/*
 * Lets the user drill down a hierarchy of channel areas and pick a path whose depth equals the
 * "level" extra, kept in selectBeanList. Tapping a row whose exsit is "false" does one of two
 * things. Below the target depth it records the row and asks the view model for that row's
 * children. At the target depth it checks the row as the final pick. The view model's LiveData
 * refills the list. The confirm button posts the path as JSON on EventBus, and the cancel icon
 * steps back.
 */
package com.prirovex.homemodule.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.prirovex.base.BaseMVActivity
import com.prirovex.bean.EventMessage
import com.prirovex.commodlue.bundle.getExtra
import com.prirovex.commodlue.clickDelay
import com.prirovex.commodlue.clickItem
import com.prirovex.commodlue.dpToPx
import com.prirovex.commodlue.hide
import com.prirovex.commodlue.setStyledEnabled
import com.prirovex.commodlue.show
import com.prirovex.homemodule.R
import com.prirovex.homemodule.adapters.GbBecomeAgentAdapter
import com.prirovex.homemodule.bean.GbBecomeAgentBean
import com.prirovex.homemodule.databinding.ActivityBecomeAgentLayoutBinding
import com.prirovex.homemodule.viewmodels.GbAgentModel
import com.prirovex.viewmodlue.divider.ListSpaceItemDivider
import org.greenrobot.eventbus.EventBus

//选择大区，小区，站
class AgentAreaActivity : BaseMVActivity<GbAgentModel, ActivityBecomeAgentLayoutBinding>() {

    /**
     * Starts empty; rows arrive only through setList in the LiveData observer.
     */
    private var gbBecomeAgentAdapter = GbBecomeAgentAdapter(null)

    private var areaId: String = ""
    private var specialEnterpriseId: String = ""//套账id
    private var addressId: String = ""

    override fun contentResId(): Int {

        return R.layout.activity_become_agent_layout
    }

    private var title: String = ""
    /**
     * Level currently listed; compared with agentType to choose between descending and picking the
     * final row.
     */
    private var listShowType = 1
    private var agentType = 1
    override fun initData() {
        // An empty or null result shows the empty state and leaves the old rows and the cancel
        // icon untouched.
        mViewModel.getChannelAreaLiveData.observe(this) { list ->
            if (list.isNullOrEmpty()) {
                showEmpty()
            } else {
                showContent()
                // The "go" marker shows only while rows still lead one level deeper.
                gbBecomeAgentAdapter.isShowGo = listShowType < agentType
                // The cancel icon is visible only while there is a selection to step back from,
                // which the removals below rely on.
                if (selectBeanList.isNotEmpty()) {
                    show(mDataBinding.ivBecomeAgentCancel)
                } else {
                    hide(mDataBinding.ivBecomeAgentCancel)
                }
                mDataBinding.recyclerView.smoothScrollToPosition(0)
                gbBecomeAgentAdapter.setList(list)
            }

        }

        // With a checked row, two entries are dropped and the level falls by two. For example,
        // [A,B] with B checked becomes [], and the top level is reloaded.
        mDataBinding.ivBecomeAgentCancel.clickDelay {
            //重置数据 有check 的重置 没有check的回退
            rightText.setStyledEnabled(false)
            isAgentCancel = true
            val checkBean = gbBecomeAgentAdapter.data.filter { it.check }
            if (checkBean.isNotEmpty()) {
                listShowType--
                selectBeanList.removeAt(selectBeanList.size - 1)
            }

            listShowType--
            selectBeanList.removeAt(selectBeanList.size - 1)
            setSelectText()

            // Reloads the children of the last remaining entry, or the top level when the path is
            // empty.
            val areaId = if (selectBeanList.isEmpty()) {
                ""
            } else {
                selectBeanList.last().id
            }
            mViewModel.getChannelArea(
                mapOf(
                    "type" to agentType,
                    "specialEnterpriseId" to specialEnterpriseId,
                    "areaId" to areaId
                )
            )

        }
    }

    private lateinit var rightText: TextView
    override fun initView(savedInstanceState: Bundle?) {
        intent?.let { intent ->
            addressId = intent.getExtra("addressId", "").toString()
            title = intent.getExtra("title", "").toString()
            initNorTop(title)
            // The cast requires an Int extra; the default is 0.
            agentType = intent.getExtra("level", 0) as Int
        }

        rightText = addRight("确定", null) {
            EventBus.getDefault()
                .post(EventMessage.AreaEvent(Gson().toJson(selectBeanList)))
            finish()
        }
        rightText.setStyledEnabled(false)
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(getThis())
        mDataBinding.recyclerView.adapter = gbBecomeAgentAdapter
        mDataBinding.recyclerView.addItemDecoration(
            ListSpaceItemDivider(
                getThis(),
                1f.dpToPx(),
                R.color.color_F5F5F5
            )
        )

        // Taps on rows whose exsit is not "false" are ignored.
        gbBecomeAgentAdapter.clickItem {
            if (gbBecomeAgentAdapter.data[it].exsit.equals("false")) {
                val newBean = GbBecomeAgentBean(
                    id = gbBecomeAgentAdapter.data[it].id,
                    name = gbBecomeAgentAdapter.data[it].name
                )
                // At the target depth only one row may be checked at a time.
                if (listShowType >= agentType) {
                    gbBecomeAgentAdapter.data.forEach { itBean ->
                        itBean.check = false
                    }
                    gbBecomeAgentAdapter.data[it].check = true
                    gbBecomeAgentAdapter.notifyDataSetChanged()
                    // Replaces the earlier final pick so the path never exceeds agentType entries.
                    // With agentType 2, [A,B] plus a tap on C gives [A,C].
                    if (selectBeanList.size >= agentType) {
                        selectBeanList.removeAt(agentType - 1)
                    }
                    selectBeanList.add(newBean)
                    setSelectText()
                    rightText.setStyledEnabled(true)
                } else {
                    // The next level comes from the tapped row's levelType, so "1" becomes 2; a
                    // non-numeric value throws here.
                    listShowType = gbBecomeAgentAdapter.data[it].levelType.toInt() + 1
                    selectBeanList.add(newBean)
                    setSelectText()
                    mViewModel.getChannelArea(
                        mapOf(
                            "type" to agentType,
                            "areaId" to gbBecomeAgentAdapter.data[it].id
                        )
                    )
                }


            }


        }

    }

    private var isAgentCancel = false//判断是不是点击后退处理的逻辑
    override fun loadData() {
        // Starts at the top level, because areaId is still empty at this point.
        mViewModel.getChannelArea(mapOf("type" to agentType, "areaId" to areaId))
    }
    private var selectBeanList = mutableListOf<GbBecomeAgentBean>()

    /**
     * Joins the path names with "-", so [North,East] reads "North-East"; the label is hidden when
     * nothing is selected.
     */
    private fun setSelectText() {
        if (selectBeanList.isEmpty()) {
            hide(mDataBinding.tvBecomeAgentAddress)
        } else {
            val sb = StringBuilder()
            show(mDataBinding.tvBecomeAgentAddress)
            for ((index, item) in selectBeanList.withIndex()) {
                sb.append(item.name)
                if (index != selectBeanList.size - 1) {
                    sb.append("-")
                }
            }
            mDataBinding.tvBecomeAgentAddress.text = sb.toString()
        }
    }

    override fun showView(): View? = mDataBinding.recyclerView


}
