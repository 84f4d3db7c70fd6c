/*
 * Builds and shows a soft text input for a player from the settings captured at construction. The
 * soft input mode chooses between a modern and a legacy implementation. The new input is stored on
 * the player with a result handler that clears it again.
 */
package com.unity3d.player;

import android.content.Context;

final class SoftInputShowTask implements Runnable {
    final UnityPlayer player;

    /**
     * Passed to the soft input constructor, separately from player, which supplies the context and
     * stores the input.
     */
    final UnityPlayer hostPlayer;

    final String initialText;

    final int inputType;

    final boolean multiline;

    final boolean secure;

    final boolean autocorrect;

    final boolean alert;

    final String label;

    final int keyboardType;

    final boolean fullScreen;

    final boolean visible;

    SoftInputShowTask(UnityPlayer player, UnityPlayer hostPlayer, String initialText, int inputType,
                      boolean multiline, boolean secure, boolean autocorrect, boolean alert, String label, int keyboardType,
                      boolean fullScreen, boolean visible) {
        this.player = player;
        this.hostPlayer = hostPlayer;
        this.initialText = initialText;
        this.inputType = inputType;
        this.multiline = multiline;
        this.secure = secure;
        this.autocorrect = autocorrect;
        this.alert = alert;
        this.label = label;
        this.keyboardType = keyboardType;
        this.fullScreen = fullScreen;
        this.visible = visible;
    }


    @Override
    final public void run() {
        int mode = SoftInputProvider.getSoftInputMode();
        Context context = UnityPlayer.getPlayerContext(player);
        SoftInput softInput;
        // Only a selected mode of 2 yields the modern implementation; every other value falls back
        // to the legacy one.
        if (ApiLevelUtils.helper.selectMode(mode) != 2) {
            softInput = new LegacySoftInput(context, hostPlayer);
        } else {
            softInput = new ModernSoftInput(context, hostPlayer);
        }
        softInput.init(initialText, inputType, multiline, secure, autocorrect, alert, label, keyboardType, fullScreen, visible);
        // The input is initialized before it is stored, and its callback is set before show so it
        // is in place from the moment the input is shown.
        this.player.mSoftInput = softInput;
        this.player.mSoftInput.callback = new SoftInputResultHandler(this);
        this.player.mSoftInput.show();
        UnityPlayer.refreshSoftInput(this.player);
    }
}
