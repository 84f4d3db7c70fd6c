/*
 * Server-side contract for extraction requests and cancellations; each call receives the request
 * Bundle and a reply proxy, which may be null.
 */
package oblanex;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface AssetPackExtractionCallbackHandler extends IInterface{


    void onRequestExtraction(Bundle extra, ExtractionServiceCallbackProxy callback) throws RemoteException;
    void onCancelExtraction(Bundle extra, ExtractionServiceCallbackProxy callback) throws RemoteException;

}
