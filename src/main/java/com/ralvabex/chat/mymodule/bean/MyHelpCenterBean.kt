package com.ralvabex.chat.mymodule.bean

/** Help center answer: a page of categories or questions (list), or one entry's content. */
class MyHelpCenterBean {
    /**
     * Empty when the answer is one entry's content; title and content stay null for a page.
     */
    var list: List<MyHelpCenterBeanList> = ArrayList()
    var title: String? = null
    var content: String? = null
}

/** A help category or question. */
class MyHelpCenterBeanList {
    var id: String? = null
    var title: String? = null
}
