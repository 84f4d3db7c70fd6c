package com.moloco.sdk.acm.http

import com.moloco.sdk.Metric
import d7.class__2
import r6.public__2
import r6.transient_
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Sends client metrics to the metrics server.
 */
interface ApiClient {
    /**
     * Sends one batch of counters and timers; gives the server's answer or what failed.
     */
    suspend fun sendMetrics(counts: List<Metric.CounterMetric>, timers: List<Metric.TimerMetric>): public__2<String>
}

internal class ApiClientImpl(
    private val httpClient: HttpClient,
    private val apiUrl: String,
) : ApiClient {
    override suspend fun sendMetrics(counts: List<Metric.CounterMetric>, timers: List<Metric.TimerMetric>): public__2<String> {
        val toUrl = object : class__2<a6.class__2, transient_> {
            override fun invoke(request: a6.class__2): transient_ {
                request.url = apiUrl
                return transient_.INSTANCE
            }
        }
        return suspendCoroutineUninterceptedOrReturn { cont ->
            httpClient.execute(MetricsBatch(counts, timers), toUrl, object : v6.new__2<public__2<String>> {
                override val context: CoroutineContext get() = cont.context
                override fun resumeWith(result: Result<public__2<String>>) = cont.resumeWith(result)
            })
        }
    }
}
