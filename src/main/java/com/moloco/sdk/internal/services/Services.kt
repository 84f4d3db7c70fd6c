package com.moloco.sdk.internal.services

import android.content.Context

/**
 * [ServicesBase] over the given context and device info.
 */
internal class Services(val context: Context, val deviceInfoService: DeviceInfoService) : ServicesBase
