package com.moloco.sdk.internal.error.crash;

import org.jetbrains.annotations.NotNull;

/**
 * Reacts to unhandled exceptions.
 */
public interface CrashListener {
    /**
     * The callback after a crash.
     *
     * @param throwable The throwable that caused the crash in the current thread.
     */
    void onCrash(@NotNull Throwable throwable);
}
