/*
 * Receives a media download's progress together with its cache file, and its failure or completion
 * result. Every argument is annotated as non-null.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public interface MediaStreamListener {
    void onDownloadFailure(@NotNull StreamStatus.Failure failure);

    void onDownloadComplete(@NotNull StreamStatus.Complete result);

    /**
     * Progress goes through this method. Failure and completion go through the two methods
     * above.
     */
    void onDownloadProgress(@NotNull File cacheFile, @NotNull StreamStatus.Progress progress);
}
