// Stand-in for the Unity engine's splash screen holder: the splash view shown until the first frame,
// and the snapshot that covers the player while its surface is lost.
package com.unity3d.player;

import android.content.Context;
import android.view.View;

final class SplashHolder {
    final Context context;
    View view;
    SplashSnapshot snapshot;

    SplashHolder(Context context, View view) {
        this.context = context;
        this.view = view;
    }
}
