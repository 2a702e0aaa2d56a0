/*
 * Runs the launch screen. On the first launch it shows a swipeable pager of splash images, reveals
 * a skip view only on the last page, and asks for agreement consent if none has been recorded. On
 * later launches it goes straight to the ad route. The MMKV flags IS_FIRST_OPEN and
 * IS_AGREE_AGREEMENT choose the path. Config observed from the view model is stored in MMKV under
 * RESOURCE_URL and PUBLIC_KEY.
 */
package com.prirovex.shop

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.prirovex.base.BaseMVActivity
import com.prirovex.commodlue.hide
import com.prirovex.commodlue.permission.PermissionResultListener
import com.prirovex.commodlue.permission.requestPhoneState
import com.prirovex.commodlue.show
import com.prirovex.shop.databinding.ActivitySplashBinding
import com.prirovex.viewmodlue.bean.ComConfigBean
import com.prirovex.viewmodlue.pop.AgreementTipPop
import com.tencent.mmkv.MMKV

class SplashActivity : BaseMVActivity<MainViewModel, ActivitySplashBinding>() {
    override fun contentResId() = R.layout.activity_splash

    /**
     * A null bean stores nothing, but the phone-state permission request still runs for every
     * emission, null or not.
     */
    private fun onConfigLoaded(it: ComConfigBean?) {
        it?.also { bean ->
            MMKV.defaultMMKV().putString("RESOURCE_URL", bean.resourceUrl)
            MMKV.defaultMMKV().putString("PUBLIC_KEY", bean.pk)
        }
        requestPhoneState(this@SplashActivity, object : PermissionResultListener {
            override fun result(set: Boolean) {
            }
        })
    }

    /**
     * There are three pages, so the last index is 2, and the skip view appears only when page 2 is
     * selected.
     */
    private val splashImages = listOf(
            R.mipmap.ic_splash_first,
            R.mipmap.ic_splash_seond,
            R.mipmap.ic_splash_third
    )

    override fun initData() {
        mViewModel.getComAppSetInfoLiveData.observe(this@SplashActivity) {
            onConfigLoaded(it)
        }
    }

    /**
     * Passed to the layout binding as the skip callback; clearing IS_FIRST_OPEN makes every later
     * launch take the direct navigateToMain branch in initView.
     */
    inner class FirstOpenConfirm {
        fun confirmAndJump() {
            MMKV.defaultMMKV().putBoolean("IS_FIRST_OPEN", false)
            navigateToMain()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.setSkipCallback(FirstOpenConfirm())
        // The default is true, so a fresh install with no stored flag shows the pager.
        if (MMKV.defaultMMKV().getBoolean("IS_FIRST_OPEN", true)) {
            val splashAdapter = SplashAdapter(splashImages)
            mDataBinding.vpSplash.adapter = splashAdapter
            mDataBinding.vpSplash.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                }

                override fun onPageSelected(position: Int) {
                    if (position == splashImages.size - 1) {
                        mDataBinding.skipView.show()
                    } else {
                        mDataBinding.skipView.hide()
                    }
                }
            })
            // The bottom area is hidden and the pager shown only on this first-open branch.
            mDataBinding.llSplashBto.hide()
            mDataBinding.vpSplash.show()

            if (!MMKV.defaultMMKV().getBoolean("IS_AGREE_AGREEMENT", false)) {
                showAgreementDialog()
            }
        } else {
            navigateToMain()
        }
    }

    /**
     * Finishing drops the splash from the back stack so Back on the next screen does not return
     * here; isSplashJump tells the ad screen to route onward when it ends.
     */
    private fun navigateToMain() {
        ARouter.getInstance().build("/main/mainAd")
                .withBoolean("isSplashJump", true)
                .navigation()
        finish()
    }

    private fun showAgreementDialog() {
        // Neither Back nor an outside tap can dismiss the dialog, so it stays until the popup
        // itself closes.
        XPopup.Builder(getThis())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(AgreementTipPop(getThis(), resultBack = {
                    if (MMKV.defaultMMKV().getString("PUBLIC_KEY", "").isNullOrEmpty()) {
                        // Requests the base config only when onConfigLoaded has not yet stored a
                        // non-empty PUBLIC_KEY.
                        mViewModel.getBaseConfig(true)
                    }
                })).show()
    }

    override fun loadData() {
    }

    override fun showView(): View? = null
}
