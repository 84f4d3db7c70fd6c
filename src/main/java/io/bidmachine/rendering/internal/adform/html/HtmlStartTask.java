/*
 * A task whose onRun starts the held HtmlAdElement through the static HtmlAdElement.performStart;
 * run and onThrows pass this task to SafeRunnableHelper rather than handling it here.
 */
package io.bidmachine.rendering.internal.adform.html;

import io.bidmachine.rendering.internal.SafeRunnable;
import io.bidmachine.rendering.internal.SafeRunnableHelper;

public final class HtmlStartTask implements SafeRunnable {

    public final HtmlAdElement ad;

    public HtmlStartTask(HtmlAdElement ad) {
        this.ad = ad;
    }

    @Override
    public final void onRun() {
        HtmlAdElement.performStart(ad);
    }

    @Override
    public void onThrows(Throwable e) {
        SafeRunnableHelper.onThrows(this, e);
    }

    @Override
    public void run() {
        SafeRunnableHelper.run(this);
    }
}
