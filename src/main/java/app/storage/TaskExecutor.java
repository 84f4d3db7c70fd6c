package app.storage;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.storage.StorageTaskScheduler;

import java.util.concurrent.Executor;

/**
 * Contains an executor on which tasks should be scheduled.
 */
public class TaskExecutor {

    private final Executor executor;
    /**
     * Read only in the constructor, so changing it later leaves already built instances as they
     * are.
     */
    static boolean defaultExecutorDisabled = false;

    /**
     * Creates an instance of the TaskExecutor.
     *
     * @param executor the executor on which to execute the tasks. Null can be passed in instead.
     */
    @SuppressLint("ThreadPoolCreation")
    public TaskExecutor(@Nullable Executor executor) {
        if (executor == null) {
            if (!defaultExecutorDisabled) {
                this.executor = StorageTaskScheduler.getInstance().getCommandPoolExecutor();
            } else {
                // With no executor, execute() sends every command to StorageTaskScheduler.getInstance().scheduleCallback
                // instead.
                this.executor = null;
            }
        } else {
            this.executor = executor;
        }
    }

    /**
     * Runs the task on the executor, or hands it to the shared scheduler when there is none.
     *
     * @param command the task to run.
     */
    public void execute(@NonNull Runnable command) {
        // A null command fails here, before either path runs.
        Preconditions.checkNotNull(command);
        if (executor != null) {
            executor.execute(command);
        } else {
            StorageTaskScheduler.getInstance().scheduleCallback(command);
        }
    }
}
