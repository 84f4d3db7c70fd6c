package oblanex;

final class DisconnectTask extends CompletableTask {
    final ServiceConnectionManager service;

    DisconnectTask(ServiceConnectionManager manager) {
        super();
        service = manager;
    }

    @Override
    public final void execute() {
        Object lock = ServiceConnectionManager.getLock(service);
        synchronized (lock) {
            // Unbinds only when the count is already zero or drops to zero here. Checking get()
            // first keeps the count from going negative.
            if (ServiceConnectionManager.getSequence(service).get() <= 0 || ServiceConnectionManager.getSequence(service).decrementAndGet() <= 0) {
                if (ServiceConnectionManager.peekService(service) != null) {
                    ServiceConnectionManager.getLogger(service).log("Unbind from service.");
                    ServiceConnectionManager.getContext(service).unbindService(ServiceConnectionManager.getServiceConnection(service));
                    // Binding state is cleared after unbindService, so a later connect starts from
                    // an unbound state.
                    ServiceConnectionManager.clearBinding(service, false);

                    ServiceConnectionManager.setService(service, null);
                    ServiceConnectionManager.clearServiceConnection(service, null);
                }

                // Pending sources are failed whenever the count reaches zero, even if no service
                // was bound.
                ServiceConnectionManager.failPendingSources(service);
            } else {
                ServiceConnectionManager.getLogger(service).log("Leaving the connection open for other ongoing calls.");
            }

        }
    }
}
