/*
 * Plays a video over the Unity player: playVideo blocks its calling thread while task objects do
 * the view work on the activity's UI thread. Shared state lives in private fields that those tasks
 * reach through the static accessors, guarded by a ReentrantLock. A semaphore carries the player's
 * state report back to the waiting caller. After the wait, Unity is paused and the video view is
 * either shown or torn down depending on the reported state. pauseVideo and resumeVideo follow the
 * activity lifecycle.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.concurrent.Semaphore;
import java.util.concurrent.locks.ReentrantLock;

final class VideoController {
    private boolean attached;

    /**
     * Starts with no permits; it is released by VideoStateForwarder for any state other than 0, or
     * by VideoPlayTask when a player already exists, to wake playVideo.
     */
    private final Semaphore playbackDone;

    private final ReentrantLock lock;

    private VideoCallback callback;

    private UnityPlayer unityPlayer;

    private Context context;

    private VideoPlayer videoPlayer;

    /**
     * True when the video was already stopped at pause time, so resumeVideo must not start it.
     */
    private boolean paused;

    /**
     * Last reported player state; playVideo treats a value still equal to 2 after its wait as
     * failure.
     */
    private int state;

    static void setAttached(VideoController videoController, boolean attached) {
        videoController.attached = attached;
    }

    static VideoPlayer getVideoPlayer(VideoController videoController) {
        return videoController.videoPlayer;
    }
    static UnityPlayer getUnityPlayer(VideoController videoController) {
        return videoController.unityPlayer;
    }
    static boolean isAttached(VideoController videoController) {
        return videoController.attached;
    }
    static VideoCallback getCallback(VideoController videoController) {
        return videoController.callback;
    }

    static void setVideoPlayer(VideoController videoController, VideoPlayer videoPlayer) {
        videoController.videoPlayer = videoPlayer;
    }

    static Context getContext(VideoController videoController) {
        return videoController.context;
    }
    static Semaphore getPlaybackSemaphore(VideoController videoController) {
        return videoController.playbackDone;
    }

    static void setState(VideoController videoController, int state) {
        videoController.state = state;
    }

    static ReentrantLock getLock(VideoController videoController) {
        return videoController.lock;
    }

    VideoController(UnityPlayer player) {
        this.unityPlayer = null;
        this.context = null;
        this.playbackDone = new Semaphore(0);
        this.lock = new ReentrantLock();
        this.videoPlayer = null;
        this.state = 2;
        this.paused = false;
        this.attached = false;
        this.unityPlayer = player;
    }

    public final void updateLayout() {
        lock.lock();
        VideoPlayer videoPlayer = this.videoPlayer;
        if (videoPlayer != null) {
            videoPlayer.updateVideoLayout();
        }
        lock.unlock();
    }

    public final void pauseVideo() {
        lock.lock();
        VideoPlayer videoPlayer = this.videoPlayer;
        if (videoPlayer != null) {
            // While state is 0, preparation is cancelled instead of pausing playback.
            if (this.state == 0) {
                videoPlayer.cancelOnPrepare();
            } else if (this.attached) {
                boolean isPlaying = videoPlayer.isPlaying();
                // Example: if the user had already paused, isPlaying is false and paused becomes
                // true, so resumeVideo later leaves the video stopped.
                this.paused = !isPlaying;
                if (isPlaying) {
                    this.videoPlayer.pause();
                }
            }
        }
        lock.unlock();
    }

    public final void resumeVideo() {
        lock.lock();
        VideoPlayer videoPlayer = this.videoPlayer;
        if (videoPlayer != null && this.attached && !this.paused) {
            videoPlayer.start();
        }
        lock.unlock();
    }

    /**
     * Tasks run only when context is an Activity; otherwise they are logged and dropped.
     */
    protected void runOnUiThread(Runnable runnable) {
        if (context instanceof Activity) {
            ((Activity)context).runOnUiThread(runnable);
        } else {
            Logger.Log(Log.WARN, "Not running from an Activity; Ignoring execution request...");
        }
    }

    public final boolean playVideo(Context context, String videoPath, int videoWidth, int videoHeight, int videoOffset, boolean videoLooping, long startPoint, long endPoint, VideoCallback callback) {
        this.lock.lock();
        this.callback = callback;
        this.context = context;
        // Leftover permits from an earlier run are drained so the acquire below waits for this
        // run's report, and state is reset to 2 so that no report reads as failure.
        this.playbackDone.drainPermits();
        this.state = 2;
        runOnUiThread(new VideoPlayTask(this, videoPath, videoWidth, videoHeight, videoOffset, videoLooping, startPoint, endPoint));
        boolean playing = false;
        try {
            // Release the lock while waiting for the player to report its state
            this.lock.unlock();
            // The lock must be free during this wait because VideoStateForwarder takes it before
            // releasing the semaphore.
            this.playbackDone.acquire();
            this.lock.lock();
            playing = this.state != 2;
        } catch (InterruptedException e) {
            this.lock.lock();
            Thread.currentThread().interrupt();
        }
        // Unity is paused first; then a failed wait or state 3 routes to VideoHideTask, which
        // destroys the player and resumes Unity, and any other state attaches the view. For
        // example, state 1 shows the video and state 3 hides it.
        runOnUiThread(new VideoPauseTask(this));
        Runnable videoShowTask = playing && this.state != 3 ? new VideoShowTask(this) : new VideoHideTask(this);
        runOnUiThread(videoShowTask);
        this.lock.unlock();
        return playing;
    }
}
