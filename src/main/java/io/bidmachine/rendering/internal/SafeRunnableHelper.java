/*
 * Holds the catch-all around onRun and the default failure handling, which logs the throwable.
 */
package io.bidmachine.rendering.internal;

/**
 * Shared bodies of SafeRunnable's run and onThrows.
 */
public final class SafeRunnableHelper {

    private SafeRunnableHelper() {
    }

    public static void run(SafeRunnable runnable) {
        try {
            runnable.onRun();
        } catch (Throwable e) {
            // Dispatching through the runnable lets an overridden onThrows take the failure
            // instead of the logger.
            runnable.onThrows(e);
        }
    }

    public static void onThrows(SafeRunnable runnable, Throwable e) {
        Logger.log(e);
    }
}
