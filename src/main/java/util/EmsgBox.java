/*
 * Walks a byte array with one forward-only cursor that starts at 0, so fields must be read in the
 * order they are stored; strings stop at a NUL or at end, and longs take eight big-endian bytes.
 */
package util;

import java.util.Arrays;

/**
 * Reads the fields of an emsg box from its bytes, from offset 0 up to the given end.
 */
public final class EmsgBox {

    private final byte[] data;
    private final int end;
    private int offset;

    public EmsgBox(byte[] data, int end) {
        this.data = data;
        this.end = end;
    }

    /**
     * Reads the bytes up to the next NUL (or the end) and moves past the NUL.
     */
    public byte[] readStringBytes() {
        int start = offset;
        while (offset < end && data[offset] != 0) {
            offset++;
        }
        byte[] bytes = Arrays.copyOfRange(data, start, offset);
        // The NUL is consumed only if one was found: for a, b, 0 the result is "ab" and the cursor
        // ends at 3.
        if (offset < end) {
            offset++;
        }
        return bytes;
    }

    /**
     * Reads a big-endian 8-byte long.
     */
    public long readLong() {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            // Masking with 0xFF keeps a negative byte from sign-extending into the higher bits.
            value = (value << 8) | (data[offset++] & 0xFF);
        }
        return value;
    }

    public byte[] getData() {
        return data;
    }

    public int getOffset() {
        return offset;
    }

    public int getEnd() {
        return end;
    }
}
