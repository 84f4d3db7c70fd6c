/*
 * Creates the video player on the UI thread for one playVideo call, using the path, size, offset,
 * looping flag and time range it was given. If a player already exists, it sets state 2 and
 * releases the semaphore so the waiting playVideo returns false at once. Otherwise later state
 * reports arrive through a VideoStateForwarder tied to this task.
 */
package com.unity3d.player;

import android.util.Log;

final class VideoPlayTask implements Runnable {
    final VideoController controller;

    final String url;

    final int width;
    final int height;
    final int offset;
    final boolean looping;

    final long startTime, endTime;

    VideoPlayTask(VideoController videoController, String path, int widthPx, int heightPx, int offset, boolean loop, long start, long end) {
        this.controller = videoController;
        this.url = path;
        this.width = widthPx;
        this.height = heightPx;
        this.offset = offset;
        this.looping = loop;
        this.startTime = start;
        this.endTime = end;
    }

    @Override
    public final void run() {
        VideoPlayer videoPlayer = VideoController.getVideoPlayer(controller);
        if (videoPlayer != null) {
            Logger.Log(Log.WARN, "Video already playing");
            VideoController.setState(controller, 2);
            VideoController.getPlaybackSemaphore(controller).release();
            return;
        }
        videoPlayer = new VideoPlayer(VideoController.getContext(controller), url, width, height, offset, looping, startTime, endTime, new VideoStateForwarder(this));
        VideoController.setVideoPlayer(controller, videoPlayer);
        // The new view is added at once; VideoShowTask later attaches it through addViewToPlayer
        // once playVideo knows the outcome.
        if (VideoController.getVideoPlayer(controller) != null) {
            VideoController.getUnityPlayer(this.controller).bringToFront();
            VideoController.getUnityPlayer(controller).addView(VideoController.getVideoPlayer(controller));
            return;
        }
    }
}
