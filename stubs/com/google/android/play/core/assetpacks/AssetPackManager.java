// Stand-in for Play Core's AssetPackManager interface.
package com.google.android.play.core.assetpacks;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.listener.StateUpdatedListener;

import java.util.List;

public interface AssetPackManager {
    /** Downloads the packs. */
    Task<AssetPackStates> fetch(List<String> packNames);

    Task<AssetPackStates> getPackStates(List<String> packNames);

    /** Stops the packs' downloads. */
    Task<AssetPackStates> cancel(List<String> packNames);

    /** Deletes a downloaded pack. */
    Task<Void> removePack(String packName);

    /** Null unless the pack is downloaded. */
    AssetPackLocation getPackLocation(String packName);

    void registerListener(StateUpdatedListener<AssetPackState> listener);

    void unregisterListener(StateUpdatedListener<AssetPackState> listener);

    /** The Activity result of asking to download over mobile data. */
    Task<Integer> showCellularDataConfirmation(Activity activity);
}
