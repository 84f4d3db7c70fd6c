/*
 * send only appends the request to the store. The private constructor forces creation through
 * create or persistentHttpRequest, and the latter builds a file-backed store from the app context.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport

import com.moloco.sdk.internal.android_context.AndroidContext

/**
 * Sends requests by first keeping them in [store], so none is lost.
 */
internal class PersistentTransport private constructor(val store: PersistentTransportBase) {
    fun send(request: String) {
        store.add(request)
    }

    companion object {
        fun create(store: PersistentTransportBase): PersistentTransport = PersistentTransport(store)
    }
}

/**
 * A new persistent transport with its own store.
 */
internal fun persistentHttpRequest(): PersistentTransport =
    PersistentTransport.create(PersistentTransportStore(AndroidContext.getContext()))
