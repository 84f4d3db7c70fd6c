/*
 * Serializes an EventMessage to bytes in the layout the decoder reads: two zero-terminated
 * strings, two eight-byte longs, then the raw message data. Each instance keeps one byte stream
 * and reuses it on every encode call.
 */
package emsg;

import com.google.android.exoplayer2.metadata.emsg.EventMessage;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class EventMessageEncoder {
    private final ByteArrayOutputStream byteStream;
    private final DataOutputStream dataStream;

    public EventMessageEncoder() {
        this.byteStream = new ByteArrayOutputStream(512);
        this.dataStream = new DataOutputStream(byteStream);
    }

    /**
     * writeBytes writes only the low eight bits of each char, and the zero byte after them marks
     * where the string ends.
     */
    private static void writeNullTerminatedString(DataOutputStream out, String value) throws IOException {
        out.writeBytes(value);
        out.writeByte(0);
    }

    public byte[] encode(EventMessage eventMessage) {
        // Resetting discards the previous call's output so each result holds only one message; the
        // grown buffer is kept.
        this.byteStream.reset();
        try {
            writeNullTerminatedString(this.dataStream, eventMessage.schemeIdUri);
            String valueString = eventMessage.value;
            // A null value is written as an empty string, which comes out as just the terminator
            // byte.
            if (valueString == null) {
                valueString = "";
            }
            writeNullTerminatedString(this.dataStream, valueString);

            // DataOutputStream writes each long big-endian in eight bytes, so duration and id take
            // sixteen bytes together.
            dataStream.writeLong(eventMessage.durationMs);
            dataStream.writeLong(eventMessage.id);
            dataStream.write(eventMessage.messageData);
            dataStream.flush();
            return byteStream.toByteArray();
        } catch (IOException e) {
            // The target is an in-memory stream, so the checked IOException is rethrown unchecked
            // and encode declares no exception.
            throw new RuntimeException(e);
        }
    }
}
