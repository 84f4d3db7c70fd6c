package com.unity3d.player;

/**
 * Video callback that clears the player's video callback by passing null.
 */
final class NullTask implements VideoCallback {
    final UnityPlayer player;

    NullTask(UnityPlayer player) {
        this.player = player;
    }

    @Override
    public final void call() {
        UnityPlayer.clearVideoCallback(player, null);
    }
}
