/*
 * When called, clears the player's video player proxy by passing null.
 */
package com.unity3d.player;

/**
 * Video callback that drops the player's video controller once the video is torn down.
 */
final class VideoDoneCallback implements VideoCallback {
    final UnityPlayer player;

    VideoDoneCallback(UnityPlayer player) {
        this.player = player;
    }

    @Override
    public final void call() {
        // Repeated calls leave the proxy null.
        UnityPlayer.setVideoPlayerProxy(player, null);
    }
}
