/*
 * Declares the outcome type for getting media. A failure carries the exception that was raised.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media

/**
 * Gets media files for ads.
 */
internal interface MediaOperation {
    /**
     * The outcome of getting one media file.
     */
    sealed class MediaOutcome {
        data class MediaFailure(val exception: Exception) : MediaOutcome()
    }
}
