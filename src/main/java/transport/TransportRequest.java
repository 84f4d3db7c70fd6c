/*
 * An immutable event record built through Builder: the setters fill the builder's fields, and
 * build copies their current values into a new TransportRequest. Fields never set stay null or 0,
 * and nothing is checked.
 */
package transport;

/** One event to send: its transport name, the times it was logged at and its payload. */
public final class TransportRequest {
    private final String transportName;
    private final long timestamp;
    private final long uptime;
    private final EncodedPayload encodedPayload;

    private TransportRequest(Builder builder) {
        this.transportName = builder.transportName;
        this.timestamp = builder.timestamp;
        this.uptime = builder.uptime;
        this.encodedPayload = builder.encodedPayload;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getTransportName() {
        return transportName;
    }

    /** Wall-clock time of the event in milliseconds. */
    public long getTimestamp() {
        // EventStore.cleanupExpired compares this value with the wall-clock time minus its maximum
        // age.
        return timestamp;
    }

    /** Monotonic time of the event in milliseconds. */
    public long getUptime() {
        return uptime;
    }

    public EncodedPayload getEncodedPayload() {
        return encodedPayload;
    }

    public static final class Builder {
        private String transportName;
        private long timestamp;
        private long uptime;
        private EncodedPayload encodedPayload;

        public Builder setTransportName(String transportName) {
            this.transportName = transportName;
            // Each setter returns the same builder, so calls chain.
            return this;
        }

        public Builder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setUptime(long uptime) {
            this.uptime = uptime;
            return this;
        }

        public Builder setEncodedPayload(EncodedPayload encodedPayload) {
            this.encodedPayload = encodedPayload;
            return this;
        }

        /**
         * The request takes the builder's values at this moment; setting a field afterwards
         * changes only later builds, so one builder can make several requests.
         */
        public TransportRequest build() {
            return new TransportRequest(this);
        }
    }
}
