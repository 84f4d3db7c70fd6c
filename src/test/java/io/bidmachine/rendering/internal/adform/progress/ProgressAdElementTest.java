/*
 * Checks that the progress element reports onLoaded as soon as loading starts. It also checks
 * where its bar stands for a pair of times and a fraction.
 */
package io.bidmachine.rendering.internal.adform.progress;

import static org.junit.Assert.assertEquals;

import android.widget.ProgressBar;

import io.bidmachine.rendering.Recorder;
import io.bidmachine.rendering.internal.adform.AdElementHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProgressAdElementTest {

    @Test
    public void reportsLoadedAndShowsProgress() {
        List<String> calls = new ArrayList<>();
        ProgressAdElement element = new ProgressAdElement(RuntimeEnvironment.getApplication(), null,
                null, Recorder.of(calls, AdElementHelper.class), null);
        element.loadContent();
        assertEquals(List.of("onLoaded"), calls);

        ProgressBar bar = (ProgressBar) element.getView();
        // With 1000 and 3000 the bar reads 250 at fraction 0 and 625 at 0.5; both values match
        // (1000 + fraction × 3000) / 4000 on a scale of 1000.
        element.updateProgress(1000, 3000, 0f);
        assertEquals(250, bar.getProgress());
        element.updateProgress(1000, 3000, 0.5f);
        assertEquals(625, bar.getProgress());
    }
}
