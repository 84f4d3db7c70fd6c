/*
 * UI-thread task posted by VideoAdElement.pause; running it pauses the element's player if one
 * exists.
 */
package io.bidmachine.rendering.internal.adform.video;

import io.bidmachine.rendering.internal.SafeRunnable;

public final class PauseVideoTask implements SafeRunnable {

    public final VideoAdElement adElement;

    public PauseVideoTask(VideoAdElement adElement) {
        this.adElement = adElement;
    }

    @Override
    public final void onRun() {
        VideoAdElement.pauseVideoFor(adElement);
    }
}
