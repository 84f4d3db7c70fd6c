package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media

import com.moloco.sdk.internal.error.ErrorReporter
import com.moloco.sdk.internal.services.StorageService
import io.ktor.client.HttpClient

/**
 * Downloads media through [httpClient] into [storageService].
 */
internal class MediaDownloader(
    val storageService: StorageService,
    val errorReporter: ErrorReporter,
    val httpClient: HttpClient,
)
