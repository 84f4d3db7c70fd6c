/*
 * UI-thread task posted by VideoAdElement.start and restart; running it starts the element's
 * player if one exists.
 */
package io.bidmachine.rendering.internal.adform.video;

import io.bidmachine.rendering.internal.SafeRunnable;

public final class StartVideoTask implements SafeRunnable {

    public final VideoAdElement adElement;

    public StartVideoTask(VideoAdElement adElement) {
        this.adElement = adElement;
    }

    @Override
    public final void onRun() {
        VideoAdElement.startVideoFor(adElement);
    }
}
