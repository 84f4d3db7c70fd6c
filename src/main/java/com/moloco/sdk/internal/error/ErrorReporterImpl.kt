/*
 * Forwards each error to the API client tagged reportError, so it is sent as "reportError: message
 * metadata".
 */
package com.moloco.sdk.internal.error

import com.moloco.sdk.internal.error.api.ErrorApiClient
import com.moloco.sdk.internal.services.config.ConfigBase

/**
 * [ErrorReporter] sending through [errorApiClient].
 */
internal class ErrorReporterImpl(val config: ConfigBase, val errorApiClient: ErrorApiClient) : ErrorReporter {
    override fun reportError(message: String, errorMetadata: ErrorMetadata) {
        errorApiClient.reportWithContext(message, "reportError", errorMetadata)
    }
}
