/*
 * Marshals each asset module request into a Parcel and sends it over the wrapped IBinder under a
 * fixed transaction code. Every method follows the same order. It starts from newParcelWithToken,
 * inherited from InterfaceProxy, and writes the package name, then any list, then one or two
 * Bundles, and finally the callback's binder. It then hands the parcel to transactAndRecycle. The
 * write order and the code together form the wire contract, so the receiver must read fields in
 * exactly this order; reordering a write or reusing a code breaks the remote dispatch without any
 * local error.
 */
package oblanex;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class AssetModuleProxy extends InterfaceProxy implements AssetModuleService {
    AssetModuleProxy(IBinder binder) {
        // This descriptor string must match the one the receiving BinderStub enforces, and it is
        // the same string AssetModuleStub.asInterface queries for a local implementation.
        super(binder, "com.google.android.play.core.oblanex.protocol.IAssetModuleService");
    }

    @Override
    public final void startDownload(String packageName, Bundle bundle, AssetModuleCallback callback) throws RemoteException {
        Parcel parcel = this.newParcelWithToken();
        parcel.writeString(packageName);
        // Bundles go through ParcelUtils.writeParcelable, the counterpart of the
        // ParcelUtils.readParcelable that the stubs in this package use when reading Bundles.
        ParcelUtils.writeParcelable(parcel, bundle);
        // The callback is cast to IBinder, so the object passed must itself be a binder, such as a
        // BinderStub subclass; an object that only implements AssetModuleCallback fails here with
        // ClassCastException, while a null callback is written as a null binder.
        parcel.writeStrongBinder((IBinder) callback);
        // Code 10 identifies this call to the receiver; the codes used across the class are 2, 5,
        // 6, 7, 9, 10, 11, 12, 13 and 14, each belonging to exactly one method.
        this.transactAndRecycle(10, parcel);
    }

    @Override
    public final void cancelDownload(String packageName, Bundle bundle, AssetModuleCallback callback) throws RemoteException {
        Parcel parcel = this.newParcelWithToken();
        parcel.writeString(packageName);
        ParcelUtils.writeParcelable(parcel, bundle);
        parcel.writeStrongBinder((IBinder) callback);
        this.transactAndRecycle(5, parcel);
    }

    @Override
    public final void startDownloadBatch(String packageName, List list, Bundle bundle, AssetModuleCallback callback) throws RemoteException {
        Parcel parcel = this.newParcelWithToken();
        parcel.writeString(packageName);
        // writeTypedList writes the element count and then each element as a Parcelable, so
        // elements must be Parcelable; a null list is written as count -1.
        parcel.writeTypedList(list);
        ParcelUtils.writeParcelable(parcel, bundle);
        parcel.writeStrongBinder((IBinder) callback);
        this.transactAndRecycle(12, parcel);
    }

    @Override
    public final void requestPackInfo(String packageName, Bundle bundle, Bundle options, AssetModuleCallback callback) throws RemoteException {
        Parcel parcel = this.newParcelWithToken();
        parcel.writeString(packageName);
        ParcelUtils.writeParcelable(parcel, bundle);
        ParcelUtils.writeParcelable(parcel, options);
        parcel.writeStrongBinder((IBinder) callback);
        this.transactAndRecycle(6, parcel);
    }

    @Override
    public final void removePack(String packageName, Bundle bundle, Bundle options, AssetModuleCallback callback) throws RemoteException {
        Parcel parcel = this.newParcelWithToken();
        parcel.writeString(packageName);
        ParcelUtils.writeParcelable(parcel, bundle);
        ParcelUtils.writeParcelable(parcel, options);
        parcel.writeStrongBinder((IBinder) callback);
        this.transactAndRecycle(7, parcel);
    }

    @Override
    public final void getSessionStates(String packageName, Bundle bundle, Bundle options, AssetModuleCallback callback) throws RemoteException {
        Parcel parcel = this.newParcelWithToken();
        parcel.writeString(packageName);
        ParcelUtils.writeParcelable(parcel, bundle);
        ParcelUtils.writeParcelable(parcel, options);
        parcel.writeStrongBinder((IBinder) callback);
        this.transactAndRecycle(9, parcel);
    }

    @Override
    public final void notifyChunkTransferred(String packageName, Bundle bundle, Bundle options, AssetModuleCallback callback) throws RemoteException {
        Parcel parcel = this.newParcelWithToken();
        parcel.writeString(packageName);
        ParcelUtils.writeParcelable(parcel, bundle);
        ParcelUtils.writeParcelable(parcel, options);
        parcel.writeStrongBinder((IBinder) callback);
        this.transactAndRecycle(11, parcel);
    }

    @Override
    public final void notifySessionFailed(String packageName, Bundle bundle, Bundle options, AssetModuleCallback callback) throws RemoteException {
        Parcel parcel = this.newParcelWithToken();
        parcel.writeString(packageName);
        ParcelUtils.writeParcelable(parcel, bundle);
        ParcelUtils.writeParcelable(parcel, options);
        parcel.writeStrongBinder((IBinder) callback);
        this.transactAndRecycle(13, parcel);
    }

    @Override
    public final void requestPackList(String packageName, List list, Bundle bundle, AssetModuleCallback callback) throws RemoteException {
        Parcel parcel = this.newParcelWithToken();
        parcel.writeString(packageName);
        parcel.writeTypedList(list);
        ParcelUtils.writeParcelable(parcel, bundle);
        parcel.writeStrongBinder((IBinder) callback);
        this.transactAndRecycle(2, parcel);
    }

    @Override
    public final void cancelPackList(String packageName, List list, Bundle bundle, AssetModuleCallback callback) throws RemoteException {
        Parcel parcel = this.newParcelWithToken();
        parcel.writeString(packageName);
        parcel.writeTypedList(list);
        ParcelUtils.writeParcelable(parcel, bundle);
        parcel.writeStrongBinder((IBinder) callback);
        this.transactAndRecycle(14, parcel);
    }


}
