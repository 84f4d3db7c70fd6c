/*
 * Makes a Binder serve as its own interface: asBinder returns the same object, so local callers
 * get it back directly.
 */
package binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Base of the binder stubs: the Binder is its own IInterface. Subclasses decode their
 * transactions in onTransact.
 */
public class BinderBase extends Binder implements IInterface {

    @Override
    public IBinder asBinder() {
        return this;
    }
}
