package app.storage;

/**
 * Simple interface for putting the current thread to sleep.
 */
public interface Sleeper {
    /**
     * Sleeps the current thread for the given number of milliseconds.
     *
     * @param millis the number of milliseconds to sleep for
     * @see Thread#sleep(long)
     */
    void sleep(int millis) throws InterruptedException;
}
