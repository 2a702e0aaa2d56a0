/*
 * Drives RecommendViewModel requests against the test server and checks every state mStateResp
 * posts. states records from construction on, so each test asserts the whole sequence: NORMAL then
 * SUCCESS for an answered request, CODE_ERROR with the server's code for an error answer, NO_NET
 * alone when there is no active network, and FAIL when the connection is refused.
 */
package com.prirovex.base

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import com.prirovex.ShopTest
import com.prirovex.bean.LoadingState
import com.prirovex.bean.ResultCode
import com.prirovex.viewmodel.RecommendViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ShopServer

/** initiateRequest posts NO_NET / NORMAL / SUCCESS / CODE_ERROR / FAIL through mStateResp. */
class RequestPipelineTest : ShopTest() {
    private val vm = RecommendViewModel()
    /**
     * Observed before any request, so no state is missed.
     */
    private val states = vm.mStateResp.values()
    private val search = mapOf<String, Any>("search" to "坚果", "pageNum" to 1, "pageSize" to 10, "affiliation" to "0")

    @Test
    fun answeredRequestDeliversItsData() {
        val goods = vm.recommendLiveData.values()
        vm.getRecommendList(search)
        waitUntil { goods.isNotEmpty() }
        // 坚果 in the title, or in the category's name (手剥巴旦木 is of 坚果炒货).
        assertEquals(listOf("每日坚果混合装 750g 30袋", "手剥巴旦木 奶香味 500g", "坚果燕麦脆 酥性饼干 400g"), goods[0].list.map { it.title })
        // Exactly two states, NORMAL first and SUCCESS second.
        assertEquals(listOf(ResultCode.NORMAL, ResultCode.SUCCESS), states.map { it.resultCode })
        assertEquals(LoadingState.NONE, states[1].loadingState)
    }

    @Test
    fun errorCodePostsCodeErrorWithItsMessage() {
        // This request is answered with the error code 4001, and its live data gets no value.
        vm.getShopStoreQrCode(mapOf("scene" to "1"))
        waitUntil { states.any { it.resultCode == ResultCode.CODE_ERROR } }
        val error = states.last()
        assertEquals("4001", error.code)
        assertTrue(!error.msg.isNullOrEmpty())
        assertNull(vm.getShopStoreQrCodeLiveData.value)
    }

    @Test
    fun noNetworkPostsNoNetAndSendsNothing() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network at all.
        shadowOf(manager).setActiveNetworkInfo(null)
        val sent = ShopServer.requests
        vm.getRecommendList(search)
        waitUntil { states.isNotEmpty() }
        // Gives a request that did start time to reach the server or post more states before the
        // checks.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(ResultCode.NO_NET), states.map { it.resultCode })
        // The server's requests are unchanged, so nothing was sent.
        assertEquals(sent, ShopServer.requests)
    }

    @Test
    fun refusedConnectionPostsFail() {
        // With the server stopped the connection is refused; finally restarts it so the next test
        // finds it running.
        ShopServer.stop()
        try {
            vm.getRecommendList(search)
            waitUntil { states.any { it.resultCode == ResultCode.FAIL } }
            assertEquals("连接异常!", states.last().msg)
        } finally {
            ShopServer.start()
        }
    }
}
