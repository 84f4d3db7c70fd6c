// Stand-in for the Unity engine's platform feature flags, taken from the running API level.
package com.unity3d.player;

import android.os.Build;

final class PlatformSupport {
    static final boolean NOUGAT_SUPPORT = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;

    private PlatformSupport() {
    }
}
