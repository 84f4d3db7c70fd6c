/*
 * Looks up a config by its class, falling back to a default the caller supplies.
 */
package com.moloco.sdk.internal.services.config

/**
 * The SDK's configs, looked up by type.
 */
internal interface ConfigBase {
    fun <T> get(type: Class<T>, default: T): T
}
