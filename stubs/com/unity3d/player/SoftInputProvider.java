// Stand-in for the Unity engine's soft input setting: 1 asks for the dialog input, 2 for the in-view
// input (the player setting, 2 unless the app sets it).
package com.unity3d.player;

final class SoftInputProvider {
    static int preferred = 2;

    private SoftInputProvider() {
    }

    static int getSoftInputMode() {
        return preferred;
    }
}
