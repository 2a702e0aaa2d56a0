/*
 * Reads the active network from ConnectivityManager; with none, activeNetworkInfo is null and the
 * comparison with true gives false.
 */
package com.prirovex.commodlue

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtils {
    /**
     * True while the active network is connected.
     */
    @Suppress("DEPRECATION")
    fun isNetworkConnected(context: Context): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true
}
