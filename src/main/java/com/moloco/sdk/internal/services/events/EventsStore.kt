/*
 * Appends each recorded array to an in-memory list under the instance lock. Records keep their
 * order of arrival and last only as long as the instance.
 */
package com.moloco.sdk.internal.services.events

import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.EventStore

/**
 * [EventStore] in memory.
 */
internal class EventsStore : EventStore {
    private val records = mutableListOf<LongArray>()

    @Synchronized
    override fun record(values: LongArray) {
        records += values
    }
}
