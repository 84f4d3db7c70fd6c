/*
 * Lets a task throw checked exceptions from onRun, while run catches them. The catch and the
 * default handling, which only logs, live in SafeRunnableHelper.
 */
package io.bidmachine.rendering.internal;

/**
 * A task whose step runs through SafeRunnableHelper, so a throwing step is handed to onThrows
 * instead of escaping to the thread that runs it.
 */
public interface SafeRunnable extends Runnable {

    void onRun() throws Throwable;

    /**
     * Override this to handle a failure differently.
     */
    default void onThrows(Throwable e) {
        SafeRunnableHelper.onThrows(this, e);
    }

    @Override
    default void run() {
        SafeRunnableHelper.run(this);
    }
}
