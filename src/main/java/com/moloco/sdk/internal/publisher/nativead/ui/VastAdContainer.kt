/*
 * Builds a layout that hosts the ad's video view inside a compose view, draws the watermark over
 * its center and forwards video clicks to the caller. release undoes the click wiring and removes
 * the compose view.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import android.annotation.SuppressLint
import android.content.Context
import android.widget.RelativeLayout
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.moloco.sdk.internal.ViewLifecycleOwner
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.WatermarkRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ViewVisibilityTracker
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.WatermarkLayout
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAd

/**
 * A RelativeLayout container showing a native ad's VAST video with the watermark over it.
 *
 * @param onClick Callback invoked when the video is clicked.
 */
@SuppressLint("ViewConstructor")
internal class VastAdContainer(
    context: Context,
    private val ad: VastAd,
    viewVisibilityTracker: ViewVisibilityTracker,
    viewLifecycleOwner: ViewLifecycleOwner,
    watermark: WatermarkRenderer,
    onClick: (() -> Unit)?,
) : RelativeLayout(context) {

    init {
        val vastComposeView = ComposeView(context)
        vastComposeView.setContent {
            watermark.render {
                Box(modifier = Modifier.fillMaxSize()) {
                    // The factory returns the ad's existing view rather than creating one, so the
                    // click listener set below applies to what is shown.
                    AndroidView(
                        factory = { ad.view },
                        modifier = Modifier.fillMaxSize()
                    )
                    // Declared after the video, so the Box draws it on top, centered with 8dp
                    // padding.
                    WatermarkLayout(modifier = Modifier.align(Alignment.Center).padding(8.dp))
                }
            }
        }
        // When onClick is null, a tap still reaches this listener and does nothing.
        ad.view.setOnClickListener {
            onClick?.invoke()
        }
        addView(vastComposeView)
    }

    fun release() {
        // Clearing the listener drops the ad view's reference to onClick.
        ad.view.setOnClickListener(null)
        removeAllViews()
    }
}
