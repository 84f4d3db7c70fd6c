/*
 * Runs after the service disconnects and resets the manager's state, so the next enqueueTask
 * starts a fresh bind.
 */
package oblanex;

final class OnServiceDisconnectedTask extends CompletableTask {
    final ServiceConnectionImpl connection;

    OnServiceDisconnectedTask(ServiceConnectionImpl connection) {
        this.connection = connection;
    }

    @Override // oblanex.CompletableTask
    public final void execute() {
        // The unlink has to happen before the service is nulled, because it goes through
        // service.asBinder().
        ServiceConnectionManager.unlinkBinder(this.connection.manager);
        ServiceConnectionManager.setService(this.connection.manager, null);
        ServiceConnectionManager.clearBinding(this.connection.manager, false);
    }
}
