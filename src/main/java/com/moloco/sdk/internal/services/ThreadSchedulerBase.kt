package com.moloco.sdk.internal.services

/**
 * Schedules the SDK's work on threads.
 */
internal interface ThreadSchedulerBase
