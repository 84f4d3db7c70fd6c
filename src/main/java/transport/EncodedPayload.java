/*
 * Pairs payload bytes with their Encoding; the array is stored and returned without copying, so
 * later changes by the caller show through.
 */
package transport;

import encoding.Encoding;

/** An event's payload bytes with the encoding they are written in. */
public final class EncodedPayload {
    private final Encoding encoding;
    private final byte[] bytes;

    public EncodedPayload(Encoding encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }

    public Encoding getEncoding() {
        return encoding;
    }

    public byte[] getBytes() {
        return bytes;
    }
}
