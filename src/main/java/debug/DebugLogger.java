/*
 * A single shared instance writes debug messages to logcat under a fixed tag.
 */
package debug;

import android.util.Log;

/**
 * The program's debug log.
 */
public final class DebugLogger {

    private static final String TAG = "DebugLogger";
    /**
     * Created when the class loads, so getInstance needs no locking.
     */
    private static final DebugLogger INSTANCE = new DebugLogger();

    private DebugLogger() {}

    public static DebugLogger getInstance() {
        return INSTANCE;
    }

    public void debug(String message) {
        Log.d(TAG, message);
    }
}
