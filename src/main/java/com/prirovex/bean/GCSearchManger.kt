package com.prirovex.bean

/**
 * The search words the app knows (assets/search.json, read at the shop's start), kept in memory.
 */
class GCSearchManger private constructor() {
    private val words = LinkedHashSet<String>()

    @Synchronized
    fun insert(word: String) {
        words.add(word)
    }

    companion object {
        private val instance = GCSearchManger()

        @JvmStatic
        fun getInstance() = instance
    }
}
