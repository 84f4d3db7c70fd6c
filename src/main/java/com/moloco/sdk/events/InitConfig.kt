/*
 * Groups the settings for event posting into one value that is passed around as a unit.
 */
package com.moloco.sdk.events

import android.content.Context

/**
 * As a data class, its equality and copy cover every field, including the Context.
 */
internal data class InitConfig(
    val appId: String,
    val postAnalyticsUrl: String,
    val context: Context,
    val requestPeriodSeconds: Long,
    val clientOptions: Map<String, String>
)
