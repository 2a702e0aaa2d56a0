package com.prirovex.taskmodule.c

import android.app.Activity
import com.prirovex.commodlue.user.UserManager
import com.zj.zjsdk.ad.ZjRewardVideoAd
import kotlin.jvm.internal.Ref

object RewardAdLoader {

    fun loadRewardAd(activity: Activity, callback: RewardAdCallback): ZjRewardVideoAd {
        // shared with the listener, which shows the ad once the video is cached
        val zjRewardVideoAd = Ref.ObjectRef<ZjRewardVideoAd>()
        val adListener = RewardAdListener(zjRewardVideoAd, callback)
        zjRewardVideoAd.element =
            ZjRewardVideoAd(activity, "YOUR_REWARD_AD_POS_ID", adListener)
        //设置userId
        zjRewardVideoAd.element.userId = UserManager.getInstance().gbOpenId
        //设置奖励名称
        zjRewardVideoAd.element.rewardName = "水机任务"
        // The caller gets the ad already configured but must still start loading it; the listener
        // shows it once the video is cached.
        return zjRewardVideoAd.element
    }

}
