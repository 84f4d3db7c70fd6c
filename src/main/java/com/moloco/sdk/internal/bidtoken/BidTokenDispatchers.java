package com.moloco.sdk.internal.bidtoken;

import com.moloco.sdk.internal.scheduling.SdkDispatchers;

import org.jetbrains.annotations.NotNull;

import v6.else__2;

/**
 * Provides the IO dispatcher for bid token work.
 */
public final class BidTokenDispatchers {

    @NotNull
    public static final else__2 ioDispatcher;

    static {
        // Read once during class initialization; the field keeps this instance even if later
        // lookups would return another.
        else__2 io = SdkDispatchers.getDispatchers().getIo();
        ioDispatcher = io;
    }

    public static final else__2 getIoDispatcher() {
        return ioDispatcher;
    }
}
