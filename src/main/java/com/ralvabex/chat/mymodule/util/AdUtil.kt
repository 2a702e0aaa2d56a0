/*
 * Builds a reward video ad whose listener passes most event names to LogUtils.checkNotEmpty. It
 * shows the ad as soon as its video is cached, and forwards the reward event to the given
 * AdRewardCallback. Loading is not started here, and showing happens only from the cached
 * callback.
 */
package com.ralvabex.chat.mymodule.util

import android.app.Activity
import com.prirovex.commodlue.LogUtils
import com.prirovex.commodlue.user.UserManager
import com.zj.zjsdk.ad.ZjAdError
import com.zj.zjsdk.ad.ZjRewardVideoAd
import com.zj.zjsdk.ad.ZjRewardVideoAdListener

/**
 * 广告
 */
fun createZjRewardVideoAd(activity: Activity, callback: AdRewardCallback): ZjRewardVideoAd {
    // lateinit lets the listener, which is built inside the constructor call, refer to the ad it
    // belongs to.
    lateinit var zjRewardVideoAd : ZjRewardVideoAd
    zjRewardVideoAd = ZjRewardVideoAd(activity,"J4152379389",object : ZjRewardVideoAdListener{
        override fun onZjAdClick() {
            LogUtils.checkNotEmpty("onZjAdClick")
        }

        override fun onZjAdClose() {
            LogUtils.checkNotEmpty("onZjAdClose")
        }

        override fun onZjAdError(p0: ZjAdError?) {
            LogUtils.checkNotEmpty("onZjAdError")
        }

        override fun onZjAdExpose() {
            LogUtils.checkNotEmpty("onZjAdExpose")
        }

        override fun onZjAdLoaded(p0: String?) {
            LogUtils.checkNotEmpty("onZjAdLoaded")
        }

        override fun onZjAdShow() {
            LogUtils.checkNotEmpty("onZjAdShow")
        }

        override fun onZjAdShowError(p0: ZjAdError?) {
            LogUtils.checkNotEmpty("onZjAdShowError")
        }

        override fun onZjAdTradeId(p0: String?, p1: String?, p2: Boolean) {
            LogUtils.checkNotEmpty("onZjAdTradeId")
        }

        //视频缓存完成后立即展示
        override fun onZjAdVideoCached() {
            zjRewardVideoAd.showAD()
        }

        override fun onZjAdReward(p0: String?) {
            //广告回调上报奖励点数
            callback.onReward()
        }

        override fun onZjAdVideoComplete() {
            LogUtils.checkNotEmpty("onZjAdVideoComplete")
        }
    });
    // Tags the ad with the current user's GbOpenId from UserManager before it is returned.
    zjRewardVideoAd.setUserId(UserManager.getInstance().getGbOpenId())
    zjRewardVideoAd.setRewardName("通宝释放")
    return zjRewardVideoAd
}
