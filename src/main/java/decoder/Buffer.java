/*
 * Holds optional data plus a bit set of flags. addFlag only ORs bits in, so nothing in this class
 * ever clears a flag.
 */
package decoder;

import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

/**
 * Base class for buffers with flags and the data they carry.
 */
public abstract class Buffer {

    /** Flag for the last buffer of a stream. */
    public static final int FLAG_END_OF_STREAM = 4;

    @Nullable public ByteBuffer data;

    private int flags;

    /** Callers set data themselves; the replacement mode is not used. */
    protected Buffer(int bufferReplacementMode) {
    }

    public final void addFlag(int flag) {
        flags |= flag;
    }

    public final boolean isEndOfStream() {
        // Tests only the end-of-stream bit. For example, flags 5 includes bit 4, so the result is
        // true.
        return (flags & FLAG_END_OF_STREAM) != 0;
    }
}
