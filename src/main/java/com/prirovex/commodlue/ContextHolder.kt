/*
 * Holds one process-wide nullable Context; setContext and updateContext replace it, and getContext
 * returns it, possibly null.
 */
package com.prirovex.commodlue

import android.content.Context

class ContextHolder {
    companion object {
        @JvmField
        var context: Context? = null
        fun getContext() = context
        fun setContext(context: Context?) {
            this.context = context
        }
        fun updateContext(context: Context) {
            setContext(context)
        }
    }
}
