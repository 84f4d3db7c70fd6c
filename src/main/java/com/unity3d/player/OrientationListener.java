/*
 * Feeds sensor orientation angles to the player's main thread: each event stores the current
 * display rotation and the angle, then posts an ORIENTATION_ANGLE_CHANGE message.
 */
package com.unity3d.player;

import android.content.Context;
import android.view.OrientationEventListener;

final class OrientationListener extends OrientationEventListener {
    final UnityPlayer player;
    OrientationListener(UnityPlayer player, Context context, int samplingPeriodUs) {
        this.player = player;
        super(context, samplingPeriodUs);
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        // Both values are written before the message is posted, so the message reflects this
        // event.
        player.m_MainThread.rotation = UnityPlayer.getCurrentRotation(player);
        player.m_MainThread.angle = orientation;
        MainThreadMessenger.postMessage(player.m_MainThread, MessageType.ORIENTATION_ANGLE_CHANGE);
    }
}
