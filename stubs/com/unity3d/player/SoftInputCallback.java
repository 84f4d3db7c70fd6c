// Stand-in for the Unity engine's soft input result callback: told when the user is done typing.
package com.unity3d.player;

abstract class SoftInputCallback {
    public abstract void onResult();
}
