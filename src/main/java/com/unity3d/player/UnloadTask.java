/*
 * Puts the player into its paused state, reports a loss of window focus, and then tells the host
 * that the player has been unloaded, in that order.
 */
package com.unity3d.player;

final class UnloadTask implements Runnable {
    final UnityPlayer player;
    UnloadTask(UnityPlayer player) {
        this.player = player;
    }

    @Override
    public final void run() {
        this.player.setupUnityToBePaused();
        this.player.windowFocusChanged(false);
        UnityPlayer.getPlayerHost(this.player).onUnityPlayerUnloaded();
    }
}
