/*
 * Byte source of known length that opens streams over sub-ranges; openStream covers the whole
 * source, from offset zero for length() bytes.
 */
package oblanex;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public abstract class SizedInputStream implements Closeable {

    public final synchronized InputStream openStream() throws IOException {
        return this.openRange(0L, this.length());
    }

    protected abstract InputStream openRange(long offset, long length) throws IOException;

    public abstract long length();
}
