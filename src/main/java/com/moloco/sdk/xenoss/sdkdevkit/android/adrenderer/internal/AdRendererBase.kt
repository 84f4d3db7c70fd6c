package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

/**
 * Renders ads.
 */
internal interface AdRendererBase
