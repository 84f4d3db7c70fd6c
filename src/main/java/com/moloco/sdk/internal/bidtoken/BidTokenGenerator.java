package com.moloco.sdk.internal.bidtoken;

import com.moloco.sdk.internal.BidTokenError;
import com.moloco.sdk.internal.SdkResult;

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
    Object generate(@NotNull String param, @NotNull v6.new__2<? super SdkResult<BidTokenDuration, BidTokenError>> completion);
}
