/*
 * Receives asset-module callback transactions on the binder side and turns each transaction code
 * into a call on one abstract AssetModuleCallback method, which a subclass implements. Each case
 * reads its arguments from the parcel in the order the sender wrote them, calls
 * enforceNoDataAvail, and only then invokes the callback. The method returns true for handled
 * codes and false otherwise.
 */
package oblanex;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

public abstract class AssetModuleCallbackStub extends BinderStub implements AssetModuleCallback {
    public AssetModuleCallbackStub() {
        // This descriptor names the callback interface the stub answers for.
        super("com.google.android.play.core.assetpacks.protocol.IAssetModuleServiceCallback");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // The mapping is fixed because the method is final; a result of false tells the binder
        // layer that the code was not handled.
        switch (code) {
            case 2:
                // Codes 2, 3 and 4 share one layout, an int followed by a Bundle, and they differ
                // only in which callback receives it.
                int intValue = data.readInt();
                Bundle bundle = ParcelUtils.readParcelable(data, Bundle.CREATOR);
                // The check runs after every argument has been read, so it only sees what is left
                // over once the expected layout has been consumed.
                ParcelUtils.enforceNoDataAvail(data);
                onCompleteInstallation(intValue, bundle);
                return true;
            case 3:
                int intValue2 = data.readInt();
                Bundle bundle2 = ParcelUtils.readParcelable(data, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                onStatusUpdate(intValue2, bundle2);
                return true;
            case 4:
                int intValue3 = data.readInt();
                Bundle bundle3 = ParcelUtils.readParcelable(data, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                onError(intValue3, bundle3);
                return true;
            case 5:
                // Code 5 is the only case that carries a list; its Bundles are rebuilt through
                // Bundle.CREATOR into a raw ArrayList.
                ArrayList createTypedArrayList = data.createTypedArrayList(Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                onGetPackageStates(createTypedArrayList);
                return true;
            case 6:
                // In the two-Bundle cases (6, 8, 10 to 14) the first Bundle read becomes the first
                // argument, so swapping the reads would swap the arguments.
                Bundle bundle4 = ParcelUtils.readParcelable(data, Bundle.CREATOR);
                Bundle bundle5 = ParcelUtils.readParcelable(data, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                onRemoveDownloads(bundle4, bundle5);
                return true;
            case 7:
                Bundle bundle6 = ParcelUtils.readParcelable(data, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                onGetSessionStates(bundle6);
                return true;
            case 8:
                Bundle bundle7 = ParcelUtils.readParcelable(data, Bundle.CREATOR);
                Bundle bundle8 = ParcelUtils.readParcelable(data, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                onRequestDownloadInfo(bundle7, bundle8);
                return true;
            case 9:
            // Code 9 has no handler, so it falls into default and returns false, like any code
            // that is not listed; where the cases sit in the switch does not change this.
            default:
                return false;
            case 10:
                Bundle bundle9 = ParcelUtils.readParcelable(data, Bundle.CREATOR);
                Bundle bundle10 = ParcelUtils.readParcelable(data, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                onGetSizes(bundle9, bundle10);
                return true;
            case 11:
                Bundle bundle11 = ParcelUtils.readParcelable(data, Bundle.CREATOR);
                Bundle bundle12 = ParcelUtils.readParcelable(data, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                onCancelRequest(bundle11, bundle12);
                return true;
            case 12:
                Bundle bundle13 = ParcelUtils.readParcelable(data, Bundle.CREATOR);
                Bundle bundle14 = ParcelUtils.readParcelable(data, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                onTransferProgress(bundle13, bundle14);
                return true;
            case 13:
                Bundle bundle15 = ParcelUtils.readParcelable(data, Bundle.CREATOR);
                Bundle bundle16 = ParcelUtils.readParcelable(data, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                onDownloadComplete(bundle15, bundle16);
                return true;
            case 14:
                Bundle bundle17 = ParcelUtils.readParcelable(data, Bundle.CREATOR);
                Bundle bundle18 = ParcelUtils.readParcelable(data, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                onStartDownload(bundle17, bundle18);
                return true;
            case 15:
                // Code 15 carries a single Bundle and does not read a second one.
                Bundle bundle19 = ParcelUtils.readParcelable(data, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                onCancelDownloads(bundle19);
                return true;
        }
    }
}
