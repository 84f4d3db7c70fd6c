/*
 * Turns a batch of counters and timers into a protobuf POST over an OkHttp transport and returns
 * the response body as a Result. The request is built first, then the caller's callback adjusts
 * it, then it is sent.
 */
package com.moloco.sdk.acm.http

import com.moloco.sdk.MetricsRequest
import com.moloco.sdk.internal.http.send
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Builds a metrics client over a transport configured by [configure] (its plugins).
 */
fun HttpClient(configure: HttpClientConfig<*>.() -> Unit): HttpClient = HttpClientImpl(io.ktor.client.HttpClient(OkHttp, configure))

/**
 * Posts each batch as a protobuf MetricsRequest; the callback sets where it goes.
 */
internal class HttpClientImpl(private val transport: io.ktor.client.HttpClient) : HttpClient {
    // Building, serializing and sending all run on the IO dispatcher, off the caller's thread.
    override suspend fun execute(
        param: MetricsBatch,
        callback: (HttpRequestBuilder) -> Unit,
    ): Result<String> =
        withContext(Dispatchers.IO) {
            val request = HttpRequestBuilder().apply {
                method = HttpMethod.Post
                contentType(ContentType("application", "x-protobuf"))
                setBody(MetricsRequest.newBuilder()
                    .addAllCounts(param.counts)
                    .addAllTimers(param.timers)
                    .build()
                    .toByteArray())
            }
            // Runs after the defaults are set, so the callback can override the method, content
            // type or body as well as set the URL.
            callback.invoke(request)
            try {
                // send throws on a non-2xx status, so such replies become failures just as network
                // errors do.
                Result.success(transport.send(request))
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
}
