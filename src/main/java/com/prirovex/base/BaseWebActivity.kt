/*
 * Hosts a web page in an AgentWeb view that fills the binding's webContainer, under a title bar
 * whose back and close buttons drive navigation. initData wires the buttons and then calls
 * initWeb, which builds mAgentWeb and opens the URL from getWebUrl. mAgentWeb is lateinit, so
 * every other member that reads it must run after initWeb. The loaders and the chrome client share
 * isHttpUrl: titles reported by the WebView replace the header text only for http content, while
 * HTML strings and asset paths keep the title the caller passed.
 */
package com.prirovex.base

import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.just.agentweb.AbsAgentWebSettings
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.prirovex.basemodlue.R
import com.prirovex.basemodlue.databinding.ActivityBaseWebBinding
import com.prirovex.commodlue.StatusBarUtils
import com.prirovex.commodlue.click

abstract class BaseWebActivity<VM : BaseViewModel<*>> : BaseMVActivity<VM, ActivityBaseWebBinding>() {

  lateinit var mAgentWeb: AgentWeb
  /**
   * Starts true so the page from getWebUrl can set the header title; loadWebUrl and loadWebAssets
   * reset it for each load.
   */
  private var isHttpUrl = true

  private val mWebChromeClient = object : WebChromeClient() {

    override fun onReceivedTitle(webView: WebView, title: String) {
      super.onReceivedTitle(webView, title)
      // When false, the title passed to loadWebUrl or loadWebAssets stays in place.
      if (isHttpUrl) mDataBinding.tvTitle.text = title
    }
  }

  private val mWebViewClient = object : WebViewClient() {

    override fun onPageFinished(webView: WebView, url: String) {
      super.onPageFinished(webView, url)
      // Each finished page goes to the hook after AgentWeb's default handling has run.
      onSelfPageFinished(webView, url)
    }

    override fun onLoadResource(webView: WebView, url: String) {
      super.onLoadResource(webView, url)
      onSelfLoadResource(webView, url)
    }

  }

  private fun initWeb() {
    StatusBarUtils.setPaddingWithStatusBar(findViewById<ConstraintLayout>(R.id.clWebTop), 20)
    // LayoutParams(-1, -1) is MATCH_PARENT in both directions; main-frame load failures show the
    // agentweb_error_page layout.
    mAgentWeb = AgentWeb.with(this)
        .setAgentWebParent(mDataBinding.webContainer, LinearLayout.LayoutParams(-1, -1))
        .useDefaultIndicator()
        .setWebChromeClient(mWebChromeClient)
        .setAgentWebWebSettings(AbsAgentWebSettings.getInstance())
        .setWebViewClient(mWebViewClient)
        .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
        .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
        .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
        .interceptUnkownUrl()
        .createAgentWeb()
        .ready()
        .go(getWebUrl())

    // Append the app tag to the default user agent
    val ua = mAgentWeb.webCreator.webView.settings.userAgentString
    // No separator is added, so the tag is joined directly onto the last token of the default
    // string.
    mAgentWeb.webCreator.webView.settings.userAgentString = "${ua}DemoMall"
  }

  override fun contentResId() = R.layout.activity_base_web

  override fun initData() {
    setTopGone()

    click(mDataBinding.ivBack) {
      // back() returns false when there is no web history, so this button closes the activity only
      // from the first page.
      if (!mAgentWeb.back()) finish()
    }

    click(mDataBinding.ivClose) {
      finish()
    }

    initWeb()
  }

  open fun loadWebUrl(url: String, title: String = "") {
    // Any string starting with "http" also covers "https"; anything else is treated as raw markup,
    // e.g. "<p>Hi</p>" is loaded with a null base URL and keeps the given title.
    if (url.startsWith("http") || url.startsWith("https")) {
      isHttpUrl = true
      mAgentWeb.urlLoader.loadUrl(url)
    } else {
      isHttpUrl = false
      mDataBinding.tvTitle.text = title
      mAgentWeb.urlLoader.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null)
    }
  }

  /**
   * The path goes to loadUrl unchanged; clearing isHttpUrl keeps the given title when the page
   * reports its own.
   */
  open fun loadWebAssets(path: String, title: String = "") {
    mDataBinding.tvTitle.text = title
    isHttpUrl = false
    mAgentWeb.urlLoader.loadUrl(path)
  }

  /**
   * Nullable, so subclasses may return no URL.
   */
  abstract fun getWebUrl(): String?

  fun onSelfPageFinished(webView: WebView, url: String) {
  }

  fun onSelfLoadResource(webView: WebView, url: String) {
  }

  override fun onPause() {
    // Pauses the WebView before the activity's own pause handling.
    mAgentWeb.webLifeCycle?.onPause()
    super.onPause()
  }

  override fun onResume() {
    mAgentWeb.webLifeCycle?.onResume()
    super.onResume()
  }

  override fun showView(): View? {
    return mDataBinding.webContainer
  }

  override fun onDestroy() {
    // The disk cache is cleared on every destroy, before the WebView itself is destroyed.
    AgentWebConfig.clearDiskCache(this)
    mAgentWeb.webLifeCycle.onDestroy()
    super.onDestroy()
  }

  override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
    // AgentWeb sees key events first, e.g. a back press steps through web history; only unhandled
    // keys reach the default activity handling.
    return if (mAgentWeb.handleKeyEvent(keyCode, event)) true else super.onKeyDown(keyCode, event)
  }

}
