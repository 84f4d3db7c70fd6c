/*
 * Holds four immutable media-loading settings: a chunk size, a streaming switch, a duration in
 * seconds and a disk clean-up limit. It acts as a value type. Its equals, hashCode and toString
 * cover the same four fields, so two configs built from equal numbers compare equal and hash
 * alike.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MediaConfig {
    public final int chunkSize;

    public final boolean streamingEnabled;
    public final double minStreamingPlayableDurationOnTimeoutSecs;
    public final int mediaCacheDiskCleanUpLimit;

    public MediaConfig(int chunkSize, boolean streamingEnabled, double minStreamingPlayableDurationOnTimeoutSecs, int mediaCacheDiskCleanUpLimit) {
        this.chunkSize = chunkSize;
        this.streamingEnabled = streamingEnabled;
        this.minStreamingPlayableDurationOnTimeoutSecs = minStreamingPlayableDurationOnTimeoutSecs;
        this.mediaCacheDiskCleanUpLimit = mediaCacheDiskCleanUpLimit;
    }

    /**
     * Each getter returns the matching public final field, so reading the field or the getter
     * gives the same value.
     */
    public final int getChunkSize() {
        return this.chunkSize;
    }

    public final boolean getStreamingEnabled() {
        return this.streamingEnabled;
    }

    public final double getMinStreamingPlayableDurationOnTimeoutSecs() {
        return this.minStreamingPlayableDurationOnTimeoutSecs;
    }

    public final int getMediaCacheDiskCleanUpLimit() {
        return this.mediaCacheDiskCleanUpLimit;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaConfig)) {
            return false;
        }
        MediaConfig mediaConfig = (MediaConfig) obj;
        // Double.compare makes NaN equal to NaN and treats 0.0 and -0.0 as different. This matches
        // Double.hashCode, so equal objects keep equal hashes.
        if (this.chunkSize != mediaConfig.chunkSize || this.streamingEnabled != mediaConfig.streamingEnabled || Double.compare(this.minStreamingPlayableDurationOnTimeoutSecs, mediaConfig.minStreamingPlayableDurationOnTimeoutSecs) != 0 || this.mediaCacheDiskCleanUpLimit != mediaConfig.mediaCacheDiskCleanUpLimit) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31 and wraps on int overflow. For
        // chunkSize 1, streaming on, 0.0 seconds and limit 2, the result is ((31+1)*31+0)*31+2 =
        // 30754.
        int result = this.chunkSize * 31;
        int streamingHash = this.streamingEnabled ? 1 : 0;
        return ((((result + streamingHash) * 31) + Double.hashCode(this.minStreamingPlayableDurationOnTimeoutSecs)) * 31) + this.mediaCacheDiskCleanUpLimit;
    }

    @Override
    @NotNull
    public String toString() {
        // The text labels the streaming field isStreamingEnabled rather than by its field name.
        return "MediaConfig(chunkSize=" + this.chunkSize + ", isStreamingEnabled=" + this.streamingEnabled + ", minStreamingPlayableDurationOnTimeoutSecs=" + this.minStreamingPlayableDurationOnTimeoutSecs + ", mediaCacheDiskCleanUpLimit=" + this.mediaCacheDiskCleanUpLimit + ')';
    }
}
