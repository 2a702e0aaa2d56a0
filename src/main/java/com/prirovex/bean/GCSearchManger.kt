package com.prirovex.bean

/**
 * The search words the app knows (assets/search.json, read at the shop's start) and the words
 * searched (newest first, each once), kept in memory.
 */
class GCSearchManger private constructor() {
    /**
     * A set: inserting a word already known changes neither the content nor its first-seen order.
     */
    private val words = LinkedHashSet<String>()
    /**
     * Newest first. Not capped, so it grows with every distinct word searched.
     */
    private val searched = ArrayList<String>()

    /**
     * All access is synchronized because the one instance is shared by any thread.
     */
    @Synchronized
    fun insert(word: String) {
        words.add(word)
    }

    @Synchronized
    fun addHistory(word: String) {
        // Removing first keeps each word once; searching an old word again moves it to the front.
        searched.remove(word)
        searched.add(0, word)
    }

    @Synchronized
    fun getHistory(): List<String> = searched.toList()

    companion object {
        // Created eagerly when the class loads.
        private val instance = GCSearchManger()

        @JvmStatic
        fun getInstance() = instance
    }
}
