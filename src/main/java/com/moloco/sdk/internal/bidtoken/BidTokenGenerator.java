package com.moloco.sdk.internal.bidtoken;

import com.moloco.sdk.internal.BidTokenError;
import com.moloco.sdk.internal.SdkResult;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A gateway that returns a bid token.
 */
public interface BidTokenGenerator {

    /**
     * Generates and returns a bid token.
     *
     * @return [SdkResult] containing a [BidTokenDuration] on success, or a [BidTokenError] on failure.
     */
    @Nullable
    Object generate(@NotNull String param, @NotNull Continuation<? super SdkResult<BidTokenDuration, BidTokenError>> completion);
}
