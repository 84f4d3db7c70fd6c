/*
 * Dialog click listener that forwards any button press to UnityPlayer.onDialogOk and ignores the
 * id of the clicked button.
 */
package com.unity3d.player;

import android.content.DialogInterface;

final class DialogOkListener implements DialogInterface.OnClickListener {
    final UnityPlayer player;

    DialogOkListener(UnityPlayer player) {
        this.player = player;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        UnityPlayer.onDialogOk(player);
    }
}
