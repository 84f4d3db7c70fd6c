/*
 * A Runnable that runs the subclass's execute step. If execute throws, run fails the optional
 * TaskCompletionSource with that exception instead of letting it escape.
 */
package oblanex;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class CompletableTask implements Runnable {
    @Nullable
    private final TaskCompletionSource completionSource;

    CompletableTask() {
        this.completionSource = null;
    }

    /**
     * trySetException leaves an already-completed source unchanged, and with no source the
     * exception is discarded.
     */
    public final void setError(Exception exception) {
        if (this.completionSource != null)
            this.completionSource.trySetException(exception);
    }

    @Nullable
    final TaskCompletionSource getCompletionSource() {
        return this.completionSource;
    }

    protected abstract void execute();

    @Override
    public final void run() {
        try {
            this.execute();
        } catch (Exception exception) {
            setError(exception);
        }
    }

    public CompletableTask(@Nullable TaskCompletionSource taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }
}
