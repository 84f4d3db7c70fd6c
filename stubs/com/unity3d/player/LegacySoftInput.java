// Stand-in for the Unity engine's dialog soft input: the edit field in a dialog of its own.
package com.unity3d.player;

import android.app.Dialog;
import android.content.Context;

final class LegacySoftInput extends SoftInput {
    private final Dialog dialog;

    LegacySoftInput(Context context, UnityPlayer player) {
        super(context, player);
        dialog = new Dialog(context);
    }

    @Override
    void show() {
        dialog.setContentView(editText);
        dialog.show();
        editText.requestFocus();
    }

    @Override
    void hide() {
        dialog.dismiss();
    }
}
