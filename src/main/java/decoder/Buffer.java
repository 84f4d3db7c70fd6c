package decoder;

import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

/**
 * Base class for buffers with flags and the data they carry.
 */
public abstract class Buffer {

    /** Flag for the last buffer of a stream. */
    public static final int FLAG_END_OF_STREAM = 4;
    /** Replacement mode: data is a heap buffer. */
    public static final int BUFFER_REPLACEMENT_MODE_NORMAL = 1;
    /** Replacement mode: data is a direct buffer. */
    public static final int BUFFER_REPLACEMENT_MODE_DIRECT = 2;

    @Nullable public ByteBuffer data;

    private final int bufferReplacementMode;
    private int flags;

    protected Buffer(int bufferReplacementMode) {
        this.bufferReplacementMode = bufferReplacementMode;
    }

    /**
     * Makes room for length more bytes after the data's position, keeping the bytes written so far.
     */
    public void ensureSpaceForWrite(int length) {
        int required = (data == null ? 0 : data.position()) + length;
        if (data != null && data.capacity() >= required) {
            return;
        }
        ByteBuffer newData = bufferReplacementMode == BUFFER_REPLACEMENT_MODE_DIRECT
                ? ByteBuffer.allocateDirect(required)
                : ByteBuffer.allocate(required);
        if (data != null) {
            data.flip();
            newData.put(data);
        }
        data = newData;
    }

    public final void addFlag(int flag) {
        flags |= flag;
    }

    public final boolean isEndOfStream() {
        return (flags & FLAG_END_OF_STREAM) != 0;
    }
}
