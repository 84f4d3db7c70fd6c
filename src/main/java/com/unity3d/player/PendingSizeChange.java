/*
 * PlayerTask that, when it executes, applies a width and height fixed at construction to the
 * player through UnityPlayer.applySize.
 */
package com.unity3d.player;

final class PendingSizeChange extends PlayerTask {
    final UnityPlayer player;
    final int width;
    final int height;

    PendingSizeChange(UnityPlayer player, int width, int height) {
        this.player = player;
        this.width = width;
        this.height = height;
        super(player);
    }

    @Override
    public final void execute() {
        UnityPlayer.applySize(player, width, height);
    }
}
