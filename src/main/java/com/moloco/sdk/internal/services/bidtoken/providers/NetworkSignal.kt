/*
 * Classifies the active network by its transport and reads whether background data is restricted.
 * Both are read once and cached until invalidate. The first two fields of the result are always
 * null here.
 */
package com.moloco.sdk.internal.services.bidtoken.providers

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.moloco.sdk.internal.services.NetworkType

/**
 * The active network's type and whether background data is restricted; the country and network
 * codes are not known to the connectivity manager.
 */
internal class NetworkSignal(private val connectivityManager: ConnectivityManager) : CachedSignalProvider<NetworkInfoSignal>("network") {
    override fun read(): NetworkInfoSignal {
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // The order of the checks sets priority, so a network with both Wi-Fi and cellular
        // transports is reported as WIFI. No capabilities, as with no active network, gives NONE.
        val networkType = when {
            capabilities == null -> NetworkType.NONE
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.CELLULAR
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkType.ETHERNET
            else -> NetworkType.OTHER
        }
        // Only the enabled status counts as restricted. The whitelisted and disabled statuses both
        // give false.
        val restricted = connectivityManager.restrictBackgroundStatus == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED
        return NetworkInfoSignal(null, null, restricted, networkType)
    }
}
