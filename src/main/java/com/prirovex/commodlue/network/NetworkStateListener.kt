/*
 * Declares one callback that reports whether the network is connected.
 */
package com.prirovex.commodlue.network

/**
 * 网络状态监听
 */
interface NetworkStateListener {
    fun onNetworkStateChanged(isConnected: Boolean)
}
