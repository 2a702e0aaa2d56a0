package com.ralvabex.chat.mymodule.bean

/** A page of asset records (one busType: cash, VB, 微贝, points, withdrawals, 通宝...). */
class MyAssetsCenterInfoBean {
    /**
     * Starts empty rather than null, so a response without a list gives an empty page.
     */
    var list: List<MyAssetsCenterListBean> = ArrayList()
}

/** One record: type "1" a gain, else a spending; a withdrawal record carries its userWithdrawalId. */
class MyAssetsCenterListBean {
    var sourceName: String? = null
    var earningsName: String? = null
    var pointTypeName: String? = null
    var date: String? = null
    var monthDate: String? = null
    /**
     * Only "1" counts as a gain; any other value, null included, is read as a spending.
     */
    var type: String? = null
    var changeAmount: String? = null
    var amount: String? = null
    var userWithdrawalId: String? = null
}
