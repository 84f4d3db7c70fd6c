package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media

import com.moloco.sdk.internal.error.ErrorReporter
import com.moloco.sdk.internal.services.StorageService
import io.ktor.client.HttpClient

/**
 * Loads media through [httpClient] by [mediaConfig].
 */
internal class MediaLoader(
    val mediaConfig: MediaConfig,
    val storageService: StorageService,
    val errorReporter: ErrorReporter,
    val httpClient: HttpClient,
)
