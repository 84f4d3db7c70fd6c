/*
 * Forwards time reads and sends to the wrapped service unchanged.
 */
package com.moloco.sdk.acm.services

/**
 * Timestamps and dispatches analytics events through the given service.
 */
class EventService(private val service: DefaultEventService) {
    fun currentTime(): Long = service.currentTime()

    fun send() = service.send()
}
