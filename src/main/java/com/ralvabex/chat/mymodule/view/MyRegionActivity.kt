/*
 * First step of picking a region: the provinces come from getProvinceCity, and the one whose code
 * matches the launch extra provinceCode is shown checked. Tapping a province opens
 * MyRegionSecondActivity with that row's bean, passing on the cityCode extra. This screen stays
 * open underneath and finishes when a CloseEvent arrives on the main thread, so a later step can
 * close it with a single event.
 */
package com.ralvabex.chat.mymodule.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirovex.base.BaseMVActivity
import com.prirovex.bean.EventMessage
import com.prirovex.commodlue.bundle.getExtra
import com.prirovex.commodlue.bundle.startActivity
import com.prirovex.commodlue.clickItem
import com.ralvabex.chat.mymodule.R
import com.ralvabex.chat.mymodule.adapter.MyRegionAdapter
import com.ralvabex.chat.mymodule.bean.MyRegionBeen
import com.ralvabex.chat.mymodule.databinding.ActivityMyRegionSecondBinding
import com.ralvabex.chat.mymodule.viewmodels.ChatMyViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 选择地区, first step: the provinces (the member's own checked); a province leads to its cities
 * (MyRegionSecondActivity), which closes both screens once the region is saved.
 */
class MyRegionActivity : BaseMVActivity<ChatMyViewModel, ActivityMyRegionSecondBinding>() {

    /**
     * Starts with no rows (null); they arrive from the province live data.
     */
    private val regionAdapter = MyRegionAdapter(null)

    override fun contentResId(): Int = R.layout.activity_my_region_second

    override fun showView(): View? = null

    override fun initView(savedInstanceState: Bundle?) {
        initNorTop("选择地区")
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(getThis())
        mDataBinding.recyclerView.adapter = regionAdapter
        regionAdapter.clickItem {
            // cityCode is passed on unchanged from this screen's own launch extras.
            startActivity<MyRegionSecondActivity>("regionBeen" to regionAdapter.data[it], "cityCode" to getExtra(intent, "cityCode", ""))
        }
    }

    override fun initData() {
        // Read once, before observing; each province whose provinceCode equals it is marked
        // checked.
        val provinceCode = getExtra(intent, "provinceCode", "")
        // A null result or missing options1Items hands null to setList.
        mViewModel.mProvinceCityLiveData.observe(this) { cities ->
            regionAdapter.setList(cities?.options1Items?.map { MyRegionBeen(it.proName, it.provinceCode, it.provinceCode == provinceCode) })
        }
    }

    override fun loadData() {
        mViewModel.getProvinceCity()
    }

    override fun useEventBus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventClose(event: EventMessage.CloseEvent) {
        finish()
    }
}
