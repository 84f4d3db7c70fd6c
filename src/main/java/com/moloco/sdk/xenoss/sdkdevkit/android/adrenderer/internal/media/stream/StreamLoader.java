package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public interface StreamLoader {
    void setCallback(@NotNull StreamStatus.Failure partialDownloadCallback);

    void setErrorCallback(@NotNull StreamStatus.Complete callback);

    /**
     * Progress goes to the callback passed here. The Failure and Complete handlers are registered
     * through the two setters.
     */
    void startStream(@NotNull File cacheFile, @NotNull StreamStatus.Progress callback);
}
