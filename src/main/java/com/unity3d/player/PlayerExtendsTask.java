/*
 * Runnable that hands its player to UnityPlayer.handleExtends, so the call can be posted to
 * another thread.
 */
package com.unity3d.player;

final class PlayerExtendsTask implements Runnable {

    final UnityPlayer player;

    PlayerExtendsTask(UnityPlayer player) {
        this.player = player;
    }

    @Override
    public final void run() {
        UnityPlayer.handleExtends(player);
    }
}
