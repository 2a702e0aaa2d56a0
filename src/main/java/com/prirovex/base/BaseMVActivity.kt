/*
 * Base screen that puts a subclass layout under a shared top bar, binds it with data binding and
 * obtains the ViewModel whose class GenericTypeHelper resolves from this instance. Every BaseResp
 * posted to the ViewModel's mStateResp flows through one observer into dispatchResponse, which
 * drives the loading dialog, an optional skeleton, the state layouts and error toasts. onCreate
 * fixes the order: content view, binding, ViewModel, observer, then initView, initData and
 * loadData. A retry on a state page calls loadData again, and the top-bar helpers all look up the
 * same BaseTopView by id.
 */
package com.prirovex.base

import android.os.Bundle
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.prirovex.basemodlue.R
import com.prirovex.bean.BaseResp
import com.prirovex.bean.LoadingState
import com.prirovex.bean.ResultCode
import com.prirovex.commodlue.ActivityStackManager
import com.prirovex.commodlue.StatusBarUtils
import com.prirovex.commodlue.getContext
import com.prirovex.commodlue.showToast
import com.prirovex.helper.GenericTypeHelper
import com.prirovex.helper.SkeletonHelper
import com.prirovex.helper.StateLayoutManager as StateManager
import com.prirovex.listener.OnBtnListener
import com.prirovex.sdkmodule.umeng.revokeWxAuthorization
import com.prirovex.viewmodlue.BaseTopView
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Suppress("UNUSED_PARAMETER")
abstract class BaseMVActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : BaseActivity(),
    OnBtnListener {

    /**
     * Assigned in onCreate before initView, so subclasses can use it from initView onward; reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: VM
        protected set  //lateinit  通知编译器我保证这变量初始化

    lateinit var mDataBinding: DB
        protected set
    /**
     * Built on first use by getStateManager and then reused; stays null for as long as showView()
     * returns null.
     */
    private var stateManager: StateManager? = null
    private var showSkeletonView: View? = null
    /**
     * -1 means no skeleton layout; both skeleton fields are only set through setSkeletonView.
     */
    private var showSkeletonLayoutId = -1

    /**
     * setContentView
     * BaseTopView
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_view)

        // Inflated with no parent so the layout's own root is returned; match-parent params are
        // set by hand so it fills llContainer.
        var view = View.inflate(this, contentResId(), null)
        view.layoutParams = LinearLayout.LayoutParams(
            com.qmuiteam.qmui.kotlin.matchParent,
            com.qmuiteam.qmui.kotlin.matchParent
        )
        findViewById<LinearLayout>(R.id.llContainer).addView(view)

        // bind needs the root of a data-binding layout, so a plain layout from contentResId makes
        // bind return null and !! throws.
        mDataBinding = DataBindingUtil.bind<DB>(view)!!
        mDataBinding.lifecycleOwner = this
        mViewModel =
            ViewModelProvider(this).get(GenericTypeHelper.getClass(this))  //自动load进来了
        // Registered with the activity as owner, so responses are delivered only while it is
        // started and the observer is removed on destroy.
        mViewModel.mStateResp.observe(this, observer)
        initView(savedInstanceState)
        initData()
        loadData()
    }

    /**
     * 获取响应的统一入口
     */
    private val observer: Observer<BaseResp<Any>> by lazy {
        // lazy keeps a single Observer instance for this activity.
        Observer {
            dispatchResponse(it)
        }
    }

    /**
     * 统一去响应状态
     */
    private fun dispatchResponse(it: BaseResp<Any>?) = it?.apply {
        when (it.loadingState) {
            LoadingState.NONE,
            LoadingState.DIALOG-> {
                // Only DIALOG touches the dialog: NORMAL (request running) shows it and any other
                // result closes it. For example, DIALOG with FAIL closes the dialog, toasts msg
                // and then calls requestComplete.
                if (it.loadingState == LoadingState.DIALOG) {
                    if (it.resultCode == ResultCode.NORMAL) {
                        showLoadingDialog()
                    } else {
                        closeLoadingDialog()
                    }
                }
                when (it.resultCode) {
                    ResultCode.CODE_ERROR,
                    ResultCode.FAIL,
                    ResultCode.NO_NET-> {
                        // FAIL toasts the server message, NO_NET a fixed text, and CODE_ERROR is
                        // handed to requestCodeError.
                        when (it.resultCode) {
                            ResultCode.FAIL -> showToast(it.msg)
                            ResultCode.NO_NET -> showToast("暂无网络可用")
                            else -> requestCodeError(it.code, it.msg)
                        }
                    }
                    else -> {
                    }
                }
                // Runs for every finished result, SUCCESS included, but not while the request is
                // still NORMAL.
                if (it.resultCode != ResultCode.NORMAL) {
                    requestComplete()
                }
            }   // 弹框
            LoadingState.LOADING,
            LoadingState.SKELETON -> {
                when (it.resultCode) {
                    ResultCode.NORMAL -> {
                        // With a skeleton view set the skeleton is shown and the state manager's
                        // loading page is skipped; otherwise the loading page is used.
                        showSkeletonView?.also { view ->
                            SkeletonHelper.showSkeleton(view, showSkeletonLayoutId)
                        } ?: getStateManager()?.showLoading()
                    }
                    else -> {
                        when {
                            showSkeletonView != null -> {
                                // The skeleton is hidden 200 ms later, on the UI thread.
                                GlobalScope.launch {
                                    delay(200)
                                    runOnUiThread {
                                        SkeletonHelper.hideSkeleton()
                                    }
                                }
                            }
                            else -> {

                            }
                        }
                        // CODE_ERROR with code "5000" shows the no-service page without calling
                        // requestCodeError; any other CODE_ERROR shows content and then calls it.
                        when (it.resultCode) {
                            ResultCode.FAIL -> getStateManager()?.showNoService()
                            ResultCode.SUCCESS,
                            ResultCode.CODE_ERROR -> {
                                if (it.resultCode == ResultCode.CODE_ERROR && it.code == "5000") {
                                    getStateManager()?.showNoService()
                                } else {
                                    getStateManager()?.showContent()
                                    if (it.resultCode == ResultCode.CODE_ERROR) {
                                        requestCodeError(it.code, it.msg)
                                    }
                                }
                            }
                            ResultCode.NO_NET -> getStateManager()?.showNoNet()
                            else -> {
                            }
                        }
                        // Called once for every non-NORMAL result in the LOADING and SKELETON
                        // states.
                        requestComplete()
                    }
                }
            }  // 1 加载中
            else -> {
            }
        }
    }


    /**
     * 子类通过重写这个方法返回一个布局
     * 注意只能是布局ID不能是View
     * 这个布局会被inflate并add到llContainer中
     */
    abstract fun contentResId(): Int


    /**
     * 初始化 View
     * 在initData之前
     */
    abstract fun initView(savedInstanceState: Bundle?)


    /**
     * 初始化数据
     * 在initView之后
     */
    abstract fun initData()

    /**
     * 这个方法会在ViewModel 初始化之后执行
     */
    abstract fun loadData()

    /**
     * 请求结束（非NORMAL状态）后调用
     */
    open fun requestComplete() {}

    /**
     * Read once, when the state manager is first built, as its empty-page text.
     */
    open fun getShowText(): String? {
        return ""
    }

    open fun getShowImg(): Int? {
        return null
    }

    /**
     * The view the state pages cover; returning null turns off the loading, empty, error and
     * no-net pages.
     */
    abstract fun showView(): View?

    override fun btnStart() {

    }

    override fun btnEnd() {

    }
    /**
     * stateLayout
     */
    private fun getStateManager(): StateManager? {
        // getShowText and getShowImg are read only here, so later changes to them do not reach a
        // manager that is already built.
        if (stateManager == null && showView() != null) {
            stateManager = StateManager.Builder(showView())
                .withLoadingLayoutId(R.layout.layout_loading)
                .withNoDataLayoutId(R.layout.layout_empty_data)
                .withNoServiceLayoutId(R.layout.layout_error)
                .withNoNetLayoutId(R.layout.layout_network_error)
                .withEmptyText(getShowText())
                .withEmptyIconRes(getShowImg())
                .withRetryListener(this)
                .build()
        }
        return stateManager
    }

    /**
     * Does nothing while showView() returns null.
     */
    fun showEmpty() {
        getStateManager()?.showNoData()
    }

    fun showContent() {
        getStateManager()?.showContent()
    }
    /**
     * The back button closes this activity through ActivityStackManager.
     */
    open fun addLeftImgBtn(res:Int = R.mipmap.ic_black_back) {
        findViewById<BaseTopView>(R.id.baseTop).also {
            it.setBackImgBtn(res) {
                ActivityStackManager.finishActivity(this@BaseMVActivity)
            }
        }
    }

    /**
     * topBar
     */
    open fun setTitle(str: String, textC: Int = R.color.color_101010) {
        findViewById<BaseTopView>(R.id.baseTop).also {
            it.setTitle(str, textC)
        }
    }

    open fun setTopBackgroundTra(colorId: Int) {
        findViewById<BaseTopView>(R.id.baseTop).apply {
            setBackgroundColor(colorId)
        }
    }

    open fun addCenterView(textWatcher: TextWatcher?): EditText =
        findViewById<BaseTopView>(R.id.baseTop).showSearchView(textWatcher)

    open fun addCenterViewNoStartEnd(): EditText =
        findViewById<BaseTopView>(R.id.baseTop).showSearchViewRightMargin()

    /**
     * An Int adds a toggle image button and returns a new TextView that is not in the bar; a
     * String returns the bar's text button; any other type adds nothing.
     */
    open fun addRight(res: Any, newRes: Int?, click: () -> Unit): TextView {
        var view = TextView(getContext())
        when (res) {
            is Int -> {
                (findViewById<BaseTopView>(R.id.baseTop)).setRightToggleImageBtn(
                    res,
                    newRes
                ) { click() }
            }
            is String -> {
                view = findViewById<BaseTopView>(R.id.baseTop).setRightTextBtn(res) { click() }
            }
        }
        return view
    }

    open fun addRight2(text: String, click: () -> Unit): TextView =
        findViewById<BaseTopView>(R.id.baseTop).setRight2TextBtn(text) {
            click()
        }

    open fun addRightImage(res: Int, click: () -> Unit): ImageView =
        findViewById<BaseTopView>(R.id.baseTop).setRightImageBtn(res) {
            click()
        }

    open fun getTopView(): View =
        findViewById<BaseTopView>(R.id.baseTop)

    /**
     * isNoDate is ignored; every retry reruns loadData.
     */
    override fun onRetry(isNoDate: Boolean) {
        loadData()
    }

    /**
     * Must be called before a LOADING or SKELETON response arrives, or that response uses the
     * loading page instead.
     */
    fun setSkeletonView(showSkeletonView: View, showSkeletonLayoutId: Int) {
        this.showSkeletonView = showSkeletonView
        this.showSkeletonLayoutId = showSkeletonLayoutId
    }

    open fun setTopGone() {
        findViewById<BaseTopView>(R.id.baseTop).visibility = View.GONE
    }

    /**
     * 退出状态处理
     */
    open fun requestCodeError(code: String, msg: String?) {
        // "2020" and "2021" are silent; "4000", "4001", "4003" and "4011" toast and then call
        // revokeWxAuthorization; any other code only toasts.
        when (code) {
            "2020",
            "2021"-> {
                return
            }
            "4000",
            "4001",
            "4003",
            "4011" -> {

                showToast(msg)
                // 1. 退出登录
                revokeWxAuthorization(getThis())
                return
            }
            else-> {
                showToast(msg)
            }
        }

    }

    /**
     * 初始化顶部   左按钮   标题
     */
    open fun initNorTop(str: String, textC: Int = R.color.color_101010) {
        findViewById<BaseTopView>(R.id.baseTop).apply {
            setBackImgBtn(null) { ActivityStackManager.finishActivity(this@BaseMVActivity) }
            this.setTitle(str, textC)

            // Applied after the back button and title are set, on the same BaseTopView.
            StatusBarUtils.setPaddingWithStatusBar(this, 20)
        }
    }
}
