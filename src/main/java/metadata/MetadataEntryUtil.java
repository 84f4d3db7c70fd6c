/*
 * Each of the three static methods ignores its arguments. getFormatInfo and getEntryBytes always
 * return null, and registerListener does nothing, so callers must handle null results.
 */
package metadata;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.metadata.Metadata;

import media.FormatInfo;
import media.MetadataListenerHolder;

public final class MetadataEntryUtil {
    @Nullable public static FormatInfo getFormatInfo(Metadata.Entry entry) { return null; }

    public static void registerListener(Metadata.Entry entry, MetadataListenerHolder.MetadataListener listener) {}

    @Nullable public static byte[] getEntryBytes(Metadata.Entry entry) { return null; }
}
