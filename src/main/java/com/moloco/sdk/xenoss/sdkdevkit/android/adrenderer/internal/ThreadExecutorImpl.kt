package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

/**
 * The ad renderer's [ThreadExecutor].
 */
internal class ThreadExecutorImpl : ThreadExecutor
