/*
 * Runnable that switches the player's surface with the given id and then releases a semaphore, so
 * a thread waiting on it learns the switch has finished.
 */
package com.unity3d.player;

import android.view.Surface;

import java.util.concurrent.Semaphore;

final class SurfaceSwitchTask implements Runnable {

    final UnityPlayer player;
    final int surfaceId;
    final Surface surface;
    final Semaphore done;

    SurfaceSwitchTask(UnityPlayer player, int surfaceId, Surface surface, Semaphore done) {
        this.player = player;
        this.surfaceId = surfaceId;
        this.surface = surface;
        this.done = done;
    }

    @Override
    public final void run() {
        UnityPlayer.switchSurface(player, surfaceId, surface);
        // Released only after the switch, so a waiting thread cannot go on before the switch is
        // done.
        done.release();
    }
}
