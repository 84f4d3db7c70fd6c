/*
 * Writes formatted messages under a fixed tag to Android's log: log writes at info level, and
 * logError writes at error level with the throwable's stack trace.
 */
package oblanex;

import android.util.Log;

import java.util.Locale;

/** Logs formatted messages under one tag. */
public final class Logger {
    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public final void log(String format, Object... args) {
        // Locale.US keeps numbers in the same format whatever the device's locale is.
        Log.i(tag, String.format(Locale.US, format, args));
    }

    public final void logError(Throwable error, String format, Object... args) {
        Log.e(tag, String.format(Locale.US, format, args), error);
    }
}
