// Stand-in for the Unity engine's in-view soft input: the edit field is added to the player view and
// the keyboard is asked for it.
package com.unity3d.player;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

final class ModernSoftInput extends SoftInput {
    ModernSoftInput(Context context, UnityPlayer player) {
        super(context, player);
    }

    @Override
    void show() {
        player.addView(editText);
        editText.requestFocus();
        context.getSystemService(InputMethodManager.class).showSoftInput(editText, 0);
    }

    @Override
    void hide() {
        context.getSystemService(InputMethodManager.class).hideSoftInputFromWindow(editText.getWindowToken(), 0);
        player.removeView(editText);
    }
}
