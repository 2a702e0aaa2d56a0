/*
 * Shows a full-screen splash ad and then leaves. If it was opened from the splash with
 * isSplashJump, it routes to login or to the chat main screen, depending on whether a user auth
 * value exists; otherwise it only finishes. Every exit goes through navigateOnFinish. The isPause
 * flag, set by a pause or an ad click, stops the ad's dismiss and tick-over callbacks from
 * navigating and makes the next onResume navigate instead. isAdFetched keeps onResume from
 * fetching a second ad once loadData has fetched one.
 */
package com.prirovex.shop

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.prirovex.base.BaseMVActivity
import com.prirovex.commodlue.user.UserManager
import com.prirovex.shop.databinding.ActivitySplashAdBinding
import com.zj.zjsdk.ad.ZjAdError
import com.zj.zjsdk.ad.ZjSplashAd
import com.zj.zjsdk.ad.ZjSplashAdListener

@Route(path = "/main/mainAd")
class SplashAdActivity : BaseMVActivity<MainViewModel, ActivitySplashAdBinding>() {
    override fun contentResId(): Int = R.layout.activity_splash_ad

    /**
     * Filled by ARouter.inject in initView; it stays false when the screen is opened without that
     * extra.
     */
    @JvmField
    @Autowired(name = "isSplashJump")
    var isSplashJump = false

    private lateinit var splashAd: ZjSplashAd
    private var isPause: Boolean = false
    private var isAdFetched: Boolean = false

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return when (keyCode) {
            // Returning true marks Back and Home as handled, so the default Back handling does not
            // close the ad early.
            KeyEvent.KEYCODE_HOME, KeyEvent.KEYCODE_BACK -> true
            else -> super.onKeyDown(keyCode, event)
        }
    }

    override fun onPause() {
        super.onPause()
        isPause = true
    }

    private fun navigateOnFinish() {
        if (isSplashJump) {
            if (UserManager.getInstance().getUserAuth().isNullOrEmpty()) {
                ARouter.getInstance().build("/login/main").navigation()
            } else {
                ARouter.getInstance().build("/main/chatMain").navigation()
            }
        }
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Any resume after a pause, such as returning from a clicked ad, ends the screen instead
        // of showing the ad again.
        if (isPause) {
            navigateOnFinish()
            return
        }
        // Fetches only if loadData has not already fetched an ad.
        if (!isAdFetched) {
            splashAd.fetchAndShowIn(mDataBinding.flSplashContainer)
            isAdFetched = true
        }
        isPause = false
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        setTopGone()
        setStatusBarHelper(1)
    }

    /**
     * In milliseconds; divided by 1000 it passes 10 to the ad constructor.
     */
    private val splashTimeout = 10000

    override fun loadData() {
        // Dismiss and tick-over navigate only while not paused, so after a click the jump waits
        // for onResume; errors and load timeouts navigate at once.
        splashAd = ZjSplashAd(this@SplashAdActivity, object : ZjSplashAdListener {
            override fun onZjAdClicked() {
                // 点击后由 onResume 负责跳转
                isPause = true
            }

            override fun onZjAdDismissed() {
                if (!isPause) {
                    navigateOnFinish()
                }
            }

            override fun onZjAdError(error: ZjAdError?) {
                navigateOnFinish()
            }

            override fun onZjAdLoadTimeOut() {
                navigateOnFinish()
            }

            override fun onZjAdLoaded() {
            }

            override fun onZjAdShow() {
            }

            override fun onZjAdTickOver() {
                if (!isPause) {
                    navigateOnFinish()
                }
            }

        }, "YOUR_SPLASH_AD_POS_ID", splashTimeout / 1000)
        splashAd.fetchAndShowIn(mDataBinding.flSplashContainer)
        isAdFetched = true
    }

    override fun showView(): View? = null
}
