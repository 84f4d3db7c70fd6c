package com.moloco.sdk.internal.error.crash;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import r6.transient_;

/**
 * Reports crashes.
 */
public interface CrashReporter {

    /**
     * Flushes the pending crash reports.
     */
    @Nullable
    Object flush(@NotNull v6.new__2<? super transient_> completion);
}
