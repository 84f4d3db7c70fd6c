/*
 * Exposes a window of another SizedInputStream, with the start and end clamped into the source's
 * bounds at construction.
 */
package oblanex;

import java.io.IOException;
import java.io.InputStream;

public final class SliceInputStream extends SizedInputStream {
    private final SizedInputStream source;
    private final long start;
    private final long end;

    public SliceInputStream(SizedInputStream source, long offset, long length) {
        this.source = source;
        this.start = this.clamp(offset);
        // The end is clamped from start plus length, so a slice running past the source is
        // shortened: source length 100, offset 90, length 20 gives start 90, end 100, length 10.
        this.end = this.clamp(this.start + length);
    }


    private final long clamp(long position) {
        if (position < 0L) {
            return 0L;
        } else {
            return position > this.source.length() ? this.source.length() : position;
        }
    }

    @Override
    public final void close() throws IOException {
    }

    @Override
    protected final InputStream openRange(long offset, long length) throws IOException {
        // Offsets are relative to the slice, so start is added, and both ends are clamped to the
        // source bounds rather than the slice before delegating.
        offset = this.clamp(this.start + offset);
        length = this.clamp(length + offset);
        return this.source.openRange(offset, length - offset);
    }

    @Override
    public final long length() {
        return this.end - this.start;
    }
}
