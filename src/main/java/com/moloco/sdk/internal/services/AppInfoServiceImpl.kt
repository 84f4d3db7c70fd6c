package com.moloco.sdk.internal.services

import android.content.Context

/**
 * [AppInfoService] over the given context.
 */
internal class AppInfoServiceImpl(val context: Context) : AppInfoService
