/*
 * Reads the build's manufacturer, model and OS release once, into a map under the keys make, model
 * and osv.
 */
package com.moloco.sdk.internal.services.bidtoken.providers

import android.os.Build

/**
 * The device's make, model and OS version.
 */
internal class DeviceSignal : CachedSignalProvider<Map<String, String>>("device") {
    override fun read(): Map<String, String> =
        mapOf("make" to Build.MANUFACTURER, "model" to Build.MODEL, "osv" to Build.VERSION.RELEASE)
}
