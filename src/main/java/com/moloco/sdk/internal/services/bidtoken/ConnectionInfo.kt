/*
 * Checks on every call, without caching, whether the active network offers internet capability.
 */
package com.moloco.sdk.internal.services.bidtoken

import android.net.NetworkCapabilities
import com.moloco.sdk.service_locator.ServiceLocator

/**
 * Whether the device is connected, read from the connectivity manager at each call.
 */
internal class ConnectionInfo {
    fun isConnected(): Boolean {
        val connectivityManager = ServiceLocator.TransportModule.connectivityManager
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // No active network or unknown capabilities give null, and comparing null with true gives
        // false.
        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }
}
