/*
 * A single factory whose create puts a media operation and an error reporter into a new
 * NetworkClient. No client is ever reused.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import com.moloco.sdk.internal.error.ErrorReporter
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaOperation

/**
 * Builds a new [NetworkClient] on every call.
 */
internal object NetworkClientFactory {
    fun create(mediaOperation: MediaOperation, errorReporter: ErrorReporter): NetworkClient =
        NetworkClient(mediaOperation, errorReporter)
}
