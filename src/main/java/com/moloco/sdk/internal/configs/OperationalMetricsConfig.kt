/*
 * Immutable value holder grouping an enabled flag, a reporting URL and a polling interval in
 * seconds, compared by value.
 */
package com.moloco.sdk.internal.configs

internal data class OperationalMetricsConfig(
    val enabled: Boolean,
    val reportingUrl: String,
    val pollingIntervalSeconds: Int,
)
