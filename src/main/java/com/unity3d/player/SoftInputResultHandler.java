/*
 * Callback attached to a shown soft input; when a result arrives it clears the player's soft input
 * and reports a null string with arguments 1 and false.
 */
package com.unity3d.player;

final class SoftInputResultHandler extends SoftInputCallback {
    final SoftInputShowTask owner;

    SoftInputResultHandler(SoftInputShowTask showTask) {
        owner = showTask;
    }

    @Override
    public final void onResult() {
        UnityPlayer.clearSoftInput(owner.player);
        owner.player.reportSoftInputStr(null, 1, false);
    }
}
