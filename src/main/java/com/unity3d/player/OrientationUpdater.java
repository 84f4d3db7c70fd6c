package com.unity3d.player;

import android.app.Activity;

final class OrientationUpdater implements Runnable {
    final UnityPlayer player;

    OrientationUpdater(UnityPlayer player) {
        this.player = player;
    }

    @Override
    public final void run() {
        // Applies the stored orientation only when an update is pending and a listener exists. The
        // player context must be an Activity for the cast.
        if (UnityPlayer.isOrientationUpdateNeeded(player)
                && UnityPlayer.getOrientationListener(player) != null) {
            ((Activity) UnityPlayer.getPlayerContext(player)).setRequestedOrientation(UnityPlayer.getScreenOrientation(player));
        }
    }
}
