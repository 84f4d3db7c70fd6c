/*
 * Holds a settable endpoint URL, volatile so other threads see changes.
 */
package com.moloco.sdk.internal

/**
 * Where OpenRTB requests go.
 */
internal object OrtbConfigProvider {
    @Volatile
    var endpointUrl: String = "https://sdk-bid.example/v1/ortb"

    fun obtain(): String = endpointUrl
}
