// Stand-in for the VAST renderer's prepared render model of a native video asset.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render

import android.net.Uri

class VastRender(override val mediaUri: Uri) : VastModel
