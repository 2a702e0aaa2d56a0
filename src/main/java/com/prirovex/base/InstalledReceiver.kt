package com.prirovex.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.prirovex.commodlue.LogUtils

/**
 * Hears apps being installed, replaced or removed while an activity is started.
 */
class InstalledReceiver : BroadcastReceiver() {
    /**
     * Only the action and data string, such as "package:<name>", are handed to LogUtils.
     */
    override fun onReceive(context: Context, intent: Intent) {
        LogUtils.checkNotEmpty("${intent.action}: ${intent.dataString}")
    }
}
