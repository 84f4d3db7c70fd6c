/*
 * Accumulates drop counts per transport name and reason, and snapshot encodes them by hand in
 * protobuf wire format for a MetricsSnapshot; reset starts a new period. The LinkedHashMaps keep
 * the first-seen order of names and reasons, which is the order in which the entries are written.
 */
package store;

import metrics.DropReason;
import metrics.MetricsSnapshot;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** Counts the events dropped per transport name and reason since the last reset. */
public class EventStoreMetrics {
    private final Map<String, Map<DropReason.Reason, Long>> dropped = new LinkedHashMap<>();

    public synchronized void recordDropped(long count, DropReason.Reason reason, String transportName) {
        Map<DropReason.Reason, Long> counts = dropped.get(transportName);
        if (counts == null) {
            counts = new LinkedHashMap<>();
            dropped.put(transportName, counts);
        }
        Long old = counts.get(reason);
        // Counts add up: recording 3 and then 2 for the same name and reason stores 5.
        counts.put(reason, old == null ? count : old + count);
    }

    public synchronized void reset() {
        dropped.clear();
    }

    /**
     * The counts as the protobuf message {@code repeated Dropped dropped = 1;} with
     * {@code Dropped { string transport_name = 1; Reason reason = 2; int64 count = 3; }}.
     */
    public synchronized MetricsSnapshot snapshot() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Map.Entry<String, Map<DropReason.Reason, Long>> transport : dropped.entrySet()) {
            byte[] name = transport.getKey().getBytes(StandardCharsets.UTF_8);
            for (Map.Entry<DropReason.Reason, Long> entry : transport.getValue().entrySet()) {
                ByteArrayOutputStream message = new ByteArrayOutputStream();
                // Tag 10 is field 1 with wire type 2 (length-delimited); tags 16 and 24 below are
                // fields 2 and 3 with wire type 0 (varint).
                message.write(1 << 3 | 2);
                writeVarint(message, name.length);
                message.write(name, 0, name.length);
                message.write(2 << 3);
                // The reason goes out as its enum ordinal, so the order of DropReason.Reason must
                // match the enum numbers of the message.
                writeVarint(message, entry.getKey().ordinal());
                message.write(3 << 3);
                writeVarint(message, entry.getValue());
                // Each pair of name and reason becomes its own dropped entry. For example, name
                // "ab", ordinal 0 and count 3 give the entry 0A 02 61 62 10 00 18 03, written as
                // 0A 08 followed by those eight bytes. An empty map gives an empty payload.
                out.write(1 << 3 | 2);
                writeVarint(out, message.size());
                out.write(message.toByteArray(), 0, message.size());
            }
        }
        return new MetricsSnapshot(out.toByteArray());
    }

    private static void writeVarint(ByteArrayOutputStream out, long value) {
        // The value is written seven bits at a time, lowest first, with the high bit set while
        // more bytes follow, so 300 becomes AC 02. The unsigned shift makes a negative value end
        // after ten bytes.
        while ((value & ~0x7FL) != 0) {
            out.write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }
}
