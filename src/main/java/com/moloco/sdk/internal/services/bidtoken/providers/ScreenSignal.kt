/*
 * Reads the maximum window bounds once, as width and height in pixels.
 */
package com.moloco.sdk.internal.services.bidtoken.providers

import android.os.Build
import android.view.WindowManager

/**
 * The screen's largest window size in pixels.
 */
internal class ScreenSignal(private val screenManager: WindowManager) : CachedSignalProvider<Map<String, Int>>("screen") {
    /**
     * maximumWindowMetrics needs API 30, so the provider set skips this signal below it.
     */
    override fun isSupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    override fun read(): Map<String, Int> {
        // These are the bounds of the largest window the system allows, not those of the current
        // window.
        val bounds = screenManager.maximumWindowMetrics.bounds
        return mapOf("width" to bounds.width(), "height" to bounds.height())
    }
}
