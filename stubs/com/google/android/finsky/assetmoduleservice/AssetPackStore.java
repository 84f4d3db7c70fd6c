// Stand-in for the Play Store's asset module service: keeps an app's asset packs and downloads them into the app.
package com.google.android.finsky.assetmoduleservice;

import android.os.Bundle;
import android.os.RemoteException;

import oblanex.AssetModuleCallback;
import oblanex.AssetModuleService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Each pack lies in a file of the store; downloading copies it, chunk by chunk, into
 * installDir/name, reporting each step to the callback of the call that asked for it. Packs larger
 * than mobileDataLimit wait for Wi-Fi (status 7) unless the call carries mobile_data_confirmed.
 * A request naming an unknown pack is answered with PACK_UNAVAILABLE (-2).
 */
public final class AssetPackStore implements AssetModuleService {
    private static final int PENDING = 1, DOWNLOADING = 2, COMPLETED = 4, FAILED = 5, CANCELED = 6, WAITING_FOR_WIFI = 7, NOT_INSTALLED = 8;
    private static final int CHUNK = 4096;

    private final File installDir;
    private final long mobileDataLimit;
    /**
     * Packs are keyed by name alone, and every request's packageName is ignored, so all callers
     * share one set of packs, whereas the Play Store serves each app its own packs.
     */
    private final Map<String, File> packs = new LinkedHashMap<>();
    private final Map<String, Bundle> states = new LinkedHashMap<>();
    private final ExecutorService downloads = Executors.newSingleThreadExecutor();
    private final AssetModuleServiceBinder binder = new AssetModuleServiceBinder(this);

    public AssetPackStore(File installDir, long mobileDataLimit) {
        this.installDir = installDir;
        this.mobileDataLimit = mobileDataLimit;
    }

    /** The binder clients reach the store through. */
    @Override
    public AssetModuleServiceBinder asBinder() {
        return binder;
    }

    /** Offers the pack that lies in file. */
    public synchronized void addPack(String name, File file) {
        packs.put(name, file);
        setState(name, NOT_INSTALLED, 0, 0, null);
    }

    private synchronized Bundle setState(String name, int status, int errorCode, long bytesDownloaded, String location) {
        Bundle state = new Bundle();
        state.putString("name", name);
        state.putInt("status", status);
        state.putInt("error_code", errorCode);
        state.putLong("bytes_downloaded", bytesDownloaded);
        state.putLong("total_bytes_to_download", packs.get(name).length());
        state.putInt("transfer_progress", status == COMPLETED ? 100 : 0);
        state.putString("location", location);
        states.put(name, state);
        return new Bundle(state);
    }

    private synchronized int status(String name) {
        return states.get(name).getInt("status");
    }

    private void report(AssetModuleCallback callback, Bundle state) {
        try {
            callback.onStatusUpdate(state.getInt("status"), state);
        } catch (RemoteException e) {
            // The app is gone; the download goes on.
        }
    }

    /** The names the modules ask for, or null after answering PACK_UNAVAILABLE for unknown ones. */
    private synchronized List<String> known(List<Bundle> modules, AssetModuleCallback callback) throws RemoteException {
        List<String> names = new ArrayList<>();
        ArrayList<String> unknown = new ArrayList<>();
        for (Bundle module : modules) {
            String name = module.getString("module_name");
            (packs.containsKey(name) ? names : unknown).add(name);
        }
        if (unknown.isEmpty()) {
            return names;
        }
        Bundle request = new Bundle();
        request.putStringArrayList("pack_names", unknown);
        callback.onError(-2, request);
        return null;
    }

    private synchronized List<Bundle> statesOf(List<String> names) {
        List<Bundle> list = new ArrayList<>();
        for (String name : names) {
            list.add(new Bundle(states.get(name)));
        }
        return list;
    }

    @Override
    public void requestPackList(String packageName, List modules, Bundle options, AssetModuleCallback callback) throws RemoteException {
        List<String> names = known(modules, callback);
        if (names != null) {
            callback.onGetPackageStates(statesOf(names));
        }
    }

    @Override
    public void startDownloadBatch(String packageName, List modules, Bundle options, AssetModuleCallback callback) throws RemoteException {
        List<String> names = known(modules, callback);
        if (names == null) {
            return;
        }
        boolean confirmed = options != null && options.getBoolean("mobile_data_confirmed");
        List<Bundle> started = new ArrayList<>();
        synchronized (this) {
            for (String name : names) {
                int status = status(name);
                if (status == COMPLETED || status == PENDING || status == DOWNLOADING) {
                    continue;
                }
                boolean waits = packs.get(name).length() > mobileDataLimit && !confirmed;
                started.add(setState(name, waits ? WAITING_FOR_WIFI : PENDING, 0, 0, null));
            }
        }
        callback.onGetPackageStates(statesOf(names));
        for (Bundle state : started) {
            report(callback, state);
            if (state.getInt("status") == PENDING) {
                downloads.execute(() -> download(state.getString("name"), callback));
            }
        }
    }

    private void download(String name, AssetModuleCallback callback) {
        File dir = new File(installDir, name);
        File source = packs.get(name);
        long done = 0;
        try (InputStream in = new FileInputStream(source);
             OutputStream out = new FileOutputStream(new File(mkdirs(dir), source.getName()))) {
            byte[] buffer = new byte[CHUNK];
            for (int read; (read = in.read(buffer)) > 0; ) {
                if (status(name) != PENDING && status(name) != DOWNLOADING) {
                    deleteTree(dir);
                    return;
                }
                out.write(buffer, 0, read);
                done += read;
                report(callback, setState(name, DOWNLOADING, 0, done, null));
            }
        } catch (IOException e) {
            deleteTree(dir);
            report(callback, setState(name, FAILED, -6, done, null));
            return;
        }
        // COMPLETED follows the last DOWNLOADING update directly, and transfer_progress jumps from
        // 0 to 100. In Play's asset pack states, a pack passes through TRANSFERRING (3), with its
        // transfer progress rising, between downloading and completed.
        report(callback, setState(name, COMPLETED, 0, done, dir.getPath()));
    }

    private static File mkdirs(File dir) throws IOException {
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        return dir;
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }

    @Override
    public void cancelPackList(String packageName, List modules, Bundle options, AssetModuleCallback callback) throws RemoteException {
        List<String> names = known(modules, callback);
        if (names == null) {
            return;
        }
        List<Bundle> canceled = new ArrayList<>();
        synchronized (this) {
            for (String name : names) {
                int status = status(name);
                if (status == PENDING || status == DOWNLOADING || status == WAITING_FOR_WIFI) {
                    canceled.add(setState(name, CANCELED, 0, 0, null));
                }
            }
        }
        callback.onGetPackageStates(statesOf(names));
        for (Bundle state : canceled) {
            report(callback, state);
        }
    }

    @Override
    public void removePack(String packageName, Bundle module, Bundle options, AssetModuleCallback callback) throws RemoteException {
        List<String> names = known(Collections.singletonList(module), callback);
        if (names != null) {
            deleteTree(new File(installDir, names.get(0)));
            callback.onRemoveDownloads(module, setState(names.get(0), NOT_INSTALLED, 0, 0, null));
        }
    }

    @Override
    public void startDownload(String packageName, Bundle module, AssetModuleCallback callback) throws RemoteException {
        startDownloadBatch(packageName, Collections.singletonList(module), null, callback);
    }

    @Override
    public void cancelDownload(String packageName, Bundle module, AssetModuleCallback callback) throws RemoteException {
        cancelPackList(packageName, Collections.singletonList(module), null, callback);
    }

    @Override
    public void requestPackInfo(String packageName, Bundle module, Bundle options, AssetModuleCallback callback) throws RemoteException {
        requestPackList(packageName, Collections.singletonList(module), options, callback);
    }

    @Override
    public void getSessionStates(String packageName, Bundle bundle, Bundle options, AssetModuleCallback callback) throws RemoteException {
        Bundle all = new Bundle();
        synchronized (this) {
            for (Map.Entry<String, Bundle> entry : states.entrySet()) {
                all.putBundle(entry.getKey(), new Bundle(entry.getValue()));
            }
        }
        callback.onGetSessionStates(all);
    }

    /** Chunk and session reports come from the Play Store's own downloads, which this store does not take. */
    @Override
    public void notifyChunkTransferred(String packageName, Bundle bundle, Bundle options, AssetModuleCallback callback) throws RemoteException {
        callback.onError(-3, bundle);
    }

    @Override
    public void notifySessionFailed(String packageName, Bundle bundle, Bundle options, AssetModuleCallback callback) throws RemoteException {
        callback.onError(-3, bundle);
    }
}
