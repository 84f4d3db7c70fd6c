// Stand-in for Firebase Storage's task scheduler, renamed: one shared instance with a command pool and a callback thread.
package com.google.firebase.storage;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class switch__2 {

    private static final switch__2 INSTANCE = new switch__2();

    private final ExecutorService commandExecutor = Executors.newCachedThreadPool(daemon("FirebaseStorage-Command"));
    private final ExecutorService callbackExecutor = Executors.newSingleThreadExecutor(daemon("FirebaseStorage-Callback"));

    public static switch__2 if__4() {
        return INSTANCE;
    }

    /** The executor that runs commands. */
    public Executor for__4() {
        return commandExecutor;
    }

    /** Schedules a callback on the callback thread. */
    public void try__4(Runnable runnable) {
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
