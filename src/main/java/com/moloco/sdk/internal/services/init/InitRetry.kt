package com.moloco.sdk.internal.services.init

import http.HttpStatusCodes
import com.moloco.sdk.Response
import com.moloco.sdk.internal.SdkResult

// Retries everything except client errors (4xx), apart from the two listed status codes.
internal fun shouldRetryStatus(code: Int): Boolean {
    val codes = HttpStatusCodes
    // These two codes are retried whatever range they fall in. Every other code from 400 to 499 is
    // not retried.
    return code == codes.primary().code ||
            code == codes.secondary().code ||
            code < 400 ||
            code >= 500
}

internal fun SdkResult.Failure<Response, RequestError>.shouldRetryResult(): Boolean {
    return when (val error = takeError()) {
        is RequestError.HttpError -> shouldRetryStatus(error.code)
        else -> true // Retry on all other errors
    }
}
