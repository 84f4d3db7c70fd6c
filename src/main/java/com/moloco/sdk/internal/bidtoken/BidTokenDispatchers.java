/*
 * Holds the IO coroutine context used for bid token work, read once from the shared SDK
 * dispatchers.
 */
package com.moloco.sdk.internal.bidtoken;

import com.moloco.sdk.internal.scheduling.SdkDispatchers;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

/**
 * Provides the IO dispatcher for bid token work.
 */
public final class BidTokenDispatchers {

    @NotNull
    public static final CoroutineContext ioDispatcher;

    static {
        // Looked up once when the class loads, so later getter calls return that same context.
        CoroutineContext io = SdkDispatchers.getDispatchers().getIo();
        ioDispatcher = io;
    }

    public static final CoroutineContext getIoDispatcher() {
        return ioDispatcher;
    }
}
