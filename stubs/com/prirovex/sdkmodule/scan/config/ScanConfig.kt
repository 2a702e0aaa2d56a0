// Stand-in for the scanning library's page settings (sound, vibration, bar codes, colours, full-screen decoding).
package com.prirovex.sdkmodule.scan.config

import java.io.Serializable

class ScanConfig : Serializable {
    var playBeep = true
    var shake = true
    var decodeBarCode = true
    var reactColor = 0
    var scanLineColor = 0
    var fullScreenScan = true
}
