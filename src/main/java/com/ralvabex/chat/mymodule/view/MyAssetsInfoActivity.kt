/*
 * Shows one asset balance screen whose titles, labels, values and buttons depend on the
 * "assetsType" extra, with cases for "1" (cash), "2" (VB) and "5" (credit value). initView reads
 * the type and a serialized MyAssetsCenterBean from the intent and fills the views through
 * setData. onResume asks the view model for fresh asset data, and its observer replaces the bean
 * and calls setData again, which for type "1" also asks whether withdrawal is open. Click handlers
 * check the stored balance before opening transfer or withdrawal screens, and three rows open a
 * detail screen with the current bean and type.
 */
package com.ralvabex.chat.mymodule.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.prirovex.base.BaseMVActivity
import com.prirovex.commodlue.bundle.getExtra
import com.prirovex.commodlue.bundle.putParams
import com.prirovex.commodlue.clickDelay
import com.prirovex.commodlue.clickViewsByTag
import com.prirovex.commodlue.hide
import com.prirovex.commodlue.show
import com.prirovex.commodlue.user.UserManager
import com.prirovex.viewmodlue.bean.MyAssetsCenterBean
import com.ralvabex.chat.mymodule.R
import com.ralvabex.chat.mymodule.databinding.ActivityMyAssetsInfoBinding
import com.ralvabex.chat.mymodule.viewmodels.MyAssetsModel

class MyAssetsInfoActivity : BaseMVActivity<MyAssetsModel, ActivityMyAssetsInfoBinding>(){
    private var assetsType: String = "1"
    private lateinit var assetsBean: MyAssetsCenterBean
    /**
     * Set to true at the end of each setData call, so initNorTop sets the title only on the first
     * fill and not on later refreshes from onResume.
     */
    private var isLoad: Boolean = false
    override fun showView(): View? = null

    override fun contentResId(): Int = R.layout.activity_my_assets_info

    override fun initView(savedInstanceState: Bundle?) {
        assetsType = getExtra(intent, "assetsType", "1")!!
        // The cast throws if the extra is absent or holds another type.
        assetsBean = intent.getSerializableExtra("assetsBean") as MyAssetsCenterBean
        setData()
    }

    /**
     * Only the LiveData observer passes true, and only type "1" acts on it.
     */
    private fun setData(isCheckWithdrawal: Boolean = false) {
        when (assetsType) {
            "1" -> {
                if (!isLoad) initNorTop("零钱")
                mDataBinding.tvAssetsInfoMoneyKey.text = "当前余额（元）"
                mDataBinding.tvAssetsInfoExpectedMoneyKey.text = "预期收益（元）"
                mDataBinding.tvAssetsInfoFreezeMoneyKey.text = "冻结金额（元）"
                mDataBinding.tvAssetsInfoMoney.text = assetsBean.cash
                mDataBinding.tvAssetsInfoExpectedMoney.text = assetsBean.preCash
                mDataBinding.tvAssetsInfoFreezeMoney.text = assetsBean.frozenCash
                // The reply reaches the getIsOpenWithdralLiveData observer, which shows the button
                // when open is "true" but never hides it again.
                if (isCheckWithdrawal) mViewModel.getIsOpenWithdral()
            }
            "2" -> {
                if (!isLoad) initNorTop("VB")
                mDataBinding.tvAssetsInfoMoney.text = assetsBean.vb
                mDataBinding.tvAssetsInfoExpectedMoney.text = assetsBean.preVb
                mDataBinding.tvAssetsInfoMoneyKey.text = "当前剩余（VB）"
                mDataBinding.tvAssetsInfoExpectedMoneyKey.text = "预期收益（VB）"
                mDataBinding.llAssetsInfoFreeze.hide()
                // The withdrawal button is reused for VB; its click handler tells the two roles
                // apart by comparing this exact text.
                mDataBinding.btnApplyWithdrawal.text = "VB转零钱"
                mDataBinding.btnApplyWithdrawal.show()
                mDataBinding.btnVBtransfer.show()
                mDataBinding.idBtnVbexchange.show()
            }
            "5" -> {
                if (!isLoad) initNorTop("信用贡献值")
                mDataBinding.tvAssetsInfoMoney.text = assetsBean.creditValue
                mDataBinding.tvAssetsInfoExpectedMoney.text = assetsBean.cumulativeCredit
                mDataBinding.tvAssetsInfoMoneyKey.text = "当前（VB）"
                // Turns off the expected row's enabled state for credit value; the row is still
                // passed to clickViewsByTag.
                mDataBinding.llAssetsInfoExpected.isEnabled = false
                mDataBinding.tvAssetsInfoExpectedMoneyKey.text = "累计（VB）"
                mDataBinding.llAssetsInfoFreeze.hide()
            }
        }
        isLoad = true
    }

    override fun loadData() {
    }

    override fun initData() {
        mDataBinding.idBtnVbexchange.clickDelay {
            startActivity(Intent(this,TbExchangeActivity::class.java).putParams())
            // This screen closes once the exchange screen is started.
            finish()
        }
        mDataBinding.btnApplyWithdrawal.clickDelay {
            val isVbTransfer: Boolean = mDataBinding.btnApplyWithdrawal.text.toString() == "VB转零钱"
            if (isVbTransfer && (assetsBean.vb.isNullOrEmpty() || assetsBean.vb!!.toDouble() <= 0.0)) {
                showTipDialog("VB不足！")
            } else if (!isVbTransfer && (assetsBean.cash.isNullOrEmpty() || assetsBean.cash!!.toDouble() <= 0.0)) {
                showTipDialog("余额不足！")
            } else if (isVbTransfer) startActivity(
                Intent(
                    this,
                    MyVbToChangeActivity::class.java
                ).putParams(Pair("vbTotalNum", mDataBinding.tvAssetsInfoMoney.text.toString()))
            ) else startActivity(
                Intent(this, MyWithdrawalActivity::class.java).putParams()
            )
        }
        mDataBinding.btnVBtransfer.clickDelay {
            if (assetsBean.vb.isNullOrEmpty() || assetsBean.vb!!.toDouble() <= 0.0){
                showTipDialog("VB不足！")
            }else{
                startActivity(
                    Intent(this,VBTransferActivity::class.java).putParams(Pair("vbTotalNum", mDataBinding.tvAssetsInfoMoney.text.toString()))
                )
            }
        }
        // The lambda's argument is cast to String and sent as showType; any other type throws
        // ClassCastException.
        clickViewsByTag(arrayOf(
            mDataBinding.tvAssetsInfoJl,
            mDataBinding.llAssetsInfoExpected,
            mDataBinding.llAssetsInfoFreeze
        )) {
            startActivity(
                Intent(
                    this,
                    MyAssetsDetailActivity::class.java
                ).putParams(
                    Pair("showType", it as String),
                    Pair("assetsBean", assetsBean),
                    Pair("assetsType", assetsType)
                )
            )
        }
        mViewModel.assertByCenterLiveData.observe(this){
            // A null result is ignored, so the bean from the intent or an earlier fetch stays in
            // use.
            if(null!=it){
                assetsBean = it
                setData(true)
            }
        }
        mViewModel.getIsOpenWithdralLiveData.observe(this){
            if (it != null && it.open=="true") {
                mDataBinding.btnApplyWithdrawal.show()
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so balances refresh after returning from the
        // transfer or withdrawal screens.
        mViewModel.getMemberAssertByCenter(mapOf("gbOpenId" to UserManager.getInstance().gbOpenId),true)
    }
}
