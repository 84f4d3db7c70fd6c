package com.moloco.sdk.internal.services

import com.moloco.sdk.internal.services.analytics.AnalyticsSink

/**
 * Sends the app's background-then-foreground analytics to [eventSink] on [executor].
 */
internal class SingleObserverBackgroundThenForegroundAnalyticsListener(
    val eventSink: AnalyticsSink,
    val executor: AppExecutorBase,
)
