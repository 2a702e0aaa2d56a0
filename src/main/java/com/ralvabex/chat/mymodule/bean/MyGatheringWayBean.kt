package com.ralvabex.chat.mymodule.bean

import java.io.Serializable

/** The member's payment accounts. */
class MyGatheringWayBean {
    var list: MutableList<MyGatheringWayListBean> = ArrayList()
}

/** A payment account: type "1" Alipay, "2" WeChat, "3" bank card (bank openAccount, branch openAddress). */
class MyGatheringWayListBean : Serializable {
    var payAccountId: String = ""
    var type: String = ""
    var realName: String = ""
    var account: String = ""
    var openAccount: String = ""
    /**
     * Nullable, unlike the other fields: the class comment gives a branch only for bank cards.
     */
    var openAddress: String? = null
    var imgUrl: String? = null
    /**
     * The selection state. isCheck is a read-only alias of it, not a second field.
     */
    var check = false
    val isCheck get() = check
    var showIcon = false
}
