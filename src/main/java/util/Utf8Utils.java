/*
 * Small static guards that fail fast with unchecked exceptions carrying no message, and a decoder
 * that turns raw bytes into text always as UTF-8, whatever the platform default charset is.
 */
package util;

import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Helpers for decoding metadata: UTF-8 strings and state checks.
 */
public final class Utf8Utils {

    private Utf8Utils() {}

    /**
     * Returns the buffer, which must be present.
     */
    public static ByteBuffer unwrapBuffer(@Nullable ByteBuffer buffer) {
        if (buffer == null) {
            throw new NullPointerException();
        }
        return buffer;
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /**
     * Malformed byte sequences become replacement characters rather than throwing.
     */
    public static String readString(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
