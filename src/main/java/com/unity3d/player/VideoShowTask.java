/*
 * Attaches the video view to the Unity player after a successful playVideo, marks the controller
 * attached so pause and resume act on it, and gives the player focus; nothing happens if the
 * player was already cleared.
 */
package com.unity3d.player;

final class VideoShowTask implements Runnable {
    final VideoController controller;

    VideoShowTask(VideoController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        VideoPlayer videoPlayer = VideoController.getVideoPlayer(controller);
        if (videoPlayer != null) {
            VideoController.getUnityPlayer(controller).addViewToPlayer(videoPlayer, true);
            VideoController.setAttached(controller, true);
            VideoController.getVideoPlayer(controller).requestFocus();
            return;
        }
    }
}
