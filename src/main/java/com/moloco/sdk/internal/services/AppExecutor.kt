package com.moloco.sdk.internal.services

/**
 * The SDK's app executor.
 */
internal class AppExecutor : AppExecutorBase
