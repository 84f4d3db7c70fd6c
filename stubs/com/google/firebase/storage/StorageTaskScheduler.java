// Stand-in for Firebase Storage's task scheduler: one shared instance with a command pool and a callback thread.
package com.google.firebase.storage;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class StorageTaskScheduler {

    private static final StorageTaskScheduler INSTANCE = new StorageTaskScheduler();

    private final ExecutorService commandExecutor = Executors.newCachedThreadPool(daemon("FirebaseStorage-Command"));
    private final ExecutorService callbackExecutor = Executors.newSingleThreadExecutor(daemon("FirebaseStorage-Callback"));

    public static StorageTaskScheduler getInstance() {
        return INSTANCE;
    }

    /** The executor that runs commands. */
    public Executor getCommandPoolExecutor() {
        return commandExecutor;
    }

    /** Schedules a callback on the callback thread. */
    public void scheduleCallback(Runnable runnable) {
        callbackExecutor.execute(runnable);
    }

    private static ThreadFactory daemon(String name) {
        return runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        };
    }
}
