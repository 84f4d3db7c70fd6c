// Stand-in for the Unity engine's main-thread messenger: messages are handled in order on the
// player's engine thread, reading the values written before they were posted.
package com.unity3d.player;

final class MainThreadMessenger {
    private final UnityPlayer player;
    int rotation;
    int angle;

    MainThreadMessenger(UnityPlayer player) {
        this.player = player;
    }

    static void postMessage(MainThreadMessenger messenger, MessageType type) {
        messenger.player.queueEvent(() -> {
            if (type == MessageType.ORIENTATION_ANGLE_CHANGE) {
                messenger.player.orientationAngles.add(messenger.rotation + ":" + messenger.angle);
            }
        });
    }
}
