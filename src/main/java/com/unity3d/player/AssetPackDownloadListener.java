/*
 * Handles the result of a per-pack state query made for a download request and turns it into
 * callback updates posted to the looper of the thread that created the listener. A failed query
 * yields one error update. A pack that still needs work is handed to one shared state handler kept
 * on the AssetPackManagerWrapper singleton and is then fetched. Any other pack gets one immediate
 * update. The wrapper singleton must already exist, because it is read through peekInstance().
 */
package com.unity3d.player;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.assetpacks.AssetPackException;
import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.AssetPackStates;

import java.util.Collections;
import java.util.Map;

final class AssetPackDownloadListener implements OnCompleteListener<AssetPackStates> {
    private IAssetPackManagerDownloadStatusCallback callback;
    private Looper looper;
    private String packName;

    public AssetPackDownloadListener(String packName, IAssetPackManagerDownloadStatusCallback callback) {
        this.callback = callback;
        // Captured at construction so every later update runs on the thread that asked for the
        // download, which means that thread needs a looper.
        this.looper = Looper.myLooper();
        this.packName = packName;
    }

    @Override
    public final void onComplete(Task<AssetPackStates> task) {
        AssetPackStates assetPackStates;

        try {
            assetPackStates = task.getResult();
        } catch (RuntimeExecutionException exception) {
            Throwable t = exception;
            // Walks the cause chain so that an AssetPackException wrapped at any depth supplies
            // its own error code; the first one found wins.
            do {
                if (t instanceof AssetPackException) {
                    AssetPackException assetPackException = (AssetPackException)t;
                    // Reports the requested pack with status and byte counts of zero, plus the
                    // library's error code.
                    new Handler(this.looper).post(new AssetPackStateUpdate(Collections.singleton(this.callback), this.packName, 0, 0, 0, 0, assetPackException.getErrorCode()));
                    return;
                }
            } while ((t = t.getCause()) != null);

            // No AssetPackException was found anywhere in the chain, so -100 is reported as the
            // error code.
            new Handler(this.looper).post(new AssetPackStateUpdate(Collections.singleton(this.callback), this.packName, 0, 0, 0, 0, -100));
            return;
        }

        Map<String, AssetPackState> packStates = assetPackStates.packStates();
        // An empty result posts nothing, so the callback gets no update for this request.
        if (packStates.size() == 0)
            return;

        for (AssetPackState packState : packStates.values()) {
            // Packs with errorCode() of 0 and status() other than 0, 4 or 5 go to the shared state
            // listener instead of getting a one-off update.
            if (packState.errorCode() == 0 && packState.status() != 4 && packState.status() != 5 && packState.status() != 0)
            {
                // Still in progress: track it through the shared state listener
                AssetPackManagerWrapper wrapper = AssetPackManagerWrapper.peekInstance();
                String name = packState.name();
                // Holding the wrapper's monitor makes the check and the creation of the shared
                // session one step, so two completions cannot both see no session and register two
                // listeners.
                synchronized (AssetPackManagerWrapper.peekInstance()) {
                    Object session = AssetPackManagerWrapper.getSession(wrapper);
                    if (session == null) {
                        // The first in-progress pack creates the handler with this request's
                        // callback and looper; later packs only add their callback to it.
                        AssetPackStateHandler listener = new AssetPackStateHandler(wrapper, callback, looper);
                        AssetPackManagerWrapper.getManager(wrapper).registerListener(listener);
                        AssetPackManagerWrapper.setSession(wrapper, listener);
                    } else {
                        ((AssetPackStateHandler) session).addCallback(callback);
                    }
                    AssetPackManagerWrapper.getPendingPackNames(wrapper).add(name);
                    // Only this one pack is fetched, and its progress then reaches the callback
                    // through the shared handler rather than through this listener.
                    AssetPackManagerWrapper.getManager(wrapper).fetch(Collections.singletonList(name));
                }
                continue;
            }
            // Otherwise one update is posted. The fifth argument equals totalBytes() only when
            // status() is 4, and is 0 otherwise.
            new Handler(this.looper).post(new AssetPackStateUpdate(Collections.singleton(this.callback), packState.name(), packState.status(), assetPackStates.totalBytes(), (packState.status() == 4) ? assetPackStates.totalBytes() : 0, 0, packState.errorCode()));
        }
    }
}
