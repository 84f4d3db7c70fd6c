/*
 * Takes the splash view off the player: the view is removed only if it still has a parent, and the
 * holder's reference is cleared either way, so running the task again does nothing.
 */
package com.unity3d.player;

import android.view.View;

final class SplashRemovalTask implements Runnable {
    final UnityPlayer player;

    SplashRemovalTask(UnityPlayer player) {
        this.player = player;
    }

    @Override
    public final void run() {
        SplashHolder holder = UnityPlayer.getSplashHolder(this.player);
        if(holder != null) {
            View view = holder.view;
            if (view != null && view.getParent() != null) {
                player.removeView(holder.view);
            }
            UnityPlayer.getSplashHolder(this.player).view = null;
        }
    }
}
