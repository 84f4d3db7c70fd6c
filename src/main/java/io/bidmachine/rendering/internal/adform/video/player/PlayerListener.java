/*
 * Callbacks VideoPlayer makes, each passing the player. They cover readiness, start and resume,
 * pause, the three quartiles, completion or skip, every playing change, errors before and after
 * preparation, position in milliseconds, and volume.
 */
package io.bidmachine.rendering.internal.adform.video.player;

import io.bidmachine.rendering.model.Error;

public interface PlayerListener {

    void onReady(VideoPlayer player);

    void onStarted(VideoPlayer player);

    void onResumed(VideoPlayer player);

    void onPaused(VideoPlayer player);

    void onFirstQuartile(VideoPlayer player);

    void onMidpoint(VideoPlayer player);

    void onThirdQuartile(VideoPlayer player);

    void onCompleted(VideoPlayer player);

    void onSkipped(VideoPlayer player);

    /**
     * Fires on every change of the playing flag, alongside the specific start, resume or pause
     * call.
     */
    void onPlayingChanged(VideoPlayer player, boolean playing);

    /**
     * The source could not be prepared.
     */
    void onPlayerError(VideoPlayer player, Error error);

    /**
     * Playback failed after the source was prepared.
     */
    void onFailed(VideoPlayer player, Error error);

    void onProgress(VideoPlayer player, long position);

    void onVolumeChanged(VideoPlayer player, float volume);
}
