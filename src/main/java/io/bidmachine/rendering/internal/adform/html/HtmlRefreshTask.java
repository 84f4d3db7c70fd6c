/*
 * A task whose onRun calls refresh directly on the held HtmlAdElement, where the sibling tasks go
 * through static HtmlAdElement methods; run and onThrows defer to SafeRunnableHelper.
 */
package io.bidmachine.rendering.internal.adform.html;

import io.bidmachine.rendering.internal.SafeRunnable;
import io.bidmachine.rendering.internal.SafeRunnableHelper;

public final class HtmlRefreshTask implements SafeRunnable {

    public final HtmlAdElement ad;

    public HtmlRefreshTask(HtmlAdElement mraidAd) {
        this.ad = mraidAd;
    }

    @Override
    public final void onRun() {
        ad.refresh();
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
