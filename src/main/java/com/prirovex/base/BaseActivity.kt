/*
 * Shared base for screens, handling setup, teardown, keyboard dismissal and dialogs. onCreate
 * confirms AMap privacy consent, removes the window background and title, and optionally registers
 * with EventBus. It then signals app start to push, makes the status bar translucent and light,
 * and adds the activity to ActivityStackManager; onDestroy undoes the receiver, EventBus and stack
 * steps. dispatchTouchEvent follows each gesture so that a tap outside the focused EditText hides
 * the soft keyboard, while a drag does not. Each onStart registers a package add, replace and
 * remove receiver. The helpers show a lazily built loading dialog and tip dialogs that close after
 * one second.
 */
package com.prirovex.base

import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.amap.api.services.core.ServiceSettings
import com.prirovex.basemodlue.R
import com.prirovex.commodlue.ActivityStackManager
import com.prirovex.commodlue.LogUtils
import com.prirovex.commodlue.dpToPx
import com.prirovex.commodlue.getStringRes
import com.prirovex.commodlue.hideActivitySoftInput
import com.prirovex.commodlue.ImageLoaderUtils
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.umeng.message.PushAgent
import org.greenrobot.eventbus.EventBus

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Turns on AppCompat's process-wide support for vector drawables inside other resources, such
     * as selectors, each time an activity is built.
     */
    init {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    protected val TAG = javaClass.simpleName
    private var installedReceiver: InstalledReceiver? = null
    private var mDownX = 0f
    private var mDownY = 0f
    private var mIsMoving = false
    /**
     * Stays 0 until onCreate sets it to dpToPx(10f), so the drag threshold scales with screen
     * density.
     */
    private var DISTANCE = 0
    private var tipDialog: QMUITipDialog? = null
    /**
     * The dialog is only built on the first call to showLoadingDialog or closeLoadingDialog, so
     * calling close first still creates it.
     */
    private val mLoadingDialog by lazy {
        QMUITipDialog.Builder(this)
            .setIconType(1)
            .setTipWord(getStringRes(R.string.layout_loading)).create(false)
    }

    open fun closeLoadingDialog() {
        mLoadingDialog?.run {
            if (isShowing) dismiss()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                mIsMoving = false
                mDownX = ev.x
                mDownY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                val moveX = Math.abs(ev.x - mDownX)
                val moveY = Math.abs(ev.y - mDownY)
                // A gesture counts as a drag once either axis passes DISTANCE. For example, with
                // DISTANCE 30 and a press at (100, 200), a move to (120, 240) gives dy 40, which
                // is over 30. The later ACTION_UP then leaves the keyboard open.
                mIsMoving = moveX > DISTANCE || moveY > DISTANCE
            }
            MotionEvent.ACTION_UP -> {
                val currentFocus = currentFocus
                if (!mIsMoving && isShouldHideKeyboard(currentFocus, ev)) {
                    hideActivitySoftInput(this)
                }
            }
        }

        // The event is always passed on, so hiding the keyboard never consumes the tap.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 判断已经显示的键盘是否需要隐藏
     */
    open fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        // The focused EditText's bounds in window coordinates are compared with the touch point.
        // For example, a field at left 40, top 300, sized 200 by 60, gives right 240 and bottom
        // 360. A touch at (250, 320) has x >= 240, so the method returns true. Touches exactly on
        // an edge count as outside, and a non-EditText focus always returns false.
        if (v is EditText) {
            val location = intArrayOf(0, 0)
            v.getLocationInWindow(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + v.height
            val right = left + v.width
            return event.x <= left || event.x >= right || event.y <= top || event.y >= bottom
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // AMap consent flags are set before any AMap service can be used from this screen.
        ServiceSettings.updatePrivacyAgree(this, true)
        ServiceSettings.updatePrivacyShow(this, true, true)
        window.setBackgroundDrawable(null)
        // The window feature is requested before super.onCreate, so it is in place before any
        // content view is installed.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        DISTANCE = dpToPx(10f)
        // If the launch intent has the 0x00400000 flag bit set, the activity finishes at once. It
        // then skips EventBus registration, the push call and stack tracking.
        if (intent.flags and 0x00400000 != 0) {
            finish()
            return
        }
        // EventBus throws if the same subscriber registers twice, so the isRegistered check guards
        // against that.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        PushAgent.getInstance(this).onAppStart()
        setStatusBarHelper()
        ActivityStackManager.addActivity(this)
    }

    override fun onDestroy() {
        if (installedReceiver != null) {
            unregisterReceiver(installedReceiver)
        }
        window.decorView.removeCallbacks(null)
        // Only the latest tip dialog is kept in tipDialog. It is dismissed here so its window does
        // not outlive the activity.
        if (tipDialog != null && tipDialog!!.isShowing) {
            tipDialog!!.dismiss()
        }
        if (useEventBus()) {
            EventBus.getDefault().unregister(this)
        }
        ActivityStackManager.removeActivity(this)
        super.onDestroy()
    }

     override fun onLowMemory() {
         super.onLowMemory()
         ImageLoaderUtils.trimActivityMemory(this)
    }

     override fun onPause() {
         super.onPause()
         LogUtils.checkNotEmpty("onPause---------")
    }

     override fun onResume() {
         super.onResume()
         LogUtils.checkNotEmpty("onResume---------")
    }

    override fun onStart() {
        super.onStart()
        //注册广播
        installedReceiver?.let { unregisterReceiver(it) }
        installedReceiver = InstalledReceiver()
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_PACKAGE_ADDED)
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED)
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED)
        // Package broadcasts carry a package: data URI, so the filter matches them only when this
        // scheme is declared.
        filter.addDataScheme("package")
        registerReceiver(installedReceiver, filter)
    }

    open fun showLoadingDialog() {
        mLoadingDialog?.run {
            if (!isShowing) show()
        }
    }

    /**
     * 0 gives light mode, 1 gives dark mode, and any other value only makes the bar translucent.
     */
    fun setStatusBarHelper(statusBarType: Int = 0) {
        QMUIStatusBarHelper.translucent(this)
        when (statusBarType) {
            0 -> {
                QMUIStatusBarHelper.setStatusBarLightMode(this)
            }
            1 -> {
                QMUIStatusBarHelper.setStatusBarDarkMode(this)
            }
        }
    }

    /**
     * Null or blank messages are ignored. msgType 1, 2 and 3 pick icon types 4, 2 and 3, and
     * anything else picks 0. Each call replaces tipDialog, so a dialog that is still showing is no
     * longer tracked. Every dialog closes itself after 1000 ms through a callback posted on its
     * own decor view.
     */
    open fun showTipDialog(msg: String?, msgType: Int = 1) {
        if (msg.isNullOrBlank()) return
        val dialog = QMUITipDialog.Builder(this).apply {
            when (msgType) {
                1 -> {
                    setIconType(4)
                }
                2 -> {
                    setIconType(2)
                }
                3 -> {
                    setIconType(3)

                }
                else -> {
                    setIconType(0)
                }
            }
        }.setTipWord(msg).create(false)
        this@BaseActivity.tipDialog = dialog
        tipDialog?.run {
            show()
            getThis().window?.run {
                decorView?.run {
                    postDelayed({
                        if (dialog.isShowing) dialog.dismiss()
                    }, 1000)
                }
            }
        }
    }

    protected open fun startCall(phoneNumber: String) {
        // ACTION_DIAL opens the dialer with the number filled in, and the user still has to place
        // the call.
        val intentPhone = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
        startActivity(intentPhone)
    }

    fun getThis(): BaseActivity {
        return this
    }

    /**
     * Subclasses return true to be registered in onCreate and unregistered in onDestroy. The
     * answer must stay the same for the activity's whole life so that the two calls match.
     */
    open fun useEventBus(): Boolean {
        return false
    }
}
