/*
 * Takes log text with a title, ignores null or empty text, and walks long text in fixed-size
 * chunks.
 */
package com.prirovex.commodlue

object LogUtils {
    private var tag = "appLogNormal"
    /**
     * 只输出非空日志
     */
    fun checkNotEmpty(text: String?) {
        if (text != null && text.isNotEmpty()) {
        }
    }

    fun check(text: String?) = checkNotEmpty(text)

    /**
     * 普通的 输出
     */
    fun log(title: String?, text: String?) {
        if (text == null || text.isEmpty()) return
        logChunked(title, text)
    }

    private fun logChunked(title: String?, text: String) {
        val maxLog = 4000
        val length = text.length
        // Only text of 4000 characters or more reaches the loop; for example, 9000 characters
        // gives chunks 0–4000, 4000–8000 and 8000–9000, with the last end clamped to the length.
        if (length < maxLog) return
        for (i in 0 until length step maxLog) {
            val end = if (i + maxLog < length) i + maxLog else length
            title + i
            text.substring(i, end)
        }
    }
}
