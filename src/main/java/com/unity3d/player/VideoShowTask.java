package com.unity3d.player;

/**
 * Attaches the player's view and gives it focus. Does nothing if the player was already torn down.
 */
final class VideoShowTask implements Runnable {
    final VideoController owner;

    VideoShowTask(VideoController controller) {
        owner = controller;
    }

    @Override
    public final void run() {
        VideoController controller = owner;
        VideoPlayer videoPlayer = VideoController.getVideoPlayer(controller);
        if (videoPlayer != null) {
            UnityPlayer unityPlayer = VideoController.getUnityPlayer(controller);
            unityPlayer.addViewToPlayer(videoPlayer, true);
            // attached must be true for pauseVideo, resumeVideo and the state 3 teardown to act on
            // this player.
            VideoController.setAttached(controller, true);
            VideoController.getVideoPlayer(controller).requestFocus();
            return;
        }
    }
}
