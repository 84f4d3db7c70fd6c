package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media

/**
 * The media cache: downloads and loads media into [diskCache] by [mediaConfig].
 */
internal class MediaCacheImpl(
    val mediaConfig: MediaConfig,
    val mediaDownloader: MediaDownloader,
    val mediaLoader: MediaLoader,
    val diskCache: DiskCache,
) : MediaOperation
