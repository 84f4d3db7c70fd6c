/*
 * Bundles the events and extras of one upload into an immutable holder, built only through its
 * builder.
 */
package backend;

import transport.TransportRequest;

/** One batch of events for a backend, with the extras of their transport context. */
public final class BackendRequest {
    private final Iterable<TransportRequest> events;
    private final byte[] extras;

    private BackendRequest(Iterable<TransportRequest> events, byte[] extras) {
        this.events = events;
        this.extras = extras;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Iterable<TransportRequest> getEvents() {
        return events;
    }

    public byte[] getExtras() {
        return extras;
    }

    /**
     * Each setter overwrites the earlier value and returns the same builder for chaining; a field
     * never set stays null in the built request.
     */
    public static final class Builder {
        private Iterable<TransportRequest> events;
        private byte[] extras;

        public Builder events(Iterable<TransportRequest> events) {
            this.events = events;
            return this;
        }

        public Builder extras(byte[] extras) {
            this.extras = extras;
            return this;
        }

        public BackendRequest build() {
            // The extras array is stored as given, so the request and whoever set it share one
            // array.
            return new BackendRequest(events, extras);
        }
    }
}
