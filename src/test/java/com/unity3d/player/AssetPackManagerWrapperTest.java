/*
 * Drives the Unity asset pack wrapper against an in-process AssetPackStore, which is bound in
 * place of the Play asset module service, and records every callback as a string. The got list is
 * filled by callbacks on the main looper and drained by take once an expected last event appears.
 * take sorts the events, because packs report in parallel and their order varies. After the test,
 * the session is unregistered and the singleton field is cleared through reflection, so a later
 * test builds a new wrapper.
 */
package com.unity3d.player;

import static oblanex.ServiceConnectionManagerTest.await;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.google.android.finsky.assetmoduleservice.AssetPackStore;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AssetPackManagerWrapperTest {
    /**
     * A copy-on-write list, because callbacks add to it on the main thread while take copies and
     * clears it on the test thread.
     */
    private final List<String> got = new CopyOnWriteArrayList<>();

    private void got(String event) {
        // Every recorded callback must arrive on the main looper; a callback on any other thread
        // fails this assertion.
        assertSame(Looper.getMainLooper(), Looper.myLooper());
        got.add(event);
    }

    /** The events got since the last call, sorted (packs report in parallel). */
    private List<String> take(String last) throws InterruptedException {
        // Waits until the given event appears, then copies and clears the list, so the next take
        // sees only later events.
        await(() -> got.contains(last));
        List<String> events = new ArrayList<>(got);
        got.clear();
        Collections.sort(events);
        return events;
    }

    @After
    public void endSessionAndSingleton() throws Exception {
        AssetPackManagerWrapper wrapper = AssetPackManagerWrapper.peekInstance();
        // Ends the wrapper's download session before the singleton is dropped, so no registration
        // carries over into a later test.
        wrapper.unregisterDownloadCallback(AssetPackManagerWrapper.getSession(wrapper));
        AssetPackManagerWrapper.setSession(wrapper, null);
        Field instance = AssetPackManagerWrapper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private static File pack(Application app, String name, int size) throws Exception {
        // Writes a zero-filled file of the given size into the cache directory; the store serves
        // this file as the pack's content.
        return Files.write(new File(app.getCacheDir(), name + ".bin").toPath(), new byte[size]).toFile();
    }

    @Test
    public void packsDownloadAndReportToTheUnityCallbacks() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AssetPackStore store = new AssetPackStore(new File(app.getFilesDir(), "assetpacks"), 5000);
        store.addPack("alpha", pack(app, "alpha", 10000));
        store.addPack("beta", pack(app, "beta", 3000));
        // Binding to this component hands back the store's binder, so the wrapper talks to the
        // store through a real bind.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName("com.android.vending", "S"), store.asBinder());
        AssetPackManagerWrapper wrapper = AssetPackManagerWrapper.getInstance2(app);
        IAssetPackManagerStatusQueryCallback query = (total, names, statuses, errors) ->
                got(total + " " + Arrays.toString(names) + Arrays.toString(statuses) + Arrays.toString(errors));
        IAssetPackManagerDownloadStatusCallback download = (name, status, total, done, transfer, error) ->
                got(name + " " + status + " " + total + " " + done + " " + transfer + " " + error);

        wrapper.queryPackStatus(new String[] {"alpha", "beta"}, query);
        // The total of 13000 is the sum of the two pack sizes, 10000 + 3000.
        assertEquals(List.of("13000 [alpha, beta][8, 8][0, 0]"), take("13000 [alpha, beta][8, 8][0, 0]"));
        wrapper.queryPackStatus(new String[] {"alpha", "nope"}, query);
        // With an unknown name in the query, only that name is reported, with total 0 and error
        // -2; alpha is not listed.
        assertEquals(List.of("0 [nope][0][-2]"), take("0 [nope][0][-2]"));

        wrapper.downloadPacks(new String[] {"alpha", "beta", "nope"}, download);
        // Beta's events end with transfer 100, alpha reports a single status with no progress, and
        // nope reports error -2.
        assertEquals(List.of("alpha 7 10000 0 0 0", "beta 1 3000 0 0 0", "beta 2 3000 3000 0 0",
                "beta 4 3000 3000 100 0", "nope 0 0 0 0 -2"), take("beta 4 3000 3000 100 0"));
        // Beta's content is placed under its pack path at its full 3000 bytes.
        assertEquals(3000, new File(wrapper.getPackPath("beta"), "beta.bin").length());
        // A pack without a finished download has an empty path, not null, and so does an unknown
        // pack.
        assertEquals("", wrapper.getPackPath("alpha"));
        assertEquals("", wrapper.getPackPath("nope"));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HandlerThread game = new HandlerThread("game");
        game.start();
        // The first dialog is declined and the second accepted. Each answer comes back on the game
        // thread that asked, as the recorded thread name shows.
        for (int button : new int[] {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
            new Handler(game.getLooper()).post(() -> wrapper.confirmMobileDataDownload(activity,
                    accepted -> got.add(Thread.currentThread().getName() + " confirmed " + accepted)));
            // Idling the game looper runs the posted request, and idling the main looper shows the
            // dialog, which is then clicked.
            shadowOf(game.getLooper()).idle();
            shadowOf(Looper.getMainLooper()).idle();
            ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        }
        await(() -> got.contains("game confirmed true"));
        game.quit();
        // The events are sorted as strings, so 10000 sorts before 4096. Alpha's progress arrives
        // in steps of 4096 bytes: 4096, 8192 and then 10000.
        assertEquals(List.of("alpha 1 10000 0 0 0", "alpha 2 10000 10000 0 0", "alpha 2 10000 4096 0 0",
                "alpha 2 10000 8192 0 0", "alpha 4 10000 10000 100 0", "game confirmed false", "game confirmed true"),
                take("alpha 4 10000 10000 100 0"));
        // Once the downloads finish, the wrapper clears its session.
        assertNull(AssetPackManagerWrapper.getSession(wrapper));

        // A registered callback receives the same status events as the callback passed to
        // downloadPacks.
        Object token = wrapper.registerDownloadCallback((name, status, total, done, transfer, error) -> got("registered " + status));
        wrapper.removePack("alpha");
        // Removal is asynchronous, so the test polls until the path is empty before checking the
        // directory.
        await(() -> wrapper.getPackPath("alpha").isEmpty());
        assertFalse(new File(app.getFilesDir(), "assetpacks/alpha").exists());
        wrapper.downloadPacks(new String[] {"alpha"}, download);
        assertEquals(List.of("alpha 7 10000 0 0 0", "registered 7"), take("registered 7"));
        wrapper.cancelPacks(new String[] {"alpha"});
        assertEquals(List.of("alpha 6 10000 0 0 0", "registered 6"), take("registered 6"));
        wrapper.unregisterDownloadCallback(token);

        // Making the bind action unbindable causes the bind to fail, and the pack then reports
        // error -100 with zero sizes.
        shadowOf(app).declareActionUnbindable("com.google.android.play.core.assetmoduleservice.BIND_ASSET_MODULE_SERVICE");
        wrapper.downloadPacks(new String[] {"beta"}, download);
        assertEquals(List.of("beta 0 0 0 0 -100"), take("beta 0 0 0 0 -100"));
    }
}
