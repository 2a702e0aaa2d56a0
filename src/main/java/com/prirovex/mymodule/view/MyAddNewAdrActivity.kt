/*
 * Lets the user create a new delivery address or edit an existing one, and then submits it through
 * MyAddAdrViewModel. Route arguments are injected in initView. loadData fetches the stored address
 * when addressId is set, and initData wires the pickers and the LiveData observers. The pieces
 * share state through three things: parentCityId, the cached provinceCityListBean, and the view
 * tags (the city field's tag holds the list of codes, the town field's tag holds the town id).
 * saveAdr reads these tags, and a successful save posts an AddressEvent and finishes the activity.
 */
package com.prirovex.mymodule.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.prirovex.base.BaseMVActivity
import com.prirovex.bean.EventMessage
import com.prirovex.commodlue.click
import com.prirovex.commodlue.clickDelay
import com.prirovex.commodlue.getTextOrNull
import com.prirovex.commodlue.getValidPhone
import com.prirovex.commodlue.hide
import com.prirovex.commodlue.show
import com.prirovex.commodlue.showToast
import com.prirovex.commodlue.user.UserManager
import com.prirovex.mymodule.R
import com.prirovex.mymodule.databinding.ActivityMyAddNewAdrBinding
import com.prirovex.mymodule.viewmodels.MyAddAdrViewModel
import com.prirovex.viewmodlue.bean.ProvinceCityListBean
import com.prirovex.viewmodlue.picker.CityPickCallback
import com.prirovex.viewmodlue.picker.CityPicker
import org.greenrobot.eventbus.EventBus

/**
 * @des    收货地址添加
 */

@Route(path = "/user/addressAdd")
class MyAddNewAdrActivity : BaseMVActivity<MyAddAdrViewModel, ActivityMyAddNewAdrBinding>() {

    //页面类型
    @Autowired(name = "isManageJump")
    @JvmField
    var isManageJump: Boolean = false

    //地址Id
    @Autowired(name = "addressId")
    @JvmField
    var addressId: String? = null

    //市的id
    private var parentCityId = ""

    /**
     * Null until the first province/city fetch returns. While it is null, a tap on the city field
     * fetches the data; once it is set, a tap opens the picker directly.
     */
    private var provinceCityListBean: ProvinceCityListBean? = null

    override fun showView(): View? {
        return null
    }

    override fun contentResId(): Int {
        return R.layout.activity_my_add_new_adr
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // When the data is missing, the picker is opened later by the mProvinceCityLiveData
        // observer instead of here.
        mDataBinding.etAddressCity.clickDelay {
            if (provinceCityListBean == null) {
                mViewModel.getProvinceCity()
            } else {
                showPickerView()
            }
        }

        // If no address has been loaded or picked yet, parentCityId is still empty and the request
        // is sent with an empty id.
        mDataBinding.etTown.clickDelay {
            // This uses the area code of the loaded address or of the last city pick.
            mViewModel.getAreaByParentId(mapOf("id" to parentCityId))
        }


        mViewModel.adrDetailLiveData.observe(this) {
            if (it == null) return@observe
            // Maps "1" to home, "2" to school and "3" to company; any other value, including null,
            // falls back to home. This is the reverse of the mapping in saveAdr.
            when (it.remarkType) {
                "1" -> {
                    mDataBinding.rgAdrTab.check(R.id.rbTabAdrHome)
                }
                "2" -> {
                    mDataBinding.rgAdrTab.check(R.id.rbAdrTabSchool)
                }
                "3" -> {
                    mDataBinding.rgAdrTab.check(R.id.rbAdrTabCompany)
                }
                else -> {
                    mDataBinding.rgAdrTab.check(R.id.rbTabAdrHome)
                }
            }
            // The order province, city, area matches the indexes 0, 1 and 2 that saveAdr reads
            // from this tag.
            val areaCode = listOf(it.province, it.city, it.area)
            mDataBinding.etAddressName.setText(it.realname)
            mDataBinding.etAddressPhone.setText(it.telphone)

            mDataBinding.etAddressCity.tag = areaCode
            // Makes a later tap on the town field list the towns under the loaded area.
            parentCityId = it.area

            // The town group is shown only when a town is stored; otherwise its visibility is left
            // unchanged.
            if (it.town.isNullOrEmpty().not()) {
                mDataBinding.gpTown.show()

                mDataBinding.etTown.tag = it.town
                mDataBinding.etTown.setText(it.townName)
            }

            mDataBinding.etAddressCity.setText(
                it.provinceName +
                        it.cityName +
                        it.areaName
            )
            mDataBinding.etAddressStreet.setText(it.street)
            // The checkbox is only ever set to true here, never cleared.
            if (it.defaultAddress == "1") {
                mDataBinding.cbDefaultAddress.isChecked = true
            }
        }

        // The toast text depends on whether an id was passed in, meaning edit or create. The event
        // carries isManageJump so that its receivers can tell which page opened this one.
        mViewModel.saveAdrLiveData.observe(this) {
            if (addressId.isNullOrEmpty().not()) {
                showToast("修改成功!")
            } else {
                showToast("保存成功!")
            }
            EventBus.getDefault().post(EventMessage.AddressEvent(isManageJump))
            finish()
        }

        // Each emission replaces the cache and opens the picker straight away.
        mViewModel.mProvinceCityLiveData.observe(this) { bean ->
            provinceCityListBean = bean
            showPickerView()
        }

        // Every response clears the previous town text. An empty list hides the group, which makes
        // saveAdr skip the town.
        mViewModel.getAreaByParentIdLiveData.observe(this) { list ->
            if (list.isNullOrEmpty()) {
                mDataBinding.etTown.setText("")
                mDataBinding.gpTown.hide()
            } else {
                mDataBinding.etTown.setText("")
                mDataBinding.gpTown.show()

                //所在乡镇 条件选择器
                var options: OptionsPickerView<Any>? = null
                // Declared before it is assigned so that the cancel and confirm callbacks in the
                // custom layout can reach the built picker.
                options =
                    OptionsPickerBuilder(getThis()) { options1, option2, options3, v ->
                        val mBean = list[options1]
                        mDataBinding.etTown.tag = mBean.id
                        mDataBinding.etTown.setText(mBean.name)
                    }
                        .setLayoutRes(
                            R.layout.view_pickerview_options_layout
                        ) { v ->
                            v.findViewById<TextView>(R.id.tvAddress).text =
                                "所在乡镇"
                            v.findViewById<TextView>(R.id.tvCancel).click {
                                options?.dismiss()
                            }
                            v.findViewById<TextView>(R.id.tvSure).click {
                                options?.dismiss()
                                // returnData passes the current selection to the select callback
                                // above, which fills the town field.
                                options?.returnData()
                            }
                        }
                        .isDialog(false)
                        .setLineSpacingMultiplier(2.5f)
                        .setOutSideCancelable(false)
                        .isRestoreItem(true)
                        .setContentTextSize(16)
                        .build()
                // A new picker is built for each town response, holding that response's list.
                options?.setPicker(list)
                options?.show()
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        //load previous pages autowired values
        ARouter.getInstance().inject(this)
        initNorTop(if (addressId.isNullOrEmpty()) "新建收货人" else "编辑收货人")
        mDataBinding.tvSave.clickDelay {
            saveAdr()
        }
    }


    override fun loadData() {
        if (addressId.isNullOrEmpty().not()) {
            // Runs only when editing; the result arrives through the adrDetailLiveData observer.
            mViewModel.getAdrDetail(mapOf("id" to addressId!!))
        }
    }

    private fun showPickerView() {
        //所在地址 条件选择器
        if (provinceCityListBean != null) {
            // Uses the three levels of the cached list. CityPicker also receives the city field it
            // works with.
            CityPicker.show(
                provinceCityListBean!!.options1Items,
                provinceCityListBean!!.options2Items,
                provinceCityListBean!!.options3Items, getThis(),
                mDataBinding.etAddressCity, object : CityPickCallback {
                    override fun onCityPicked(zoneName: String, zoneCode: String) {
                        // Each pick clears the old town. An empty zoneCode hides the town group;
                        // otherwise the code becomes the parent id for the next town lookup.
                        mDataBinding.etTown.setText("")
                        if (zoneCode.isEmpty()) {
                            mDataBinding.gpTown.hide()
                        } else {
                            mDataBinding.gpTown.show()
                        }
                        parentCityId = zoneCode;
                    }
                })
        }
    }

    /**
     * Checks the fields in order and stops at the first one that yields null, so nothing is sent
     * unless every required value is present.
     */
    private fun saveAdr() {
        val adrTabId = mDataBinding.rgAdrTab.checkedRadioButtonId

        // Turns the checked radio button into remarkType: school gives "2", company gives "3", and
        // anything else gives "1".
        val areaTypeFrame = when (adrTabId) {
            R.id.rbAdrTabSchool -> {
                "2"
            }
            R.id.rbAdrTabCompany -> {
                "3"
            }
            else -> {
                "1"
            }
        }

        val contactName = mDataBinding.etAddressName.getTextOrNull() ?: return
        val contactPhone = mDataBinding.etAddressPhone.getValidPhone() ?: return
        // The city text is only checked for presence; the codes come from the tag.
        mDataBinding.etAddressCity.getTextOrNull() ?: return
        val detailAddress = mDataBinding.etAddressStreet.getTextOrNull() ?: return
        // The tag holds codes in the form [province, city, area]. For example, ["p","c","a"] sends
        // province "p", city "c" and area "a", while ["p","c"] sends "c" as both city and area.
        val selSelectAddressCodes = mDataBinding.etAddressCity.tag as MutableList<String>
        // When the list is empty, the field's hint is shown as a toast.
        if (selSelectAddressCodes.isNullOrEmpty()) {
            showToast(mDataBinding.etAddressCity.hint.toString())
            return
        }

        var provinceCode = ""
        var cityCode = ""
        var areaCode = ""
        provinceCode = selSelectAddressCodes[0]
        cityCode = selSelectAddressCodes[1]
        areaCode =
            if (selSelectAddressCodes.size > 2) selSelectAddressCodes[2] else selSelectAddressCodes[1]

        // The repeated "area" pair leaves a single "area" entry in the map.
        var parmas = mutableMapOf(
            "memberId" to UserManager.getInstance().getMemberId(),
            "realname" to contactName,
            "telphone" to contactPhone,
            "province" to provinceCode,
            "city" to cityCode,
            "area" to areaCode,
            "area" to areaCode,
            "street" to detailAddress,
            "defaultAddress" to if (mDataBinding.cbDefaultAddress.isChecked) "1" else "0",
            "remarkType" to areaTypeFrame
        )

        // A town is required only while its group is visible, and the town's id from the tag is
        // sent, not its name.
        if (mDataBinding.gpTown.visibility == View.VISIBLE) {
            mDataBinding.etTown.getTextOrNull() ?: return
            parmas["town"] = mDataBinding.etTown.tag.toString()
        }

        if (addressId.isNullOrEmpty().not()) {
            // Adding an id turns the request into an update of that address.
            parmas["id"] = addressId!!
        }

        mViewModel.saveAdr(parmas)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Tells the CityPicker used by showPickerView to dismiss when the screen is destroyed.
        CityPicker.dismiss()
    }
}
