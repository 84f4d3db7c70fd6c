// Stand-in for Play Core's AssetPackLocation (where a downloaded pack lies), with the getter the code calls.
package com.google.android.play.core.assetpacks;

public final class AssetPackLocation {
    private final String assetsPath;

    public AssetPackLocation(String assetsPath) {
        this.assetsPath = assetsPath;
    }

    /** The folder that holds the pack's assets. */
    public String assetsPath() {
        return assetsPath;
    }
}
