@file:JvmName("SdkDispatchers")

package com.moloco.sdk.internal.scheduling

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * The coroutine dispatchers the SDK runs its work on.
 */
class DispatcherProvider {
    val io: v6.else__2 = object : v6.else__2, CoroutineContext by Dispatchers.IO {}
}

/**
 * One provider shared by the whole SDK.
 */
val dispatchers: DispatcherProvider = DispatcherProvider()
