// Stand-in for the Unity engine's task that hands a status query's result to its callback.
package com.unity3d.player;

final class AssetPackStatusUpdate implements Runnable {
    private final IAssetPackManagerStatusQueryCallback callback;
    private final long totalSize;
    private final String[] names;
    private final int[] statuses;
    private final int[] errors;

    AssetPackStatusUpdate(IAssetPackManagerStatusQueryCallback callback, long totalSize, String[] names, int[] statuses, int[] errors) {
        this.callback = callback;
        this.totalSize = totalSize;
        this.names = names;
        this.statuses = statuses;
        this.errors = errors;
    }

    @Override
    public void run() {
        callback.onStatusResult(totalSize, names, statuses, errors);
    }
}
