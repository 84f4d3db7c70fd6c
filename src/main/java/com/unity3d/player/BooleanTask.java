package com.unity3d.player;

/**
 * Player task that passes the stored flag to UnityPlayer.setEnabled.
 */
final class BooleanTask extends PlayerTask {
    final UnityPlayer player;
    final boolean enabled;

    BooleanTask(UnityPlayer player, boolean enabled) {
        this.player = player;
        this.enabled = enabled;
        super(player);
    }

    @Override
    public final void execute() {
        UnityPlayer.setEnabled(player, enabled);
    }
}
