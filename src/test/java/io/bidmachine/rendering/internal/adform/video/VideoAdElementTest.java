/*
 * Plays a stream source through the video element on Robolectric's fake media player. One recorder
 * stands in for the helper, the event listener and the measurer, so all of their callbacks form a
 * single ordered list. The run covers loading, start, pause and resume, running past the end, a
 * late player error and destroy. The test checks the full callback sequence and that the player is
 * released.
 */
package io.bidmachine.rendering.internal.adform.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.net.Uri;

import io.bidmachine.rendering.Recorder;
import io.bidmachine.rendering.internal.adform.AdElementHelper;
import io.bidmachine.rendering.internal.event.AdEventListener;
import io.bidmachine.rendering.internal.repository.MediaRepository;
import io.bidmachine.rendering.measurer.VideoMeasurer;
import io.bidmachine.rendering.model.AdElementParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class VideoAdElementTest {

    private static final String STREAM = "file:///data/ad/video.m3u8";

    private final List<String> calls = new ArrayList<>();

    private VideoAdElement element(String source, Map<String, String> custom) {
        // One proxy implements all three interfaces, so their calls interleave in the list exactly
        // as the element makes them.
        Object recorder = Recorder.of(calls, AdElementHelper.class, AdEventListener.class, VideoMeasurer.class);
        return new VideoAdElement(RuntimeEnvironment.getApplication(), new MediaRepository(),
                new AdElementParams(source, null, custom), (AdElementHelper) recorder,
                (AdEventListener) recorder, (VideoMeasurer) recorder);
    }

    @Test
    public void playsStreamAndReportsCompletionOnce() {
        // The fake player only prepares registered sources; this one lasts 4000 ms with no
        // preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Uri.parse(STREAM)), new ShadowMediaPlayer.MediaInfo(4000, 0));
        VideoAdElement element = element(STREAM, Map.of("player", "unknown")); // a stream plays on "exo"
        element.loadContent();
        // Idling lets preparation finish, which produces onViewReady and onLoaded before start is
        // called.
        ShadowLooper.idleMainLooper();
        element.start();
        element.pause();
        element.resume();
        // Five virtual seconds run past the 4-second duration, firing the three quartile events
        // and completion.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // The error is raised on the element's own player, taken from its mediaPlayer field, after
        // playback has completed.
        shadowOf((MediaPlayer) ReflectionHelpers.getField(element.player, "mediaPlayer")).invokeErrorListener(1, 0);
        element.destroy();
        // Progress ticks are dropped because their count depends on timing; every other callback
        // must match exactly.
        calls.removeIf("onProgress"::equals);
        assertEquals(List.of("onViewCreated", "onViewReady", "onLoaded",
                "onShown", "onShown", "onMediaStarted", "onStarted", "onPlaybackStarted", "onPlaybackStopped",
                "onMediaPaused", "onPaused", "onMediaResumed", "onResumed", "onPlaybackStarted",
                "onMediaFirstQuartile", "onFirstQuartile", "onMediaMidpoint", "onMidpoint",
                "onMediaThirdQuartile", "onThirdQuartile", "onPlaybackStopped", "onMediaCompleted", "onCompleted",
                "onError", "onShowFailed", "destroy"), calls);
        // destroy leaves the element without a player.
        assertNull(element.player);
    }
}
