/*
 * Gives five network kinds, with OTHER and NONE beyond the three named types.
 */
package com.moloco.sdk.internal.services

/**
 * The kind of network the device is on.
 */
internal enum class NetworkType {
    WIFI,
    CELLULAR,
    ETHERNET,
    OTHER,
    NONE,
}
