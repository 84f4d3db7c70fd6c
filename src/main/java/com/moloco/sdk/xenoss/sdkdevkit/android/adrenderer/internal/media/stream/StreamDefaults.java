/*
 * Shares one Progress value built from zero and zero, reused wherever an empty range is needed.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

import org.jetbrains.annotations.NotNull;

public final class StreamDefaults {

    @NotNull
    public static final StreamStatus.Progress emptyRange = new StreamStatus.Progress(0L, 0L);

    @NotNull
    public static final StreamStatus.Progress getEmptyRange() {
        return emptyRange;
    }
}
