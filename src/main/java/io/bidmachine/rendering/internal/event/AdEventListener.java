/*
 * Events a media element reports to its ad, without naming the element. onProgress takes the
 * duration before the position.
 */
package io.bidmachine.rendering.internal.event;

/**
 * Playback events of a media element.
 */
public interface AdEventListener {

    void onStarted();

    void onResumed();

    void onPaused();

    void onFirstQuartile();

    void onMidpoint();

    void onThirdQuartile();

    void onCompleted();

    void onSkipped();

    void onPlaybackStarted();

    void onPlaybackStopped();

    void onProgress(long duration, long position);
}
