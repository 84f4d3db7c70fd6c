// Stand-in for Play Core's AssetPackStates (the states of several packs), with the getters the code calls.
package com.google.android.play.core.assetpacks;

import java.util.Map;

public final class AssetPackStates {
    private final long totalBytes;
    private final Map<String, AssetPackState> packStates;

    public AssetPackStates(long totalBytes, Map<String, AssetPackState> packStates) {
        this.totalBytes = totalBytes;
        this.packStates = packStates;
    }

    /** Total download size of the packs. */
    public long totalBytes() {
        return totalBytes;
    }

    /** Each pack's state by its name. */
    public Map<String, AssetPackState> packStates() {
        return packStates;
    }
}
