/*
 * Verifies the service locator's object graph under Robolectric. Some getters return one shared
 * instance: the user tracker, the stores, the HTTP client, the error reporter and the media cache.
 * Others build a new object on every call: the UUID generator, the event tracker, the network
 * client and the ad renderer. The test checks that each built object is wired to the shared
 * dependencies. It then drives the user tracker's suspend MREF setter and getter through
 * runBlocking and reads the stored value back from the app's shared preferences. Everything sits
 * in one test because the lazily built modules keep the first Application's context for the whole
 * process.
 */
package com.moloco.sdk.service_locator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.content.Context;
import androidx.lifecycle.ProcessLifecycleOwner;
import com.moloco.sdk.InitResponse;
import com.moloco.sdk.internal.android_context.AndroidContext;
import com.moloco.sdk.internal.services.AppLifecycleObserver;
import com.moloco.sdk.internal.services.analytics.AnalyticsSinkImpl;
import com.moloco.sdk.internal.services.events.EventTracker;
import com.moloco.sdk.internal.services.init.InitServiceImpl;
import com.moloco.sdk.internal.services.usertracker.UserTrackerImpl;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.NetworkClient;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaCacheImpl;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaConfigDefaults;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceLocatorTest {

    @Test
    public void modulesBuildTheGraphFromTheAppContext() throws InterruptedException {
        // The manifest's Application set the context when the app started.
        assertSame(RuntimeEnvironment.getApplication(), AndroidContext.INSTANCE.getContext());

        ServiceLocator.TrackingModule tracking = ServiceLocator.TrackingModule.INSTANCE;
        ServiceLocator.TransportModule transport = ServiceLocator.TransportModule.INSTANCE;
        UserTrackerImpl userTracker = (UserTrackerImpl) tracking.getUserTracker();
        assertSame(userTracker, tracking.getUserTracker());
        assertSame(tracking.getMrefStore(), userTracker.getMrefStore());
        // getUserTracker returns the same tracker each time, but the UUID generator getter builds
        // a new generator on every call.
        assertNotSame(tracking.getUuidGenerator(), tracking.getUuidGenerator());

        EventTracker first = (EventTracker) tracking.getEventTracker();
        EventTracker second = (EventTracker) tracking.getEventTracker();
        // Event trackers are built per call.
        assertNotSame(first, second);
        // Every event tracker shares the single user tracker, event store and services base, so
        // events from any tracker end up in one store.
        assertSame(userTracker, second.getUserTracker());
        assertSame(first.getEventStore(), second.getEventStore());
        assertSame(transport.getServicesBase(), second.getServicesBase());

        InitServiceImpl initService = (InitServiceImpl) ServiceLocator.InitModule.INSTANCE.getInitService();
        assertSame(userTracker, initService.getUserTracker());
        assertSame(transport.getHttpClient(), initService.getHttpTransport());
        // Two distinct InitResponse arguments still give the same initializer, so the argument of
        // a later call does not produce a new object.
        assertSame(ServiceLocator.InitModule.INSTANCE.initializer(new InitResponse()),
                ServiceLocator.InitModule.INSTANCE.initializer(new InitResponse()));

        MediaCacheImpl media = (MediaCacheImpl) ServiceLocator.MediaCacheModule.INSTANCE.getMediaOperation();
        // The media cache, its loader and its downloader all hold the default config and the
        // shared HTTP client rather than objects of their own.
        assertSame(MediaConfigDefaults.defaultConfig, media.getMediaConfig());
        assertSame(media.getMediaConfig(), media.getMediaLoader().getMediaConfig());
        assertSame(transport.getHttpClient(), media.getMediaDownloader().getHttpClient());
        NetworkClient client = ServiceLocator.NetworkClientProvider.INSTANCE.getNetworkClient();
        // Each call builds a new network client, but every client wraps the one media cache and
        // the one analytics error reporter.
        assertNotSame(client, ServiceLocator.NetworkClientProvider.INSTANCE.getNetworkClient());
        assertSame(media, client.getMediaOperation());
        assertSame(ServiceLocator.AnalyticsModule.INSTANCE.getErrorReporter(), client.getErrorReporter());

        ServiceLocator.AnalyticsModule analytics = ServiceLocator.AnalyticsModule.INSTANCE;
        AnalyticsSinkImpl sink = (AnalyticsSinkImpl) analytics.getAnalyticsSink();
        assertSame(transport.getPersistentTransport(), sink.getPersistentTransport());
        assertSame(tracking.getEventStore(), sink.getEventStore());
        AppLifecycleObserver observer = (AppLifecycleObserver) analytics.getAppLifecycleListener();
        assertSame(analytics.getSingleObserver(), observer.getAnalyticsListener());
        // The observer watches the process lifecycle, not an activity's, and forwards to the
        // analytics module's single observer.
        assertSame(ProcessLifecycleOwner.get().getLifecycle(), observer.getProcessLifecycleOwner());

        assertNotSame(ServiceLocator.AndroidServicesModule.INSTANCE.getAdRenderer(), ServiceLocator.AndroidServicesModule.INSTANCE.getAdRenderer());

        // MREF storage: the lazies keep the first app's context for the process, so this stays in
        // the same test as the app that built them.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> userTracker.setMref("mref-42", c));

        Context context = RuntimeEnvironment.getApplication();
        // The setter writes through to the app's private shared preferences, where this read finds
        // the value under the SDK's key.
        assertEquals("mref-42", context.getSharedPreferences("moloco_sdk_preferences", Context.MODE_PRIVATE)
                .getString("com.moloco.sdk.mref", null));
        // Reading back through the suspend getter gives the same value that was written.
        assertEquals("mref-42", BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> userTracker.getMref(c)));

        // The id is a UUID from the generator, and the generator gives a new one each call.
        assertEquals(36, userTracker.getId().length());
        assertNotEquals(userTracker.getUuidGenerator().generate(), userTracker.getUuidGenerator().generate());
    }
}
