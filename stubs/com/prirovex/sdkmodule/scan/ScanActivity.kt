// Stand-in for the scanning library's camera page (/sdk/zxing): no camera here, so it closes at once without a code.
package com.prirovex.sdkmodule.scan

import android.app.Activity
import android.os.Bundle

class ScanActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        finish()
    }
}
