/*
 * Gives three ringer states: silent, vibrate and normal.
 */
package com.moloco.sdk.internal.services

/**
 * The device's ringer (mute switch) state.
 */
internal enum class MuteSwitchState {
    SILENT,
    VIBRATE,
    NORMAL,
}
