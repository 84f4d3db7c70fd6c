/*
 * Supplies the string that UserTrackerImpl uses as its id.
 */
package com.moloco.sdk.internal.services.usertracker

/**
 * Generates UUIDs as strings.
 */
internal interface UuidGenerator {
    fun generate(): String
}
