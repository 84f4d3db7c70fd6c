/*
 * Supplies a time in milliseconds; EventStore compares it with event timestamps.
 */
package time;

/** A source of the current time in milliseconds (wall-clock or monotonic). */
public interface Clock {
    long getTime();
}
