// Stand-in for the binder of the Play Store's asset module service: decodes the client's transactions.
package com.google.android.finsky.assetmoduleservice;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import oblanex.AssetModuleCallback;
import oblanex.AssetModuleService;
import oblanex.BinderStub;
import oblanex.ParcelUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Reads each call in the order the client's proxy writes it and hands it to the service. It is no
 * local AssetModuleService, so clients in this process still go through the proxy.
 */
public final class AssetModuleServiceBinder extends BinderStub {
    private final AssetModuleService service;
    private final List<DeathRecipient> deathRecipients = new CopyOnWriteArrayList<>();

    public AssetModuleServiceBinder(AssetModuleService service) {
        super("com.google.android.play.core.oblanex.protocol.IAssetModuleService");
        this.service = service;
    }

    @Override
    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String packageName = data.readString();
        switch (code) {
            case 10:
            case 5: {
                Bundle bundle = ParcelUtils.readParcelable(data, Bundle.CREATOR);
                AssetModuleCallback callback = callback(data);
                if (code == 10) {
                    service.startDownload(packageName, bundle, callback);
                } else {
                    service.cancelDownload(packageName, bundle, callback);
                }
                return true;
            }
            case 12:
            case 2:
            case 14: {
                List<Bundle> list = data.createTypedArrayList(Bundle.CREATOR);
                Bundle bundle = ParcelUtils.readParcelable(data, Bundle.CREATOR);
                AssetModuleCallback callback = callback(data);
                if (code == 12) {
                    service.startDownloadBatch(packageName, list, bundle, callback);
                } else if (code == 2) {
                    service.requestPackList(packageName, list, bundle, callback);
                } else {
                    service.cancelPackList(packageName, list, bundle, callback);
                }
                return true;
            }
            case 6:
            case 7:
            case 9:
            case 11:
            case 13: {
                Bundle bundle = ParcelUtils.readParcelable(data, Bundle.CREATOR);
                Bundle options = ParcelUtils.readParcelable(data, Bundle.CREATOR);
                AssetModuleCallback callback = callback(data);
                if (code == 6) {
                    service.requestPackInfo(packageName, bundle, options, callback);
                } else if (code == 7) {
                    service.removePack(packageName, bundle, options, callback);
                } else if (code == 9) {
                    service.getSessionStates(packageName, bundle, options, callback);
                } else if (code == 11) {
                    service.notifyChunkTransferred(packageName, bundle, options, callback);
                } else {
                    service.notifySessionFailed(packageName, bundle, options, callback);
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public void linkToDeath(DeathRecipient recipient, int flags) {
        // Recipients are only stored here and are told only when die() is called.
        // android.os.Binder's own linkToDeath does nothing, because a local binder never dies. A
        // remote binder whose process has already died makes linkToDeath throw, but this one keeps
        // adding recipients even after die().
        deathRecipients.add(recipient);
    }

    @Override
    public boolean unlinkToDeath(DeathRecipient recipient, int flags) {
        // Gives false for a recipient that was never linked. A remote binder throws
        // NoSuchElementException in that case, and android.os.Binder's own unlinkToDeath always
        // gives true.
        return deathRecipients.remove(recipient);
    }

    /** The service's process dies: every client that linked to its death is told. */
    public void die() {
        for (DeathRecipient recipient : deathRecipients) {
            recipient.binderDied();
        }
    }

    private static AssetModuleCallback callback(Parcel data) {
        AssetModuleCallbackProxy callback = new AssetModuleCallbackProxy(data.readStrongBinder());
        ParcelUtils.enforceNoDataAvail(data);
        return callback;
    }
}
