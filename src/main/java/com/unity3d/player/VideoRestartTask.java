/*
 * Posted by VideoStateForwarder when state 3 arrives while the video is attached; it detaches the
 * view, destroys and clears the player, fires the completion callback and then resumes Unity, the
 * same steps as VideoHideTask.
 */
package com.unity3d.player;

final class VideoRestartTask implements Runnable {
    VideoRestartTask(VideoStateForwarder listener) {
        this.listener = listener;
    }

    final VideoStateForwarder listener;

    @Override
    public final void run() {
        VideoController videoController = listener.request.controller;
        VideoPlayer videoPlayer = VideoController.getVideoPlayer(videoController);
        if(videoPlayer != null) {
            VideoController.getUnityPlayer(videoController).removeViewFromPlayer(videoPlayer);
            VideoController.setAttached(videoController, false);
            VideoController.getVideoPlayer(videoController).destroyPlayer();
            VideoController.setVideoPlayer(videoController, null);

            VideoCallback videoCallback = VideoController.getCallback(videoController);
            if (videoCallback != null) {
                videoCallback.call();
            }
        }

        // Unity is resumed even if the player was already gone.
        VideoController.getUnityPlayer(listener.request.controller).onResume();
    }
}
