package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

/**
 * Opens the links an ad leads to outside the app.
 */
interface ExternalLinkHandler
