/*
 * Runs a CriticalSection under one ReentrantLock, waiting at most lockTimeoutMillis for it and
 * otherwise failing with SynchronizationException.
 */
package synchronization;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

/** Runs critical sections one at a time, giving up when the lock is not taken in time. */
public class Synchronizer {
    public interface CriticalSection<T> {
        T execute();
    }

    private final ReentrantLock lock = new ReentrantLock();
    private final long lockTimeoutMillis;

    public Synchronizer(long lockTimeoutMillis) {
        this.lockTimeoutMillis = lockTimeoutMillis;
    }

    public <T> T execute(CriticalSection<T> section) {
        try {
            // A timeout of zero or less makes tryLock not wait at all. The lock is reentrant, so a
            // section that calls execute again on the same thread gets it at once.
            if (!lock.tryLock(lockTimeoutMillis, TimeUnit.MILLISECONDS)) {
                throw new SynchronizationException("Timed out waiting for the lock", null);
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag that catching InterruptedException cleared, so callers
            // further up still see it.
            Thread.currentThread().interrupt();
            throw new SynchronizationException("Interrupted waiting for the lock", e);
        }
        try {
            // The lock is released even when the section throws, and the section's exception
            // reaches the caller unchanged.
            return section.execute();
        } finally {
            lock.unlock();
        }
    }
}
