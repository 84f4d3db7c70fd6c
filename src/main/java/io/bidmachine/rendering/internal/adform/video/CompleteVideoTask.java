/*
 * UI-thread task posted by VideoAdElement.complete; running it asks the element's player, if any,
 * to complete.
 */
package io.bidmachine.rendering.internal.adform.video;

import io.bidmachine.rendering.internal.SafeRunnable;

public final class CompleteVideoTask implements SafeRunnable {

    public final VideoAdElement adElement;

    public CompleteVideoTask(VideoAdElement adElement) {
        this.adElement = adElement;
    }

    @Override
    public final void onRun() {
        VideoAdElement.completeVideoFor(adElement);
    }
}
