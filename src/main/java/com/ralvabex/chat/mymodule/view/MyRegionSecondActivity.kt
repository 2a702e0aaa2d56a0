/*
 * Second step of region selection, which lists the cities of the province passed in the intent for
 * single choice. loadData fetches the province-city data. Its observer keeps the matching
 * province, builds the rows, checks the row whose code equals cityCode and records that row in
 * position. Row clicks move the check and enable the done button. The done button stores cityBean
 * and calls setAddress, and the regionLiveData observer then posts events built from provinceBean
 * and cityBean and closes the screen.
 */
package com.ralvabex.chat.mymodule.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirovex.base.BaseMVActivity
import com.prirovex.bean.EventMessage
import com.prirovex.commodlue.bundle.getExtra
import com.prirovex.commodlue.clickItem
import com.prirovex.commodlue.setStyledEnabled
import com.prirovex.commodlue.user.UserManager
import com.ralvabex.chat.mymodule.R
import com.ralvabex.chat.mymodule.adapter.MyRegionAdapter
import com.ralvabex.chat.mymodule.bean.MyRegionBeen
import com.ralvabex.chat.mymodule.bean.MyRegionEvent
import com.ralvabex.chat.mymodule.databinding.ActivityMyRegionSecondBinding
import com.ralvabex.chat.mymodule.viewmodels.ChatMyViewModel
import org.greenrobot.eventbus.EventBus

class MyRegionSecondActivity: BaseMVActivity<ChatMyViewModel,ActivityMyRegionSecondBinding>() {
    override fun contentResId(): Int = R.layout.activity_my_region_second
    override fun showView(): View? = null
    /**
     * The adapter starts with no data; the list is filled later by setList in the province-city
     * observer.
     */
    private val regionAdapter = MyRegionAdapter(null)
    /**
     * This is the index of the checked row, or -1 when none is checked, and it is shared by the
     * preselection and the click handler so at most one row stays checked.
     */
    private var position = -1
    private lateinit var rightText:TextView
    /**
     * This is assigned only in the done handler, and the regionLiveData observer reads it, so a
     * setAddress result must follow that click.
     */
    private lateinit var cityBean:MyRegionBeen
    private lateinit var provinceBean:MyRegionBeen
    private var cityCode = ""

    override fun initData() {

        // The cast throws if the extra is missing or of another type.
        provinceBean = intent.getSerializableExtra("regionBeen") as MyRegionBeen
        cityCode = intent.getExtra("cityCode", "") as String

        // Example: with position 2, a click on row 5 unchecks row 2, checks row 5 and sets
        // position to 5.
        regionAdapter.clickItem { id ->

            if (position!=-1){
                regionAdapter.data[position].isCheck = false
                regionAdapter.notifyItemChanged(position)
            }
            regionAdapter.data[id].isCheck = true
            regionAdapter.notifyItemChanged(id)

            position = id
            rightText.setStyledEnabled(true)
        }

        mViewModel.regionLiveData.observe(this){ it ->
            EventBus.getDefault().post(EventMessage.CloseEvent())

            // The display text joins the province and city names with a space, for example "A B".
            EventBus.getDefault().post(MyRegionEvent("${provinceBean.text} ${cityBean.text}", provinceBean.code, cityBean.code))
            finish()
        }

        mViewModel.mProvinceCityLiveData.observe(this){
            if (it != null){
                val proList = it.options1Items.filter {c ->
                    c.provinceCode == provinceBean.code
                }

                // If no province matches, the list is left unchanged and done stays disabled.
                if (proList.isNotEmpty()) {
                    val list = ArrayList<MyRegionBeen>()
                    // Only the first matching province is used.
                    proList[0].cityL.forEachIndexed{ index, bean ->

                        if (cityCode == bean.areaCode){
                            // Preselection sets position but does not enable the done button; only
                            // a row click does.
                            position = index
                            list.add(MyRegionBeen(bean.areaName,bean.areaCode, isCheck = true, isSmall = true))
                        }else{
                            list.add(MyRegionBeen(bean.areaName,bean.areaCode, isSmall = true))
                        }

                    }
                    regionAdapter.setList(list)
                }

            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        initNorTop("选择地区")
        mDataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(getThis())
            adapter = regionAdapter
        }
        rightText = addRight("完成", null){
            val regionReq = regionAdapter.data.filter {
                it.isCheck
            }
            // Done is enabled only after a row click, so at least one row is checked and the first
            // one is taken.
            cityBean = regionReq[0]

            mViewModel.setAddress(mapOf(
                "memberId" to UserManager.getInstance().memberId,
                "provinceCode" to provinceBean.code,
                "cityCode" to cityBean.code
            ))

        }
        // Done stays disabled until a row is clicked.
        rightText.setStyledEnabled(false)
    }
    override fun loadData() {
        // The result arrives in the mProvinceCityLiveData observer registered in initData.
        mViewModel.getProvinceCity()
    }
}
