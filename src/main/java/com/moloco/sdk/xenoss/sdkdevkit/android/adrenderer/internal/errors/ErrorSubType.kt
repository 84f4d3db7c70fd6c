package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors

/**
 * The precise kind of an ad error, reported under its enum name.
 */
interface ErrorSubType
