/*
 * Tears down the current video on the UI thread: the view is detached, the player destroyed and
 * cleared, and the completion callback fired; Unity is resumed even when no player existed.
 */
package com.unity3d.player;

final class VideoHideTask implements Runnable {

    final VideoController owner;

    VideoHideTask(VideoController controller) {
        this.owner = controller;
    }

    @Override
    public final void run() {
        VideoPlayer videoPlayer = VideoController.getVideoPlayer(owner);
        if (videoPlayer != null) {
            VideoController.getUnityPlayer(owner).removeViewFromPlayer(videoPlayer);
            VideoController.setAttached(owner, false);
            VideoController.getVideoPlayer(owner).destroyPlayer();
            VideoController.setVideoPlayer(owner, null);

            VideoCallback videoCallback = VideoController.getCallback(owner);
            if (videoCallback != null) {
                videoCallback.call();
            }
        }
        VideoController.getUnityPlayer(this.owner).onResume();
    }
}
