/*
 * Declares a media file cache. Callers can check whether a file is present or valid. loadMedia
 * fetches a URL into a file under a key. It is shaped as a Kotlin suspend function and can report
 * stream progress to an optional listener.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.MediaStreamListener;

import java.io.File;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MediaCache {
    boolean isCached(@NotNull File file);

    boolean isValid(@NotNull File file);

    /**
     * The outcome arrives as a MediaOperation.MediaOutcome through the continuation. streamListener
     * may be null.
     */
    @Nullable
    Object loadMedia(@NotNull String url, @NotNull File file, @NotNull String key, @Nullable MediaStreamListener streamListener, @NotNull Continuation<? super MediaOperation.MediaOutcome> continuation);
}
