// Stand-in for the VAST renderer's ad: it plays the model's media file in a VideoView.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

import android.content.Context
import android.widget.VideoView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.VastModel

class VastAd(private val model: VastModel, context: Context) {
    val view = VideoView(context)

    fun prepare() {
        view.setOnPreparedListener { view.start() }
        view.setVideoURI(model.mediaUri)
    }

    fun destroy() {
        view.stopPlayback()
    }
}
