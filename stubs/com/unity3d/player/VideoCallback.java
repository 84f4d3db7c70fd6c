// Stand-in for the Unity engine's video callback: told once the video player is torn down.
package com.unity3d.player;

interface VideoCallback {
    void call();
}
