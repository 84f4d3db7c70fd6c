package com.moloco.sdk.acm.http

import com.moloco.sdk.Metric

/**
 * MetricsBatch class that represents a batch of metrics
 */
internal class MetricsBatch(
    internal val counts: List<Metric.CounterMetric>,
    internal val timers: List<Metric.TimerMetric>,
)
