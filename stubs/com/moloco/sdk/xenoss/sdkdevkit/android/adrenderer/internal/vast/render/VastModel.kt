// Stand-in for the VAST renderer's ad model: the media file of its linear creative.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render

import android.net.Uri

interface VastModel {
    val mediaUri: Uri
}
