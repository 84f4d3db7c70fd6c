/*
 * Runnable that calls UnityPlayer.nativeRender for its player on whichever thread runs it.
 */
package com.unity3d.player;

final class PlayerNativeTask implements Runnable {
    final UnityPlayer player;

    PlayerNativeTask(UnityPlayer player) {
        this.player = player;
    }

    @Override
    public final void run() {
        UnityPlayer.nativeRender(player);
    }
}
