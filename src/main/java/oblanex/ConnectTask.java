/*
 * Under the manager's lock, registers a completion source with the manager and counts one more
 * active call. It then queues the follow-up task. DisconnectTask decrements the same counter under
 * the same lock.
 */
package oblanex;

import com.google.android.gms.tasks.TaskCompletionSource;

final class ConnectTask extends CompletableTask {
    final ServiceConnectionManager manager;

    final TaskCompletionSource trackedSource;

    final CompletableTask nextTask;

    ConnectTask(ServiceConnectionManager manager, TaskCompletionSource source, TaskCompletionSource trackedSource, CompletableTask task) {
        super(source);
        this.manager = manager;
        this.trackedSource = trackedSource;
        nextTask = task;
    }


    @Override
    public final void execute() {
        synchronized (ServiceConnectionManager.getLock(manager)) {
            ServiceConnectionManager.trackTaskSource(manager, trackedSource);
            // getAndIncrement returns the previous count, so every call after the first logs; for
            // example, 1 becomes 2 and the message is logged.
            if (ServiceConnectionManager.getCallCount(manager).getAndIncrement() > 0) {
                ServiceConnectionManager.getLogger(manager).log("Already connected to the service.");
            }

            ServiceConnectionManager.enqueueTask(manager, nextTask);
        }

    }
}
