/*
 * UI-thread task posted by VideoAdElement.resume; running it calls play on the element's player if
 * one exists.
 */
package io.bidmachine.rendering.internal.adform.video;

import io.bidmachine.rendering.internal.SafeRunnable;

public final class PlayVideoTask implements SafeRunnable {

    public final VideoAdElement adElement;

    public PlayVideoTask(VideoAdElement adElement) {
        this.adElement = adElement;
    }

    @Override
    public final void onRun() {
        VideoAdElement.playVideoFor(adElement);
    }
}
