package com.moloco.sdk.internal.services.events

/**
 * Config for user event reporting.
 *
 * @param eventReportingEnabled whether any events are reported.
 * @param userTrackingEnabled whether user interaction events are reported.
 * @param appForegroundUrl app URL to be used when the application is set to the foreground.
 * @param appBackgroundUrl app URL to be used when the application is set to the background.
 */
internal data class UserEventConfig (
    val eventReportingEnabled: Boolean,
    val userTrackingEnabled: Boolean,
    val appForegroundUrl: String,
    val appBackgroundUrl: String,
)
