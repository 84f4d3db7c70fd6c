package com.moloco.sdk.internal.services

import androidx.lifecycle.Lifecycle

/**
 * [AppLifecycleListener] over the process lifecycle, reporting to [analyticsListener].
 */
internal class AppLifecycleObserver(
    val processLifecycleOwner: Lifecycle,
    val analyticsListener: SingleObserverBackgroundThenForegroundAnalyticsListener,
) : AppLifecycleListener
