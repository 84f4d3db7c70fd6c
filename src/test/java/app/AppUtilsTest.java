/*
 * Robolectric tests for app helpers: ad requests built from fixed settings, the download progress
 * notification, caption styles read from system settings, and path and task utilities. Each test
 * builds its inputs directly and checks only the returned objects or the thread that ran a
 * command.
 */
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
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadProgress;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.gms.ads.AdRequest;

import java.util.Arrays;
import java.util.concurrent.CompletableFuture;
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
        AdRequestFactory factory = new AdRequestFactory(new AdRequestSettings("agent", extras));
        AdRequest request = factory.createRequestWithAdString("ad-string");
        assertEquals("agent", request.getRequestAgent());
        assertSame(extras, request.getNetworkExtrasBundle(AdMobAdapter.class));
        assertEquals("ad-string", request.getAdString());
        // An empty ad string leaves the request without one, so getAdString gives null rather than
        // an empty string.
        assertNull(factory.createRequestWithAdString("").getAdString());
    }

    /**
     * Builds one download per given state, the i-th at 30.5 + 10·i percent, and returns the extras
     * of the notification built with the given requirement flags.
     */
    private Bundle notification(int flags, int... states) {
        Download[] downloads = new Download[states.length];
        for (int i = 0; i < states.length; i++) {
            DownloadProgress progress = new DownloadProgress();
            progress.percentDownloaded = 30.5f + 10 * i;
            downloads[i] = new Download(new DownloadRequest.Builder("d" + i, Uri.EMPTY).build(),
                    states[i], 0, 0, 100, 0, 0, progress);
        }
        return new ProgressNotificationBuilder(context, "downloads").buildProgressNotification(
                context, 1, null, null, Arrays.asList(downloads), flags).extras;
    }

    private String title(Bundle extras) {
        return extras.getCharSequence(Notification.EXTRA_TITLE).toString();
    }

    @Test
    public void progressNotificationPicksTitleAndProgress() {
        Bundle extras = notification(0, 2, 2, 0);
        assertEquals("Downloading", title(extras));
        // 35 is the mean of the two downloading entries, 30.5 and 40.5, truncated; the queued
        // third entry at 50.5 is not counted.
        assertEquals(35, extras.getInt(Notification.EXTRA_PROGRESS));
        // Unmet requirement flags with only a queued download switch the title to the waiting
        // text.
        assertEquals("Waiting for WiFi", title(notification(3, 0)));
        extras = notification(0, 0, 5);
        assertEquals("Removing downloads", title(extras));
        // A removing download changes the title and makes the progress bar indeterminate.
        assertTrue(extras.getBoolean(Notification.EXTRA_PROGRESS_INDETERMINATE));
    }

    @Test
    public void captionStyleFromSystemFallsBackPerAttribute() {
        String[] names = {"preset", "foreground_color", "background_color"};
        int[] values = {-1, 0xFFFFFF00, 0x00FFFFFF};
        for (int i = 0; i < names.length; i++) {
            Settings.Secure.putInt(context.getContentResolver(), "accessibility_captioning_" + names[i], values[i]);
        }
        CaptionStyleCompat style = CaptionStyleCompat.fromSystem(
                context.getSystemService(CaptioningManager.class).getUserStyle());
        assertEquals(0xFFFFFF00, style.foregroundColor);
        // Only the background is replaced by the default, so each attribute falls back on its own.
        assertEquals(CaptionStyleCompat.DEFAULT.backgroundColor, style.backgroundColor);
    }

    @Test
    public void pathsAndTasks() throws Exception {
        assertEquals("a/b", PathUtils.normalizePath("//a//b/"));
        // Spaces are percent-encoded while the separating slash is kept.
        assertEquals("a%20b/c", PathUtils.encodePath("a b/c"));
        CompletableFuture<String> shared = new CompletableFuture<>();
        new TaskExecutor(null).execute(() -> shared.complete(Thread.currentThread().getName()));
        // With no executor given, commands run on a thread with this name; the future is read with
        // a timeout so a hung command fails the test instead of blocking it.
        assertEquals("FirebaseStorage-Command", shared.get(5, TimeUnit.SECONDS));
        StringBuilder given = new StringBuilder();
        // A given executor receives the command instead; this one never runs it, so only its own
        // marker is appended.
        new TaskExecutor(command -> given.append("ran:")).execute(() -> given.append("never"));
        assertEquals("ran:", given.toString());
    }
}
