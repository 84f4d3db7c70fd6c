package com.moloco.sdk.internal.services

import android.content.Context

/**
 * [ScreenInfoService] over the given context.
 */
internal class ScreenInfoServiceImpl(val context: Context) : ScreenInfoService
