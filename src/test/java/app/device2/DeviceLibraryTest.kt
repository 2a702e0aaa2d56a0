/*
 * Exercises a device library under Robolectric, one part per test: IdStore saving an id to prefs,
 * DailyLimitCondition counting uploads per day, RequestBuilder's binary frame, ZipUploadRequest's
 * header and size check, and LineReader's line splitting. The Robolectric application supplies the
 * storage, and a shadowed ConnectivityManager chooses whether the network is mobile or Wi-Fi.
 */
package app.device2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayInputStream
import java.io.EOFException
import java.util.zip.GZIPInputStream
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

/** The location SDK's id store, upload gate and upload requests. */
@RunWith(RobolectricTestRunner::class)
class DeviceLibraryTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Sets a connected active network of the given type, so code asking ConnectivityManager sees
     * mobile or Wi-Fi.
     */
    private fun connect(type: Int) = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED))

    @Test
    fun idIsSavedAndReadBack() {
        IdStore.getInstance(app).setKey("adiu")
        IdStore.getInstance(app).save("device-1")
        // The save may finish off the test thread, so the test polls prefs every 10 ms for up to
        // five seconds.
        val end = System.currentTimeMillis() + 5000
        while (PrefsUtil.getPref(app, IdStore.PREFS_NAME, "adiu", "") != "device-1") {
            assertTrue("id not saved", System.currentTimeMillis() < end)
            Thread.sleep(10)
        }
    }

    @Test
    fun uploadGateCountsTodaysUploadsOffWifi() {
        connect(ConnectivityManager.TYPE_MOBILE)
        // With this setup the gate allows two counted uploads a day off Wi-Fi: after two
        // addCount(1) calls it closes.
        val gate = DailyLimitCondition(app, true, 0, 2, "uploads", 0)
        assertTrue(gate.isSatisfied)
        gate.addCount(1)
        assertTrue(gate.isSatisfied)
        gate.addCount(1)
        assertFalse(gate.isSatisfied)

        // Another day's count is not today's: counting starts again.
        KeyValueStore.put(app, "uploads", "20000101|9")
        assertTrue(gate.isSatisfied)
        gate.addCount(1)
        // The stale entry is replaced by today's entry with count 1, not 9 + 1.
        assertTrue(KeyValueStore.get(app, "uploads").endsWith("|1"))

        // On Wi-Fi the gate is open and counts nothing.
        gate.addCount(5)
        // The addCount(5) above ran on mobile and raised today's count from 1 to 6; on Wi-Fi the
        // gate opens even at 6, and the next addCount(5) leaves 6.
        connect(ConnectivityManager.TYPE_WIFI)
        assertTrue(gate.isSatisfied)
        gate.addCount(5)
        assertTrue(KeyValueStore.get(app, "uploads").endsWith("|6"))
    }

    @Test
    fun requestFrameHoldsHeaderSectionsAndGzippedInstanceData() {
        // Fixes the instance data to the bytes of "instance" so the gzipped section can be
        // checked.
        val builder = object : RequestBuilder(app, SdkConfig("navi", "9.1")) {
            override fun buildInstanceData() = "instance".toByteArray()
        }
        val bytes = builder.bytes
        val platform = "platform=Android&sdkversion=9.1&product=navi".toByteArray()
        // The platform string is 44 bytes, so its two-byte length field is 0 then 44.
        val head = "PANDORA$".toByteArray() + byteArrayOf(1, 0, 3, 0, 0, 0, 3) + "2.1".toByteArray() +
            byteArrayOf(0, platform.size.toByte()) + platform + byteArrayOf(0, 1)
        assertArrayEquals(head, bytes.copyOf(head.size))
        // Reads the gzip section's length as an unsigned big-endian 16-bit number from the two
        // bytes after the header; masking with 0xff stops bytes above 127 from turning negative.
        val gzipLength = (bytes[head.size].toInt() and 0xff shl 8) or (bytes[head.size + 1].toInt() and 0xff)
        // The frame ends exactly where the gzip data ends.
        assertEquals(bytes.size, head.size + 2 + gzipLength)
        val gzipped = bytes.copyOfRange(head.size + 2, bytes.size)
        assertEquals("instance", GZIPInputStream(ByteArrayInputStream(gzipped)).readBytes().decodeToString())
        // A second read returns the same array object.
        assertSame(bytes, builder.bytes)
        // The params hold exactly these three keys.
        assertEquals(setOf("ts", "key", "scode"), builder.params.keys)
    }

    @Test
    fun zipUploadSignsOnlyArchivesOfFiftyBytesOrMore() {
        // 60 bytes holding the values 0 to 59.
        val zip = ZipUploadRequest(ByteArray(60) { it.toByte() }, "3")
        assertEquals("60", zip.headers["Content-Length"])
        assertEquals(NetRequest.RequestMode.SINGLE, zip.requestMode)
        zip.buildSignedParams()
        // 49 bytes makes buildSignedParams fail, while 60 bytes passed above.
        assertTrue(runCatching { ZipUploadRequest(ByteArray(49), "3").buildSignedParams() }.isFailure)
    }

    @Test
    fun lineReaderSplitsOnLfDropsCrAndNeverReturnsAnUnterminatedLine() {
        // CR before LF is dropped; "rest" has no LF, so reading it ends in EOFException instead of
        // returning a partial line.
        val reader = LineReader(ByteArrayInputStream("one\r\ntwo\nrest".toByteArray()), LineReader.usAscii)
        assertEquals("one", reader.readLine())
        assertEquals("two", reader.readLine())
        assertTrue(runCatching { reader.readLine() }.exceptionOrNull() is EOFException)
    }
}
