/*
 * Reads the ringer mode and the music stream volume once, turning the ringer mode into a mute
 * switch state. The base class caches the result.
 */
package com.moloco.sdk.internal.services.bidtoken.providers

import android.media.AudioManager
import com.moloco.sdk.internal.services.MuteSwitchState

/**
 * The ringer state and the media volume.
 */
internal class AudioSignalProvider(private val audio: AudioManager) : CachedSignalProvider<AudioSignal>("audio") {
    override fun read(): AudioSignal {
        // Any mode other than silent or vibrate, including an unknown one, counts as normal.
        val muteSwitchState = when (audio.ringerMode) {
            AudioManager.RINGER_MODE_SILENT -> MuteSwitchState.SILENT
            AudioManager.RINGER_MODE_VIBRATE -> MuteSwitchState.VIBRATE
            else -> MuteSwitchState.NORMAL
        }
        return AudioSignal(muteSwitchState, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
    }
}
