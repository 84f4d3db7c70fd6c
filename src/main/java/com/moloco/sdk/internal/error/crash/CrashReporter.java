package com.moloco.sdk.internal.error.crash;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Reports crashes.
 */
public interface CrashReporter {

    /**
     * Flushes the pending crash reports.
     */
    @Nullable
    Object flush(@NotNull Continuation<? super Unit> completion);
}
