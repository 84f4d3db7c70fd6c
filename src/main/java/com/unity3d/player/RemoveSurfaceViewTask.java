/*
 * Removes the player's overlay view from the layout and then clears the stored reference, so later
 * code finds no overlay.
 */
package com.unity3d.player;

final class RemoveSurfaceViewTask implements Runnable {
    final UnityPlayer player;

    RemoveSurfaceViewTask(UnityPlayer player) {
        this.player = player;
    }

    @Override
    public final void run() {
        player.removeView(UnityPlayer.getOverlayView(player));
        UnityPlayer.setOverlayView(this.player, null);
    }
}
