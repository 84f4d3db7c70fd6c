package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import android.content.Context

/**
 * [AdRendererBase] over the given context.
 */
internal class AdRendererImpl(val context: Context) : AdRendererBase
