/*
 * Receives the system's bind callbacks for a ServiceConnectionManager and posts each one, as an
 * OnServiceConnectedTask or an OnServiceDisconnectedTask, to the manager's handler. The binder is
 * therefore taken up on that thread, in order with queued work, rather than on the thread the
 * system calls on.
 */
package oblanex;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/** Hands connects and disconnects to the manager's handler thread, in order with its calls. */
final class ServiceConnectionImpl implements ServiceConnection {
    final ServiceConnectionManager manager;

    ServiceConnectionImpl(ServiceConnectionManager manager, AssetPackPlaceholder placeholder) {
        this.manager = manager;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        ServiceConnectionManager.getLogger(manager).log("ServiceConnectionImpl.onServiceConnected(%s)", name);
        // The binder is passed on unchanged, together with this connection.
        manager.getHandler().post(new OnServiceConnectedTask(this, binder));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        ServiceConnectionManager.getLogger(manager).log("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
        manager.getHandler().post(new OnServiceDisconnectedTask(this));
    }
}
