package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media

import android.content.Context

/**
 * The media files on disk, shared under [authorityPrefix].
 */
internal class DiskCache(val appContext: Context, val authorityPrefix: String)
