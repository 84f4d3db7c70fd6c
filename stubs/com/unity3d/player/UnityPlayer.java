// Stand-in for the Unity engine's player view (the engine is not rebuilt here): it creates and runs the
// player's tasks where the engine would and keeps what it receives so that their effects can be read.
// Its engine thread is the main looper.
package com.unity3d.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public class UnityPlayer extends FrameLayout {
    public final List<Intent> intents = new ArrayList<>();
    public final List<MotionEvent> touches = new ArrayList<>();
    public boolean destroyed;

    final MainThreadMessenger m_MainThread;
    SoftInput mSoftInput;
    private final Context mContext;
    private final IUnityPlayerLifecycleEvents mHost;
    /**
     * Tasks queued through this handler run on the app's UI thread, unlike Unity, which runs its
     * engine loop on a thread of its own.
     */
    private final Handler mEngineThread = new Handler(Looper.getMainLooper());
    private final SurfaceView mSurfaceView;
    private final SplashHolder mSplash;
    OrientationListener mOrientationListener;
    private View mOverlayView;
    private VideoController mVideoPlayerProxy;
    private boolean mOrientationUpdateNeeded;
    private int mScreenOrientation;

    // What the engine received.
    final Map<Integer, Surface> surfaces = new HashMap<>();
    final List<String> orientationAngles = new ArrayList<>();
    final List<String> messages = new ArrayList<>();
    int surfaceChanges;
    boolean paused;
    boolean focused;
    int frames;
    int modesApplied;
    int extendsHandled;
    String size;
    Rect insets;
    String softInputStr;
    boolean softInputClosed;
    boolean softInputFocusLost;
    Rect softInputArea;

    public UnityPlayer(Context context, IUnityPlayerLifecycleEvents host) {
        super(context);
        mContext = context;
        mHost = host;
        m_MainThread = new MainThreadMessenger(this);
        mSurfaceView = new SurfaceView(context);
        mSurfaceView.getHolder().addCallback(new SurfaceHolderCallback(this));
        addView(mSurfaceView);
        View splash = new View(context);
        splash.setBackgroundColor(Color.BLACK);
        mSplash = new SplashHolder(context, splash);
        addView(splash);
        mOrientationListener = new OrientationListener(this, context, SensorManager.SENSOR_DELAY_UI);
        setFocusable(true);
    }

    void queueEvent(Runnable task) {
        mEngineThread.post(task);
    }

    void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }

    /**
     * The intent is only added to intents, while Unity hands the new launch data on to the engine.
     */
    public void newIntent(Intent intent) {
        intents.add(intent);
    }

    /**
     * Each event is copied and kept in touches, while Unity passes touch events on to the engine's
     * input.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touches.add(MotionEvent.obtain(event));
        return true;
    }

    // region lifecycle

    public void onPause() {
        paused = true;
        if (mOrientationListener != null) mOrientationListener.disable();
        if (mVideoPlayerProxy != null) mVideoPlayerProxy.pauseVideo();
    }

    public void onResume() {
        paused = false;
        if (mOrientationListener != null) mOrientationListener.enable();
        if (mVideoPlayerProxy != null) mVideoPlayerProxy.resumeVideo();
        queueEvent(new PlayerActionTask(this, true, null, 0));
    }

    public void windowFocusChanged(boolean hasFocus) {
        queueEvent(new WindowFocusTask(this, hasFocus));
    }

    public void configurationChanged(Configuration configuration) {
        if (mVideoPlayerProxy != null) mVideoPlayerProxy.updateLayout();
    }

    void setupUnityToBePaused() {
        paused = true;
    }

    public void unload() {
        runOnUiThread(new UnloadTask(this));
    }

    public void destroy() {
        queueEvent(new DestroyTask(this));
    }

    void sendPlayerMessage(String message, int mode) {
        queueEvent(new PlayerActionTask(this, false, message, mode));
    }

    void runExtends() {
        queueEvent(new PlayerExtendsTask(this));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        queueEvent(new PendingSizeChange(this, w, h));
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets windowInsets) {
        queueEvent(new SetInsetsTask(this, new Rect(windowInsets.getSystemWindowInsetLeft(),
                windowInsets.getSystemWindowInsetTop(), windowInsets.getSystemWindowInsetRight(),
                windowInsets.getSystemWindowInsetBottom())));
        return super.onApplyWindowInsets(windowInsets);
    }

    public void setScreenOrientation(int orientation) {
        mScreenOrientation = orientation;
        mOrientationUpdateNeeded = true;
        runOnUiThread(new OrientationUpdater(this));
    }

    void showErrorDialog(String message) {
        new AlertDialog.Builder(mContext).setMessage(message)
                .setPositiveButton(android.R.string.ok, new DialogOkListener(this)).show();
    }

    void invokeProxyOnMainThread(long proxy, long callbackArg) {
        runOnUiThread(new ProxyCallTask(proxy, callbackArg));
    }

    // endregion

    // region views and surfaces

    public boolean displayChanged(int surfaceId, Surface surface) {
        Semaphore done = new Semaphore(0);
        runOnUiThread(new SurfaceSwitchTask(this, surfaceId, surface, done));
        try {
            return done.tryAcquire(4, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            return false;
        }
    }

    void toggleSurfaceView() {
        runOnUiThread(new ToggleViewTask(this));
    }

    void addOverlayView(View view) {
        mOverlayView = view;
        addView(view);
    }

    void removeOverlayView() {
        runOnUiThread(new RemoveSurfaceViewTask(this));
    }

    void disableStaticSplashScreen() {
        runOnUiThread(new SplashRemovalTask(this));
    }

    public void addViewToPlayer(View view, boolean replaceSurface) {
        if (view.getParent() != this) {
            addView(view);
        }
        bringChildToFront(view);
        if (replaceSurface && mSurfaceView.getParent() == this) {
            removeView(mSurfaceView);
        }
    }

    public void removeViewFromPlayer(View view) {
        if (mSurfaceView.getParent() == null) {
            addView(mSurfaceView, 0);
        }
        removeView(view);
    }

    // endregion

    // region soft input

    void showSoftInput(String text, int inputType, boolean multiline, boolean secure, boolean autocorrect,
                       boolean alert, String label, int keyboardType, boolean fullScreen, boolean visible) {
        runOnUiThread(new SoftInputShowTask(this, this, text, inputType, multiline, secure, autocorrect, alert,
                label, keyboardType, fullScreen, visible));
    }

    void hideSoftInput() {
        runOnUiThread(new SoftInputHideTask(this));
    }

    void reportSoftInputStr(String str, int type, boolean canceled) {
        if (type == 1) hideSoftInput();
        queueEvent(() -> {
            if (!canceled && str != null) softInputStr = str;
            if (type == 1) softInputClosed = true;
        });
    }

    void reportSoftInputArea(Rect area) {
        softInputArea = area;
    }

    void reportSoftInputIsVisible(boolean visible) {
    }

    // endregion

    boolean showVideoPlayer(String path, int width, int height, int offset, boolean looping, long start, long end) {
        if (mVideoPlayerProxy == null) mVideoPlayerProxy = new VideoController(this);
        return mVideoPlayerProxy.playVideo(mContext, path, width, height, offset, looping, start, end, new VideoDoneCallback(this));
    }

    // region engine side of the player's tasks

    static void setWindowFocus(UnityPlayer player, boolean hasFocus) {
        player.focused = hasFocus;
    }

    static void destroyPlayer(UnityPlayer player) {
        player.destroyed = true;
        if (player.mOrientationListener != null) player.mOrientationListener.disable();
        player.mOrientationListener = null;
    }

    static void onDialogOk(UnityPlayer player) {
        if (player.mContext instanceof Activity) ((Activity) player.mContext).finish();
    }

    static int getCurrentRotation(UnityPlayer player) {
        return ((WindowManager) player.mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
    }

    static boolean isOrientationUpdateNeeded(UnityPlayer player) {
        return player.mOrientationUpdateNeeded;
    }

    static OrientationListener getOrientationListener(UnityPlayer player) {
        return player.mOrientationListener;
    }

    static Context getPlayerContext(UnityPlayer player) {
        return player.mContext;
    }

    static int getScreenOrientation(UnityPlayer player) {
        return player.mScreenOrientation;
    }

    static void applySize(UnityPlayer player, int width, int height) {
        player.size = width + "x" + height;
    }

    static void resumeRendering(UnityPlayer player) {
        player.queueEvent(new PlayerNativeTask(player));
    }

    static void nativeRender(UnityPlayer player) {
        if (++player.frames == 1) player.disableStaticSplashScreen();
    }

    static void sendMessage(UnityPlayer player, String message) {
        player.messages.add(message);
    }

    static void applyMode(UnityPlayer player) {
        player.modesApplied++;
    }

    static void handleExtends(UnityPlayer player) {
        player.extendsHandled++;
    }

    static View getOverlayView(UnityPlayer player) {
        return player.mOverlayView;
    }

    static void setOverlayView(UnityPlayer player, View view) {
        player.mOverlayView = view;
    }

    static void setInsets(UnityPlayer player, int left, int top, int right, int bottom) {
        player.insets = new Rect(left, top, right, bottom);
    }

    static void refreshSoftInput(UnityPlayer player) {
    }

    static void clearSoftInput(UnityPlayer player) {
        player.softInputFocusLost = true;
    }

    static SplashHolder getSplashHolder(UnityPlayer player) {
        return player.mSplash;
    }

    static SurfaceView getSurfaceView(UnityPlayer player) {
        return player.mSurfaceView;
    }

    static boolean isSurfaceVisible(UnityPlayer player) {
        return player.mSurfaceView.getParent() == player;
    }

    static void setSurfaceInternal(UnityPlayer player, int surfaceId, Surface surface) {
        player.surfaces.put(surfaceId, surface);
    }

    static void switchSurface(UnityPlayer player, int surfaceId, Surface surface) {
        player.surfaces.put(surfaceId, surface);
    }

    static void notifySurfaceChanged(UnityPlayer player) {
        player.surfaceChanges++;
    }

    static IUnityPlayerLifecycleEvents getPlayerHost(UnityPlayer player) {
        return player.mHost;
    }

    static void setVideoPlayerProxy(UnityPlayer player, VideoController controller) {
        player.mVideoPlayerProxy = controller;
    }

    // endregion
}
