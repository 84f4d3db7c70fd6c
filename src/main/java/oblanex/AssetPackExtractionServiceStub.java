/*
 * Decodes extraction service transactions into handler calls. BinderStub.onTransact first checks
 * the interface token, then dispatchTransaction treats code 2 as a cancellation and code 3 as an
 * extraction request. Both cases read a Bundle and then a callback binder. They wrap the binder
 * for replies and call enforceNoDataAvail on the parcel. Finally they invoke the abstract handler
 * method a subclass supplies.
 */
package oblanex;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AssetPackExtractionServiceStub extends BinderStub implements AssetPackExtractionCallbackHandler {

    public AssetPackExtractionServiceStub() {
        super("com.google.android.play.core.oblanex.protocol.IAssetPackExtractionService");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int unused) throws RemoteException {
        IInterface iInterface;
        ExtractionServiceCallbackProxy proxyService;
        switch (code) {
            case 2: {
                Bundle extra = ParcelUtils.readParcelable(data, Bundle.CREATOR);
                IBinder binder = data.readStrongBinder();

                // A missing callback binder is passed on as null, so onCancelExtraction and
                // onRequestExtraction must handle a null callback.
                if (binder == null) {
                    proxyService = null;
                } else {
                    iInterface = binder.queryLocalInterface("com.google.android.play.core.oblanex.protocol.IAssetPackExtractionServiceCallback");
                    // A callback in the same process is returned by queryLocalInterface and used
                    // as is; otherwise a new ExtractionServiceCallbackProxy wraps the binder.
                    if (iInterface instanceof ExtractionServiceCallbackProxy) {
                        proxyService = (ExtractionServiceCallbackProxy) iInterface;
                    } else {
                        proxyService = new ExtractionServiceCallbackProxy(binder);
                    }
                }
                ParcelUtils.enforceNoDataAvail(data);
                this.onCancelExtraction(extra, proxyService);
                return true;
            }

            case 3: {
                Bundle extra = ParcelUtils.readParcelable(data, Bundle.CREATOR);
                IBinder binder = data.readStrongBinder();

                if (binder == null) {
                    proxyService = null;
                } else {
                    iInterface = binder.queryLocalInterface("com.google.android.play.core.oblanex.protocol.IAssetPackExtractionServiceCallback");
                    if (iInterface instanceof ExtractionServiceCallbackProxy) {
                        proxyService = (ExtractionServiceCallbackProxy) iInterface;
                    } else {
                        proxyService = new ExtractionServiceCallbackProxy(binder);
                    }
                }
                ParcelUtils.enforceNoDataAvail(data);
                this.onRequestExtraction(extra, proxyService);
                return true;
            }

            // Returning false tells the binder framework the code was not handled.
            default:
                return false;
        }
    }
}
