/*
 * Runs the HTML element's tasks by hand, before and after the content load. Before the load no web
 * view exists and the tasks must not fail the test. After the load, the finished page, the render,
 * the start and the refresh each show up in the recorded helper calls or on the web view shadow.
 */
package io.bidmachine.rendering.internal.adform.html;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.FrameLayout;

import io.bidmachine.rendering.Recorder;
import io.bidmachine.rendering.internal.adform.AdElementHelper;
import io.bidmachine.rendering.model.AdElementParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HtmlTasksTest {

    private final List<String> calls = new ArrayList<>();
    /**
     * The helper is a Recorder, so every callback name lands in calls in order.
     */
    private final HtmlAdElement ad = new HtmlAdElement(RuntimeEnvironment.getApplication(), null,
            new AdElementParams("<p>ad</p>", null, null), Recorder.of(calls, AdElementHelper.class), null);

    @Test
    public void tasksLoadRenderStartAndRefresh() {
        // before the load there is no web view: the steps throw, and the throw stays in the task
        new HtmlStartTask(ad).run();
        new HtmlRefreshTask(ad).run();
        new ContainerRenderTask(ad, null).run();
        // Loading creates the web view and hands it the HTML markup as data.
        new HtmlLoadTask(ad).run();
        assertEquals("<p>ad</p>", shadowOf(ad.webView).getLastLoadDataWithBaseURL().data);
        // Reporting the page as finished is what makes the element call onLoaded.
        shadowOf(ad.webView).getWebViewClient().onPageFinished(ad.webView, null);
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        // With a real container the web view is added as its first child.
        new ContainerRenderTask(ad, container).run();
        new HtmlStartTask(ad).run();
        // Refresh reloads the page, and only this call counts toward the single reload checked
        // below.
        new HtmlRefreshTask(ad).run();

        // The early start and refresh left no trace, so onShown is the only call after onLoaded.
        assertEquals(List.of("onLoaded", "onShown"), calls);
        assertEquals(ad.webView, container.getChildAt(0));
        assertEquals(1, shadowOf(ad.webView).getReloadInvocations());
    }
}
