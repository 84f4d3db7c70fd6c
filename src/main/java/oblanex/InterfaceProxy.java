/*
 * Base for one-way binder proxies. A subclass gets a parcel from newParcelWithToken, writes its
 * arguments, and hands the parcel to transactAndRecycle, which sends it and then releases it.
 */
package oblanex;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceProxy implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    protected InterfaceProxy(IBinder target, String descriptor) {
        this.binder = target;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    protected final Parcel newParcelWithToken() {
        Parcel obtain = Parcel.obtain();
        // The token goes first so the receiving stub can match the descriptor before it reads any
        // arguments.
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    protected final void transactAndRecycle(int code, Parcel data) throws RemoteException {
        try {
            // FLAG_ONEWAY with a null reply returns without waiting for the remote side, so
            // nothing comes back.
            this.binder.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // Recycling sits in finally, so the parcel goes back to the pool even if transact
            // throws; callers must not touch it afterwards.
            data.recycle();
        }
    }
}
