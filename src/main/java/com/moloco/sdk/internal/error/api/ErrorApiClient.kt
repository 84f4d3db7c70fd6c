/*
 * Turns errors into single strings and sends them through the persistent transport.
 */
package com.moloco.sdk.internal.error.api

import com.moloco.sdk.internal.error.ErrorMetadata
import com.moloco.sdk.internal.services.AppExecutorBase
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransport

/**
 * [ApiErrorReporter] handing each error to [persistentTransport].
 */
internal class ErrorApiClient(
    val appExecutor: AppExecutorBase,
    val persistentTransport: PersistentTransport,
) : ApiErrorReporter {
    override fun report(throwable: Throwable) {
        // Sends only the throwable's toString, its class name and message, without the stack
        // trace.
        persistentTransport.send(throwable.toString())
    }

    override fun reportWithContext(error: String, functionName: String, metadata: ErrorMetadata) {
        // Example: function "load" with error "timeout" sends "load: timeout " followed by the
        // metadata's string form.
        persistentTransport.send("$functionName: $error $metadata")
    }
}
