package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

/**
 * Tracks whether an ad's view is visible on screen.
 */
interface ViewVisibilityTracker
