/*
 * Reads the wall clock in milliseconds and counts send calls.
 */
package com.moloco.sdk.acm.services

import java.util.concurrent.atomic.AtomicLong

/**
 * The clock of analytics events and the count of events dispatched in this process.
 */
class DefaultEventService {
    fun currentTime(): Long = System.currentTimeMillis()

    fun send() {
        dispatched.incrementAndGet()
    }

    companion object {
        /**
         * Kept in the companion, so every instance adds to one shared count, read through
         * dispatchedCount.
         */
        private val dispatched = AtomicLong()

        fun dispatchedCount(): Long = dispatched.get()
    }
}
