/*
 * Shows the channel agent regions as a list: loadData asks GbAgentModel for the channel info list,
 * and the observer in initData copies each emitted list into the adapter. Tapping a row opens
 * AgentActivity with that row's cash, region level and region name, while the top-right action
 * opens ChannelApplyActivity.
 */
package com.prirovex.homemodule.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.prirovex.base.BaseMVActivity
import com.prirovex.commodlue.bundle.putParams
import com.prirovex.commodlue.clickItemDelay
import com.prirovex.homemodule.R
import com.prirovex.homemodule.adapters.ChannelAreaAdapter
import com.prirovex.homemodule.bean.ChannelInfo
import com.prirovex.homemodule.databinding.ActivityGbAgentAreaLayoutBinding
import com.prirovex.homemodule.viewmodels.GbAgentModel

@Route(path = "/channel/areaInfo")
class ChannelActivity: BaseMVActivity<GbAgentModel,ActivityGbAgentAreaLayoutBinding>() {
    /**
     * Created with no data; rows arrive only through the observer in initData.
     */
    private val gbAgentAdapter = ChannelAreaAdapter(null)
    override fun contentResId() = R.layout.activity_gb_agent_area_layout

    override fun initData() {
        mViewModel.getChanelInfoListLiveData.observe(this) {
            // Only a MutableList emission reaches the adapter; any other value, including null,
            // leaves the current rows unchanged.
            if (it is MutableList<*>) {
                gbAgentAdapter.setList(it as MutableList<ChannelInfo>);
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Fills any ARouter-injected fields of this activity from the route that launched it.
        ARouter.getInstance().inject(this);
        initNorTop("代理区域");
        addRight("申请记录", null) {
            startActivity(Intent(this,ChannelApplyActivity::class.java).putParams());
        };
        with(mDataBinding.recyclerView) {
            layoutManager = LinearLayoutManager(getThis());
            adapter = gbAgentAdapter;
        }
        gbAgentAdapter.clickItemDelay {
            // The position comes from the click callback, so the row is read from the adapter's
            // current data.
            val item = gbAgentAdapter.data[it];
            startActivity(Intent(this@ChannelActivity,AgentActivity::class.java).putParams(
                "cash" to item.cash?.toPlainString(),
                "level" to item.regionLevel,
                "title" to item.regionName
            ));
        }
    }

    override fun loadData() {
        mViewModel.getChanelInfoList();
    }

    override fun showView(): View? = mDataBinding.contentView
}
