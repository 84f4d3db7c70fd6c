/*
 * Exposes a tracker id, and suspending read and write of the MREF value.
 */
package com.moloco.sdk.internal.services.usertracker

/**
 * Tracks the user: an id for this tracker and the stored MREF.
 */
internal interface UserTracker {
    val id: String

    suspend fun getMref(): String?

    suspend fun setMref(value: String)
}
