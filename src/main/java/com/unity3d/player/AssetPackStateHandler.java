/*
 * Keeps the manager's set of pending asset pack names up to date as state updates arrive, and
 * forwards each update to the registered download status callbacks on a given looper's thread. The
 * callback set and the pending-name bookkeeping are both changed while holding this object's
 * monitor. The wrapper instance's monitor is taken inside it.
 */
package com.unity3d.player;

import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.assetpacks.AssetPackState;

import java.util.HashSet;
import java.util.Set;

final class AssetPackStateHandler implements AssetPackListeners.AssetPackStateListener {
    /**
     * Raw set of download status callbacks, guarded by this object's monitor; a callback added
     * twice is kept once.
     */
    private HashSet callbacks;

    public AssetPackStateHandler(AssetPackManagerWrapper manager, IAssetPackManagerDownloadStatusCallback callback, Looper looper) {
        this.manager = manager;
        this.callbacks = new HashSet();
        this.callbacks.add(callback);
        this.looper = looper;
    }

    private Looper looper;
    final AssetPackManagerWrapper manager;

    public final synchronized void addCallback(IAssetPackManagerDownloadStatusCallback callback) {
        this.callbacks.add(callback);
    }

    @Override
    public final void onStateUpdate(Object obj) {
        AssetPackState state = (AssetPackState) obj;

        synchronized(this) {
            // Statuses 4, 5 and 0 end tracking of the pack; once the last pending name is removed,
            // the download callback session is unregistered and cleared, so a later request must
            // register a new one.
            if (state.status() == 4 || state.status() == 5 || state.status() == 0) {
                synchronized (AssetPackManagerWrapper.peekInstance()) {
                    AssetPackManagerWrapper.getPendingPackNames(this.manager).remove(state.name());
                    if (AssetPackManagerWrapper.getPendingPackNames(this.manager).isEmpty()) {
                        this.manager.unregisterDownloadCallback(AssetPackManagerWrapper.getSession(this.manager));

                        AssetPackManagerWrapper.setSession(this.manager, null);
                    }
                }
            }
            if(callbacks.size() != 0) {
                Handler handler = new Handler(looper);
                // The set is cloned so that a callback added by addCallback after this point
                // cannot change the set the posted task iterates on the looper thread.
                handler.post(new AssetPackStateUpdate((Set)callbacks.clone(), state.name(), state.status(), state.totalBytesToDownload(), state.bytesDownloaded(), state.transferProgressPercentage(), state.errorCode()));
            }
        }
    }
}
