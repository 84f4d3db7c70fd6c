package com.moloco.sdk.internal.services.bidtoken.providers

import com.moloco.sdk.internal.services.MuteSwitchState

/** Audio state of the device: mute switch state and media volume. */
internal data class AudioSignal(
    val muteSwitchState: MuteSwitchState,
    val mediaVolume: Int
)
