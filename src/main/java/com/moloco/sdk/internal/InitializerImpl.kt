package com.moloco.sdk.internal

import com.moloco.sdk.InitResponse
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.EventService

/**
 * [Initializer] over [initResponse], tracking through [eventTracker].
 */
internal class InitializerImpl(val initResponse: InitResponse, val eventTracker: EventService) : Initializer
