// Stand-in for the Play Store's install referrer service (the binder a client reaches by binding to it).
package com.google.android.finsky.externalreferrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.ParcelUtils;
import installreferrer.IInstallReferrerService;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the referrer of each installed package and answers a request for the package the
 * request names. Like a binder from another process it shows no local interface, so clients
 * reach it through the proxy.
 */
public final class GetInstallReferrerService extends IInstallReferrerService.Stub {
    public static final String DESCRIPTOR = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";

    private final Map<String, Bundle> installs = new HashMap<>();

    public GetInstallReferrerService() {
        attachInterface(null, DESCRIPTOR);
    }

    /** Records an install of packageName that came from referrer. */
    public void recordInstall(String packageName, String referrer, long clickSeconds, long installBeginSeconds) {
        Bundle details = new Bundle();
        details.putString("install_referrer", referrer);
        details.putLong("referrer_click_timestamp_seconds", clickSeconds);
        details.putLong("install_begin_timestamp_seconds", installBeginSeconds);
        // Always false in this stub, whereas the Play Store sets it for installs of instant apps.
        details.putBoolean("google_play_instant", false);
        installs.put(packageName, details);
    }

    @Override
    public Bundle getInstallReferrer(Bundle params) {
        Bundle details = params == null ? null : installs.get(params.getString("package_name"));
        return details == null ? new Bundle() : new Bundle(details);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != IBinder.FIRST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        Bundle response = getInstallReferrer(ParcelUtils.readParcelable(data, Bundle.CREATOR));
        reply.writeNoException();
        ParcelUtils.writeBundle(reply, response);
        return true;
    }
}
