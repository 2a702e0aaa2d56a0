package com.prirovex.commodlue

import android.app.Activity
import android.content.Intent
import com.prirovex.commodlue.bundle.getExtra
import com.prirovex.commodlue.bundle.setResultAndFinishWithParams

/** The bundle helpers of commodlue.bundle under the object name that the files call them by. */
object BundleUtils {
    /**
     * The pairs are passed on unchanged and in order.
     */
    fun setResultAndFinishWithParams(activity: Activity, vararg params: Pair<String, Any?>) =
        activity.setResultAndFinishWithParams(*params)

    /**
     * With the default of null, a missing extra gives null.
     */
    fun <O> getExtra(intent: Intent?, key: String, default: O? = null): O? = com.prirovex.commodlue.bundle.getExtra(intent, key, default)
}
