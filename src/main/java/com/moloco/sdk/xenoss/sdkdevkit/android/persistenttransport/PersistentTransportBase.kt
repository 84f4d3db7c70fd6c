/*
 * Takes one request string to keep for sending later.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport

/**
 * Keeps the requests a persistent transport has to send.
 */
internal interface PersistentTransportBase {
    fun add(request: String)
}
