/*
 * Checks, under Robolectric, that the factory-built signal set reports ten named signals read from
 * the emulated device and caches them until it is invalidated. It also checks that bid-token work
 * runs on the SDK's IO dispatcher, which is kotlinx's Dispatchers.IO.
 */
package com.moloco.sdk.internal.services.bidtoken.providers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.AudioManager;
import com.moloco.sdk.internal.bidtoken.BidTokenDispatchers;
import com.moloco.sdk.internal.scheduling.SdkDispatchers;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import kotlin.coroutines.ContinuationInterceptor;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignalProviderSetTest {

    @Test
    public void factorySetReadsTheTenSignalsUntilInvalidated() {
        Context context = RuntimeEnvironment.getApplication();
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // The music stream volume is set to 3 before the first read so that the audio signal has a
        // known value. The later change to 5 then shows whether the set reads the device again.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);

        SignalProviderSet set = SignalProviderSet.Factory.instance.create();
        assertTrue(set.isSupported());
        Map<String, Object> signals = ((SignalValue) set.getSignal()).getSignals();
        assertEquals(new HashSet<>(Arrays.asList("device", "connection", "screen", "storage", "network",
                "locale", "package", "display", "audio", "keyboard")), signals.keySet());
        // The locale signal must be a String equal to the language tag of the first configured
        // locale.
        assertEquals(context.getResources().getConfiguration().getLocales().get(0).toLanguageTag(), signals.get("locale"));
        assertEquals(3, ((AudioSignal) signals.get("audio")).getMediaVolume());

        // A signal is kept until the set is invalidated.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        // The volume is now 5 but the signal still reads 3, so getSignal returns the cached
        // reading.
        assertEquals(3, ((AudioSignal) ((SignalValue) set.getSignal()).getSignals().get("audio")).getMediaVolume());
        set.invalidate();
        // Only after invalidate does the next getSignal read the device again and see 5.
        assertEquals(5, ((AudioSignal) ((SignalValue) set.getSignal()).getSignals().get("audio")).getMediaVolume());
    }

    @Test
    public void bidTokenWorkRunsOnTheSdkIoDispatcher() {
        assertSame(SdkDispatchers.getDispatchers().getIo(), BidTokenDispatchers.getIoDispatcher());
        // The dispatcher's ContinuationInterceptor element is Dispatchers.IO itself, so bid-token
        // work shares the IO pool rather than getting its own.
        assertSame(Dispatchers.getIO(), BidTokenDispatchers.getIoDispatcher().get(ContinuationInterceptor.Key));
    }
}
