package com.moloco.sdk.internal.services

/**
 * Runs the SDK's background work.
 */
internal interface AppExecutorBase
