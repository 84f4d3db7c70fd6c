/*
 * Keeps waiting events in memory in arrival order, with a retry time per context; every method
 * locks the instance. Events are added with persist, read oldest-first with loadBatch, and then
 * deleted or marked failed after an upload; cleanupExpired drops events by age.
 */
package store;

import time.Clock;
import transport.TransportContext;
import transport.TransportRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the events waiting for upload, in the order they came, and each transport context's next
 * attempt time.
 */
public class EventStore {
    private final Clock wallClock;
    private final long maxAgeMillis;
    private final int batchSize;
    private final List<PersistedEvent> events = new ArrayList<>();
    private final Map<TransportContext, Long> nextAttempts = new HashMap<>();

    /** Events older than maxAgeMillis by their timestamp expire; a batch holds up to batchSize events. */
    public EventStore(Clock wallClock, long maxAgeMillis, int batchSize) {
        this.wallClock = wallClock;
        this.maxAgeMillis = maxAgeMillis;
        this.batchSize = batchSize;
    }

    public synchronized PersistedEvent persist(TransportContext ctx, TransportRequest event) {
        PersistedEvent persisted = new PersistedEvent(ctx, event);
        // Appending keeps the list in arrival order; persisting the same request twice stores two
        // separate events.
        events.add(persisted);
        return persisted;
    }

    public synchronized boolean hasPendingEvents(TransportContext ctx) {
        for (PersistedEvent event : events) {
            // TransportContext equality compares the backend name, the extras' content and the
            // metrics flag, so a context rebuilt with equal values matches.
            if (event.transportContext.equals(ctx)) {
                return true;
            }
        }
        return false;
    }

    /** The oldest pending events of the context, at most one batch. */
    public synchronized Iterable<PersistedEvent> loadBatch(TransportContext ctx) {
        List<PersistedEvent> batch = new ArrayList<>();
        for (PersistedEvent event : events) {
            // The size is checked before each event, so a batchSize of 0 always gives an empty
            // batch. For example, with batchSize 2 and events A for ctx, B for another context,
            // then C and D for ctx, the batch is [A, C].
            if (batch.size() == batchSize) {
                break;
            }
            if (event.transportContext.equals(ctx)) {
                batch.add(event);
            }
        }
        // The batch holds the stored objects themselves, so deleteEvents and recordFailure act on
        // the events that are still in the store.
        return batch;
    }

    public synchronized void deleteEvents(Iterable<PersistedEvent> batch) {
        for (PersistedEvent event : batch) {
            // PersistedEvent keeps Object identity equality, so only this exact event is removed;
            // events that are already gone are skipped.
            events.remove(event);
        }
    }

    public synchronized void recordFailure(Iterable<PersistedEvent> batch) {
        for (PersistedEvent event : batch) {
            event.failedAttempts++;
        }
    }

    public synchronized void recordNextAttempt(TransportContext ctx, long timeMillis) {
        nextAttempts.put(ctx, timeMillis);
    }

    /** The wall-clock time the context's next upload may start at; 0 when none was recorded. */
    public synchronized long getNextAttempt(TransportContext ctx) {
        Long time = nextAttempts.get(ctx);
        // With no record the difference from the current time is negative, so JobScheduler falls
        // back to its backoff delay.
        return time == null ? 0 : time;
    }

    /** Deletes the events older than the maximum age and returns how many there were. */
    public synchronized int cleanupExpired() {
        // For example, a current time of 10_000 and a maxAgeMillis of 3_000 give a cutoff of
        // 7_000: an event stamped 6_999 goes, and one stamped 7_000 stays. Retry times in
        // nextAttempts are left alone.
        long oldest = wallClock.getTime() - maxAgeMillis;
        int before = events.size();
        events.removeIf(event -> event.getEvent().getTimestamp() < oldest);
        return before - events.size();
    }
}
