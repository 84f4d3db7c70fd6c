package com.moloco.sdk.internal.services.init

import com.moloco.sdk.internal.services.AppInfoService
import com.moloco.sdk.internal.services.DeviceInfoService
import com.moloco.sdk.internal.services.usertracker.UserTracker
import io.ktor.client.HttpClient

/**
 * [InitServiceBase] calling [initServiceUrl] through [httpTransport]; [timeout] is in milliseconds.
 */
internal class InitServiceImpl(
    val deviceInfoService: DeviceInfoService,
    val appInfoService: AppInfoService,
    val userTracker: UserTracker,
    val sdkVersion: String,
    val initServiceUrl: String,
    val timeout: Long,
    val httpTransport: HttpClient,
) : InitServiceBase
