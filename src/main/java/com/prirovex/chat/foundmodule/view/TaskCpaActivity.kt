/*
 * Shows a web page in this screen's WebView, loading the address from the launching intent's "url"
 * extra with JavaScript turned on, under a top bar padded for the status bar.
 */
package com.prirovex.chat.foundmodule.view

import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import com.prirovex.base.BaseMVActivity
import com.prirovex.chat.foundmodule.R
import com.prirovex.chat.foundmodule.databinding.ActivityTaskCpaLayoutBinding
import com.prirovex.chat.foundmodule.viewmodels.FoundViewModel
import com.prirovex.commodlue.StatusBarUtils

class TaskCpaActivity : BaseMVActivity<FoundViewModel, ActivityTaskCpaLayoutBinding>() {
    override fun showView(): View? =null

    override fun contentResId(): Int =R.layout.activity_task_cpa_layout

    override fun initData() {
        mDataBinding.webView.settings.javaScriptEnabled = true
        // Without a client, tapped links would leave the WebView for an outside browser; this
        // keeps navigation in place.
        mDataBinding.webView.webViewClient = WebViewClient()
        mDataBinding.webView.loadUrl(intent.getStringExtra("url").orEmpty())
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTopGone()
        StatusBarUtils.setPaddingWithStatusBar(mDataBinding.flTop)
    }

    override fun loadData() {

    }
}
