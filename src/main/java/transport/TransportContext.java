/*
 * A value type naming an upload destination. Equality and hash cover all three fields, so equal
 * contexts group the same events in EventStore and share a job id in JobScheduler.
 */
package transport;

import java.util.Arrays;
import java.util.Objects;

/** Where a group of events goes: the backend's name, its extras, and whether metrics go with them. */
public final class TransportContext {
    private final String backendName;
    private final byte[] extras;
    private final boolean includeMetrics;

    public TransportContext(String backendName, byte[] extras, boolean includeMetrics) {
        this.backendName = backendName;
        // The array is kept, not copied; changing it after the context is used as a map key
        // changes its hash and loses the entry.
        this.extras = extras;
        this.includeMetrics = includeMetrics;
    }

    public String getBackendName() {
        return backendName;
    }

    public byte[] getExtras() {
        return extras;
    }

    public boolean shouldIncludeMetrics() {
        return includeMetrics;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TransportContext)) {
            return false;
        }
        TransportContext other = (TransportContext) o;
        // Extras compare by content: two null extras are equal, but null and an empty array are
        // not.
        return backendName.equals(other.backendName)
                && Arrays.equals(extras, other.extras)
                && includeMetrics == other.includeMetrics;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode agrees with the Arrays.equals used in equals, so equal contexts hash
        // alike.
        return Objects.hash(backendName, Arrays.hashCode(extras), includeMetrics);
    }

    @Override
    public String toString() {
        return "TransportContext(" + backendName + ", " + Arrays.toString(extras) + ", " + includeMetrics + ")";
    }
}
