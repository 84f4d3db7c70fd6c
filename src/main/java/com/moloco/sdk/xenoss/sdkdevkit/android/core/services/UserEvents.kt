/*
 * Namespace for user event types. A rendered button is either mute or unmute.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.core.services

object UserEvents {
    object Interaction {
        /**
         * A button the ad shows, reported when it is rendered.
         */
        data class Button(val type: Type) {
            enum class Type { MUTE, UNMUTE }
        }
    }
}
