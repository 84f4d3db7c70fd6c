/*
 * Declares the callback contract through which the asset module service reports results back to
 * the caller. Each method carries Bundle payloads, or a List for package states. Each may throw
 * RemoteException because the calls cross a binder boundary.
 */
package oblanex;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface AssetModuleCallback extends IInterface {
    public abstract void onCancelDownloads(Bundle p1) throws RemoteException;

    public abstract void onGetSessionStates(Bundle p1) throws RemoteException;

    public abstract void onRequestDownloadInfo(Bundle p1, Bundle p2) throws RemoteException;

    public abstract void onCompleteInstallation(int p1, Bundle p2) throws RemoteException;

    /**
     * The List is raw, so its element type is not checked at compile time.
     */
    public abstract void onGetPackageStates(List states) throws RemoteException;

    public abstract void onGetSizes(Bundle p1, Bundle p2) throws RemoteException;

    public abstract void onStartDownload(Bundle p1, Bundle p2) throws RemoteException;

    public abstract void onStatusUpdate(int status, Bundle state) throws RemoteException;

    public abstract void onError(int errorCode, Bundle request) throws RemoteException;

    public abstract void onCancelRequest(Bundle p1, Bundle p2) throws RemoteException;

    public abstract void onRemoveDownloads(Bundle module, Bundle state) throws RemoteException;

    public abstract void onTransferProgress(Bundle p1, Bundle p2) throws RemoteException;

    public abstract void onDownloadComplete(Bundle p1, Bundle p2) throws RemoteException;
}
