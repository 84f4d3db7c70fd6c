/*
 * A task whose onRun loads the held HtmlAdElement through the static HtmlAdElement.performLoad;
 * run and onThrows both pass this task to SafeRunnableHelper.
 */
package io.bidmachine.rendering.internal.adform.html;

import io.bidmachine.rendering.internal.SafeRunnable;
import io.bidmachine.rendering.internal.SafeRunnableHelper;

public final class HtmlLoadTask implements SafeRunnable {

    public final HtmlAdElement ad;

    public HtmlLoadTask(HtmlAdElement ad) {
        this.ad = ad;
    }

    @Override
    public final void onRun() {
        HtmlAdElement.performLoad(ad);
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
