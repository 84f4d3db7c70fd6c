/*
 * Keeps the latest download status reported through the listener callbacks and, while a collector
 * is active, forwards each event into a callback-based flow. Each listener method first updates
 * status and then calls its matching lambda, which is set only while statusFlow is being
 * collected.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream

import java.io.File
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Use [statusFlow] to materialize and listen to media downloads using a [Flow].
 *
 * @param initialStatus the initial state to set the download with.
 */
@Suppress("MemberVisibilityCanBePrivate")
internal class MediaStreamListenerFlow(initialStatus: StreamStatus) : MediaStreamListener {
    /**
     * Updated on every event, even with no collector, so it always holds the last reported state.
     */
    var status: StreamStatus = initialStatus
        private set

    private var onProgress: ((File, StreamStatus.Progress) -> Unit)? = null
    private var onFailure: ((StreamStatus.Failure) -> Unit)? = null
    private var onComplete: ((StreamStatus.Complete) -> Unit)? = null
    private var onFileReady: ((File) -> Unit)? = null

    /**
     * Launch and control the stream component's activity with a [Flow].
     */
    val statusFlow: Flow<StreamStatus> = callbackFlow {
        // Each new collection overwrites these lambdas, so events reach only the most recent
        // collector.
        onFileReady = { file: File ->
            trySend(StreamStatus.InProgress(file, StreamStatus.Progress(0, 0)))
        }

        onProgress = { file: File, downloadStatus: StreamStatus.Progress ->
            trySend(StreamStatus.InProgress(file, downloadStatus))
        }

        onComplete = { downloadStatus ->
            trySend(downloadStatus)
        }

        onFailure = { downloadStatus ->
            trySend(downloadStatus)
        }

        // Runs when collection is cancelled, since the flow does not end on Complete or Failure by
        // itself.
        awaitClose {
            onFileReady = null
            onProgress = null
            onComplete = null
            onFailure = null
        }
    }

    override fun onDownloadFailure(error: StreamStatus.Failure) {
        status = error
        onFailure?.invoke(error)
    }

    override fun onDownloadProgress(file: File, progress: StreamStatus.Progress) {
        status = StreamStatus.InProgress(file, progress)
        onProgress?.invoke(file, progress)
    }

    override fun onDownloadComplete(result: StreamStatus.Complete) {
        status = result
        onComplete?.invoke(result)
    }
}
