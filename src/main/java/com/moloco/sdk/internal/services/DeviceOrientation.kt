/*
 * Gives three orientation values, with UNKNOWN beside portrait and landscape.
 */
package com.moloco.sdk.internal.services

/**
 * The device's orientation.
 */
internal enum class DeviceOrientation {
    PORTRAIT,
    LANDSCAPE,
    UNKNOWN,
}
