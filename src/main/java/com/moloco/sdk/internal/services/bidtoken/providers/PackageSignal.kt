/*
 * Reports whether the app runs as an instant app, read once.
 */
package com.moloco.sdk.internal.services.bidtoken.providers

import android.content.pm.PackageManager
import android.os.Build

/**
 * Whether the app runs as an instant app.
 */
internal class PackageSignal(private val packageManager: PackageManager) : CachedSignalProvider<Boolean>("package") {
    /**
     * isInstantApp exists only from API 26, so the provider set leaves this signal out on older
     * devices.
     */
    override fun isSupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

    override fun read(): Boolean = packageManager.isInstantApp
}
