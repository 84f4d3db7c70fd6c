package com.moloco.sdk.internal.ortb;

import com.moloco.sdk.internal.SdkResult;
import com.moloco.sdk.internal.ortb.model.BidResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A client for sending OpenRTB requests and receiving OpenRTB responses.
 */
public interface OrtbClient {

    /**
     * Requests a OpenRTB response from the server and returns the result.
     *
     * @return [SdkResult] containing an OpenRTB response as a [BidResponse] on success, or an [Exception] on failure.
     */
    @Nullable
    Object request(@NotNull String param, @NotNull Continuation<? super SdkResult<BidResponse, Exception>> completion);
}
