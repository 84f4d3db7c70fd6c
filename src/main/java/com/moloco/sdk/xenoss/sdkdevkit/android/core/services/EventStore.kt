/*
 * Takes arrays of long values, and each call makes one record.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.core.services

/**
 * Keeps recorded values.
 */
internal interface EventStore {
    fun record(values: LongArray)
}
