/*
 * Lists the four ready forms a native asset takes: data text, image URI, title text or video
 * renderer. Because the class is sealed, a when over it can be exhaustive.
 */
package com.moloco.sdk.internal.publisher.nativead.model

import android.net.Uri
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.VastRender

/**
 * A native ad asset ready to show.
 */
internal sealed class PreparedNativeAsset {
    data class Data(val text: String) : PreparedNativeAsset()

    data class Image(val uri: Uri) : PreparedNativeAsset()

    data class Title(val text: String) : PreparedNativeAsset()

    data class Video(val vastRender: VastRender) : PreparedNativeAsset()
}
