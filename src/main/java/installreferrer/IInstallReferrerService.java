package installreferrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BinderBase;
import binder.BinderProxy;
import binder.ParcelUtils;

/**
 * An {@link IInterface} that allows you to receive referral data for app installs.
 */
public interface IInstallReferrerService extends IInterface {

  /**
   * Returns any available referral data.
   */
  Bundle getInstallReferrer(Bundle params) throws RemoteException;

  /** Binder stub for {@link IInstallReferrerService}. */
  public abstract class Stub extends BinderBase implements IInstallReferrerService {

    /** Returns the local implementation behind the binder if there is one, otherwise a proxy wrapping it. */
    public static IInstallReferrerService asInterface(IBinder binder) {
      // A null binder yields null rather than a proxy, so callers must check the result.
      if (binder == null) {
        return null;
      }
      // A same-process implementation registered under this descriptor is returned directly, so no
      // parcel transaction is made.
      IInterface iInterface =
              binder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
      if (iInterface instanceof IInstallReferrerService) {
        return (IInstallReferrerService) iInterface;
      }
      // Any other binder is wrapped, so every call becomes a parcel transaction.
      return new Proxy(binder);
    }

    public static class Proxy extends BinderProxy implements IInstallReferrerService {

      Proxy(IBinder remote) {
        super(remote);
      }

      @Override
      public final Bundle getInstallReferrer(Bundle request) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeBundle(data, request);
        Parcel reply = transact(data);
        // The Bundle is read before the reply is recycled, because a recycled parcel may be
        // reused.
        Bundle response = ParcelUtils.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return response;
      }
    }
  }
}
