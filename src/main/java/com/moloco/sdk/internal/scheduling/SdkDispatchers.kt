/*
 * The JvmName lets Java reach the shared provider as SdkDispatchers.getDispatchers(); its io
 * context is Dispatchers.IO.
 */
@file:JvmName("SdkDispatchers")

package com.moloco.sdk.internal.scheduling

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * The coroutine dispatchers the SDK runs its work on.
 */
class DispatcherProvider {
    val io: CoroutineContext = Dispatchers.IO
}

/**
 * One provider shared by the whole SDK.
 */
val dispatchers: DispatcherProvider = DispatcherProvider()
