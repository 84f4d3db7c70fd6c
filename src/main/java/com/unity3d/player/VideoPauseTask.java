/*
 * Runnable that pauses the Unity player on the UI thread; playVideo posts it before showing or
 * hiding the video.
 */
package com.unity3d.player;

final class VideoPauseTask implements Runnable {

    final VideoController owner;

    VideoPauseTask(VideoController controller) {
        owner = controller;
    }

    @Override
    public final void run() {
        VideoController.getUnityPlayer(owner).onPause();
    }
}
