/*
 * Gives a video player five seconds to become prepared and cancels its preparation otherwise;
 * another thread reports success through setPrepared.
 */
package com.unity3d.player;

public final class PrepareWatchdog implements Runnable {
    /**
     * Volatile so that a setPrepared call from another thread is seen by the thread sleeping in
     * run.
     */
    private volatile boolean prepared;
    private VideoPlayer videoPlayer;

    public PrepareWatchdog(VideoPlayer player) {
        videoPlayer = player;
        prepared = false;
    }

    static void setPrepared(PrepareWatchdog watchdog, boolean value) {
        watchdog.prepared = value;
    }

    @Override
    public final void run() {
        try {
            Thread.sleep(5000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }

        if (!prepared) {
            videoPlayer.cancelOnPrepare();
        }
    }
}
