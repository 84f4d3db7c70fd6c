/*
 * Writes library messages and exceptions to logcat under one tag.
 */
package io.bidmachine.rendering.internal;

import android.util.Log;

public final class Logger {

    private static final String TAG = "BMRendering";

    private Logger() {
    }

    public static void log(String message, Object... args) {
        // With no args the message is not formatted, so a message containing % is printed as is.
        Log.d(TAG, args.length == 0 ? message : String.format(message, args));
    }

    public static void log(Throwable t) {
        Log.w(TAG, t);
    }
}
