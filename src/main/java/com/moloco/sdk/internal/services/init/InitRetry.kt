/*
 * Decides whether a failed init request is retried. Network errors and other errors that are not
 * HTTP errors always are, and HTTP errors are judged by their status code.
 */
package com.moloco.sdk.internal.services.init

import com.moloco.sdk.Response
import com.moloco.sdk.internal.SdkResult
import io.ktor.http.HttpStatusCode

// Retries everything except client errors (4xx), apart from the two listed status codes.
internal fun shouldRetryStatus(code: Int): Boolean {
    // These two codes are retried whatever range they fall in. Every other code from 400 to 499 is
    // not retried.
    return code == HttpStatusCode.RequestTimeout.value ||
            code == HttpStatusCode.TooManyRequests.value ||
            code < 400 ||
            code >= 500
}

internal fun SdkResult.Failure<Response, RequestError>.shouldRetryResult(): Boolean {
    // For example, 404 gives false, 408 and 429 give true, and 503 gives true.
    return when (val error = takeError()) {
        is RequestError.HttpError -> shouldRetryStatus(error.code)
        else -> true // Retry on all other errors
    }
}
