/*
 * Builds a new ktor client on the OkHttp engine on each call, with no plugins or default request
 * settings.
 */
package com.moloco.sdk.internal.http

import com.moloco.sdk.internal.services.AppInfoService
import com.moloco.sdk.internal.services.DeviceInfoService
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp

/**
 * Builds the SDK's HTTP client.
 */
internal object HttpClientFactory {
    fun create(appInfoService: AppInfoService, deviceInfoService: DeviceInfoService): HttpClient = HttpClient(OkHttp)
}
