/*
 * Caches the result of the connection check, so a later change shows only after invalidate.
 */
package com.moloco.sdk.internal.services.bidtoken.providers

import com.moloco.sdk.internal.services.bidtoken.ConnectionInfo

/**
 * Whether the device is connected.
 */
internal class ConnectionSignal(private val connectionInfo: ConnectionInfo) : CachedSignalProvider<Boolean>("connection") {
    override fun read(): Boolean = connectionInfo.isConnected()
}
