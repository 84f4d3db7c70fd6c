/*
 * Posted by VideoAdElement.addToContainer so that the container is reported to the measurer on the
 * UI thread, through attachViewFor.
 */
package io.bidmachine.rendering.internal.adform.video;

import android.view.ViewGroup;

import io.bidmachine.rendering.internal.SafeRunnable;

public final class AttachViewTask implements SafeRunnable {

    public final VideoAdElement adElement;
    public final ViewGroup viewGroup;

    public AttachViewTask(VideoAdElement adElement, ViewGroup viewGroup) {
        this.adElement = adElement;
        this.viewGroup = viewGroup;
    }

    @Override
    public final void onRun() {
        VideoAdElement.attachViewFor(adElement, viewGroup);
    }
}
