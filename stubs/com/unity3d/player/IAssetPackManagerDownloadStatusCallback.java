// Stand-in for the Unity engine's callback of asset pack download states.
package com.unity3d.player;

public interface IAssetPackManagerDownloadStatusCallback {
    void onStatusUpdate(String assetPackName, int status, long totalSize, long downloadedBytes, int transferProgress, int error);
}
