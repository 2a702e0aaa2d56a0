package com.prirovex.viewmodlue.bean

import java.io.Serializable

/**
 * The member's assets as the asset centre answers them: cash (零钱, expected, frozen), VB, 微贝, points,
 * shopping points, credit value, and the three 通宝 (tb frozen, jtb 金通宝, ytb 银通宝); amounts as text.
 */
class MyAssetsCenterBean : Serializable {
    var cash: String? = null
    var preCash: String? = null
    var frozenCash: String? = null
    /**
     * vb and jtb default to "0", while the rest default to null and need a null check.
     */
    var vb: String = "0"
    var preVb: String? = null
    var wb: String? = null
    var score: String? = null
    var consumScore: String? = null
    var creditValue: String? = null
    var cumulativeCredit: String? = null
    var tb: String? = null
    var jtb: String = "0"
    var ytb: String? = null
}
