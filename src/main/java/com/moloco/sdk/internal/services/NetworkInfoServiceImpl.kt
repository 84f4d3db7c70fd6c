package com.moloco.sdk.internal.services

import android.content.Context

/**
 * [NetworkInfoService] over the given context.
 */
internal class NetworkInfoServiceImpl(val context: Context) : NetworkInfoService
