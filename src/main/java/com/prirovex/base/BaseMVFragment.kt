/*
 * Turns each BaseResp posted on the view model's mStateResp into UI state for a fragment. initView
 * attaches one observer, and handleResponse routes each response by loadingState. LOADING and
 * SKELETON drive a skeleton overlay or the StateLayoutManager pages, DIALOG shows or closes a
 * dialog, and NONE and DIALOG share a final toast and error step. A NORMAL result code marks a
 * request starting; any other code ends it and calls requestComplete. Subclasses supply the
 * container through showView and may override the empty-page text, icon, button flag and
 * error-code handling.
 */
package com.prirovex.base

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.ui.click.StatusListener
import com.prirovex.basemodlue.R
import com.prirovex.bean.BaseResp
import com.prirovex.bean.LoadingState
import com.prirovex.bean.ResultCode
import com.prirovex.commodlue.toast
import com.prirovex.helper.SkeletonHelper
import com.prirovex.helper.StateLayoutManager
import com.prirovex.sdkmodule.umeng.revokeWxAuthorization
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseMVFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> : BaseFragment<VM, DB>(), StatusListener {

    /**
     * Null until first needed, and it stays null while showView returns null, so every state call
     * made through getStateManager does nothing then.
     */
    private var stateManager: StateLayoutManager? = null
    private lateinit var mDialog: Dialog
    private var showSkeletonView: View? = null
    /**
     * -1 until setSkeletonView is called; it is read only when showSkeletonView is non-null.
     */
    private var showSkeletonLayoutId: Int = -1
    /**
     * Kept so onDestroyView can cancel a pending skeleton hide.
     */
    private var hideSkeletonJob: Job? = null

    // Built lazily, only once showView() provides a container
    private fun getStateManager(): StateLayoutManager? {
        if (stateManager == null && showView() != null) {
            stateManager = StateLayoutManager.Builder(showView())
                .withLoadingLayoutId(R.layout.layout_loading)
                .withNoDataLayoutId(R.layout.layout_empty_data)
                .withNoServiceLayoutId(R.layout.layout_error)
                .withNoNetLayoutId(R.layout.layout_network_error)
                .withShowGo(isShowBtn())
                .withEmptyText(getShowText())
                .withEmptyIconRes(getShowImg())
                .withRetryListener(this)
                .build()
        }
        return stateManager
    }

    open fun requestComplete() {}
    /**
     * These three hooks are read only once, when the state manager is first built, so later
     * changes in their results are not picked up.
     */
    open fun isShowBtn(): Boolean {
        return false
    }

    open fun getShowText(): String? {
        return ""
    }

    open fun getShowImg(): Int? {
        return null
    }

    abstract fun showView(): View?


    private val observer: Observer<BaseResp<Any>> by lazy { Observer<BaseResp<Any>> { handleResponse(it) } }
    override fun initView(view: View?, bundle: Bundle?) {
        super.initView(view, bundle)
        // The guard stops the same observer being added twice if initView runs again on the same
        // view model.
        if (!mViewModel.mStateResp.hasObservers()) {
            mViewModel.mStateResp.observe(this, observer)
        }
    }

    override fun btnStart() {

    }

    override fun btnEnd() {

    }

    /**
     * Retrying from any error or empty page reloads through loadData, whatever isNoDate is.
     */
    override fun onRetry(isNoDate: Boolean) {
        loadData()
    }


    private fun handleResponse(resp: BaseResp<Any>?) {
        if (resp == null) return
        when (resp.loadingState) {
            LoadingState.NONE -> {}
            LoadingState.DIALOG -> {}
            // NORMAL here means a request has started, and a registered skeleton view takes
            // precedence over the loading page.
            LoadingState.LOADING, LoadingState.SKELETON -> {
                if (resp.resultCode == ResultCode.NORMAL) {
                    if (showSkeletonView != null) {
                        SkeletonHelper.showSkeleton(showSkeletonView!!, showSkeletonLayoutId)
                    } else {
                        getStateManager()?.showLoading()
                    }
                } else {
                    showSkeletonView?.let {
                        // The skeleton is hidden 200 ms later on the UI thread, for any non-NORMAL
                        // code.
                        hideSkeletonJob = GlobalScope.launch {
                            delay(200)
                            activity.runOnUiThread { SkeletonHelper.hideSkeleton() }
                        }
                    }
                    when (resp.resultCode) {
                        ResultCode.FAIL -> {
                            getStateManager()?.showNoService()
                        }
                        ResultCode.NO_NET -> {
                            getStateManager()?.showNoNet()
                        }
                        ResultCode.CODE_ERROR, ResultCode.SUCCESS -> {
                            // CODE_ERROR with code "5000" shows the service-error page and skips
                            // requestCodeError. Any other CODE_ERROR shows content and then calls
                            // requestCodeError, while SUCCESS only shows content.
                            if (resp.resultCode == ResultCode.CODE_ERROR && resp.code == "5000") {
                                getStateManager()?.showNoService()
                            } else {
                                getStateManager()?.showContent()
                                if (resp.resultCode == ResultCode.CODE_ERROR) {
                                    requestCodeError(resp.code, resp.msg)
                                }
                            }
                        }
                        else -> {}
                    }
                    // Runs once for each finished request in this branch, including codes that
                    // fall into else.
                    requestComplete()
                }
            }
            else -> {}
        }

        // This runs after the when above, so NONE and DIALOG share the toast and error handling
        // once the dialog has been opened or closed.
        if (resp.loadingState == LoadingState.NONE || resp.loadingState == LoadingState.DIALOG) {
            //NONE和DIALOG在末尾进行处理
            if (resp.loadingState == LoadingState.DIALOG) {
                if (resp.resultCode == ResultCode.NORMAL) {
                    showDialog()
                } else {
                    closeDialog()
                }
            }
            when (resp.resultCode) {
                ResultCode.NO_NET -> {
                    "暂无网络可用".toast()
                }
                ResultCode.FAIL -> {
                    resp.msg.toast()
                }
                ResultCode.CODE_ERROR -> {
                    requestCodeError(resp.code, resp.msg)
                }
                else -> {}
            }
            // For NONE and DIALOG, NORMAL is the start signal, so requestComplete fires only on
            // the finishing response.
            if (resp.resultCode != ResultCode.NORMAL) requestComplete()
        }
    }

    /**
     * @desc 根据不同的errorCode做处理，需要重写则按照不同的errorCode重写
     */

    open fun requestCodeError(code: String, msg: String?) {
        // "2020" and "2021" do nothing. The four listed codes toast msg and then call
        // revokeWxAuthorization with the activity, and all others only toast.
        when (code) {
            "2020" -> {
            }
            "2021" -> {

            }

            "4000",
            "4001",
            "4003",
            "4011" -> {
                msg.toast()
                revokeWxAuthorization(activity)
            }
            else -> {
                msg.toast()
            }
        }
    }

    /**
     * Must be called before a LOADING or SKELETON response arrives if the skeleton is to replace
     * the loading page.
     */
    fun setSkeletonView(showSkeletonView: View, showSkeletonLayoutId: Int) {
        this.showSkeletonView = showSkeletonView
        this.showSkeletonLayoutId = showSkeletonLayoutId
    }

    fun showContent() {
        getStateManager()?.showContent()
    }


    fun showEmpty() {
        getStateManager()?.showNoData()
    }

    /**
     * A hide still waiting on its delay is cancelled before the view is torn down.
     */
    override fun onDestroyView() {
        hideSkeletonJob?.cancel()
        super.onDestroyView()
    }

}
