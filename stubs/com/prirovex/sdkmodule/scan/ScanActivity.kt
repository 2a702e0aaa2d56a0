// Stand-in for the scanning library's camera page (/sdk/zxing): no camera here, so it answers the code that a
// test handed over (as the page answers a decoded code, in "codedContent") and closes without one otherwise.
package com.prirovex.sdkmodule.scan

import android.app.Activity
import android.content.Intent
import android.os.Bundle

class ScanActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val code = scannedCode
        scannedCode = null
        if (code != null) setResult(RESULT_OK, Intent().putExtra("codedContent", code)) else setResult(RESULT_CANCELED)
        finish()
    }

    companion object {
        /** The code that the next scan reads; one scan takes it. */
        private var scannedCode: String? = null

        /** For tests only: hands over the code that the next scan reads (null takes it back). */
        @JvmStatic
        fun setScannedCode(code: String?) {
            scannedCode = code
        }
    }
}
