/*
 * Declares keyed string storage whose load returns a nullable string.
 */
package com.moloco.sdk.internal.services

/**
 * Keeps string values under keys.
 */
internal interface DataStoreService {
    fun store(key: String, value: String)

    fun load(key: String): String?
}
