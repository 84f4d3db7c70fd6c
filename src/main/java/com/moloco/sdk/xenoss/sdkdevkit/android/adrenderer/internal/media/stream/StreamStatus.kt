package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaOperation
import java.io.File

/**
 * Sealed hierarchy representing the state of a media download stream.
 *
 * This is used to communicate the progress and result of a download operation
 * to the caller, allowing them to observe and react to different outcomes.
 */
internal sealed class StreamStatus {

    /**
     * The download is currently in progress.
     *
     * @property file The local [File] being written to.
     * @property progress The latest progress update of bytes downloaded.
     */
    data class InProgress(
        val file: File,
        val progress: Progress
    ) : StreamStatus()

    /**
     * The download failed.
     *
     * @property failure The failure outcome.
     */
    data class Failure(
        val failure: MediaOperation.MediaOutcome.MediaFailure
    ) : StreamStatus()

    /**
     * The download completed successfully.
     *
     * @property file The successfully downloaded [File].
     */
    data class Complete(
        val file: File
    ) : StreamStatus()

    /**
     * Data class to hold progress information about a download operation.
     *
     * @property bytesDownloaded The number of bytes downloaded so far.
     * @property totalBytes The total size of the file in bytes.
     */
    data class Progress(val bytesDownloaded: Long, val totalBytes: Long)
}
