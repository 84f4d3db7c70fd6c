package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors

/**
 * The subtype of an ad error (only the type is used here).
 */
interface ErrorSubType
