/*
 * Receives ConnectivityManager network callbacks on Lollipop and later. Each capabilities change
 * is sorted into one of three cases: validated Wi-Fi, validated cellular, or not usable.
 */
package com.prirovex.commodlue.network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * 高版本网络状态监听回调类
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
class NetworkStateCallback : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
    }

    override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities
    ) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        // Validation is the test for working internet. A network that is connected but not
        // validated falls to the last branch.
        val hasInternetCapability =
            networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // Wi-Fi is tested first, so a validated network with both transports takes the Wi-Fi
        // branch.
        if (hasInternetCapability && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            //WiFi网络已连接

        } else if (hasInternetCapability && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            //移动数据已连接

        } else {
            //网络不可用

        }
    }

    override fun onLost(network: Network) {
        super.onLost(network)
    }
}
