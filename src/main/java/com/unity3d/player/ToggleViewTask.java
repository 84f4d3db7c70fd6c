/*
 * Adds or removes the player's SurfaceView: it is removed when the player reports it visible,
 * added when it has no parent, and a warning is logged when another parent already holds it,
 * because a view can have only one parent.
 */
package com.unity3d.player;

import android.util.Log;

final class ToggleViewTask implements Runnable {
    final UnityPlayer player;

    ToggleViewTask(UnityPlayer player) {
        this.player = player;
    }

    @Override
    public final void run() {
        if (UnityPlayer.isSurfaceVisible(player)) {
            player.removeView(UnityPlayer.getSurfaceView(player));
        } else if (UnityPlayer.getSurfaceView(player).getParent() == null) {
            player.addView(UnityPlayer.getSurfaceView(player));
        } else {
            Logger.Log(
                    Log.WARN,
                    "Couldn't add view, because it's already assigned to another parent"
            );
        }
    }
}
