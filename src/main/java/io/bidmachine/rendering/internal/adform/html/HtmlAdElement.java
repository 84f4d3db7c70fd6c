/*
 * Loads an element's source into a WebView. A network URL is loaded directly, and any other source
 * is treated as inline HTML markup. The static perform methods do the loading, starting and
 * rendering for a given element on the UI thread. HtmlClient turns page results into onLoaded or
 * onLoadFailed on the helper. webView stays null until the load has run, so the pause, resume and
 * destroy lambdas check it first.
 */
package io.bidmachine.rendering.internal.adform.html;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import io.bidmachine.rendering.internal.AdElementUtils;
import io.bidmachine.rendering.internal.adform.AdElement;
import io.bidmachine.rendering.internal.adform.AdElementHelper;
import io.bidmachine.rendering.internal.event.AdEventListener;
import io.bidmachine.rendering.internal.repository.MediaRepository;
import io.bidmachine.rendering.model.AdElementParams;
import io.bidmachine.rendering.model.Error;
import io.bidmachine.rendering.utils.UiUtils;

/**
 * Shows HTML markup, or the page at a URL, in a WebView. Each step is queued to the UI thread as a
 * task.
 */
public class HtmlAdElement extends AdElement {

    /**
     * Created in performLoad, so getView returns null before the load has run.
     */
    WebView webView;

    public HtmlAdElement(Context context,
                         MediaRepository networkFetcher,
                         AdElementParams params,
                         AdElementHelper helper,
                         AdEventListener listener) {
        super(context, networkFetcher, params, helper, listener);
    }

    /**
     * Must run on the UI thread, because a WebView is created and driven here.
     */
    public static void performLoad(HtmlAdElement ad) {
        ad.webView = new WebView(ad.getContext());
        // ad.new HtmlClient binds the client to this element, so its results reach this element's
        // helper.
        ad.webView.setWebViewClient(ad.new HtmlClient());
        String source = ad.getParams().getSource();
        // isNetworkUrl accepts only http and https URLs. Anything else, a file URL included, is
        // loaded as markup.
        if (URLUtil.isNetworkUrl(source)) {
            ad.webView.loadUrl(source);
        } else {
            // With a null base URL the markup gets about:blank as its base.
            ad.webView.loadDataWithBaseURL(null, source, "text/html", "UTF-8", null);
        }
    }

    /**
     * Needs performLoad to have run first, since it uses webView directly. onShown is reported as
     * soon as the WebView is resumed.
     */
    public static void performStart(HtmlAdElement ad) {
        ad.webView.onResume();
        ad.getElementListener().onShown(ad);
    }

    public static void performRender(HtmlAdElement ad, ViewGroup container) {
        AdElementUtils.addToContainer(ad, container);
    }

    /**
     * A reload starts the page cycle again, so HtmlClient reports onLoaded or onLoadFailed once
     * more.
     */
    public void refresh() {
        webView.reload();
    }

    @Override
    public void loadContent() {
        // Only queues the work. The result comes later through HtmlClient.
        UiUtils.onUiThread(new HtmlLoadTask(this));
    }

    @Override
    public void start() {
        UiUtils.onUiThread(new HtmlStartTask(this));
    }

    /**
     * A restart reloads the page.
     */
    @Override
    public void restart() {
        UiUtils.onUiThread(new HtmlRefreshTask(this));
    }

    @Override
    public void addToContainer(ViewGroup container) {
        UiUtils.onUiThread(new ContainerRenderTask(this, container));
    }

    @Override
    public void pause() {
        // The null check covers a pause that arrives before the load has created the WebView.
        UiUtils.onUiThread(() -> {
            if (webView != null) {
                webView.onPause();
            }
        });
    }

    @Override
    public void resume() {
        UiUtils.onUiThread(() -> {
            if (webView != null) {
                webView.onResume();
            }
        });
    }

    @Override
    public View getView() {
        return webView;
    }

    @Override
    protected void destroy() {
        // A destroy before any load has nothing to tear down.
        UiUtils.onUiThread(() -> {
            if (webView != null) {
                webView.destroy();
            }
        });
    }

    private class HtmlClient extends WebViewClient {

        /**
         * Set by a main-frame error and cleared at every page start, so each page load reports
         * either failure or success.
         */
        private boolean failed;

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            failed = false;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Errors of subresources, such as a missing image, are ignored. Only a failure of the
            // main document fails the load.
            if (request.isForMainFrame()) {
                failed = true;
                // getDescription returns a CharSequence, hence String.valueOf.
                getElementListener().onLoadFailed(HtmlAdElement.this,
                                                  new Error(String.valueOf(error.getDescription())));
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // WebView still calls onPageFinished after an error, so without this check a failed
            // page would report onLoaded too.
            if (!failed) {
                getElementListener().onLoaded(HtmlAdElement.this);
            }
        }
    }
}
