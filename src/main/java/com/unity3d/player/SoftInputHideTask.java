/*
 * Closes the on-screen text input: the player is always told the input area is empty and not
 * visible, and only when a soft input exists is it hidden, released and the player refreshed.
 */
package com.unity3d.player;

import android.graphics.Rect;

final class SoftInputHideTask implements Runnable {
    final UnityPlayer player;

    SoftInputHideTask(UnityPlayer player) {
        this.player = player;
    }

    @Override
    final public void run() {
        player.reportSoftInputArea(new Rect());
        this.player.reportSoftInputIsVisible(false);
        SoftInput input = this.player.mSoftInput;
        if(input != null) {
            input.hide();
            this.player.mSoftInput = null;
            UnityPlayer.refreshSoftInput(this.player);
        }
    }
}
