package com.moloco.sdk.acm.http

import com.moloco.sdk.MetricsRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import o5.do__2
import r6.public__2

/**
 * Builds a metrics client over a transport configured by [configure] (its plugins).
 */
fun HttpClient(configure: do__2.Config.() -> Unit): HttpClient = HttpClientImpl(do__2(configure))

/**
 * Posts each batch as a protobuf MetricsRequest; the callback sets where it goes.
 */
internal class HttpClientImpl(private val transport: do__2) : HttpClient {
    override suspend fun execute(
        param: MetricsBatch,
        callback: (a6.class__2) -> Unit,
    ): public__2<String> =
        withContext(Dispatchers.IO) {
            val request = a6.class__2().apply {
                method = "POST"
                body = MetricsRequest.newBuilder()
                    .addAllCounts(param.counts)
                    .addAllTimers(param.timers)
                    .build()
                    .toByteArray()
            }
            callback.invoke(request)
            try {
                public__2.success(transport.send(request))
            } catch (e: Exception) {
                public__2.failure<String>(e)
            }
        }
}
