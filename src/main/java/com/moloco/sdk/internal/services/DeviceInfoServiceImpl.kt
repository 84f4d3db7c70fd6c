package com.moloco.sdk.internal.services

import android.content.Context

/**
 * [DeviceInfoService] over the given context.
 */
internal class DeviceInfoServiceImpl(val context: Context) : DeviceInfoService
