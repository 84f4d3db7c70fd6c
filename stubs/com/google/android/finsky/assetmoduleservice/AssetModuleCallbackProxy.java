// Stand-in for the Play Store's sending side of the asset module service callback.
package com.google.android.finsky.assetmoduleservice;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import oblanex.AssetModuleCallback;
import oblanex.InterfaceProxy;
import oblanex.ParcelUtils;

import java.util.List;

/** Writes each callback in the layout and with the code the client's callback stub reads. */
public final class AssetModuleCallbackProxy extends InterfaceProxy implements AssetModuleCallback {

    public AssetModuleCallbackProxy(IBinder callback) {
        super(callback, "com.google.android.play.core.assetpacks.protocol.IAssetModuleServiceCallback");
    }

    private void send(int code, int value, Bundle bundle) throws RemoteException {
        Parcel parcel = newParcelWithToken();
        parcel.writeInt(value);
        ParcelUtils.writeParcelable(parcel, bundle);
        transactAndRecycle(code, parcel);
    }

    private void send(int code, Bundle... bundles) throws RemoteException {
        Parcel parcel = newParcelWithToken();
        for (Bundle bundle : bundles) {
            ParcelUtils.writeParcelable(parcel, bundle);
        }
        transactAndRecycle(code, parcel);
    }

    @Override
    public void onCompleteInstallation(int status, Bundle bundle) throws RemoteException {
        send(2, status, bundle);
    }

    @Override
    public void onStatusUpdate(int status, Bundle bundle) throws RemoteException {
        send(3, status, bundle);
    }

    @Override
    public void onError(int errorCode, Bundle bundle) throws RemoteException {
        send(4, errorCode, bundle);
    }

    @Override
    public void onGetPackageStates(List states) throws RemoteException {
        Parcel parcel = newParcelWithToken();
        parcel.writeTypedList((List<Bundle>) states);
        transactAndRecycle(5, parcel);
    }

    @Override
    public void onRemoveDownloads(Bundle bundle, Bundle bundle2) throws RemoteException {
        send(6, bundle, bundle2);
    }

    @Override
    public void onGetSessionStates(Bundle bundle) throws RemoteException {
        send(7, bundle);
    }

    @Override
    public void onRequestDownloadInfo(Bundle bundle, Bundle bundle2) throws RemoteException {
        send(8, bundle, bundle2);
    }

    @Override
    public void onGetSizes(Bundle bundle, Bundle bundle2) throws RemoteException {
        send(10, bundle, bundle2);
    }

    @Override
    public void onCancelRequest(Bundle bundle, Bundle bundle2) throws RemoteException {
        send(11, bundle, bundle2);
    }

    @Override
    public void onTransferProgress(Bundle bundle, Bundle bundle2) throws RemoteException {
        send(12, bundle, bundle2);
    }

    @Override
    public void onDownloadComplete(Bundle bundle, Bundle bundle2) throws RemoteException {
        send(13, bundle, bundle2);
    }

    @Override
    public void onStartDownload(Bundle bundle, Bundle bundle2) throws RemoteException {
        send(14, bundle, bundle2);
    }

    @Override
    public void onCancelDownloads(Bundle bundle) throws RemoteException {
        send(15, bundle);
    }
}
