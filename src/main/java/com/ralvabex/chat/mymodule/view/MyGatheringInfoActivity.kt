/*
 * Form for adding or editing a payment account of type "1" or "3". initView injects gatheringType
 * and gatheringBean through ARouter and picks the labels and required fields for the type. A
 * non-null bean puts the form in edit mode, so the fields are prefilled and its payAccountId goes
 * into the request. The save button builds a request map from the inputs and calls
 * addOrUpdatePayAccount. The result observer posts a refresh event, shows a toast and closes the
 * screen.
 */
package com.ralvabex.chat.mymodule.view

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.prirovex.base.BaseMVActivity
import com.prirovex.bean.EventMessage
import com.prirovex.commodlue.TextHelper
import com.prirovex.commodlue.bindViewEnabledToInputs
import com.prirovex.commodlue.clickDelay
import com.prirovex.commodlue.show
import com.prirovex.commodlue.showToast
import com.prirovex.commodlue.user.UserManager
import com.ralvabex.chat.mymodule.R
import com.ralvabex.chat.mymodule.bean.MyGatheringWayListBean
import com.ralvabex.chat.mymodule.databinding.ActivityMyGatheringInfoBinding
import com.ralvabex.chat.mymodule.viewmodels.MyAssetsModel
import org.greenrobot.eventbus.EventBus

/**
 * 描述：我的 - 收款信息 - 添加/修改
 *
 */
@Route(path = "/my/gatheringInfo")
class MyGatheringInfoActivity : BaseMVActivity<MyAssetsModel, ActivityMyGatheringInfoBinding>() {

    /** gatheringType 1支付宝 3银行卡*/
    @Autowired(name = "gatheringType")
    @JvmField
    var gatheringType = "1"

    /**
     * Non-null means edit mode: it fills the form and supplies payAccountId to the save request.
     */
    @Autowired(name = "gatheringBean")
    @JvmField
    var gatheringBean: MyGatheringWayListBean? = null


    /**
     * Only type "3" fills the bank name and address; for other types only the name and account are
     * set.
     */
    private fun setViewData() {
        gatheringBean?.run {
            mDataBinding.run {
                etGatheringName.setText(realName)
                etGatheringAccount.setText(account)

                if (gatheringType == "3") {
                    etGatheringBank.setText(openAccount)
                    etGatheringBankAddress.setText(openAddress)
                }
            }
        }
    }

    override fun contentResId(): Int {
        return R.layout.activity_my_gathering_info
    }

    override fun initData() {
        // Every emission is treated as success, and the emitted value is never read.
        mViewModel.addOrUpdatePayAccountLiveData.observe(this) {
            EventBus.getDefault().post(EventMessage.GatheringWayRefreshEvent())
            showToast("保存成功!")
            getThis().finish()
        }

        mDataBinding.tvGatheringSave.clickDelay {
            // If TextHelper.getTextOrNull returns null for a required field, the click handler
            // ends without sending a request.
            val realName = TextHelper.getTextOrNull(mDataBinding.etGatheringName) ?: return@clickDelay
            val account = TextHelper.getTextOrNull(mDataBinding.etGatheringAccount) ?: return@clickDelay

            // Starts with the name and account. Bank fields, gbOpenId, type and an optional
            // payAccountId are added below.
            var addOrUpdatePayAccountBody = mutableMapOf(
                "realName" to realName,
                "account" to account
            )

            if (gatheringType == "3") {
                val openAccountName = TextHelper.getTextOrNull(mDataBinding.etGatheringBank) ?: return@clickDelay
                addOrUpdatePayAccountBody["openAccount"] = openAccountName

                // The bank address is optional and is sent trimmed even when empty, while a null
                // bank name stops the save.
                val openAddress = mDataBinding.etGatheringBankAddress.text.toString().trim()
                addOrUpdatePayAccountBody["openAddress"] = openAddress
            }

            addOrUpdatePayAccountBody["gbOpenId"] = UserManager.getInstance().gbOpenId
            addOrUpdatePayAccountBody["type"] = gatheringType

            // The map only gets payAccountId when editing, which matches the mode chosen in
            // initView.
            gatheringBean?.run {
                addOrUpdatePayAccountBody["payAccountId"] = payAccountId
            }

            mViewModel.addOrUpdatePayAccount(addOrUpdatePayAccountBody)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before the when below, or gatheringType and gatheringBean keep their defaults
        // "1" and null.
        ARouter.getInstance().inject(this)

        mDataBinding.run {

            // A type other than "1" or "3" sets no title text and no enabled binding for the save
            // button.
            when (gatheringType) {
                "1" -> {
                    tvGatheringType.text = "添加支付宝"
                    tvGatheringSave.bindViewEnabledToInputs(etGatheringName, etGatheringAccount)
                }
                "3" -> {
                    tvGatheringType.text = "添加银行卡"
                    etGatheringAccount.hint = "请输入银行卡号"
                    // For bank cards the save button also waits for the bank name; the address
                    // field is not bound.
                    tvGatheringSave.bindViewEnabledToInputs(etGatheringName, etGatheringAccount, etGatheringBank)

                    llGatheringBank.show()
                }
            }
            // The top title shows "添加" when there is no bean and "修改" when there is one.
            if (gatheringBean == null) {
                initNorTop("添加")
            } else {
                initNorTop("修改")

                setViewData()
            }
        }

    }

    override fun loadData() {

    }

    override fun showView(): View? {
        return null
    }

}
