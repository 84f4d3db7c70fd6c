// Stand-in for the Unity engine's player view (the engine is not rebuilt here): it keeps what it
// receives so that its effects can be read.
package com.unity3d.player;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer extends FrameLayout {
    public final List<Intent> intents = new ArrayList<>();
    public final List<MotionEvent> touches = new ArrayList<>();
    public boolean destroyed;

    public UnityPlayer(Context context) {
        super(context);
        setFocusable(true);
    }

    public void newIntent(Intent intent) {
        intents.add(intent);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touches.add(MotionEvent.obtain(event));
        return true;
    }

    public void destroy() {
        destroyed = true;
    }
}
