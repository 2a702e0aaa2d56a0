/*
 * Passes each call straight through to SjTaskApi with the caller's map unchanged. It adds no
 * caching, mapping or error handling, so failures from the suspend calls reach the caller.
 */
package com.prirovex.taskmodule.e

import app.net.http.RetrofitClient
import com.prirovex.base.CommonRepository
import com.prirovex.bean.BaseResp
import com.prirovex.taskmodule.bean.SignTask
import com.prirovex.taskmodule.bean.SjTaskPage
import com.prirovex.taskmodule.d.SjTaskApi
import com.prirovex.viewmodlue.bean.MyAssetsCenterBean

class SjTaskRepository : CommonRepository() {
    /**
     * The service is created on first use through RetrofitClient, not when the repository is
     * built.
     */
    private val apiLazy = lazy {
        RetrofitClient.getInstance().createService(SjTaskApi::class.java)
    }

    /**
     * Delegating to the Lazy means every method shares the one service instance.
     */
    private val api by apiLazy
    /**
     * 获取水机任务列表
     */
    suspend fun fetchSjTaskPage(map: Map<String,Any>): BaseResp<SjTaskPage> {
        return api.getSjTaskPage(map)
    }

    /**
     * 获取会员资产信息
     */
    suspend fun getMemberAssertByCenter(map: Map<String,Any>): BaseResp<MyAssetsCenterBean> {
        return api.getMemberAssertByCenter(map)
    }
    /**
     * 获取签到记录
     */
    suspend fun getSignRecord(map: Map<String,Any>): BaseResp<SignTask> {
       return api.getSignRecord(map)
    }
    /**
     * 签到
     */
    suspend fun sign(map: Map<String,Any>): BaseResp<SignTask> {
       return api.sign(map)
    }
}
