/*
 * PlayerTask that holds a Rect and, when it executes, passes its left, top, right and bottom to
 * UnityPlayer.setInsets as four separate values.
 */
package com.unity3d.player;

import android.graphics.Rect;

final class SetInsetsTask extends PlayerTask {
    final UnityPlayer player;
    final Rect rect;

    SetInsetsTask(UnityPlayer player, Rect rect) {
        this.player = player;
        this.rect = rect;
        super(player);
    }

    @Override
    public final void execute() {
        UnityPlayer.setInsets(player, rect.left, rect.top, rect.right, rect.bottom);
    }
}
