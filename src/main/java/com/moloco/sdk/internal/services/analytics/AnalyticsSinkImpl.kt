/*
 * Turns each recorded value or pair into a long array and hands it to the event store. The
 * persistent transport and the tracking properties provider are held but not called by this class.
 */
package com.moloco.sdk.internal.services.analytics

import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.EventService
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.EventStore
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransport

/**
 * Records values into [eventStore]; [persistentTransport] and [trackingPropertiesProvider] go with it.
 */
internal class AnalyticsSinkImpl(
    val persistentTransport: PersistentTransport,
    val trackingPropertiesProvider: EventService,
    val eventStore: EventStore,
) : AnalyticsSink {
    override fun recordValue(value: Long) {
        // One value becomes one single-element record.
        eventStore.record(longArrayOf(value))
    }

    override fun recordRange(value0: Long, value1: Long) {
        // Both values go into one two-element array with value0 first, so the store keeps the pair
        // as a single record.
        eventStore.record(longArrayOf(value0, value1))
    }
}
