// Stand-in for Compose's ComposerKt (renamed members): composition tracing, off as no tracer is installed.
package androidx.compose.runtime;

public final class ComposerKt {
    /** Whether a composition trace is in progress. */
    public static boolean b() {
        return false;
    }

    /** Starts a trace section. */
    public static void m(int key, int dirty1, int dirty2, String info) {
    }

    /** Ends a trace section. */
    public static void l() {
    }
}
