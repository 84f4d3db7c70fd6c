/*
 * Passes video player state changes to the controller while holding the controller's lock.
 */
package com.unity3d.player;

final class VideoStateForwarder implements VideoStateListener {
    final VideoPlayTask request;

    public final void onStateChanged(int state) {
        VideoController controller = request.controller;
        VideoController.getLock(controller).lock();
        VideoController.setState(controller, state);

        // Only an attached video is torn down here on state 3; before VideoShowTask runs,
        // playVideo itself routes state 3 to VideoHideTask.
        if(state == 3 && VideoController.isAttached(controller)) {
            controller.runOnUiThread(new VideoRestartTask(this));
        }

        // State 0 leaves playVideo waiting; any other state wakes it.
        if(state != 0) {
            VideoController.getPlaybackSemaphore(controller).release();
        }

        VideoController.getLock(controller).unlock();
    }

    VideoStateForwarder(VideoPlayTask task) {
        request = task;
    }
}
