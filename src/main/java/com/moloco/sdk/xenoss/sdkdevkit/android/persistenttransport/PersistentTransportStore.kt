/*
 * Appends requests to a single file. Newlines inside a request become spaces, so each request
 * stays on its own line, and the lock keeps writes from interleaving.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport

import android.content.Context

/**
 * [PersistentTransportBase] in a file of the app's no-backup files, one request a line.
 */
internal class PersistentTransportStore(val context: Context) : PersistentTransportBase {
    @Synchronized
    override fun add(request: String) {
        context.noBackupFilesDir.resolve("moloco_persistent_transport").appendText(request.replace('\n', ' ') + "\n")
    }
}
