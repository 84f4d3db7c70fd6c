/*
 * Pairs a TransportRequest with its TransportContext and a failure counter that EventStore updates
 * through the package-private field. Equality is object identity, which EventStore.deleteEvents
 * relies on.
 */
package store;

import transport.TransportContext;
import transport.TransportRequest;

/** An event held by the EventStore for its transport context. */
public final class PersistedEvent {
    final TransportContext transportContext;
    private final TransportRequest event;
    int failedAttempts;

    PersistedEvent(TransportContext transportContext, TransportRequest event) {
        this.transportContext = transportContext;
        this.event = event;
    }

    public TransportRequest getEvent() {
        return event;
    }

    /** How many uploads of this event ended in a transient error. */
    public int getFailedAttempts() {
        // Counts the recordFailure calls whose batch included this event.
        return failedAttempts;
    }
}
