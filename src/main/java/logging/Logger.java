/*
 * Writes a warning to Android's log, formatting the message with String.format in the device's
 * default locale.
 */
package logging;

import android.util.Log;

/** Formats and writes log lines to Android's log. */
public final class Logger {
    private Logger() {}

    public static void warning(String tag, String format, Object... args) {
        Log.w(tag, String.format(format, args));
    }
}
