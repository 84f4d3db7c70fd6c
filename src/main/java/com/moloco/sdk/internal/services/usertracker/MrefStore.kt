/*
 * Suspending save and load of a single MREF string. load may return null.
 */
package com.moloco.sdk.internal.services.usertracker

/**
 * Keeps the MREF value.
 */
internal interface MrefStore {
    suspend fun store(value: String)

    suspend fun load(): String?
}
