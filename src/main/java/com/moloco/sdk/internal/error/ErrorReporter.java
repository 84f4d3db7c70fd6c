package com.moloco.sdk.internal.error;

import org.jetbrains.annotations.NotNull;

/**
 * An interface for reporting errors.
 */
public interface ErrorReporter {

    /**
     * Reports an error.
     *
     * @param message Short message describing the error
     * @param errorMetadata Additional details of the error
     */
    void reportError(@NotNull String message, @NotNull ErrorMetadata errorMetadata);

    public static final class DefaultImpls {
        /**
         * Calls [reportError] with default metadata when bit 2 of the mask is set.
         */
        public static void reportError(ErrorReporter errorReporter, String message, ErrorMetadata metadata, int mask, Object handler) {
            // A non-null last argument always throws; only a null one reaches the report.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: reportError");
            } else {
                // When bit 2 of the mask is set, the passed metadata is discarded for a new
                // default. For example, mask 3 replaces it and mask 1 keeps it.
                if ((mask & 2) != 0) {
                    metadata = new ErrorMetadata();
                }

                errorReporter.reportError(message, metadata);
            }
        }
    }
}
