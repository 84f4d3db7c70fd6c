package com.moloco.sdk.acm.http;

import d7.class__2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import r6.public__2;
import r6.transient_;

/**
 * A client for executing HTTP requests.
 */
public interface HttpClient {

    /**
     * Executes a request and returns the server response as raw body.
     *
     * @return A result containing the response body as a single string on success, or a failure if it fails.
     */
    @Nullable
    Object execute(@NotNull MetricsBatch param, @NotNull class__2<? super a6.class__2, transient_> callback, @NotNull v6.new__2<? super public__2<String>> completion);
}
