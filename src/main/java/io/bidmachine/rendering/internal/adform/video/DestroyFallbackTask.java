/*
 * Handed to the measurer by VideoAdElement.destroy; running it posts the player's destruction to
 * the UI thread.
 */
package io.bidmachine.rendering.internal.adform.video;

import io.bidmachine.rendering.internal.SafeRunnable;

public final class DestroyFallbackTask implements SafeRunnable {

    public final VideoAdElement adElement;

    public DestroyFallbackTask(VideoAdElement adElement) {
        this.adElement = adElement;
    }

    @Override
    public final void onRun() {
        adElement.destroyPlayer();
    }
}
