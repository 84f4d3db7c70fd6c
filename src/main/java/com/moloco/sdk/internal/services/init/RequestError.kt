package com.moloco.sdk.internal.services.init

/**
 * Why a request to the SDK server failed.
 */
internal sealed class RequestError {
    // The server answered with a non-success status code.
    data class HttpError(val code: Int) : RequestError()

    // No answer came (connection, timeout, ...).
    data class NetworkError(val cause: Throwable) : RequestError()
}
