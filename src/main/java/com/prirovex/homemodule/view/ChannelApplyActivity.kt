/*
 * Lists the current user's channel applications: loadData requests the agent list for the user's
 * gbOpenId, and the observer in initData replaces the adapter's rows with whatever MutableList
 * comes back. Rows are separated by 1dp dividers, a tap opens AgentActivity for that application,
 * and getShowText supplies the empty-state text.
 */
package com.prirovex.homemodule.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirovex.base.BaseMVActivity
import com.prirovex.commodlue.bundle.putParams
import com.prirovex.commodlue.clickItemDelay
import com.prirovex.commodlue.dpToPx
import com.prirovex.commodlue.user.UserManager
import com.prirovex.homemodule.R
import com.prirovex.homemodule.adapters.ChannelApplyAdapter
import com.prirovex.homemodule.bean.ChannelAgent
import com.prirovex.homemodule.databinding.ActivityGbReservationLayoutBinding
import com.prirovex.homemodule.viewmodels.GbAgentModel
import com.prirovex.viewmodlue.divider.ListSpaceItemDivider

class ChannelApplyActivity:BaseMVActivity<GbAgentModel, ActivityGbReservationLayoutBinding>() {
    private val gbReservationAdapter = ChannelApplyAdapter(null)
    override fun contentResId() = R.layout.activity_gb_reservation_layout

    override fun initData() {
        mViewModel.getAgentListLiveData.observe(this) {
            // Non-list emissions such as null are ignored, so the adapter keeps its previous rows.
            if (it is MutableList<*>) {
                gbReservationAdapter.setList(it as MutableList<ChannelAgent>);
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initNorTop("申请记录");
        with(mDataBinding.rvReservation) {
            layoutManager = LinearLayoutManager(getThis());
            adapter = gbReservationAdapter;
            // dpToPx(1f) converts one density-independent pixel to pixels, so the divider looks
            // the same across screen densities.
            addItemDecoration(ListSpaceItemDivider(getThis(), dpToPx(1f), R.color.color_F5F5F5));
        }
        // Opens the same AgentActivity as the area screen, but the title comes from areaName.
        gbReservationAdapter.clickItemDelay {
            val item = gbReservationAdapter.data[it];
            startActivity(Intent(this@ChannelApplyActivity,AgentActivity::class.java).putParams(
                "cash" to item.cash?.toPlainString(),
                "level" to item.regionLevel,
                "title" to item.areaName
            ));
        };
    }

    override fun loadData() {
        // The request is keyed only by openId, and the gbOpenId value is sent exactly as
        // UserManager holds it.
        mViewModel.getAgentList(mapOf("openId" to UserManager.getInstance().gbOpenId));
    }

    override fun showView(): View? = mDataBinding.layoutContent

    override fun getShowText(): String? = "暂无数据,没有申请记录~"

}
