package com.moloco.sdk.events

import com.moloco.sdk.acm.services.DefaultEventService
import com.moloco.sdk.acm.services.EventService

class EventBuilder private constructor(
    val eventName:String,
    private val eventService: EventService
) {
    var timestamp: Long = 0; private set
    val tags = mutableListOf<EventTag>()

    companion object {
        fun create(eventName:String):EventBuilder {
            // Each builder gets its own EventService instance.
            val eventService = EventService(DefaultEventService())
            return EventBuilder(eventName, eventService)
        }
    }

    // At most 10 tags are kept; keys and values longer than 50 characters are dropped
    fun addTag(key: String, value: String): EventBuilder {
        if (tags.size < 10 && key.length <= 50 && value.length <= 50) {
            tags.add(EventTag(key, value))
        }
        return this
    }

    fun dispatch() {
        this.eventService.send()
    }

    // Takes the timestamp only on the first call
    fun ensureTimestamp() {
        // Zero marks an unset timestamp, so a clock reading of exactly 0 would be fetched again on
        // the next call.
        if (timestamp == 0L) {
            timestamp = eventService.currentTime()
        }
    }
}
