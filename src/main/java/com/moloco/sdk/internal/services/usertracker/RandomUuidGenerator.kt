/*
 * Returns a fresh random UUID string, in standard hyphenated text form, per call.
 */
package com.moloco.sdk.internal.services.usertracker

import java.util.UUID

/**
 * A random UUID generator.
 */
internal class RandomUuidGenerator : UuidGenerator {
    override fun generate(): String {
        return UUID.randomUUID().toString()
    }
}
