package com.moloco.sdk.internal.services

import android.content.Context

/**
 * [ThreadSchedulerBase] over the given context.
 */
internal class ThreadScheduler(val context: Context) : ThreadSchedulerBase
