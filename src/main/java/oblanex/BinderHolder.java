/*
 * Keeps a process-wide PackNameSource in an atomic reference; getInstance returns the stored
 * value, which starts as null.
 */
package oblanex;

import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicReference;

public final class BinderHolder {
    private static final AtomicReference sInstance = new AtomicReference(null);

    @Nullable
    static PackNameSource getInstance() {
        return (PackNameSource) sInstance.get();
    }
}
