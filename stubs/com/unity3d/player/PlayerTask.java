// Stand-in for the Unity engine's player task (the engine is not rebuilt here): a job queued on the
// player's engine thread, which runs execute() unless the player is gone.
package com.unity3d.player;

abstract class PlayerTask implements Runnable {
    private final UnityPlayer player;

    PlayerTask(UnityPlayer player) {
        this.player = player;
    }

    @Override
    public final void run() {
        if (!player.destroyed) {
            execute();
        }
    }

    public abstract void execute();
}
