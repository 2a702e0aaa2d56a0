/*
 * Adapts the SDK's reward-video listener to RewardAdCallback. Exposure calls onComplete, a reward
 * calls onReward, and a cached video is shown at once through the shared reference. Every other
 * event is only logged.
 */
package com.prirovex.taskmodule.c

import com.prirovex.commodlue.LogUtils
import com.zj.zjsdk.ad.ZjAdError
import com.zj.zjsdk.ad.ZjRewardVideoAd
import com.zj.zjsdk.ad.ZjRewardVideoAdListener
import kotlin.jvm.internal.Ref

/**
 * The reference is filled after this listener is built, so its element must be set before the SDK
 * reports the video as cached.
 */
class RewardAdListener(
    private val zjRewardVideoAd: Ref.ObjectRef<ZjRewardVideoAd>,
    private val callback: RewardAdCallback?
) : ZjRewardVideoAdListener {

    override fun onZjAdClick() {
        LogUtils.check("onZjAdClick")
    }

    override fun onZjAdClose() {
        LogUtils.check("onZjAdClose")
    }

    override fun onZjAdError(error: ZjAdError?) {
        LogUtils.check("onZjAdError")
    }

    /**
     * onComplete fires when the ad is exposed, not when playback finishes.
     */
    override fun onZjAdExpose() {
        callback?.onComplete();
        LogUtils.check("onZjAdExpose")
    }

    override fun onZjAdLoaded(id: String?) {
        LogUtils.check("onZjAdLoaded")
    }

    /**
     * Only the reward event reaches onReward, and it is not logged.
     */
    override fun onZjAdReward(id: String?) {
        callback?.onReward();
    }

    override fun onZjAdShow() {
        LogUtils.check("onZjAdShow")
    }

    override fun onZjAdShowError(error: ZjAdError?) {
        LogUtils.check("onZjAdShowError")
    }

    override fun onZjAdTradeId(tradeId: String?, info: String?, success: Boolean) {
        LogUtils.check("onZjAdTradeId")
    }

    /**
     * Shows the ad as soon as it has loaded, so the caller never calls showAD itself.
     */
    override fun onZjAdVideoCached() {
        this@RewardAdListener.zjRewardVideoAd.element.showAD()
    }

    override fun onZjAdVideoComplete() {
        LogUtils.check("onZjAdVideoComplete")
    }
}
