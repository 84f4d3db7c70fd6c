// Stand-in for the Unity engine's video state listener: 0 preparing, 1 playing, 2 failed or
// cancelled, 3 completed.
package com.unity3d.player;

interface VideoStateListener {
    void onStateChanged(int state);
}
