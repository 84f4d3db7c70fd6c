/*
 * Sends extraction callbacks to a remote binder. Each method writes the interface token and its
 * Bundles, then fires a one-way transaction with a fixed code: 2 for progress, 3 for error, 4 for
 * done. Through InterfaceProxy, each method's parcel is recycled once it has been sent.
 */
package oblanex;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ExtractionServiceCallbackProxy extends InterfaceProxy {
    ExtractionServiceCallbackProxy(IBinder target) {
        super(target, "com.google.android.play.core.assetpacks.protocol.IAssetPackExtractionServiceCallback");
    }

    public final void onExtractionProgress(Bundle bundle, Bundle bundle1) throws RemoteException {
        Parcel obtain = newParcelWithToken();
        ParcelUtils.writeParcelable(obtain, bundle);
        // The receiver must read the two Bundles in this same order.
        ParcelUtils.writeParcelable(obtain, bundle1);
        transactAndRecycle(2, obtain);
    }

    public final void onExtractionError(Bundle bundle) throws RemoteException {
        Parcel obtain = newParcelWithToken();
        ParcelUtils.writeParcelable(obtain, bundle);
        transactAndRecycle(3, obtain);
    }

    public final void onExtractionDone(Bundle bundle) throws RemoteException {
        Parcel obtain = newParcelWithToken();
        ParcelUtils.writeParcelable(obtain, bundle);
        transactAndRecycle(4, obtain);
    }
}
