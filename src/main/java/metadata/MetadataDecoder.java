package metadata;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.metadata.Metadata;

/**
 * Decodes metadata from binary data.
 */
public interface MetadataDecoder {

  /**
   * Decodes the contents of {@code inputBuffer}, and returns the decoded {@link Metadata}, or null.
   */
  @Nullable
  Metadata decode(DecoderInputBuffer inputBuffer);
}
