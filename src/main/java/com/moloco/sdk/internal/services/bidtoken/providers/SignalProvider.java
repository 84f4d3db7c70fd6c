/*
 * A keyed signal source that reports support, returns a value and can be invalidated.
 */
package com.moloco.sdk.internal.services.bidtoken.providers;

import org.jetbrains.annotations.NotNull;

public interface SignalProvider<T> {

    @NotNull
    String getKey();

    boolean isSupported();

    T getSignal();

    void invalidate();
}
