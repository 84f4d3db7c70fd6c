/*
 * Holds an HtmlAdElement and the container it should be drawn into, so rendering can run later as
 * a task; onRun passes both to the static HtmlAdElement.performRender.
 */
package io.bidmachine.rendering.internal.adform.html;

import android.view.ViewGroup;

import io.bidmachine.rendering.internal.SafeRunnable;
import io.bidmachine.rendering.internal.SafeRunnableHelper;

public final class ContainerRenderTask implements SafeRunnable {

    public final HtmlAdElement ad;
    public final ViewGroup container;

    public ContainerRenderTask(HtmlAdElement ad, ViewGroup container) {
        this.ad = ad;
        this.container = container;
    }

    @Override
    public final void onRun() {
        HtmlAdElement.performRender(ad, container);
    }

    @Override
    public void onThrows(Throwable e) {
        SafeRunnableHelper.onThrows(this, e);
    }

    @Override
    public void run() {
        // run does not call onRun itself; it passes this task to SafeRunnableHelper.
        SafeRunnableHelper.run(this);
    }
}
