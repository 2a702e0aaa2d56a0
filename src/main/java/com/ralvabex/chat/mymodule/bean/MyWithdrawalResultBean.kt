package com.ralvabex.chat.mymodule.bean

/** An applied withdrawal: its id. */
class MyWithdrawalResultBean {
    /**
     * Null if the response omits it, so check it before use.
     */
    var id: String? = null
}
