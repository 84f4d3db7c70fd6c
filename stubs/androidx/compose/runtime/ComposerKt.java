// Stand-in for Compose's ComposerKt: composition tracing, off as no tracer is installed.
package androidx.compose.runtime;

public final class ComposerKt {
    /** Whether a composition trace is in progress. */
    public static boolean isTraceInProgress() {
        return false;
    }

    /** Starts a trace section. */
    public static void traceEventStart(int key, int dirty1, int dirty2, String info) {
    }

    /** Ends a trace section. */
    public static void traceEventEnd() {
    }
}
