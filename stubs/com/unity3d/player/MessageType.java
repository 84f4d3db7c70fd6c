// Stand-in for the Unity engine's main-thread message kinds.
package com.unity3d.player;

enum MessageType {
    ORIENTATION_ANGLE_CHANGE
}
