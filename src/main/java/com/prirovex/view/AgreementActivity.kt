package com.prirovex.view

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.prirovex.base.BaseMVActivity
import com.prirovex.loginmodule.R
import com.prirovex.loginmodule.databinding.ActivityAgreementBinding
import com.prirovex.viewmodels.LoginViewModel

/**
 * 用户协议（agreementType "4"）或隐私政策（"3"）
 */
@Route(path = "/login/agreement")
class AgreementActivity : BaseMVActivity<LoginViewModel, ActivityAgreementBinding>() {
    private val agreementType by lazy { intent.getStringExtra("agreementType") ?: "4" }

    override fun contentResId(): Int = R.layout.activity_agreement

    override fun initView(savedInstanceState: Bundle?) = initNorTop(if (agreementType == "3") "隐私政策" else "用户协议")

    override fun initData() = mViewModel.agreementLiveData.observe(this) { mDataBinding.tvAgreement.text = it }

    override fun loadData() = mViewModel.getMemberAgreement(mapOf("agreementType" to agreementType))

    override fun showView(): View? = null
}
