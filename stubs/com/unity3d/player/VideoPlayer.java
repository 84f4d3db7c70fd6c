// Stand-in for the Unity engine's video player view: a view over Android's media player that reports
// its states to a VideoStateListener (0 preparing, 1 playing, 2 failed or cancelled, 3 completed).
package com.unity3d.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

/**
 * Plays a file with Android's media player on a surface view and reports states to the listener.
 * The constructor reports 0, prepares asynchronously and starts a watchdog thread; onPrepared
 * seeks to startTime, starts, schedules a pause endTime minus startTime milliseconds later and
 * reports 1. Completion or that pause reports 3; errors and cancelOnPrepare report 2.
 * destroyPlayer clears the listener, silencing later reports, then releases the player.
 */
public final class VideoPlayer extends FrameLayout implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, SurfaceHolder.Callback {
    private final int width;
    private final int height;
    private final int offset;
    private final long startTime;
    private final long endTime;
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private final Runnable endReached = this::onEndReached;
    private PrepareWatchdog watchdog;
    private volatile VideoStateListener listener;

    VideoPlayer(Context context, String path, int width, int height, int offset, boolean looping,
                long startTime, long endTime, VideoStateListener listener) {
        super(context);
        this.width = width;
        this.height = height;
        this.offset = offset;
        this.startTime = startTime;
        this.endTime = endTime;
        this.listener = listener;
        SurfaceView surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView);
        setFocusable(true);
        updateVideoLayout();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        report(0);
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.setLooping(looping);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Logger.Log(Log.ERROR, "Video " + path + " can't be played: " + e);
            report(2);
            return;
        }
        watchdog = new PrepareWatchdog(this);
        new Thread(watchdog).start();
    }

    private void report(int state) {
        VideoStateListener listener = this.listener;
        if (listener != null) {
            listener.onStateChanged(state);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        PrepareWatchdog.setPrepared(watchdog, true);
        if (startTime > 0) {
            mp.seekTo((int) startTime);
        }
        mp.start();
        if (endTime > startTime) {
            postDelayed(endReached, endTime - startTime);
        }
        report(1);
    }

    private void onEndReached() {
        mediaPlayer.pause();
        report(3);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        report(3);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        report(2);
        return true;
    }

    void cancelOnPrepare() {
        report(2);
    }

    boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    void start() {
        mediaPlayer.start();
    }

    void pause() {
        mediaPlayer.pause();
    }

    void updateVideoLayout() {
        LayoutParams params = new LayoutParams(width > 0 ? width : LayoutParams.MATCH_PARENT,
                height > 0 ? height : LayoutParams.MATCH_PARENT, Gravity.CENTER_HORIZONTAL);
        params.topMargin = offset;
        setLayoutParams(params);
    }

    void destroyPlayer() {
        listener = null;
        removeCallbacks(endReached);
        mediaPlayer.release();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (listener != null) mediaPlayer.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (listener != null) mediaPlayer.setDisplay(null);
    }
}
