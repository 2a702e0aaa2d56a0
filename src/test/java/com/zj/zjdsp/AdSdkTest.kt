/*
 * Tests the ad SDK's request path and two of its views. The initializer points the SDK's API base
 * at ShopServer through the zjdsp.api.url system property before any request is built. Each
 * request reports to a shared listener that records one string per answer: the code with
 * packageName on success, or the message with whether an HttpException came with it on failure.
 * The view tests build a bare Activity and drive AdRewardVideoView and StateButton directly.
 */
package com.zj.zjdsp

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.view.View
import com.prirovex.ShopTest
import com.zj.zjdsp.api.ApiRequest
import com.zj.zjdsp.api.ApiUrls
import com.zj.zjdsp.api.error.AdError
import com.zj.zjdsp.internal.bean.AdData
import com.zj.zjdsp.view.AdRewardVideoView
import com.zj.zjdsp.view.StateButton
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import server.ShopServer
import zj.xuitls.ex.HttpException

/** The ad SDK's API requests (to the server stand-in through the setting zjdsp.api.url) and its views. */
class AdSdkTest : ShopTest() {
    /**
     * Filled from the network callbacks and read after waitUntil; each test starts with an empty
     * list because JUnit makes a new instance of the class for every test.
     */
    private val answers = ArrayList<String>()
    private val listener = object : ApiRequest.ResponseListener {
        override fun onResponse(code: Int, msg: String, data: JSONObject?, rand: String) {
            answers.add("$code ${data?.optString("packageName")}")
        }

        override fun onError3(error: HttpException?, msg: String) {
            answers.add("error $msg ${error != null}")
        }
    }

    /**
     * Must run before ApiUrls is read, as the first test expects initUrl to begin with the server
     * URL.
     */
    init {
        System.setProperty("zjdsp.api.url", ShopServer.start())
    }

    @Test
    fun signedRequestWithDeviceParamsReachesServerOnThisMachine() {
        assertTrue(ApiUrls.initUrl.startsWith(ShopServer.url))
        // Sent with an empty parameter map; the answer code 2000 with packageName
        // com.prirovex.shop shows the server accepted the request.
        ApiRequest(listener).get(ApiUrls.initUrl, HashMap())
        waitUntil { answers.isNotEmpty() }
        assertEquals("2000 com.prirovex.shop", answers[0])
    }

    @Test
    fun httpErrorReachesListenerAsNetworkError() {
        // The ad URL draws an HTTP error, which must reach onError3 with an exception and the
        // message 网络错误.
        ApiRequest(listener).get(ApiUrls.adUrl, HashMap())
        waitUntil { answers.isNotEmpty() }
        assertEquals("error 网络错误 true", answers[0])
    }

    @Test
    fun rewardVideoShowsNothingReportsItDoneAndCloses() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val events = ArrayList<String>()
        val view = AdRewardVideoView(activity).apply {
            initViews()
            // The Video is left empty, and after bindAd the view is expected to count as
            // completed, with its close button showing.
            adData = AdData().apply { video = AdData.Video(); title = "广告" }
            setInternalListener(object : AdRewardVideoView.InternalListener {
                override fun onClose() { events.add("close") }
                override fun onAdClick() { events.add("click") }
                override fun onComplete() { events.add("complete") }
                override fun onCountdown(seconds: Int) {}
                override fun onProgress(position: Int) { events.add("progress") }
                override fun onError(error: AdError) {}
            })
            bindAd(activity)
        }
        assertTrue(view.completed)
        assertEquals(View.VISIBLE, view.closeButton.visibility)
        // A progress call after completion adds no event; only complete and then close are
        // expected.
        view.onProgress(5)
        view.closeButton.performClick()
        assertEquals(listOf("complete", "close"), events)
    }

    @Test
    fun stateButtonFillsOrangeUnlessAColourIsSet() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val button = StateButton(activity)
        // Laid out so that the background shape has a size; the default fill is #99FAA810, and a
        // colour string that does not parse leaves the stored colour at that default.
        button.layout(0, 0, 200, 45)
        assertEquals(Color.parseColor("#99FAA810"), (button.background as ShapeDrawable).paint.color)
        button.setCornerStrokeColor("not a colour")
        assertEquals("#99FAA810", button.cornerStrokeColor)
    }
}
