package app.storage;

/**
 * Sleeper that sleeps the current thread.
 */
public class ThreadSleeper implements Sleeper {

    @Override
    public void sleep(int millis) throws InterruptedException {
        // The int widens to long. A negative value makes Thread.sleep throw
        // IllegalArgumentException.
        Thread.sleep(millis);
    }
}
