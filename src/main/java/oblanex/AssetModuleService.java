/*
 * Declares the remote asset-module service's operations. Every call takes a String, Bundle
 * arguments and an AssetModuleCallback through which the service reports results, and every call
 * can fail with RemoteException. Because the interface extends IInterface, implementations expose
 * the binder they talk through.
 */
package oblanex;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface AssetModuleService extends IInterface {

    public void startDownload(String name, Bundle bundle, AssetModuleCallback assetModuleCallback) throws RemoteException;

    public void cancelDownload(String name, Bundle bundle, AssetModuleCallback assetModuleCallback) throws RemoteException;

    /**
     * The batch and list variants take an untyped List between the name and the Bundle.
     */
    public void startDownloadBatch(String name, List list, Bundle bundle, AssetModuleCallback assetModuleCallback) throws RemoteException;

    /**
     * Operations from requestPackInfo to notifySessionFailed share one signature with two Bundles,
     * so their order of arguments must be kept when calling them.
     */
    public void requestPackInfo(String name, Bundle bundle, Bundle bundle2, AssetModuleCallback assetModuleCallback) throws RemoteException;

    public void removePack(String name, Bundle bundle, Bundle bundle2, AssetModuleCallback assetModuleCallback) throws RemoteException;

    public void getSessionStates(String name, Bundle bundle, Bundle bundle2, AssetModuleCallback assetModuleCallback) throws RemoteException;

    public void notifyChunkTransferred(String name, Bundle bundle, Bundle bundle2, AssetModuleCallback assetModuleCallback) throws RemoteException;

    public void notifySessionFailed(String name, Bundle bundle, Bundle bundle2, AssetModuleCallback assetModuleCallback) throws RemoteException;

    public void requestPackList(String name, List list, Bundle bundle, AssetModuleCallback assetModuleCallback) throws RemoteException;

    public void cancelPackList(String name, List list, Bundle bundle, AssetModuleCallback assetModuleCallback) throws RemoteException;
}
