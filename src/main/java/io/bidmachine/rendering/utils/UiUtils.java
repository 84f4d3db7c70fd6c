/*
 * Runs code on the main thread through one shared main-looper handler.
 */
package io.bidmachine.rendering.utils;

import android.os.Handler;
import android.os.Looper;

public final class UiUtils {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private UiUtils() {
    }

    /**
     * Runs the task at once when called on the UI thread, else posts it there.
     */
    public static void onUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // On the UI thread the task runs before this returns. From other threads it runs
            // later, so callers cannot rely on it having run.
            runnable.run();
        } else {
            MAIN_HANDLER.post(runnable);
        }
    }
}
