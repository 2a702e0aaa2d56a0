package com.ralvabex.chat.mymodule.bean

/** The kinds of payment account a member may add. */
class MyGatheringWayAddListBean {
    var list: MutableList<MyGatheringWayAddListBeanList> = ArrayList()
}

class MyGatheringWayAddListBeanList {
    /**
     * Non-null with an empty default, so it can be compared without a null check.
     */
    var type: String = ""
    var name: String? = null
}
