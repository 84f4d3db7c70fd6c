/*
 * Supplies one shared default MediaConfig with streaming turned off and the other three values
 * given in constructor order.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import org.jetbrains.annotations.NotNull;

public final class MediaConfigDefaults {

    @NotNull
    public static final MediaConfig defaultConfig = new MediaConfig(512000, false, 1.0d, 209715200);

    @NotNull
    public static final MediaConfig getDefaultConfig() {
        return defaultConfig;
    }
}
