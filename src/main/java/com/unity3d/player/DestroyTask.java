/*
 * Runnable that calls UnityPlayer.destroyPlayer for its player on whatever thread runs it.
 */
package com.unity3d.player;

final class DestroyTask implements Runnable {
    final UnityPlayer player;
    DestroyTask(UnityPlayer player) {
        this.player = player;
    }

    @Override
    public final void run() {
        UnityPlayer.destroyPlayer(this.player);
    }
}
