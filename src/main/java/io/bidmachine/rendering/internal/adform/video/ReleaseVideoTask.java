/*
 * UI-thread task posted by VideoAdElement.release; running it calls release on the player but
 * keeps the reference.
 */
package io.bidmachine.rendering.internal.adform.video;

import io.bidmachine.rendering.internal.SafeRunnable;

public final class ReleaseVideoTask implements SafeRunnable {

    public final VideoAdElement adElement;

    public ReleaseVideoTask(VideoAdElement adElement) {
        this.adElement = adElement;
    }

    @Override
    public final void onRun() {
        VideoAdElement.finishReleaseFor(adElement);
    }
}
