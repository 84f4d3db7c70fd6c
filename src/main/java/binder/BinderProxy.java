/*
 * Wraps a remote binder and gives subclasses two steps for a call: obtainParcel starts the request
 * with the interface token, then transact sends it and returns the reply.
 */
package binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of the install referrer interface: writes its interface token and sends the call as
 * the first transaction, waiting for the reply.
 */
public class BinderProxy implements IInterface {
    /**
     * Must match the descriptor the service's stub checks, or the call fails on the service side.
     */
    private static final String DESCRIPTOR = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";
    private final IBinder remote;

    protected BinderProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    /** A parcel that starts with the token of the interface the service's stub enforces. */
    protected final Parcel obtainParcel() throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        return data;
    }

    /**
     * Sends data as FIRST_CALL_TRANSACTION and returns the reply after its exception header was
     * read. data is recycled; the caller recycles the reply.
     */
    protected final Parcel transact(Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flag 0 makes the call block until the service replies, instead of being one-way.
            this.remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
            // Rethrows here an exception the service wrote into the reply; the catch below
            // recycles the reply before passing it on.
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }
}
