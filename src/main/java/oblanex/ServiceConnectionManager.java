/*
 * Manages a lazily bound connection to one remote service. Work arrives as CompletableTasks on a
 * HandlerThread that is shared per service name. enqueueTask runs a task at once when the service
 * is bound, queues it while a bind is in progress, or starts a bind. The connect and disconnect
 * tasks update service and binding through the static accessors. Separately, the
 * TaskCompletionSources tracked under lock are failed with a RemoteException when the binder dies.
 * pendingTasks, service and binding are read and written without the lock.
 */
package oblanex;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Process;
import android.os.RemoteException;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.TaskCompletionSource;

import config.ServiceConfig;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class ServiceConnectionManager {
    /**
     * The map is keyed by service name, so all managers with the same name share one thread and
     * one order of execution.
     */
    private static final Map handlersByName = new HashMap();

    /**
     * Set when bindService is called and cleared by the connect and disconnect tasks; while it is
     * true, new tasks wait in pendingTasks.
     */
    private boolean binding;
    private final ServiceConfig config;
    private final Context context;
    private final Logger logger;
    /**
     * Held weakly so the manager does not keep the callback alive; once it is collected, binder
     * death fails the queued tasks instead.
     */
    private final WeakReference callbackRef;
    private final IBinder.DeathRecipient deathRecipient;

    @GuardedBy("lock")
    private final AtomicInteger callCount;

    @GuardedBy("lock")
    private final Set pendingTaskSources;
    private final String serviceName;

    @Nullable
    private IInterface service;
    private final Intent serviceIntent;

    @Nullable
    private ServiceConnection serviceConnection;
    private final Object lock = new Object();
    private final List pendingTasks = new ArrayList();

    public ServiceConnectionManager(Context context, Logger logger, String serviceName, Intent serviceIntent, ServiceConfig config, @Nullable BinderDeathCallback callback) {
        ServiceConnectionManager manager = this;
        this.pendingTaskSources = new HashSet();
        // Runs when the remote process dies. It either hands off to the callback or posts a
        // failure of the queue to the handler, and in both cases it then fails every tracked
        // completion source under the lock.
        this.deathRecipient = () -> {
            manager.logger.log("reportBinderDeath");
            BinderDeathCallback callback2 = (BinderDeathCallback) manager.callbackRef.get();
            if (callback2 != null) {
                manager.logger.log("calling onBinderDied");
                callback2.onBinderDied();
            } else {
                manager.logger.log("%s : Binder has died.", manager.serviceName);
                // The queue belongs to the handler thread, so it is failed there.
                manager.getHandler().post(() -> {
                    for (CompletableTask task : (List<CompletableTask>) manager.pendingTasks) {
                        task.setError(manager.createDeadException());
                    }
                    manager.pendingTasks.clear();
                });
            }
            synchronized (manager.lock) {
                // Tracked sources fail whether or not a callback is present, so callers waiting on
                // them do not hang.
                manager.failAllPending();
            }
        };
        this.callCount = new AtomicInteger(0);
        this.context = context;
        this.logger = logger;
        this.serviceName = serviceName;
        this.serviceIntent = serviceIntent;
        this.config = config;
        this.callbackRef = new WeakReference(callback);
    }

    static Logger getLogger(ServiceConnectionManager manager) {
        return manager.logger;
    }

    static void clearServiceConnection(ServiceConnectionManager manager, ServiceConnection connection) {
        manager.serviceConnection = null;
    }

    static void clearBinding(ServiceConnectionManager manager, boolean value) {
        manager.binding = false;
    }

    static void setService(ServiceConnectionManager manager, IInterface service) {
        manager.service = service;
    }

    static Context getContext(ServiceConnectionManager manager) {
        return manager.context;
    }

    static Object getLock(ServiceConnectionManager manager) {
        return manager.lock;
    }

    /**
     * The add runs without taking the lock, so the caller must hold it. The listener removes the
     * source once its task completes, whether that happens normally or through failAllPending.
     */
    static void trackTaskSource(final ServiceConnectionManager manager, final TaskCompletionSource source) {
        manager.pendingTaskSources.add(source);
        source.getTask().addOnCompleteListener(task -> {
            synchronized (manager.lock) {
                manager.pendingTaskSources.remove(source);
            }
        });
    }

    static List getPendingTasks(ServiceConnectionManager manager) {
        return manager.pendingTasks;
    }

    static ServiceConnection getServiceConnection(ServiceConnectionManager manager) {
        return manager.serviceConnection;
    }

    static void unlinkBinder(ServiceConnectionManager manager) {
        manager.logger.log("unlinkToDeath");
        // Requires service to be non-null; it is called before setService clears it.
        manager.service.asBinder().unlinkToDeath(manager.deathRecipient, 0);
    }

    static IInterface peekService(ServiceConnectionManager manager) {
        return manager.service;
    }

    /**
     * For serviceName "OblaNex" the message is "OblaNex : Binder has died."; a null name
     * gives "null : Binder has died."
     */
    private final RemoteException createDeadException() {
        return new RemoteException(String.valueOf(this.serviceName).concat(" : Binder has died."));
    }

    static void failPendingSources(ServiceConnectionManager manager) {
        manager.failAllPending();
    }

    /**
     * The caller must hold the lock. trySetException leaves sources that are already complete
     * untouched, and every source gets its own exception instance.
     */
    @GuardedBy("lock")
    private final void failAllPending() {
        for (TaskCompletionSource source : (Set<TaskCompletionSource>) this.pendingTaskSources) {
            source.trySetException(this.createDeadException());
        }
        this.pendingTaskSources.clear();
    }

    static AtomicInteger getCallCount(ServiceConnectionManager manager) {
        return manager.callCount;
    }

    /**
     * The first call with no service and no bind queues the task and starts binding. Later calls
     * during the bind only queue. After the connect task sets the service and clears binding,
     * tasks run directly on the calling thread.
     */
    static void enqueueTask(ServiceConnectionManager manager, CompletableTask task) {
        if (manager.service == null && !manager.binding) {
            manager.logger.log("Initiate binding to the service.");
            manager.pendingTasks.add(task);
            ServiceConnectionImpl connection = new ServiceConnectionImpl(manager, null);
            manager.serviceConnection = connection;
            manager.binding = true;
            // BIND_AUTO_CREATE starts the service if needed. If bindService returns false, binding
            // is reset and every queued task fails with ServiceBindException, so the next call
            // tries to bind again.
            if (!manager.context.bindService(manager.serviceIntent, connection, Context.BIND_AUTO_CREATE)) {
                manager.logger.log("Failed to bind to the service.");
                manager.binding = false;

                for (CompletableTask task2 : (List<CompletableTask>) manager.pendingTasks) {
                    task2.setError(new ServiceBindException());
                }

                manager.pendingTasks.clear();
            }
            return;
        }
        if (manager.binding) {
            manager.logger.log("Waiting to bind to the service.");
            manager.pendingTasks.add(task);
        } else {
            task.run();
        }
    }

    static void linkBinderDeath(ServiceConnectionManager manager) {
        manager.logger.log("linkToDeath");
        try {
            // A failed link is only logged; after that, this recipient will not report the
            // service's death.
            manager.service.asBinder().linkToDeath(manager.deathRecipient, 0);
        } catch (RemoteException e) {
            manager.logger.logError(e, "linkToDeath failed");
        }
    }

    /**
     * Creates and starts a background-priority HandlerThread the first time a name is seen; the
     * map lock keeps two callers from creating two threads for the same name.
     */
    public final Handler getHandler() {
        Map map = handlersByName;
        synchronized (map) {
            if (!map.containsKey(this.serviceName)) {
                HandlerThread handlerThread = new HandlerThread(this.serviceName, Process.THREAD_PRIORITY_BACKGROUND);
                handlerThread.start();
                map.put(this.serviceName, new Handler(handlerThread.getLooper()));
            }
            return (Handler) map.get(this.serviceName);
        }
    }

    public final void postTask(CompletableTask task, @Nullable TaskCompletionSource completionSource) {
        // The task runs later on the handler thread inside a ConnectTask; completionSource may be
        // null.
        getHandler().post(new ConnectTask(this, task.getCompletionSource(), completionSource, task));
    }

    /**
     * Only stops tracking the source and posts a DisconnectTask; the source itself is not
     * completed here.
     */
    public final void cancelTask(TaskCompletionSource completionSource) {
        synchronized (this.lock) {
            this.pendingTaskSources.remove(completionSource);
        }
        getHandler().post(new DisconnectTask(this));
    }

    @Nullable
    public final IInterface getService() {
        return this.service;
    }
}
