/*
 * Captures the player and a focus flag at construction, and execute later passes that same flag to
 * the player.
 */
package com.unity3d.player;

/**
 * Player task that passes the window focus to UnityPlayer.setWindowFocus.
 */
final class WindowFocusTask extends PlayerTask {
    final UnityPlayer player;
    final boolean hasFocus;

    WindowFocusTask(UnityPlayer player, boolean hasFocus) {
        this.player = player;
        this.hasFocus = hasFocus;
        super(player);
    }

    @Override
    public final void execute() {
        // The focus value is the one fixed at construction, not the one current when the task
        // runs.
        UnityPlayer.setWindowFocus(player, hasFocus);
    }
}
