// Stand-in for the Unity engine's logger: writes to Android's log under the tag "Unity".
package com.unity3d.player;

import android.util.Log;

final class Logger {
    private Logger() {
    }

    static void Log(int priority, String message) {
        Log.println(priority, "Unity", message);
    }
}
