/*
 * Swaps one wrapped view among content, loading, no-data, no-network and service-error layouts
 * inside a FrameLayout. The Builder collects layout ids, listeners, the empty text and the icon,
 * and build passes it to the constructor. The constructor's init moves the given view into a new
 * FrameLayout at the same index in its parent and caches it as the content state. Every show call
 * goes through showView, which inflates a state layout on first use, wires its controls through
 * bindStateViews and swaps it into the container in place of the current child. currentState and
 * viewCache are shared across these calls, so repeating a call for the state already shown does
 * nothing.
 */
package com.prirovex.helper

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.click.Action
import app.ui.click.StatusListener
import com.prirovex.basemodlue.R
import com.prirovex.commodlue.clickDelay
import com.prirovex.commodlue.hide
import com.prirovex.commodlue.isBlank
import com.prirovex.commodlue.show
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * Settings are copied from the Builder once; only emptyText stays public and mutable afterwards,
 * and it is read only when the no-data layout is first inflated, so later changes do not reach a
 * cached no-data view.
 */
class StateLayoutManager(builder: Builder) {
    /**
     * Public mirrors of the private state codes in the companion object.
     */
    val loadingState = STATE_LOADING
    val contentState = STATE_CONTENT
    val noServiceState = STATE_NO_SERVICE
    val noNetState = STATE_NO_NET
    val noDataState = STATE_NO_DATA

    /**
     * Null until wrapInContainer runs; while it is null every show call returns at once.
     */
    private var container: FrameLayout? = null
    /**
     * Starts as the wrapped content view, then tracks the child last added to the container.
     */
    private var currentView: View? = builder.view
    private var loadingLayoutId = builder.loadingLayoutId
    private var noDataLayoutId = builder.noDataLayoutId
    private var noServiceLayoutId = builder.noServiceLayoutId
    private var noNetLayoutId = builder.noNetLayoutId

    /**
     * Keyed by state code, so each state's layout is normally inflated only once and reused
     * afterwards.
     */
    private val viewCache = SparseArray<View>()
    /**
     * Starts at the content state to match the view wrapped in init, so a first showContent does
     * nothing.
     */
    private var currentState = STATE_CONTENT
    private var retryListener = builder.onRetryListener
    private var networkListener = builder.onNetworkListener
    private var emptyIconRes = builder.emptyIconRes
    private var showGoButton = builder.showGo
    var emptyText = builder.emptyText


    /**
     * Fields default to 0, null or false; each with method sets one field and returns the same
     * Builder for chaining.
     */
    class Builder(
        var view: View?  //状态管理范围
    ) {
        var loadingLayoutId = 0
        var noDataLayoutId = 0
        var noNetLayoutId = 0 //无网络
        var noServiceLayoutId = 0 //服务错误
        var onRetryListener: StatusListener? = null
        var onNetworkListener: Action? = null
        var emptyText: String? = null
        var showGo = false
        var emptyIconRes: Int? = null

        fun build(): StateLayoutManager {
            return StateLayoutManager(this)
        }

        fun withLoadingLayoutId(@LayoutRes loadingLayoutId: Int): Builder {
            this.loadingLayoutId = loadingLayoutId
            return this
        }

        fun withNoDataLayoutId(@LayoutRes noDataLayoutId: Int): Builder {
            this.noDataLayoutId = noDataLayoutId
            return this
        }

        fun withNoNetLayoutId(@LayoutRes noNetLayoutId: Int): Builder {
            this.noNetLayoutId = noNetLayoutId
            return this
        }

        fun withNetworkListener(networkListener: Action?): Builder {
            this.onNetworkListener = networkListener
            return this
        }

        fun withEmptyText(emptyText: String?): Builder {
            this.emptyText = emptyText
            return this
        }

        fun withRetryListener(retryListener: StatusListener?): Builder {
            this.onRetryListener = retryListener
            return this
        }

        fun withEmptyIconRes(emptyIconRes: Int?): Builder {
            this.emptyIconRes = emptyIconRes
            return this
        }

        fun withShowGo(showGo: Boolean): Builder {
            this.showGo = showGo
            return this
        }

        fun withNoServiceLayoutId(@LayoutRes noServiceLayoutId: Int): Builder {
            this.noServiceLayoutId = noServiceLayoutId
            return this
        }

    }

    fun createBuilder(view: View?): Builder? {
        return Builder(view)
    }

    /**
     * Runs after the property initializers above, so currentView already holds builder.view; with
     * a null view no container is made and the manager stays inert.
     */
    init {
        if (currentView != null) { //新创建一个容器，通过当前视图的父级添加
            wrapInContainer(currentView!!)
        }
    }

    fun showLoading() {
        showView(STATE_LOADING, loadingLayoutId)
    }

    fun showNoNet() {
        showView(STATE_NO_NET, noNetLayoutId)
    }

    fun showContent() {
        // -1 is never inflated because wrapInContainer already cached the content view under this
        // state.
        showView(STATE_CONTENT, -1)
    }

    fun showNoData() {
        showView(STATE_NO_DATA, noDataLayoutId)
    }

    fun showNoService() {
        showView(STATE_NO_SERVICE, noServiceLayoutId)
    }

    /**
     * Runs only right after a state layout is inflated, and after showView has set currentState to
     * the new state, so it branches on the state being shown.
     */
    private fun bindStateViews(view: View) {
        if (currentState == STATE_NO_SERVICE) {
            view.findViewById<AppCompatTextView>(R.id.tv_no_service).clickDelay {
                retryListener?.onRetry(false)
            }
            view.findViewById<LinearLayout>(R.id.layoutError)
        } else if (currentState == STATE_NO_NET) {
            view.findViewById<AppCompatTextView>(R.id.tv_no_net).clickDelay {
                retryListener?.onRetry(false)
            }
        } else if (currentState == STATE_NO_DATA) {
            val tvNoData: AppCompatTextView = view.findViewById(R.id.tv_no_data)
            val ivNoData: AppCompatImageView = view.findViewById(R.id.iv_no_data)
            val tvNoDataHint: AppCompatTextView = view.findViewById(R.id.tv_no_data_hint)
            val layoutBtn: ConstraintLayout = view.findViewById(R.id.layoutBtn)
            // The start button is shown and wired only when showGo was set.
            if (showGoButton) {
                layoutBtn.show()
                view.findViewById<QMUIRoundButton>(R.id.btnStart).setOnClickListener {
                    retryListener?.btnStart()
                }
            }
            // Example: "@,Nothing yet" hides the title and sets the hint to "Nothing yet"; "No
            // orders,Try later" sets both; "No orders" sets only the title. Only the first two
            // comma parts are used.
            if (!isBlank(emptyText)) {
                val text: String? = emptyText
                if (text != null) {
                    //"标题,提示"格式，标题为"@"时隐藏标题
                    if (text.contains(",")) {
                        if(text.split(",")[0] != "@"){
                            tvNoData.text = text.split(",")[0]
                        }else{
                            tvNoData.hide()
                        }
                        tvNoDataHint.text = text.split(",")[1]
                    } else {
                        tvNoData.text = emptyText
                    }
                }
            }
            // Without an icon resource the layout's own image stays.
            if (null != emptyIconRes) {
                ivNoData.setImageResource(emptyIconRes!!)
            }
        }

    }

    //用FrameLayout容器替换当前视图在父级中的位置
    private fun wrapInContainer(currentView: View) {
        // The container takes the content view's layout params so it fills the same slot in the
        // parent, and the content view is re-added inside it at MATCH_PARENT.
        container = FrameLayout(currentView.context)
        container!!.layoutParams = currentView.layoutParams
        // Without a parent the view is not moved into the container, though it is still cached as
        // the content view.
        if (currentView.parent != null) {
            val parent = (currentView.parent as ViewGroup)
            val index = parent.indexOfChild(currentView)
            parent.removeView(currentView)
            parent.addView(container, index)
            val containerLp = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            container!!.addView(currentView, containerLp)
        }
        viewCache.put(STATE_CONTENT, currentView)
    }

    private fun showView(stateContent: Int, id: Int) {
        if (container == null) return
        // Checked before currentState changes, so a repeated call skips inflating and swapping.
        if (currentState == stateContent) return
        currentState = stateContent

        //取已缓存的
        var targetView = viewCache[stateContent]
        //  未缓存则动态加载
        if (targetView == null) {
            val inflater = LayoutInflater.from(currentView?.context)
            // With a null root the layout's root layout params are not applied, so addView below
            // gives it the container's default ones.
            targetView = inflater.inflate(id, null, false)
            bindStateViews(targetView)
        }
        //  不同才替换
        if (targetView !== currentView) {
            //  未present
            if (container!!.indexOfChild(targetView) < 0) {
                //  具体替换逻辑
                if (currentView != null) {
                    // Only one state view sits in the container at a time: the previous child is
                    // removed before the target is added.
                    container!!.removeView(currentView)
                }
                container!!.addView(targetView)
                currentView = targetView
                // Cached only after it is added, so the next call for this state reuses the same
                // view and skips bindStateViews.
                viewCache.put(stateContent, targetView)
            }
        }
    }

    /**
     * Distinct codes used as viewCache keys and for state comparisons.
     */
    companion object {
        private const val STATE_NO_SERVICE = 3

        private const val STATE_LOADING = 1

        private const val STATE_CONTENT = 2

        private const val STATE_NO_NET = 4

        private const val STATE_NO_DATA = 5
    }

}
