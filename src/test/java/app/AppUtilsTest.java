package app;

import static org.junit.Assert.*;

import android.app.Notification;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.accessibility.CaptioningManager;

import adconfig.AdRequestSettings;
import app.ads.AdRequestFactory;
import app.res.CaptionStyleCompat;
import app.res.ProgressNotificationBuilder;
import app.storage.PathUtils;
import app.storage.TaskExecutor;
import app.storage.ThreadSleeper;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadProgress;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.gms.ads.AdRequest;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void adRequestCarriesAgentExtrasAndAdString() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        AdRequestFactory factory = new AdRequestFactory(new AdRequestSettings("unity-agent", extras));
        AdRequest withString = factory.createRequestWithAdString("ad-string");
        assertEquals("unity-agent", withString.getRequestAgent());
        assertEquals("1", withString.getNetworkExtrasBundle(AdMobAdapter.class).getString("npa"));
        assertEquals("ad-string", withString.getAdString());
        AdRequest plain = factory.createRequestWithAdString("");
        assertNull(plain.getAdString());
        assertEquals("unity-agent", plain.getRequestAgent());
    }

    private static Download download(int state, float percent) {
        DownloadProgress progress = new DownloadProgress();
        progress.percentDownloaded = percent;
        progress.bytesDownloaded = 10;
        return new Download(new DownloadRequest.Builder("id" + state, Uri.parse("https://127.0.0.1/v")).build(),
                state, 0, 0, 100, 0, 0, progress);
    }

    private Notification build(int flags, Download... downloads) {
        return new ProgressNotificationBuilder(context, "downloads")
                .buildProgressNotification(context, android.R.drawable.stat_sys_download, null, null, Arrays.asList(downloads), flags);
    }

    @Test
    public void progressNotificationPicksTitleAndProgress() {
        Bundle extras = build(0, download(2, 40f), download(2, 30.5f), download(0, 0f)).extras;
        assertEquals("Downloading", extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(35, extras.getInt(Notification.EXTRA_PROGRESS));
        assertEquals(100, extras.getInt(Notification.EXTRA_PROGRESS_MAX));
        assertFalse(extras.getBoolean(Notification.EXTRA_PROGRESS_INDETERMINATE));
        assertEquals("Waiting for WiFi", build(3, download(0, 0f)).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Waiting for requirements", build(4, download(0, 0f)).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        Bundle removing = build(0, download(0, 0f), download(5, 0f)).extras;
        assertEquals("Removing downloads", removing.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertTrue(removing.getBoolean(Notification.EXTRA_PROGRESS_INDETERMINATE));
    }

    @Test
    public void captionStyleFromSystemFallsBackPerAttribute() {
        Settings.Secure.putInt(context.getContentResolver(), "accessibility_captioning_preset", -1);
        Settings.Secure.putInt(context.getContentResolver(), "accessibility_captioning_foreground_color", 0xFFFFFF00);
        Settings.Secure.putInt(context.getContentResolver(), "accessibility_captioning_background_color", 0x00FFFFFF);
        Settings.Secure.putInt(context.getContentResolver(), "accessibility_captioning_edge_type", 2);
        CaptionStyleCompat style = CaptionStyleCompat.fromSystem(
                context.getSystemService(CaptioningManager.class).getUserStyle());
        assertEquals(0xFFFFFF00, style.foregroundColor);
        assertEquals(CaptionStyleCompat.DEFAULT.backgroundColor, style.backgroundColor);
        assertEquals(2, style.edgeType);
    }

    @Test
    public void pathsAndTasks() throws Exception {
        assertEquals("a/b", PathUtils.normalizePath("//a//b/"));
        assertEquals("a%20b/c", PathUtils.encodePath("a b/c"));
        assertEquals("a/b", PathUtils.decodeSlashes("a%2Fb"));
        CountDownLatch ran = new CountDownLatch(2);
        String[] threads = new String[2];
        new TaskExecutor(null).execute(() -> { threads[0] = Thread.currentThread().getName(); ran.countDown(); });
        new TaskExecutor(command -> new Thread(command, "given").start())
                .execute(() -> { threads[1] = Thread.currentThread().getName(); ran.countDown(); });
        new ThreadSleeper().sleep(1);
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        assertEquals("FirebaseStorage-Command", threads[0]);
        assertEquals("given", threads[1]);
    }
}
