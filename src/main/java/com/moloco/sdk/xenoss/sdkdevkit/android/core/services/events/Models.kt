/*
 * Groups the interaction action kinds with a position and a size pair.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.core.services.events

/**
 * The models of user interaction events.
 */
object Models {
    object Interaction {
        enum class Action { NONE, CLOSE, SKIP, SKIP_DEC, MUTE, UNMUTE, CTA, REPLAY, AD_BADGE }
    }

    /**
     * The coordinates of the top-left corner.
     */
    data class Position(val topLeftX: Int, val topLeftY: Int)

    data class Size(val width: Int, val height: Int)
}
