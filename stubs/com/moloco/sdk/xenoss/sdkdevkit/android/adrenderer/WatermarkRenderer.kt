// Stand-in for the ad renderer's watermark renderer: it composes the ad content it wraps, over which
// WatermarkLayout lays the watermark.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

import androidx.compose.runtime.Composable

class WatermarkRenderer {
    @Composable
    fun render(content: @Composable () -> Unit) = content()
}
