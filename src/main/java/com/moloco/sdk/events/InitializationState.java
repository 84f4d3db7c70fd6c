/*
 * Lists the three initialization stages: initialized, initializing and uninitialized.
 */
package com.moloco.sdk.events;

public enum InitializationState {
    INITIALIZED,
    INITIALIZING,
    UNINITIALIZED
}
