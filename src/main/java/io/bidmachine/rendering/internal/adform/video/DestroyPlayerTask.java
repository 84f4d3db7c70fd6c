/*
 * UI-thread task posted by destroyPlayer; running it destroys the element's player and clears the
 * player reference.
 */
package io.bidmachine.rendering.internal.adform.video;

import io.bidmachine.rendering.internal.SafeRunnable;

public final class DestroyPlayerTask implements SafeRunnable {

    public final VideoAdElement adElement;

    public DestroyPlayerTask(VideoAdElement adElement) {
        this.adElement = adElement;
    }

    @Override
    public final void onRun() {
        VideoAdElement.releasePlayerFor(adElement);
    }
}
