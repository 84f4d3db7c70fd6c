// Stand-in for the Unity engine's soft input: an edit field set up from the script's settings whose
// text goes back to the player as it changes; the done action ends the input through callback.
package com.unity3d.player;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

abstract class SoftInput {
    final Context context;
    final UnityPlayer player;
    final EditText editText;
    SoftInputCallback callback;

    SoftInput(Context context, UnityPlayer player) {
        this.context = context;
        this.player = player;
        this.editText = new EditText(context);
    }

    /**
     * keyboardType is ignored in this stub, unlike Unity, which picks the field's input type from
     * the requested keyboard type.
     */
    void init(String text, int inputType, boolean multiline, boolean secure, boolean autocorrect, boolean alert,
              String label, int keyboardType, boolean fullScreen, boolean visible) {
        int type = inputType == 0 ? InputType.TYPE_CLASS_TEXT : inputType;
        if (multiline) type |= InputType.TYPE_TEXT_FLAG_MULTI_LINE;
        if (secure) type |= InputType.TYPE_TEXT_VARIATION_PASSWORD;
        if (autocorrect) type |= InputType.TYPE_TEXT_FLAG_AUTO_CORRECT;
        editText.setInputType(type);
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE | (fullScreen ? 0 : EditorInfo.IME_FLAG_NO_FULLSCREEN));
        editText.setHint(label);
        editText.setText(text);
        editText.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        editText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                player.reportSoftInputStr(s.toString(), 0, false);
            }
        });
        editText.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_DONE || callback == null) return false;
            callback.onResult();
            return true;
        });
    }

    abstract void show();

    abstract void hide();
}
