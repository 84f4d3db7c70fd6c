/*
 * Runs after the service connects. It stores the service interface built from the binder, links
 * the death handler, clears the binding flag and then runs the queued tasks. Because the service
 * is set and binding is cleared first, any task enqueued while the queue drains runs directly
 * instead of being queued.
 */
package oblanex;

import android.os.IBinder;

import java.util.List;

final class OnServiceConnectedTask extends CompletableTask {
    final IBinder binder;
    final ServiceConnectionImpl connection;

    OnServiceConnectedTask(ServiceConnectionImpl connection, IBinder binder) {
        this.connection = connection;
        this.binder = binder;
    }

    @Override // oblanex.CompletableTask
    public final void execute() {
        ServiceConnectionManager.setService(this.connection.manager, AssetModuleStub.asInterface(this.binder));
        ServiceConnectionManager.linkBinderDeath(this.connection.manager);
        ServiceConnectionManager.clearBinding(this.connection.manager, false);
        for (Runnable task : (List<Runnable>) ServiceConnectionManager.getPendingTasks(this.connection.manager)) {
            task.run();
        }
        // The queue is cleared only after the loop, so no element is removed while it is being
        // iterated.
        ServiceConnectionManager.getPendingTasks(this.connection.manager).clear();
    }
}
