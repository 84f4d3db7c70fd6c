/*
 * Holds one process-wide Play asset pack manager and offers download, status, cancel, remove,
 * location and cellular-confirmation operations to the player. Requests that produce results
 * attach listeners that capture the caller's looper and report back through callback interfaces.
 * Next to the manager it keeps a set of pending pack names and a shared session object, which
 * AssetPackDownloadListener creates, reads and fills through the static accessors while it holds
 * this instance's monitor. getInstance2 must run before anything calls peekInstance, which returns
 * null until then.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.google.android.play.core.assetpacks.AssetPackLocation;
import com.google.android.play.core.assetpacks.AssetPackManager;
import com.google.android.play.core.assetpacks.AssetPackManagerFactory;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

final class AssetPackManagerWrapper {
    /**
     * Created lazily by getInstance2 and not reassigned afterwards.
     */
    private static AssetPackManagerWrapper instance;

    private AssetPackManager assetPackManager;
    /**
     * Raw set of the pack names that downloads handed to the shared session for fetching;
     * AssetPackDownloadListener fills it.
     */
    private HashSet pendingPackNames;
    /**
     * Shared AssetPackStateHandler that is registered with the manager on the first in-progress
     * download and is null until then; it is typed as Object, and its users cast it back.
     */
    private Object session;

    /**
     * Creates the singleton on the first call; later calls ignore the context passed in and return
     * the same object.
     */
    public static AssetPackManagerWrapper getInstance2(Context context) {
        if (AssetPackManagerWrapper.instance == null)
            AssetPackManagerWrapper.instance = new AssetPackManagerWrapper(context);
        return AssetPackManagerWrapper.instance;
    }

    private AssetPackManagerWrapper(Context context) {
        // Stops a second construction, so an instance is only ever made through the lazy path in
        // getInstance2.
        if (AssetPackManagerWrapper.instance != null)
            throw new RuntimeException("AssetPackManagerWrapper should be created only once. Use getInstance() instead.");
        this.assetPackManager = AssetPackManagerFactory.getInstance(context);
        this.pendingPackNames = new HashSet();
    }

    public final void removePack(String assetPackName) {
        this.assetPackManager.removePack(assetPackName);
    }

    /**
     * The registered listener is returned as an opaque token, and the caller must pass that same
     * object to unregisterDownloadCallback to stop the updates.
     */
    public final Object registerDownloadCallback(IAssetPackManagerDownloadStatusCallback callback) {
        AssetPackStateHandler listener = new AssetPackStateHandler(this, callback, Looper.myLooper());
        this.assetPackManager.registerListener(listener);
        return listener;
    }

    public final String getPackPath(String assetPackName) {
        AssetPackLocation packLocation = this.assetPackManager.getPackLocation(assetPackName);
        // A pack with no location yields an empty string rather than null.
        return packLocation == null ? "" : packLocation.assetsPath();
    }

    public final void confirmMobileDataDownload(Activity activity, IAssetPackManagerMobileDataConfirmationCallback callback) {
        // Only success is listened for, so the callback receives nothing if the confirmation task
        // fails.
        this.assetPackManager.showCellularDataConfirmation(activity)
            .addOnSuccessListener(new MobileDataConfirmationListener(callback));
    }

    public final void unregisterDownloadCallback(Object callbackToken) {
        // Tokens that did not come from registerDownloadCallback, including null, are ignored.
        if (!(callbackToken instanceof AssetPackStateHandler))
            return;

        AssetPackStateHandler listener = (AssetPackStateHandler)callbackToken;
        this.assetPackManager.unregisterListener(listener);
    }

    public final void cancelPacks(String[] packNames) {
        assetPackManager.cancel(Arrays.asList(packNames));
    }

    public final void downloadPacks(String[] packNames, IAssetPackManagerDownloadStatusCallback callback) {
        // Each pack is queried on its own with its own listener, so a failure for one pack still
        // leaves the other packs with their own updates.
        for (String name : packNames) {
            assetPackManager.getPackStates(Collections.singletonList(name)).addOnCompleteListener(new AssetPackDownloadListener(name, callback));
        }
    }

    public final void queryPackStatus(String[] packNames, IAssetPackManagerStatusQueryCallback callback) {
        // One query covers all the names; the listener reports them together, or reports only a
        // failure it can tie to a single name.
        assetPackManager.getPackStates(Arrays.asList(packNames)).addOnCompleteListener(new AssetPackStatusListener(packNames, callback));
    }

    /**
     * These static accessors let AssetPackDownloadListener read and replace the private state
     * while it holds this instance's monitor.
     */
    static AssetPackManager getManager(AssetPackManagerWrapper wrapper) {
        return wrapper.assetPackManager;
    }

    static Object getSession(AssetPackManagerWrapper wrapper) {
        return wrapper.session;
    }

    static HashSet getPendingPackNames(AssetPackManagerWrapper wrapper) {
        return wrapper.pendingPackNames;
    }

    static void setSession(AssetPackManagerWrapper wrapper, Object session) {
        wrapper.session = session;
    }

    static AssetPackManagerWrapper peekInstance() {
        return AssetPackManagerWrapper.instance;
    }
}
