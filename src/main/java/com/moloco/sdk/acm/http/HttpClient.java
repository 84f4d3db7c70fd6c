package com.moloco.sdk.acm.http;

import io.ktor.client.request.HttpRequestBuilder;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * A client for executing HTTP requests.
 */
public interface HttpClient {

    /**
     * Executes a request and returns the server response as raw body.
     *
     * @return A result containing the response body as a single string on success, or a failure if it fails.
     */
    Object execute(@NotNull MetricsBatch param, @NotNull Function1<? super HttpRequestBuilder, Unit> callback, @NotNull Continuation<? super Result<String>> completion);
}
