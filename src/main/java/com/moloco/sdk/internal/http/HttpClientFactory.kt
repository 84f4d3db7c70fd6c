package com.moloco.sdk.internal.http

import com.moloco.sdk.internal.services.AppInfoService
import com.moloco.sdk.internal.services.DeviceInfoService

/**
 * Builds the SDK's HTTP client.
 */
internal object HttpClientFactory {
    fun create(appInfoService: AppInfoService, deviceInfoService: DeviceInfoService): o5.do__2 = o5.do__2()
}
