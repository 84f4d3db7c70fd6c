/*
 * Under the manager's lock, releases one call's hold on the service connection. Unbinding happens
 * only when no calls remain, after which failPendingSources runs.
 */
package oblanex;

final class DisconnectTask extends CompletableTask {
    final ServiceConnectionManager manager;

    DisconnectTask(ServiceConnectionManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void execute() {
        synchronized (ServiceConnectionManager.getLock(manager)) {
            // The first test keeps a count already at zero or below from going negative. Otherwise
            // the decrement decides: count 2 becomes 1 and the connection stays open, while count
            // 1 becomes 0 and unbinding proceeds.
            if (ServiceConnectionManager.getCallCount(manager).get() <= 0 || ServiceConnectionManager.getCallCount(manager).decrementAndGet() <= 0) {
                if (ServiceConnectionManager.peekService(manager) != null) {
                    ServiceConnectionManager.getLogger(manager).log("Unbind from service.");
                    ServiceConnectionManager.getContext(manager).unbindService(ServiceConnectionManager.getServiceConnection(manager));
                    ServiceConnectionManager.clearBinding(manager, false);

                    ServiceConnectionManager.setService(manager, null);
                    ServiceConnectionManager.clearServiceConnection(manager, null);
                }

                ServiceConnectionManager.failPendingSources(manager);
            } else {
                ServiceConnectionManager.getLogger(manager).log("Leaving the connection open for other ongoing calls.");
            }

        }
    }
}
