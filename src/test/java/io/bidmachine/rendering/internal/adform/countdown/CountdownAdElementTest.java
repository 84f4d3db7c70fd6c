/*
 * Drives the countdown element on Robolectric's paused main looper, advancing virtual time to
 * check the number it shows. The test covers pausing, resuming, a non-integer restart and the
 * single finish callback.
 */
package io.bidmachine.rendering.internal.adform.countdown;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CountdownAdElementTest {

    private final List<Object> registered = new ArrayList<>();
    private int finished;
    /**
     * The finish callback only counts calls, and the last argument collects whatever the element
     * registers when attached.
     */
    private final CountdownAdElement element = new CountdownAdElement(
            RuntimeEnvironment.getApplication(), null, null, () -> finished++, registered::add);
    private final TextView view = (TextView) element.getView();

    @Test
    public void countsDownPausesAndReportsFinish() {
        FrameLayout holder = new FrameLayout(RuntimeEnvironment.getApplication());
        element.show(holder);
        element.onAttachedToAd();
        // show puts the element's view in the holder as its first child, and onAttachedToAd
        // registers the element once.
        assertEquals(view, holder.getChildAt(0));
        assertEquals(List.of(element), registered);

        element.startCountdown("5");
        assertEquals("5", view.getText().toString());
        // Two virtual seconds of 5 leave 3 on screen.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        element.startCountdown("3.5"); // not a whole number: the countdown runs on
        assertEquals("3", view.getText().toString());
        element.pause();
        // While paused, ten seconds pass with the text frozen at 3.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals("3", view.getText().toString());
        element.resume();
        // Three more seconds after resume bring it to 0, and the finish callback fires exactly
        // once.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("0", view.getText().toString());
        assertEquals(1, finished);
    }
}
