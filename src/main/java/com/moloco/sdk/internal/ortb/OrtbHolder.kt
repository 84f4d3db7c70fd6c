package com.moloco.sdk.internal.ortb

import com.moloco.sdk.internal.OrtbConfigProvider

/**
 * Shared ortb client, created on first use.
 */
private val instance: OrtbClient by lazy {
    // The provider is read once, on first access; later changes aren't picked up.
    OrtbClientImpl(OrtbConfigProvider.obtain())
}

internal fun getOrtbClient(): OrtbClient = instance
