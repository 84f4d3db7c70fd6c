// Stand-in for the Unity engine's player host interface: the host is told when the player unloads.
package com.unity3d.player;

public interface IUnityPlayerLifecycleEvents {
    void onUnityPlayerUnloaded();
}
