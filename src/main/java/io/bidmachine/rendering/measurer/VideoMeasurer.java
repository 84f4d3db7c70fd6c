/*
 * Hooks through which a video element feeds a measurement. They cover its view lifecycle, being
 * shown, clicks, errors, and media events from start to completion or skip.
 */
package io.bidmachine.rendering.measurer;

import android.view.View;
import android.view.ViewGroup;

import io.bidmachine.rendering.model.Error;

/**
 * Viewability and media measurement of a video element.
 */
public interface VideoMeasurer {

    void onViewCreated(View view);

    void onViewAddedToContainer(View view, ViewGroup container);

    void onViewReady(View view);

    void onShown();

    void onClicked();

    void onError(Error error);

    /**
     * Start carries the duration and volume at that moment. Later volume changes arrive through
     * onMediaVolumeChanged.
     */
    void onMediaStarted(long duration, float volume);

    void onMediaResumed();

    void onMediaPaused();

    void onMediaFirstQuartile();

    void onMediaMidpoint();

    void onMediaThirdQuartile();

    void onMediaCompleted();

    void onMediaSkipped();

    void onMediaVolumeChanged(float volume);

    /**
     * Ends the measurement; the measurer runs the given teardown when it is done.
     */
    void destroy(Runnable fallback);
}
