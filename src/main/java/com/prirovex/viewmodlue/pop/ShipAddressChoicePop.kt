package com.prirovex.viewmodlue.pop

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.prirovex.commodlue.clickItemDelay
import com.prirovex.viewmodlue.R
import com.prirovex.viewmodlue.adapter.ShipAdrAdapter
import com.prirovex.viewmodlue.bean.AdrPopBeen

@SuppressLint("ViewConstructor")
class ShipAddressChoicePop(val activity: Activity, val data: MutableList<AdrPopBeen>, val callback: ShipAdrCallBack) :
    BottomPopupView(activity) {
    private val shipAdrAdapter: ShipAdrAdapter = ShipAdrAdapter(data)

    override fun getPopupHeight(): Int {
        // Height is 85% of XPopupUtils.getScreenHeight(context), truncated toward zero; for example
        // 2000 gives 1700.
        return (XPopupUtils.getScreenHeight(context) * 0.85).toInt() //设置窗体高度
    }

    override fun onCreate() {
        super.onCreate()
        initRv()
        initClick()
    }

    private fun initRv() {
        findViewById<RecyclerView>(R.id.rvShipAdr).apply {
            adapter = shipAdrAdapter
            layoutManager = LinearLayoutManager(context)
        }
        // The city is read from the adapter's own data at the tapped position, then dismiss() runs
        // after the callback.
        clickItemDelay(shipAdrAdapter) { position ->
            val cityName = shipAdrAdapter.data[position].cityName
            // A list tap sends the address's city code and isSelected true, overriding the
            // interface default of false.
            callback.onCitySelected(cityName, shipAdrAdapter.data[position].city, true)
            dismiss()
        }
    }

    private fun initClick() {
        findViewById<ImageView>(R.id.imgPopCancel).setOnClickListener {
            dismiss()
        }
        // Here dismiss() runs before onConfirm, the reverse of the order used for a list tap.
        findViewById<TextView>(R.id.tvShipChoice).setOnClickListener {
            dismiss()
            callback.onConfirm()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.view_ship_adress_choice_layout
    }

    interface ShipAdrCallBack {

        /**
         * isSelected 默认是未选择
         * */
        fun onCitySelected(cityName: String, regionName: String, isSelected: Boolean = false)
        fun onConfirm()
    }
}
