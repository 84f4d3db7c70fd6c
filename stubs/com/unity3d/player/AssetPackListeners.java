// Stand-in for the Unity engine's asset pack listener types.
package com.unity3d.player;

import com.google.android.play.core.listener.StateUpdatedListener;

final class AssetPackListeners {

    private AssetPackListeners() {
    }

    /** Receives each AssetPackState the pack manager reports. */
    interface AssetPackStateListener extends StateUpdatedListener {
    }
}
