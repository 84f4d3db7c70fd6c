// Stand-in for Play Core's AssetPackManager interface, under its renamed type and members.
package m1;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.assetpacks.AssetPackLocation;
import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.AssetPackStates;
import com.google.android.play.core.listener.StateUpdatedListener;

import java.util.List;

public interface do__2 {
    /** fetch: downloads the packs. */
    Task<AssetPackStates> if__4(List<String> packNames);

    /** getPackStates. */
    Task<AssetPackStates> case__4(List<String> packNames);

    /** cancel: stops the packs' downloads. */
    Task<AssetPackStates> else__4(List<String> packNames);

    /** removePack: deletes a downloaded pack. */
    Task<Void> try__4(String packName);

    /** getPackLocation: null unless the pack is downloaded. */
    AssetPackLocation new__4(String packName);

    /** registerListener. */
    void goto__2(StateUpdatedListener<AssetPackState> listener);

    /** unregisterListener. */
    void for__4(StateUpdatedListener<AssetPackState> listener);

    /** showCellularDataConfirmation: the Activity result of asking to download over mobile data. */
    Task<Integer> do__5(Activity activity);
}
