/*
 * Exercises UnityPlayer's main-thread jobs on a freshly set-up UnityExtendActivity. It covers
 * video playback (pause, resume, rotation, failure, interrupt and timeout), soft input in both
 * implementations, and surface, inset, message, orientation, display, overlay, proxy and unload
 * handling. It also covers camera frames and images from Camera2Session. Robolectric's main looper
 * is paused, so anything posted to it takes effect only after main.idle() or idleFor. play calls
 * the blocking showVideoPlayer on its own thread while the test thread advances the main looper.
 */
package com.unity3d.player;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Insets;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.Image;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.inputmethod.EditorInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowImageReader;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileNotFoundException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.FutureTask;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerJobsTest {
    /**
     * Runs the tasks posted to the main looper and advances its clock; the other fields are
     * rebuilt for each test by start.
     */
    private final ShadowLooper main = shadowOf(getMainLooper());
    private ActivityController<UnityExtendActivity> controller;
    private UnityPlayer player;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(UnityExtendActivity.class).setup();
        player = (UnityPlayer) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * showVideoPlayer waits on work done on the main looper, so it runs on a separate thread. The
     * loop advances the looper clock 10 ms at a time and sleeps 2 ms of real time so the worker
     * can post, until the call finishes.
     */
    private boolean play(String path) throws Exception {
        FutureTask<Boolean> call = new FutureTask<>(() -> player.showVideoPlayer(path, 320, 180, 10, false, 0, 0));
        new Thread(call).start();
        while (!call.isDone()) {
            main.idleFor(Duration.ofMillis(10));
            Thread.sleep(2);
        }
        // Runs whatever the call posted as it returned.
        main.idle();
        return call.get();
    }

    /**
     * A shown video view is the player's last child; otherwise this returns null.
     */
    private VideoPlayer video() {
        View last = player.getChildAt(player.getChildCount() - 1);
        return last instanceof VideoPlayer ? (VideoPlayer) last : null;
    }

    @Test
    public void videoPlaysToItsEndAndFailuresReturnFalse() throws Exception {
        // The fake media has a duration of 60 s and a preparation delay of 100 ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/sdcard/intro.mp4"), new MediaInfo(60_000, 100));
        assertTrue(play("/sdcard/intro.mp4"));
        VideoPlayer video = video();
        // While a video plays, the player counts as paused and its surface view is detached.
        assertTrue(video.isPlaying() && player.paused);
        assertNull(UnityPlayer.getSurfaceView(player).getParent());
        controller.pause();
        assertFalse(video.isPlaying());
        controller.resume();
        assertTrue(video.isPlaying());
        video.pause();
        // A video paused by the user stays paused through an activity pause and resume; only a
        // pause caused by the activity is undone on resume.
        controller.pause().resume();
        assertFalse(video.isPlaying());
        video.start();
        Configuration turned = new Configuration(controller.get().getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        UnityExtendActivity activity = controller.get();
        // configurationChange hands back the same activity, so the activity is not recreated on
        // rotation and playback continues.
        assertSame(activity, controller.configurationChange(turned).get());
        assertTrue(video.isPlaying());
        // 61 s of looper time passes the 60 s duration. At the end, the video view is removed, the
        // surface view returns and the player is no longer paused.
        main.idleFor(Duration.ofSeconds(61));
        assertNull(video.getParent());
        assertSame(player, UnityPlayer.getSurfaceView(player).getParent());
        assertFalse(player.paused);

        ShadowMediaPlayer.addException(DataSource.toDataSource("/sdcard/missing.mp4"), new FileNotFoundException());
        // A source that throws makes the call return false and leaves neither a video view nor a
        // paused player behind.
        assertFalse(play("/sdcard/missing.mp4"));
        assertNull(video());
        assertFalse(player.paused);

        // interrupted while it waits: the call gives false and keeps the interrupt
        FutureTask<Boolean> interrupted = new FutureTask<>(() -> !player.showVideoPlayer("/sdcard/missing.mp4", 320, 180, 10, false, 0, 0)
                && Thread.currentThread().isInterrupted());
        Thread caller = new Thread(interrupted);
        caller.start();
        // Spins until the caller thread is WAITING inside showVideoPlayer, so the interrupt hits
        // that wait.
        while (caller.getState() != Thread.State.WAITING) {
            Thread.sleep(2);
        }
        caller.interrupt();
        assertTrue(interrupted.get());
        // Runs the main-thread tasks left by the abandoned call; afterwards no video view remains.
        main.idle();
        assertNull(video());

        // never prepared: the watchdog cancels it after 5 s
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/sdcard/stuck.mp4"), new MediaInfo(60_000, -1));
        long began = System.nanoTime();
        assertFalse(play("/sdcard/stuck.mp4"));
        // The watchdog runs on wall-clock time, which is why the check uses System.nanoTime rather
        // than the looper clock that play advances.
        assertTrue(System.nanoTime() - began >= 5_000_000_000L);
        assertNull(video());
        assertFalse(player.paused);
    }

    @Test
    public void typedTextComesBackToThePlayer() {
        // With these arguments, the modern implementation is used, and it adds its EditText to the
        // player.
        player.showSoftInput("hi", 0, false, false, true, false, "Name", 0, false, true);
        SoftInput input = player.mSoftInput;
        assertTrue(input instanceof ModernSoftInput);
        assertSame(player, input.editText.getParent());
        input.editText.setText("hello");
        // The Done action closes the input. After idling, the player has the text and both flags,
        // the EditText is detached and the area is reset to an empty Rect.
        input.editText.onEditorAction(EditorInfo.IME_ACTION_DONE);
        main.idle();
        assertEquals("hello", player.softInputStr);
        assertTrue(player.softInputClosed && player.softInputFocusLost);
        assertNull(player.mSoftInput);
        assertNull(input.editText.getParent());
        assertEquals(new Rect(), player.softInputArea);

        // preferred is static: 1 selects the dialog-based LegacySoftInput, and the finally block
        // restores 2 so that later tests get the modern input.
        SoftInputProvider.preferred = 1;
        try {
            player.showSoftInput("", 0, true, true, false, false, null, 0, true, true);
            assertTrue(player.mSoftInput instanceof LegacySoftInput);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            player.hideSoftInput();
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertNull(player.mSoftInput);
        } finally {
            SoftInputProvider.preferred = 2;
        }
    }

    @Test
    public void surfaceViewAndLifecycleTasks() {
        // started: resumed rendering drew a frame and removed the splash; focus and size reached the engine
        controller.windowFocusChanged(true);
        main.idle();
        assertEquals(1, player.frames);
        assertNull(UnityPlayer.getSplashHolder(player).view);
        assertTrue(player.focused);
        assertEquals(player.getWidth() + "x" + player.getHeight(), player.size);

        // Insets of 1, 2, 3 and 4 are left, top, right and bottom, and the player stores them as
        // Rect(1, 2, 3, 4).
        player.dispatchApplyWindowInsets(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(1, 2, 3, 4)).build());
        player.sendPlayerMessage("level", 1);
        player.runExtends();
        player.mOrientationListener.onOrientationChanged(90);
        main.idle();
        assertEquals(new Rect(1, 2, 3, 4), player.insets);
        assertEquals(Arrays.asList("level"), player.messages);
        assertEquals(1, player.modesApplied);
        assertEquals(1, player.extendsHandled);
        assertEquals(Arrays.asList("0:90"), player.orientationAngles);

        SurfaceView surfaceView = UnityPlayer.getSurfaceView(player);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surfaceView).getFakeSurfaceHolder();
        SurfaceHolder.Callback callback = holder.getCallbacks().iterator().next();
        // The surface is changed, destroyed and created again. Only surfaceChanged is counted, and
        // the splash snapshot taken on destroy is shown again as the last child when the surface
        // is created.
        callback.surfaceChanged(holder, 0, 8, 8);
        callback.surfaceDestroyed(holder);
        SplashSnapshot snapshot = UnityPlayer.getSplashHolder(player).snapshot;
        callback.surfaceCreated(holder);
        assertEquals(1, player.surfaceChanges);
        assertSame(snapshot, player.getChildAt(player.getChildCount() - 1));

        Surface second = new Surface(new SurfaceTexture(0));
        // displayChanged stores the surface under display index 1.
        assertTrue(player.displayChanged(1, second));
        assertSame(second, player.surfaces.get(1));
        // Two toggles detach the same SurfaceView and then reattach it.
        player.toggleSurfaceView();
        assertNull(surfaceView.getParent());
        player.toggleSurfaceView();
        assertSame(player, surfaceView.getParent());
        View overlay = new View(player.getContext());
        player.addOverlayView(overlay);
        player.removeOverlayView();
        assertNull(overlay.getParent());
        assertNull(UnityPlayer.getOverlayView(player));

        player.setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, controller.get().getRequestedOrientation());

        // createProxy returns a long handle. Invoking a released handle does nothing, so only 7 is
        // recorded.
        long live = ReflectionHelper.createProxy();
        long released = ReflectionHelper.createProxy();
        ReflectionHelper.releaseProxy(released);
        player.invokeProxyOnMainThread(live, 7);
        player.invokeProxyOnMainThread(released, 8);
        assertEquals(Arrays.asList(7L), ReflectionHelper.invokedCallbacks);

        // unload pauses the player, drops focus and moves the task to the back.
        player.unload();
        main.idle();
        assertTrue(player.paused);
        assertFalse(player.focused);
        assertTrue(shadowOf(controller.get()).isTaskMovedToBack());

        player.showErrorDialog("No graphics device");
        // Confirming the error dialog finishes the activity. Destroying the activity afterwards
        // marks the player destroyed and clears its orientation listener.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        main.idle();
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
        main.idle();
        assertTrue(player.destroyed);
        assertNull(UnityPlayer.getOrientationListener(player));
    }

    /** Robolectric's reader images have no planes: this gives each three. */
    @Implements(className = "android.media.ImageReader$SurfaceImage", isInAndroidSdk = false)
    public static class YuvImage extends ShadowImageReader.ShadowSurfaceImage {
        @Implementation
        protected Image.Plane[] getPlanes() {
            // The planes match a 4x4 image: plane 0 has row stride 4 in 16 bytes, and planes 1 and
            // 2 have row stride 2 in 4 bytes each. Every plane has pixel stride 1.
            Image.Plane[] planes = new Image.Plane[3];
            for (int i = 0; i < 3; i++) {
                int stride = i == 0 ? 4 : 2;
                ByteBuffer buffer = ByteBuffer.allocate(i == 0 ? 16 : 4);
                planes[i] = new Image.Plane() {
                    public int getRowStride() { return stride; }
                    public int getPixelStride() { return 1; }
                    public ByteBuffer getBuffer() { return buffer; }
                };
            }
            return planes;
        }
    }

    @Test
    @Config(shadows = YuvImage.class)
    public void cameraFramesAndImagesReachTheWrapper() {
        Camera2Wrapper wrapper = new Camera2Wrapper();
        Camera2Session session = new Camera2Session(wrapper, 4, 4);
        // postEventFromNative is the static method through which a SurfaceTexture's frame event
        // passes. Calling it with a weak reference to the session's texture fires the frame
        // listener, which then runs on the main looper.
        ReflectionHelpers.callStaticMethod(SurfaceTexture.class, "postEventFromNative",
                ReflectionHelpers.ClassParameter.from(WeakReference.class, new WeakReference<>(session.surfaceTexture)));
        main.idle();
        assertSame(session.surfaceTexture, wrapper.frames.get(0));

        Surface surface = session.imageReader.getSurface();
        // Locking and posting a canvas on the reader's surface queues one image for the session.
        surface.unlockCanvasAndPost(surface.lockCanvas(null));
        main.idle();
        Image first = Camera2Session.getImage(session);
        surface.unlockCanvasAndPost(surface.lockCanvas(null));
        main.idle();
        // The second image replaces the one the session held before.
        assertTrue(first != null && first != Camera2Session.getImage(session));
        assertEquals(2, wrapper.images.size());
        // The recorded values 4, 2 and 1 match the shadow's plane-0 row stride, chroma row stride
        // and pixel stride.
        assertEquals("[4, 2, 1]", Arrays.toString(wrapper.strides.get(1)));
        // After both images are handled, exactly one permit is available.
        assertEquals(1, Camera2Session.getSemaphore().availablePermits());
    }
}
