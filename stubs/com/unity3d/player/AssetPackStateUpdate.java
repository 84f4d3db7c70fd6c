// Stand-in for the Unity engine's task that hands one pack's state to the download callbacks.
package com.unity3d.player;

import java.util.Set;

final class AssetPackStateUpdate implements Runnable {
    private final Set<IAssetPackManagerDownloadStatusCallback> callbacks;
    private final String name;
    private final int status;
    private final long totalSize;
    private final long downloadedBytes;
    private final int transferProgress;
    private final int error;

    AssetPackStateUpdate(Set<IAssetPackManagerDownloadStatusCallback> callbacks, String name, int status, long totalSize, long downloadedBytes, int transferProgress, int error) {
        this.callbacks = callbacks;
        this.name = name;
        this.status = status;
        this.totalSize = totalSize;
        this.downloadedBytes = downloadedBytes;
        this.transferProgress = transferProgress;
        this.error = error;
    }

    @Override
    public void run() {
        for (IAssetPackManagerDownloadStatusCallback callback : callbacks) {
            callback.onStatusUpdate(name, status, totalSize, downloadedBytes, transferProgress, error);
        }
    }
}
