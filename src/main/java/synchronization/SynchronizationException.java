/*
 * An unchecked exception, so callers of Synchronizer.execute need not declare it; the cause is
 * null on a timeout.
 */
package synchronization;

/** Thrown when a critical section could not take the lock in time. */
public class SynchronizationException extends RuntimeException {
    public SynchronizationException(String message, Throwable cause) {
        super(message, cause);
    }
}
