/*
 * onComplete has a default that only prints, so implementers must supply only onReward.
 */
package com.prirovex.taskmodule.c

interface RewardAdCallback{
    fun onComplete() {
        println("onComplete")
    }
    /**
     * 获得奖励
     */
    fun onReward()
}
