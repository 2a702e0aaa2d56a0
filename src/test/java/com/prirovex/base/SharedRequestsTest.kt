/*
 * Tests shared BaseViewModel requests through RecommendViewModel. The province-city list is
 * fetched from the server once and then served from the CITY_JSON_DATA cache in MMKV. A signed-in
 * user gets a shop QR code and uploads a multipart file.
 */
package com.prirovex.base

import com.prirovex.ShopTest
import com.prirovex.viewmodel.RecommendViewModel
import com.tencent.mmkv.MMKV
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import server.ShopServer

/** The requests every screen shares through BaseViewModel. */
class SharedRequestsTest : ShopTest() {
    private val vm = RecommendViewModel()

    @Test
    fun provinceListComesFromServerOnceThenFromCache() {
        // Clearing the cache key makes the first call go to the server.
        MMKV.defaultMMKV().removeValueForKey("CITY_JSON_DATA")
        val areas = vm.mProvinceCityLiveData.values()
        vm.getProvinceCity()
        waitUntil { areas.isNotEmpty() }
        val first = areas[0]
        assertTrue(first.options1Items.isNotEmpty())
        // One city list per province, and in the first province one district list per city.
        assertEquals(first.options1Items.size, first.options2Items.size)
        assertEquals(first.options2Items[0].size, first.options3Items[0].size)

        val sent = ShopServer.requests
        vm.getProvinceCity()
        // Waits for the second value, which the cache answers.
        waitUntil { areas.size == 2 }
        // No request reached the server for the second call, and the province names match the
        // first answer.
        assertEquals(sent, ShopServer.requests)
        assertEquals(first.options1Items.map { it.proName }, areas[1].options1Items.map { it.proName })
    }

    @Test
    fun signedInUserGetsShopQrCodeAndUploadsFile() {
        signIn()
        val code = vm.getShopStoreQrCodeLiveData.values()
        vm.getShopStoreQrCode(mapOf("scene" to "7"))
        // Observed before uploadFile starts, so its answer is recorded.
        val uploaded = vm.uploadLiveData.values()
        vm.uploadFile(
            MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "a.png", byteArrayOf(1, 2, 3).toRequestBody("image/png".toMediaType()))
                .build()
        )
        // The QR code and upload requests run together; this waits for both answers.
        waitUntil { code.isNotEmpty() && uploaded.isNotEmpty() }
        assertTrue(code[0].isNotEmpty())
        assertTrue(uploaded[0]["url"]!!.isNotEmpty())
    }
}
