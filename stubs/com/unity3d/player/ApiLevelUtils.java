// Stand-in for the Unity engine's API-level helper: the in-view soft input (mode 2) needs the IME
// insets of API 30; below that the dialog input (mode 1) is used.
package com.unity3d.player;

import android.os.Build;

final class ApiLevelUtils {
    static final ApiLevelUtils helper = new ApiLevelUtils();

    int selectMode(int requested) {
        return requested == 2 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? 2 : 1;
    }
}
