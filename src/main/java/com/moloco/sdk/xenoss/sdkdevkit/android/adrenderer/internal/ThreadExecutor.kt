package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

/**
 * Runs the ad renderer's work.
 */
internal interface ThreadExecutor
