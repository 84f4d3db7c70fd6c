/*
 * Wraps a single directory size as a value type, with equality, hash and text all based on that
 * one long.
 */
package com.moloco.sdk.internal.services.bidtoken.providers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Information about the app's directory.
 *
 * @property appDirSize Size of the app's directory.
 */
public final class AppDirInfo {
    public final long appDirSize;

    public AppDirInfo(final long appDirSize) {
        super();
        this.appDirSize = appDirSize;
    }

    public final long getAppDirSize() {
        return this.appDirSize;
    }

    @Override
    public boolean equals(@Nullable final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppDirInfo)) {
            return false;
        } else {
            final AppDirInfo info = (AppDirInfo) other;
            return this.appDirSize == info.appDirSize;
        }
    }

    @Override
    public int hashCode() {
        // Long.hashCode XORs the high and low 32 bits, so sizes that differ only in the upper half
        // can still collide.
        return Long.hashCode(this.appDirSize);
    }

    @Override
    @NotNull
    public String toString() {
        return "AppDirInfo(appDirSize=" + this.appDirSize + ")";
    }
}
