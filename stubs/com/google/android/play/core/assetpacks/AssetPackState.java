// Stand-in for Play Core's AssetPackState (one pack's download state), with the getters the code calls.
package com.google.android.play.core.assetpacks;

public final class AssetPackState {
    private final String name;
    private final int status;
    private final int errorCode;
    private final long bytesDownloaded;
    private final long totalBytesToDownload;
    private final int transferProgressPercentage;

    public AssetPackState(String name, int status, int errorCode, long bytesDownloaded, long totalBytesToDownload, int transferProgressPercentage) {
        this.name = name;
        this.status = status;
        this.errorCode = errorCode;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
        this.transferProgressPercentage = transferProgressPercentage;
    }

    /** The pack's name. */
    public String name() {
        return name;
    }

    /** The AssetPackStatus: 0 unknown, 1 pending, 2 downloading, 3 transferring, 4 completed, 5 failed, 6 canceled, 7 waiting for Wi-Fi, 8 not installed. */
    public int status() {
        return status;
    }

    /** The AssetPackErrorCode, 0 when none. */
    public int errorCode() {
        return errorCode;
    }

    /** Bytes downloaded so far. */
    public long bytesDownloaded() {
        return bytesDownloaded;
    }

    /** Size of the pack's download. */
    public long totalBytesToDownload() {
        return totalBytesToDownload;
    }

    /** Percent of the pack moved into the app's storage. */
    public int transferProgressPercentage() {
        return transferProgressPercentage;
    }
}
