/*
 * Declares the metrics sender and gives an implementation that hands each batch to the metrics
 * HTTP client, pointing the request at a fixed URL.
 */
package com.moloco.sdk.acm.http

import com.moloco.sdk.Metric
import io.ktor.client.request.url

/**
 * Sends client metrics to the metrics server.
 */
interface ApiClient {
    /**
     * Sends one batch of counters and timers; gives the server's answer or what failed.
     */
    suspend fun sendMetrics(counts: List<Metric.CounterMetric>, timers: List<Metric.TimerMetric>): Result<String>
}

internal class ApiClientImpl(
    private val httpClient: HttpClient,
    private val apiUrl: String,
) : ApiClient {
    override suspend fun sendMetrics(counts: List<Metric.CounterMetric>, timers: List<Metric.TimerMetric>): Result<String> {
        // The callback only sets the URL; method, content type and body come from execute.
        return httpClient.execute(MetricsBatch(counts, timers)) { it.url(apiUrl) }
    }
}
