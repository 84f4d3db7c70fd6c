/*
 * Wraps encoded metrics bytes; the array is kept and returned as given, without copying.
 */
package metrics;

/** The event log's counts at one moment, encoded as a protobuf message. */
public final class MetricsSnapshot {
    private final byte[] payload;

    public MetricsSnapshot(byte[] payload) {
        this.payload = payload;
    }

    public byte[] getPayload() {
        return payload;
    }
}
