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

    /** Data is always a heap buffer, whatever the replacement mode. */
    protected Buffer(int bufferReplacementMode) {
    }

    /**
     * Makes room for length more bytes after the data's position, keeping the bytes written so far.
     */
    public void ensureSpaceForWrite(int length) {
        int required = (data == null ? 0 : data.position()) + length;
        if (data != null && data.capacity() >= required) {
            return;
        }
        ByteBuffer newData = ByteBuffer.allocate(required);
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
