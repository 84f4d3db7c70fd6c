/*
 * Asks the Play Store's asset module service to fetch, list, cancel or remove asset packs for this
 * app, and turns its callbacks into Tasks. Each request goes through call, which queues a task on
 * the ServiceConnectionManager; when that task runs, it sends the request with a fresh Callback
 * that settles the request's TaskCompletionSource. Every pack state the service reports passes
 * through remember, which keeps the latest Bundle per pack name in knownStates. getPackLocation
 * and showCellularDataConfirmation read only from that map, so they see only the packs reported to
 * this instance, while status updates also go to the registered listeners.
 */
package oblanex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.assetpacks.AssetPackException;
import com.google.android.play.core.assetpacks.AssetPackLocation;
import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.AssetPackStates;
import com.google.android.play.core.listener.StateUpdatedListener;
import com.unity3d.player.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The asset pack manager: each request is a call to the Play Store's asset module service, whose
 * answer completes the request's Task. State updates the service sends later go to the listeners.
 * A pack's state travels as a Bundle with the keys name, status, error_code, bytes_downloaded,
 * total_bytes_to_download, transfer_progress and, once downloaded, location.
 */
public final class AssetPackManager implements com.google.android.play.core.assetpacks.AssetPackManager {
    /**
     * Values of a state Bundle's status key: getPackLocation needs STATUS_COMPLETED, and
     * showCellularDataConfirmation collects the packs at STATUS_WAITING_FOR_WIFI.
     */
    private static final int STATUS_COMPLETED = 4;
    private static final int STATUS_WAITING_FOR_WIFI = 7;

    private final Context context;
    private final ServiceConnectionManager connection;
    /**
     * A copy-on-write set, so adding a listener twice keeps one entry. onStatusUpdate iterates a
     * snapshot, so a listener may register or unregister while it is being notified.
     */
    private final Set<StateUpdatedListener<AssetPackState>> listeners = new CopyOnWriteArraySet<>();
    /** The last state the service reported for each pack. */
    private final Map<String, Bundle> knownStates = new ConcurrentHashMap<>();

    AssetPackManager(Context context) {
        this.context = context;
        // The bind intent uses this action and is limited by setPackage to the Play Store package.
        Intent intent = new Intent("com.google.android.play.core.assetmoduleservice.BIND_ASSET_MODULE_SERVICE")
                .setPackage("com.android.vending");
        this.connection = new ServiceConnectionManager(context, new Logger("AssetPackManager"), "AssetPackService", intent, null, null);
    }

    private interface ServiceCall {
        void send(AssetModuleService service, String packageName, AssetModuleCallback callback) throws RemoteException;
    }

    /**
     * Turns one service request into a Task. The request is queued on the connection rather than
     * sent at once, so it waits for the bind. When it runs, the service gets this app's package
     * name and a Callback tied to this request's source. The first answer to reach the source
     * settles the Task, because the callback uses the try-variants, which ignore later results.
     */
    private <T> Task<T> call(final ServiceCall call) {
        final TaskCompletionSource<T> source = new TaskCompletionSource<>();
        connection.postTask(new CompletableTask(source) {
            @Override
            protected void execute() {
                try {
                    call.send((AssetModuleService) connection.getService(), context.getPackageName(), new Callback(source));
                } catch (RemoteException e) {
                    // A failed binder call goes to CompletableTask's setError instead of escaping
                    // execute.
                    setError(e);
                }
            }
        }, source);
        // Once the Task settles, by answer or by error, cancelTask is called on the connection
        // with this source. Task listeners also fire when the Task is already complete, so adding
        // this one after postTask misses nothing.
        source.getTask().addOnCompleteListener(task -> connection.cancelTask(source));
        return source.getTask();
    }

    /**
     * One request entry per pack, keyed module_name; modules builds one per name in the caller's
     * order, and an empty name list gives an empty list.
     */
    private static Bundle module(String packName) {
        Bundle module = new Bundle();
        module.putString("module_name", packName);
        return module;
    }

    private static List<Bundle> modules(List<String> packNames) {
        List<Bundle> modules = new ArrayList<>();
        for (String name : packNames) {
            modules.add(module(name));
        }
        return modules;
    }

    /**
     * Overwrites the stored Bundle for the pack's name, so knownStates always holds the latest
     * report, including the location key that AssetPackState does not carry. Missing numeric keys
     * read as 0 from the Bundle. The name key must be present, because ConcurrentHashMap takes no
     * null key.
     */
    private AssetPackState remember(Bundle state) {
        knownStates.put(state.getString("name"), state);
        return new AssetPackState(state.getString("name"), state.getInt("status"), state.getInt("error_code"),
                state.getLong("bytes_downloaded"), state.getLong("total_bytes_to_download"), state.getInt("transfer_progress"));
    }

    @Override
    public Task<AssetPackStates> fetch(List<String> packNames) {
        // The third argument stays null here; only showCellularDataConfirmation passes a Bundle in
        // that place, holding mobile_data_confirmed.
        return call((service, packageName, callback) -> service.startDownloadBatch(packageName, modules(packNames), null, callback));
    }

    @Override
    public Task<AssetPackStates> getPackStates(List<String> packNames) {
        return call((service, packageName, callback) -> service.requestPackList(packageName, modules(packNames), null, callback));
    }

    @Override
    public Task<AssetPackStates> cancel(List<String> packNames) {
        return call((service, packageName, callback) -> service.cancelPackList(packageName, modules(packNames), null, callback));
    }

    @Override
    public Task<Void> removePack(String packName) {
        // If the service answers through onRemoveDownloads, the Task gets a null result after the
        // pack's new state is recorded.
        return call((service, packageName, callback) -> service.removePack(packageName, module(packName), null, callback));
    }

    @Override
    public AssetPackLocation getPackLocation(String packName) {
        // Reads only the cached state, without a service call. A pack never reported to this
        // instance, or last reported with any status other than STATUS_COMPLETED, gives null; for
        // example, a pack whose last update had status 7 has no location.
        Bundle state = knownStates.get(packName);
        if (state == null || state.getInt("status") != STATUS_COMPLETED) {
            return null;
        }
        return new AssetPackLocation(state.getString("location"));
    }

    @Override
    public void registerListener(StateUpdatedListener<AssetPackState> listener) {
        listeners.add(listener);
    }

    @Override
    public void unregisterListener(StateUpdatedListener<AssetPackState> listener) {
        listeners.remove(listener);
    }

    /**
     * Asks the user whether the packs waiting for Wi-Fi may download over mobile data; on yes they
     * are fetched with that consent. Fails with CONFIRMATION_NOT_REQUIRED (-14) when no pack waits.
     */
    @Override
    public Task<Integer> showCellularDataConfirmation(Activity activity) {
        // The list is built from the cached states before the dialog opens, so packs that start
        // waiting while the dialog is shown are not included.
        final List<Bundle> waiting = new ArrayList<>();
        for (Bundle state : knownStates.values()) {
            if (state.getInt("status") == STATUS_WAITING_FOR_WIFI) {
                waiting.add(module(state.getString("name")));
            }
        }
        // Nothing is shown in this case, and the returned Task has already failed.
        if (waiting.isEmpty()) {
            return Tasks.forException(new AssetPackException(-14, "no pack waits for Wi-Fi"));
        }
        // The dialog settles this source: OK, cancel and dismissing with back each try to set it,
        // and only the first of them counts.
        final TaskCompletionSource<Integer> result = new TaskCompletionSource<>();
        final Bundle consent = new Bundle();
        consent.putBoolean("mobile_data_confirmed", true);
        new AlertDialog.Builder(activity)
                .setMessage(R.string.asset_pack_mobile_data_confirmation)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // The download Task is not kept: the result is RESULT_OK as soon as the
                    // request is queued, whatever the service answers later.
                    call((service, packageName, callback) -> service.startDownloadBatch(packageName, waiting, consent, callback));
                    result.trySetResult(Activity.RESULT_OK);
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> result.trySetResult(Activity.RESULT_CANCELED))
                .setOnCancelListener(dialog -> result.trySetResult(Activity.RESULT_CANCELED))
                .show();
        return result.getTask();
    }

    /** Receives the service's answer to one call, and the state updates that follow it. */
    private final class Callback extends AssetModuleCallbackStub {
        /**
         * Raw type: the same Callback completes Tasks of AssetPackStates and of Void, so results
         * are set without a type check.
         */
        private final TaskCompletionSource source;

        Callback(TaskCompletionSource source) {
            this.source = source;
        }

        /**
         * Every reported state is recorded and put in the result under its name, and its
         * total_bytes_to_download is added up; for example, states of 100 and 250 bytes give a
         * total of 350. If two states share a name, the map keeps the later one, but both sizes
         * count.
         */
        @Override
        public void onGetPackageStates(List states) {
            long totalBytes = 0;
            Map<String, AssetPackState> packStates = new HashMap<>();
            for (Bundle state : (List<Bundle>) states) {
                AssetPackState packState = remember(state);
                packStates.put(packState.name(), packState);
                totalBytes += packState.totalBytesToDownload();
            }
            source.trySetResult(new AssetPackStates(totalBytes, packStates));
        }

        @Override
        public void onRemoveDownloads(Bundle module, Bundle state) {
            remember(state);
            source.trySetResult(null);
        }

        @Override
        public void onError(int errorCode, Bundle request) {
            // The message lists the request Bundle's pack_names; if that key is absent, the text
            // shows null.
            source.trySetException(new AssetPackException(errorCode, "pack request failed for " + request.getStringArrayList("pack_names")));
        }

        @Override
        public void onStatusUpdate(int status, Bundle state) {
            AssetPackState packState = remember(state);
            for (StateUpdatedListener<AssetPackState> listener : listeners) {
                listener.onStateUpdate(packState);
            }
        }

        /**
         * The remaining callbacks only log their own name through the connection's logger; they
         * neither record state nor settle the Task.
         */
        private void unexpected(String callback) {
            ServiceConnectionManager.getLogger(connection).log("Unexpected callback %s", callback);
        }

        @Override
        public void onCancelDownloads(Bundle bundle) {
            unexpected("onCancelDownloads");
        }

        @Override
        public void onGetSessionStates(Bundle bundle) {
            unexpected("onGetSessionStates");
        }

        @Override
        public void onRequestDownloadInfo(Bundle bundle, Bundle bundle2) {
            unexpected("onRequestDownloadInfo");
        }

        @Override
        public void onCompleteInstallation(int status, Bundle bundle) {
            unexpected("onCompleteInstallation");
        }

        @Override
        public void onGetSizes(Bundle bundle, Bundle bundle2) {
            unexpected("onGetSizes");
        }

        @Override
        public void onStartDownload(Bundle bundle, Bundle bundle2) {
            unexpected("onStartDownload");
        }

        @Override
        public void onCancelRequest(Bundle bundle, Bundle bundle2) {
            unexpected("onCancelRequest");
        }

        @Override
        public void onTransferProgress(Bundle bundle, Bundle bundle2) {
            unexpected("onTransferProgress");
        }

        @Override
        public void onDownloadComplete(Bundle bundle, Bundle bundle2) {
            unexpected("onDownloadComplete");
        }
    }
}
