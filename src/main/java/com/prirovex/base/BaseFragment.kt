/*
 * Inflates a data-binding layout once, looks up this fragment's view model, and then calls the
 * subclass hooks. onAttach must run first, because it stores the host activity that the dialogs
 * and status bar code use. The root view is cached, so a second onCreateView returns the same view
 * without rebuilding it. initView and initData run when the view is first built, and loadData runs
 * on the first onResume. The fragment also shares one loading dialog, shows short-lived tip
 * dialogs, and can register with EventBus from onCreateView until onDestroy.
 */
package com.prirovex.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.prirovex.commodlue.ImageLoaderUtils
import com.prirovex.helper.GenericTypeHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import org.greenrobot.eventbus.EventBus

/**
 * 基础的使用DataBinding的fragment,封装一些DataBinding的通用方法
 */
@Suppress("PropertyName")
abstract class BaseFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> : Fragment() {
    protected lateinit var activity: AppCompatActivity
    protected val appCompatActivity get() = activity
    protected val hostActivity get() = activity
    protected lateinit var mDataBinding: DB
    protected lateinit var mViewModel: VM
    /**
     * Keeps the first inflated root, so later view creation reuses it rather than inflating again.
     */
    private var mRootView: View? = null
    protected val TAG = javaClass.simpleName

    /**
     * Used as the ViewModelProvider key, so two fragments of one class with different mPosition
     * get separate view models; set it before onCreateView.
     */
    var mPosition = ""
    private var mIsFirstLoad = true
    protected var mIsVisible = false

    private var tipDialog: QMUITipDialog? = null
    /**
     * Built lazily from activity on first showDialog or closeDialog, so it needs onAttach to have
     * run; create(false) makes it non-cancelable.
     */
    private val mDialog by lazy {
        QMUITipDialog
            .Builder(activity)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("正在加载")
            .create(false)
    }

    /**
     * 加载布局文件
     */
    abstract fun getLayoutId(): Int

    /**
     * 初始化视图
     * mRootView = mDataBinding.root
     * 在onCreateView中获取RootView之后执行此方法
     */
    open fun initView(view: View?, savedInstanceState: Bundle?) {}

    /**
     * 首次onResume时加载数据
     */
    protected abstract fun loadData()

    /**
     * 初始化数据
     */
    open fun initData() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host context is not an AppCompatActivity.
        activity = context as AppCompatActivity
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //mRootView == null表示该View之前没有View被创建,也不存在,也就意味着有可能是第一次加载该层
        if (mRootView == null) {
            //初始化DataBinding
            mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
            //指定 LiveData 是否可用于 DataBinding 的观察者。如果提供 null，则观察者变为不活跃，并且不会收到数据更新事件。
            mDataBinding.lifecycleOwner = this

            /**
             * 实例化该Fragment所对应的ViewModel,并将其进行绑定
             */
            ViewModelProvider(this).get(mPosition, GenericTypeHelper.getClass<VM>(this)).apply {
                // Assigned before initView and initData so both hooks can use the view model.
                mViewModel = this
            }


            //获取RootView
            mRootView = mDataBinding.root

            // On a cached root neither initView nor initData runs again.
            initView(mRootView, savedInstanceState)

            initData()

            if (useEventBus()) {
                //注册EventBus
                if (!EventBus.getDefault().isRegistered(this)) {
                    // The isRegistered check avoids EventBus failing on a second register call.
                    EventBus.getDefault().register(this)
                }
            }
        }
        return mRootView
    }

    /**
     * 是否使用eventBus
     */
    open fun useEventBus(): Boolean {
        return false
    }

    open fun closeDialog() {
        if (mDialog.isShowing) {
            mDialog.dismiss()
        }
    }

    open fun showDialog() {
        if (!mDialog.isShowing) {
            mDialog.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //移除消息处理
        activity.window.decorView.removeCallbacks(null)

        //关闭tipDialog
        tipDialog?.run { if (isShowing)dismiss() }

        if (useEventBus()) {
            // useEventBus must give the same answer here as in onCreateView, or unregister runs
            // without a matching register.
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * 当系统内存不足时系统会调用
     */
    override fun onLowMemory() {
        super.onLowMemory()
        // Low-memory trimming for this fragment is left to ImageLoaderUtils.
        ImageLoaderUtils.trimFragmentMemory(this)
    }

    override fun onResume() {
        super.onResume()
        // loadData runs once per instance, while mIsVisible is true only between onResume and
        // onPause.
        if (mIsFirstLoad) {
            loadData()
            mIsFirstLoad = false
        }
        mIsVisible = true
    }

    override fun onPause() {
        super.onPause()
        mIsVisible = false
    }

    /**
     * 设置状态栏
     * @param statusBarType 状态栏类型
     */
    fun setStatusBarHelper(statusBarType: Int = 0) {
        // The translucent call always runs before the light or dark mode is chosen.
        QMUIStatusBarHelper.translucent(activity)

        // Types other than 0 and 1 run only the translucent call.
        when (statusBarType) {
            0 -> QMUIStatusBarHelper.setStatusBarLightMode(activity)
            1 -> QMUIStatusBarHelper.setStatusBarDarkMode(activity)
        }
    }

    open fun showTipDialog(msg: String?, msgType: Int = 1) {
        // A null or blank message shows nothing and leaves tipDialog unchanged.
        if (msg.isNullOrBlank()) {
            return
        }
        val builder = QMUITipDialog.Builder(activity)

        when (msgType) {
            1 -> builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO)//"加载警告"对应的图标
            2 -> builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)//"加载成功"对应的图标
            3 -> builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)//"加载失败"对应的图标
            else -> builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_NOTHING)//什么都不显示
        }

        // Replaces the tipDialog reference; an earlier tip dialog is still closed by its own
        // delayed callback.
        tipDialog = builder.setTipWord(msg)
            .create(false)//不能cancel这个dialog,
            .apply { show() }

        //1秒后关闭本次弹出的dialog
        val dialog = tipDialog
        val decorView = activity.window?.decorView
        decorView?.run {
            // The callback uses the local dialog, so after 1000 ms it closes this dialog even if
            // tipDialog has been replaced; with no window, it is never closed automatically.
            postDelayed({
                dialog?.run {
                    if (isShowing) dismiss()
                }
            }, 1000)
        }

    }
}
