// Stand-in for Umeng analytics' MobclickAgent: no analytics service here, events are not sent anywhere.
package com.umeng.analytics

import android.content.Context

object MobclickAgent {

    enum class PageMode { AUTO }

    fun setPageCollectionMode(mode: PageMode) {
    }

    fun onEvent(context: Context, eventId: String) {
    }

    fun onEvent(context: Context, eventId: String, params: Map<String, String>) {
    }
}
