package com.moloco.sdk.xenoss.sdkdevkit.android.core.services

/**
 * Tracks the SDK's events.
 */
internal interface EventService
