/*
 * Maps each generic StaticAdError onto the matching banner or fullscreen error, one-to-one by
 * case. Both mappings are when expressions with no else branch, so a new StaticAdError case stops
 * compiling until both are extended.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.BannerError.*
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.FullscreenError.*
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.StaticAdError.*

internal fun StaticAdError.toBannerError(): BannerError = when (this) {
    // Unknown stays unknown here, not folded into another kind.
    STATIC_AD_UNKNOWN_ERROR -> STATIC_BANNER_AD_UNKNOWN_ERROR
    STATIC_AD_WEBVIEW_DATA_WITH_DEFAULT_BASE_URL_ERROR -> STATIC_BANNER_AD_WEBVIEW_DATA_WITH_DEFAULT_BASE_URL_ERROR
    STATIC_AD_WEBVIEW_RECEIVED_ERROR -> STATIC_BANNER_AD_WEBVIEW_RECEIVED_ERROR
    STATIC_AD_WEBVIEW_RENDER_PROCESS_GONE_ERROR -> STATIC_BANNER_AD_WEBVIEW_RENDER_PROCESS_GONE_ERROR
}

/**
 * Same pairing as toBannerError; keep both functions in step.
 */
internal fun StaticAdError.toFullscreenError(): FullscreenError = when (this) {
    STATIC_AD_UNKNOWN_ERROR -> STATIC_FULLSCREEN_AD_UNKNOWN_ERROR
    STATIC_AD_WEBVIEW_DATA_WITH_DEFAULT_BASE_URL_ERROR -> STATIC_FULLSCREEN_AD_WEBVIEW_DATA_WITH_DEFAULT_BASE_URL_ERROR
    STATIC_AD_WEBVIEW_RECEIVED_ERROR -> STATIC_FULLSCREEN_AD_WEBVIEW_RECEIVED_ERROR
    STATIC_AD_WEBVIEW_RENDER_PROCESS_GONE_ERROR -> STATIC_FULLSCREEN_AD_WEBVIEW_RENDER_PROCESS_GONE_ERROR
}
