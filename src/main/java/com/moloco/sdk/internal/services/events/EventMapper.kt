/*
 * Converts the SDK's interaction action, viewport, position and size models into EventsProto
 * messages for event reporting. Each converter is a standalone extension function that maps values
 * one to one, with no scaling or validation.
 */
package com.moloco.sdk.internal.services.events

import com.moloco.sdk.EventsProto
import com.moloco.sdk.internal.services.ViewportInfo
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.events.Models

/**
 * The when has no else branch, so it must cover every Action value; a new value will not compile
 * until it gets a mapping here.
 */
internal fun Models.Interaction.Action.toProtoAction(): EventsProto.Action.Type {
    return when (this) {
        Models.Interaction.Action.NONE -> EventsProto.Action.Type.NONE
        Models.Interaction.Action.CLOSE -> EventsProto.Action.Type.CLOSE
        Models.Interaction.Action.SKIP -> EventsProto.Action.Type.SKIP
        // This is the only entry whose two names differ; SKIP_DEC maps to DEC_SKIP.
        Models.Interaction.Action.SKIP_DEC -> EventsProto.Action.Type.DEC_SKIP
        Models.Interaction.Action.MUTE -> EventsProto.Action.Type.MUTE
        Models.Interaction.Action.UNMUTE -> EventsProto.Action.Type.UNMUTE
        Models.Interaction.Action.CTA -> EventsProto.Action.Type.CTA
        Models.Interaction.Action.REPLAY -> EventsProto.Action.Type.REPLAY
        Models.Interaction.Action.AD_BADGE -> EventsProto.Action.Type.AD_BADGE
    }
}

internal fun ViewportInfo.toProtoScreen(): EventsProto.Size {
    return EventsProto.Size.newBuilder().apply {
        // The this@toProtoScreen label is needed because, inside apply, a bare widthDp would refer
        // to the builder's own field rather than the viewport's.
        widthDp = this@toProtoScreen.widthDp
        heightDp = this@toProtoScreen.heightDp
    }.build()
}

internal fun Models.Position.toProtoPosition(): EventsProto.Position {

    return EventsProto.Position.newBuilder().apply {
        // topLeftX and topLeftY are copied unchanged into the Dp-suffixed proto fields.
        topLeftXDp = this@toProtoPosition.topLeftX
        topLeftYDp = this@toProtoPosition.topLeftY
    }.build()
}

/**
 * Builds the same Size message as toProtoScreen, but takes its values from width and height
 * instead of the viewport's dp fields.
 */
internal fun Models.Size.toProtoSize(): EventsProto.Size {
    return EventsProto.Size.newBuilder().apply {
        widthDp = this@toProtoSize.width
        heightDp = this@toProtoSize.height
    }.build()
}
