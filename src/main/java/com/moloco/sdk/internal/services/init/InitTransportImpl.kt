package com.moloco.sdk.internal.services.init

import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransport

/**
 * [InitTransportBase] sending to [endpointUrl] through [transport].
 */
internal class InitTransportImpl(val endpointUrl: String, val transport: PersistentTransport) : InitTransportBase
