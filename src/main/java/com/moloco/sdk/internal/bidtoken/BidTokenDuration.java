package com.moloco.sdk.internal.bidtoken;

/**
 * The result of a bid token generation.
 *
 * Unlike the success/failure pattern of [SdkResult], the value of this class does not have type parameter.
 */
public final class BidTokenDuration {

    /**
     * Stored exactly as passed; the constructor does no range check, so negative values are kept.
     */
    public final long durationMillis;

 public BidTokenDuration(long durationMillis) {
  this.durationMillis = durationMillis;
  }


    public final long getDurationMillis() {
    return durationMillis;
    }
}
