/*
 * Sends a prepared request and turns any non-2xx reply into an IOException, so callers receive
 * only the bodies of successful replies.
 */
package com.moloco.sdk.internal.http

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.request
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import io.ktor.http.isSuccess
import java.io.IOException

/**
 * Sends [builder]'s request and returns the response body; a status outside 2xx throws.
 */
internal suspend fun HttpClient.send(builder: HttpRequestBuilder): String {
    val response = request(builder)
    if (!response.status.isSuccess()) {
        // Example message: a 503 reply gives "HTTP 503 from" followed by the request URL.
        throw IOException("HTTP ${response.status.value} from ${response.request.url}")
    }
    return response.bodyAsText()
}
