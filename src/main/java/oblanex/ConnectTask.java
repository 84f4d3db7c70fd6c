package oblanex;

import com.google.android.gms.tasks.TaskCompletionSource;

final class ConnectTask extends oblanex.CompletableTask {
    final oblanex.ServiceConnectionManager service;

    final TaskCompletionSource completionSource2;

    final oblanex.CompletableTask nextTask;

    ConnectTask(ServiceConnectionManager manager, TaskCompletionSource source, TaskCompletionSource trackedSource, CompletableTask task) {
        super(source);
        service = manager;
        completionSource2 = trackedSource;
        nextTask = task;
    }


    @Override
    public final void execute() {
        // Tracking and the counter update happen under the manager's lock, so DisconnectTask sees
        // a consistent count.
        Object lock = ServiceConnectionManager.getLock(service);
        synchronized (lock) {
            ServiceConnectionManager.trackTaskSource(service, completionSource2);
            // The counter rises on every connect. A prior value above zero only logs, and the task
            // is still queued.
            if (ServiceConnectionManager.getSequence(service).getAndIncrement() > 0) {
                ServiceConnectionManager.getLogger(service).log("Already connected to the service.");
            }

            ServiceConnectionManager.enqueueTask(service, nextTask);
        }

    }
}
