/*
 * Drives one MediaPlayer drawn on one SurfaceView. The expected order is setSource, then prepare,
 * then start once onReady has fired. After that, play and pause toggle playback, complete ends it
 * early, and release frees the player. Boolean flags gate each call, so repeated or out-of-order
 * calls are ignored rather than reaching MediaPlayer. While playing, one handler task reposts
 * itself to report the position and any quartile crossed.
 */
package io.bidmachine.rendering.internal.adform.video.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import io.bidmachine.rendering.model.Error;

import java.io.IOException;

/**
 * Plays a video on a SurfaceView through Android's MediaPlayer and reports its playback, progress
 * and quartiles to the listener. Used on the UI thread only.
 */
public class VideoPlayer implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener,
        SurfaceHolder.Callback {

    /**
     * Interval between progress ticks. A quartile event can come up to this late after the true
     * crossing.
     */
    static final long PROGRESS_INTERVAL_MS = 250;

    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private final SurfaceView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progressTask = this::onProgressTick;
    private PlayerListener listener;
    /**
     * prepared is set by onPrepared and started by the first start. Once finished is set by
     * completion, skip, a post-prepare error or release, start and play both return early.
     */
    private boolean prepared;
    private boolean started;
    private boolean playing;
    private boolean finished;
    private boolean released;
    /**
     * How many quartile events have been sent, from 0 to 3. It only grows, so each quartile is
     * reported at most once.
     */
    private int quartile;
    /**
     * Always full volume. Nothing here changes it.
     */
    private final float volume = 1f;

    VideoPlayer(Context context) {
        view = new SurfaceView(context);
        // The surface is created later, and surfaceCreated then attaches it as the display.
        view.getHolder().addCallback(this);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
    }

    public void setListener(PlayerListener listener) {
        this.listener = listener;
    }

    public View getView() {
        return view;
    }

    public void setSource(Uri uri) throws IOException {
        mediaPlayer.setDataSource(view.getContext(), uri);
    }

    public void prepare() {
        // Returns at once. Readiness comes through onPrepared, and failure through onError before
        // prepared is set.
        mediaPlayer.prepareAsync();
    }

    public long getDuration() {
        // MediaPlayer's duration is not valid before preparation, so 0 is returned, and
        // onProgressTick then skips quartile checks.
        return prepared ? mediaPlayer.getDuration() : 0;
    }

    public float getVolume() {
        return volume;
    }

    public void start() {
        // Handles the first playback only. Later resumes go through play.
        if (!prepared || started || finished) {
            return;
        }
        started = true;
        mediaPlayer.start();
        // onStarted is sent before onPlayingChanged, and setPlaying also begins the progress
        // ticks.
        listener.onStarted(this);
        setPlaying(true);
    }

    public void play() {
        // Resumes only after start, while paused, and before the end.
        if (!started || playing || finished) {
            return;
        }
        mediaPlayer.start();
        listener.onResumed(this);
        setPlaying(true);
    }

    public void pause() {
        if (!playing) {
            return;
        }
        mediaPlayer.pause();
        setPlaying(false);
        listener.onPaused(this);
    }

    /**
     * Ends playback before the video's end, which is reported as a skip.
     */
    public void complete() {
        if (finished) {
            return;
        }
        finished = true;
        // Pausing through setPlaying stops the ticks. The MediaPlayer is only paused, not
        // released, so release is still needed.
        if (playing) {
            mediaPlayer.pause();
            setPlaying(false);
        }
        // Reported as onSkipped even when the player was already paused.
        listener.onSkipped(this);
    }

    public void release() {
        if (released) {
            return;
        }
        // Setting finished and clearing playing makes every later start, play, pause and complete
        // return early.
        released = true;
        finished = true;
        playing = false;
        // Removing the pending tick first keeps onProgressTick from querying a released player.
        handler.removeCallbacks(progressTask);
        mediaPlayer.release();
    }

    public void destroy() {
        release();
        // After release, the surface view is detached from whatever parent it has.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    private void setPlaying(boolean playing) {
        this.playing = playing;
        // Any pending tick is cleared before a new one is queued, so at most one tick loop ever
        // runs.
        handler.removeCallbacks(progressTask);
        if (playing) {
            handler.postDelayed(progressTask, PROGRESS_INTERVAL_MS);
        }
        listener.onPlayingChanged(this, playing);
    }

    private void onProgressTick() {
        long position = mediaPlayer.getCurrentPosition();
        long duration = getDuration();
        listener.onProgress(this, position);
        // Checks crossings without division. For example, with duration 10000 and position 5200,
        // 5200×4 = 20800 reaches 10000×1 and 10000×2 but not 10000×3. quartile goes 0→1→2, so
        // first quartile and midpoint both fire in one tick if both were passed.
        while (quartile < 3 && duration > 0 && position * 4 >= duration * (quartile + 1)) {
            quartile++;
            if (quartile == 1) {
                listener.onFirstQuartile(this);
            } else if (quartile == 2) {
                listener.onMidpoint(this);
            } else {
                listener.onThirdQuartile(this);
            }
        }
        // The tick reposts itself. Only setPlaying(false) or release stops the loop.
        handler.postDelayed(progressTask, PROGRESS_INTERVAL_MS);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        listener.onReady(this);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        finished = true;
        // setPlaying(false) clears the tick before onCompleted, so no progress follows completion.
        setPlaying(false);
        listener.onCompleted(this);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Error error = new Error("MediaPlayer error " + what + ", " + extra);
        // An error before preparation means the source could not be prepared. After preparation,
        // playback is marked finished and reported as failed.
        if (!prepared) {
            listener.onPlayerError(this, error);
        } else {
            finished = true;
            if (playing) {
                setPlaying(false);
            }
            listener.onFailed(this, error);
        }
        // Returning true tells MediaPlayer the error is handled, so it does not also call
        // onCompletion.
        return true;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Playback has no picture until this attaches the surface.
        mediaPlayer.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // A released MediaPlayer must not be called, so the display is cleared only while the
        // player is still alive.
        if (!released) {
            mediaPlayer.setDisplay(null);
        }
    }
}
