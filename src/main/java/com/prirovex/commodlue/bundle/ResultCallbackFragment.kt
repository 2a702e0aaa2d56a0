package com.prirovex.commodlue.bundle

import android.app.Activity
import android.app.Fragment
import android.content.Intent
import android.os.Bundle

/**
 * Request codes for the result launches of IntentsKt, and the two ways a result comes back: with
 * its code, or (for RESULT_OK) its data alone. Either removes the headless fragment afterwards.
 */
object RequestCodeHolder {
    /**
     * Shared and mutable; nothing in this object changes it, so any counting is left to its users.
     */
    var requestCode = 0

    abstract class Callback(private val activity: Activity, private val fragment: Fragment) {
        /**
         * The result is delivered before the fragment is removed. commitAllowingStateLoss is used
         * because a result can arrive after the activity has saved its state, and commit() would
         * then throw IllegalStateException.
         */
        fun onResult(resultCode: Int, data: Intent?) {
            deliver(resultCode, data)
            activity.fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }

        abstract fun deliver(resultCode: Int, data: Intent?)
    }

    class ResultCallback(private val callback: (Int, Intent) -> Unit, activity: Activity, fragment: Fragment) :
        Callback(activity, fragment) {
        /**
         * A null data becomes an empty Intent, so the callback never sees null, even on cancel.
         */
        override fun deliver(resultCode: Int, data: Intent?) = callback(resultCode, data ?: Intent())
    }

    class DataCallback(private val callback: (Intent) -> Unit, activity: Activity, fragment: Fragment) :
        Callback(activity, fragment) {
        override fun deliver(resultCode: Int, data: Intent?) {
            // Other result codes, or a missing data, are dropped silently; onResult still removes
            // the fragment.
            if (resultCode == Activity.RESULT_OK && data != null) callback(data)
        }
    }
}

/**
 * A headless fragment that starts one activity for a result once it is added, and hands the result
 * to its callback.
 */
class ResultCallbackFragment : Fragment() {
    private var requestCode = 0
    private var intent: Intent? = null
    private var callback: RequestCodeHolder.Callback? = null
    private var dataCallback: ((Intent?) -> Unit)? = null

    /**
     * Call before the fragment is added, since onCreate reads intent; with no intent nothing is
     * started.
     */
    fun startForResult(requestCode: Int, intent: Intent, callback: RequestCodeHolder.Callback) {
        this.requestCode = requestCode
        this.intent = intent
        this.callback = callback
    }

    /** Starts [intent] once added; [callback] gets the result's data, or null unless RESULT_OK. The caller removes the fragment. */
    fun launchForResult(requestCode: Int, intent: Intent, callback: (Intent?) -> Unit) {
        this.requestCode = requestCode
        this.intent = intent
        dataCallback = callback
    }

    fun startForResult(requestCode: Int, intent: Intent, callback: (Intent?) -> Unit) = launchForResult(requestCode, intent, callback)

    fun startForResultData(requestCode: Int, intent: Intent, callback: RequestCodeHolder.Callback) =
        startForResult(requestCode, intent, callback)

    @Deprecated("Deprecated in Java")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment the system re-creates has its fields back at their defaults, so it starts
        // nothing again.
        intent?.let { startActivityForResult(it, requestCode) }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for any other request code are ignored.
        if (requestCode != this.requestCode) return
        callback?.onResult(resultCode, data)
        // Runs after callback when both are set; gets null for any result but RESULT_OK.
        dataCallback?.invoke(data.takeIf { resultCode == Activity.RESULT_OK })
    }
}
