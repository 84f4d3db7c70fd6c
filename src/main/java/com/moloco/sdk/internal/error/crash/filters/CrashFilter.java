package com.moloco.sdk.internal.error.crash.filters;

import org.jetbrains.annotations.NotNull;

/**
 * An interface for validating crash exceptions.
 */
public interface CrashFilter {

    /**
     * Checks if a given crash exception should be accepted.
     *
     * @param exception The [Throwable] instance to be validated.
     * @return `true` if the crash should be accepted, and `false` otherwise.
     */
    boolean accept(@NotNull Throwable exception);
}
