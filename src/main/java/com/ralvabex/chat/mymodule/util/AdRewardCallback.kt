/*
 * Callback the reward ad invokes when the viewer earns a reward.
 */
package com.ralvabex.chat.mymodule.util

/**
 * 广告回调
 */
public interface AdRewardCallback {
    fun onReward()//奖励点数
}
