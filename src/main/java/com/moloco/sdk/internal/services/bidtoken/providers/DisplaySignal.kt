/*
 * Reads the orientation from the configuration passed in at construction, and the display's
 * refresh rate. Both stay cached until invalidate, so a rotation after the first read shows only
 * once the cache is cleared.
 */
package com.moloco.sdk.internal.services.bidtoken.providers

import android.content.res.Configuration
import android.view.Display
import com.moloco.sdk.internal.services.DeviceOrientation

/**
 * The display's orientation and refresh rate.
 */
internal class DisplaySignal(private val display: Display, private val configuration: Configuration) : CachedSignalProvider<Map<String, Any>>("display") {
    override fun read(): Map<String, Any> {
        // Any value other than portrait or landscape falls to UNKNOWN.
        val orientation = when (configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> DeviceOrientation.PORTRAIT
            Configuration.ORIENTATION_LANDSCAPE -> DeviceOrientation.LANDSCAPE
            else -> DeviceOrientation.UNKNOWN
        }
        return mapOf("orientation" to orientation, "refresh_rate" to display.refreshRate)
    }
}
