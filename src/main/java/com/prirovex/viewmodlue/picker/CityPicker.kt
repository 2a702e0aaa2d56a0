/*
 * Shows a three-level province, city and zone picker and writes the confirmed choice into a
 * TextView and a callback. One picker lives in an object-level field: show builds it on the first
 * call and only shows it on later calls, until dismiss clears the field. The confirm button closes
 * the picker and calls returnData, which hands the three wheel indices to applySelection through
 * the builder's listener.
 */
package com.prirovex.viewmodlue.picker

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.prirovex.commodlue.click
import com.prirovex.viewmodlue.R
import com.prirovex.viewmodlue.bean.ProvinceCity
import com.prirovex.viewmodlue.bean.ProvinceCity.CityLBean
import com.prirovex.viewmodlue.bean.ProvinceCity.CityLBean.ZoneBean

/*
 省市区选择器
 */
object CityPicker {
    /**
     * Null means the next show builds a new picker; any non-null value is reused as it is.
     */
    @SuppressLint("StaticFieldLeak")
    var pickerView: OptionsPickerView<Any>? = null

    /**
     * 显示选择器
     * @param options1Items 省列表
     * @param options2Items 市列表
     * @param options3Items 区列表
     * @param activity 上下文
     * @param view 关联的TextView
     * @param callback 选择结果回调（可选）
     */
    @SuppressLint("SetTextI18n")
    fun show(
        options1Items: List<ProvinceCity>,
        options2Items: List<List<ProvinceCity.CityLBean>>,
        options3Items: List<List<List<ProvinceCity.CityLBean.ZoneBean>>>,
        activity: Activity,
        view: TextView? = null,
        callback: CityPickCallback? = null
    ) {
        if (pickerView == null) {
            // The listener captures this call's lists, view and callback, and they stay in use for
            // as long as the picker is kept.
            pickerView = OptionsPickerBuilder(activity) { options1, options2, options3, v ->
                applySelection(options1Items, callback, view, options1, options2, options3, v)
            }.setLayoutRes(R.layout.view_pickerview_options_layout, object : CustomListener {
                override fun customLayout(v: View) {
                    // 取消：仅关闭选择器
                    v.findViewById<TextView>(R.id.tvCancel).click {
                        pickerView?.dismiss()
                    }
                    // 确定：关闭选择器并回传选中结果
                    v.findViewById<TextView>(R.id.tvSure).click {
                        pickerView?.dismiss()
                        pickerView?.returnData()
                    }
                }
            }).isDialog(false).setLineSpacingMultiplier(2.5f).setOutSideCancelable(false).isRestoreItem(true).setContentTextSize(16).build()
            // Lists are set only at build time, so a later show with different lists still
            // displays the first ones.
            pickerView?.setPicker(options1Items, options2Items, options3Items)
        }
        pickerView?.show()
    }

    /**
     * 隐藏并释放选择器
     */
    fun dismiss() {
        // The field is cleared whether or not the picker was showing, so the next show rebuilds it
        // with fresh lists and callback.
        pickerView?.let {
            if (it.isShowing) it.dismiss()
            pickerView = null
        }
    }

    private fun applySelection(
        options1Items: List<ProvinceCity>,
        callback: CityPickCallback?,
        view: TextView?,
        options1: Int,
        options2: Int,
        options3: Int,
        v: View,
    ) {
        // With an empty province list nothing is written and the callback is not called.
        if (options1Items.isNotEmpty()) {
            // Names are joined with no separator, and the code list gets one code per level
            // reached, province first.
            val tx = StringBuilder()
            val listCode = ArrayList<String>()
            val provinceCity = options1Items[options1]
            val cityBeans: List<CityLBean> = provinceCity.cityL
            tx.append(provinceCity.proName)
            listCode.add(provinceCity.provinceCode)
            // When a level is empty, text and tag stop at the levels found: a city without zones
            // gives the province and city names and two codes.
            if (cityBeans.isNotEmpty()) {
                val cityBean = cityBeans[options2]
                val zoneBeans: List<ZoneBean> = cityBean.zoneL
                listCode.add(cityBean.areaCode)
                tx.append(cityBean.areaName)
                if (zoneBeans.isNotEmpty()) {
                    val zoneBean = zoneBeans[options3]
                    listCode.add(zoneBean.zoneCode)
                    tx.append(zoneBean.zoneName)
                    // 回调选择结果
                    callback?.onCityPicked(zoneBean.zoneName, zoneBean.zoneCode)
                } else {
                    // 区级为空，回调空字符串
                    callback?.onCityPicked("", "")
                }
            } else {
                // 市级为空，回调空字符串
                callback?.onCityPicked("", "")
            }
            // The tag is an ArrayList of String codes, which readers of the view's tag have to
            // cast back.
            view?.tag = listCode
            view?.text = tx.toString()
        }
    }
}
