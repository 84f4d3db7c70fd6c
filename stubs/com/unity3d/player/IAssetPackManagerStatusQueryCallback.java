// Stand-in for the Unity engine's callback of an asset pack status query.
package com.unity3d.player;

public interface IAssetPackManagerStatusQueryCallback {
    void onStatusResult(long totalSize, String[] assetPackNames, int[] statuses, int[] errorCodes);
}
