package com.moloco.sdk.internal.error.api;

import com.moloco.sdk.internal.error.ErrorMetadata;

import org.jetbrains.annotations.NotNull;

/**
 * reportWithContext takes the error as a String.
 */
public interface ApiErrorReporter {
    /**
     * Reports a throwable.
     */
    void report(@NotNull Throwable throwable);

    /**
     * Reports an error with context.
     */
    void reportWithContext(@NotNull String error, @NotNull String functionName, @NotNull ErrorMetadata metadata);
}
