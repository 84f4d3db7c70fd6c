/*
 * Runs one player action: resuming rendering takes priority over sending the message, so a task
 * with both set never sends it, and mode 1 also applies the mode afterward whichever branch ran.
 */
package com.unity3d.player;

final class PlayerActionTask extends PlayerTask {
    final String message;
    final int mode;
    final boolean resumeFlag;
    final UnityPlayer player;

    PlayerActionTask(UnityPlayer player, boolean resume, String message, int mode) {
        super(player);
        this.player = player;
        this.resumeFlag = resume;
        this.message = message;
        this.mode = mode;
    }

    @Override
    public final void execute() {
        if (this.resumeFlag) {
            UnityPlayer.resumeRendering(player);
        } else if (this.message != null) {
            UnityPlayer.sendMessage(player, this.message);
        }
        if(this.mode == 1) {
            UnityPlayer.applyMode(player);
        }
    }
}
