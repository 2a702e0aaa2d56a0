/*
 * Shows an agent's introduction: initView reads the "id" and "title" extras, loadData asks
 * GbAgentModel for that agent's detail, and the observer set in initData renders the returned HTML
 * in a WebView. After that, the apply button is turned on, and tapping it opens
 * GbAgentAreaActivity with the same id and title.
 */
package com.prirovex.homemodule.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import com.prirovex.base.BaseMVActivity
import com.prirovex.commodlue.TextHelper
import com.prirovex.commodlue.bundle.getExtra
import com.prirovex.commodlue.bundle.putParams
import com.prirovex.commodlue.clickDelay
import com.prirovex.homemodule.R
import com.prirovex.homemodule.bean.GbAgentListBean
import com.prirovex.homemodule.databinding.ActivityGbAgentIntroduceLayoutBinding
import com.prirovex.homemodule.viewmodels.GbAgentModel

/**
 * 代理介绍页
 */
class GbAgentIntroduceActivity : BaseMVActivity<GbAgentModel,ActivityGbAgentIntroduceLayoutBinding>() {
    /**
     * Holds the "id" extra, or an empty string if it is absent; it is used both as the detail
     * request's "id" and as the value passed to the next screen.
     */
    private var agentId : String = ""
    private var pageTitle : String = ""
    override fun contentResId(): Int {
        return R.layout.activity_gb_agent_introduce_layout
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initData() {
        mViewModel.getSpecialBrandDetailLiveData.observe(this){
            showDetail(it)
        }

        mDataBinding.wbDetail.settings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            loadsImagesAutomatically = true
        }
    }

    private fun showDetail(it: GbAgentListBean?) {
        // A null bean leaves the WebView and apply button unchanged.
        if (it != null) {
            mDataBinding.wbDetail.apply {
                // The null base URL means relative links have no origin.
                loadDataWithBaseURL(null, TextHelper.wrapHtml(it.detailApp, true),"text/html","UTF-8", null)
                // A plain WebViewClient keeps link navigation inside this WebView instead of
                // opening an external browser.
                webViewClient = WebViewClient()
            }
            mDataBinding.tvApply.apply {
                isEnabled = true
                alpha = 1f
            }
        }
    }

    override fun initView(bundle: Bundle?) {
        agentId = getExtra(intent, "id", "").toString()
        pageTitle = getExtra(intent,"title","").toString()
        initNorTop(pageTitle)
        mDataBinding.tvApply.clickDelay {
            startActivity(putParams(Intent(this, GbAgentAreaActivity::class.java),"id" to agentId,"title" to pageTitle))
        }
    }

    override fun loadData() {
        mViewModel.getSpecialBrandDetail(mapOf("id" to agentId))
    }

    override fun showView(): View? {
        return mDataBinding.llContent
    }

}
