package metadata;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.metadata.Metadata;

import java.nio.ByteBuffer;

import util.Utf8Utils;

/**
 * Base class for {@link MetadataDecoder} implementations.
 */
public abstract class BaseMetadataDecoder implements MetadataDecoder {

  @Override
  @Nullable
  public final Metadata decode(DecoderInputBuffer inputBuffer) {
    ByteBuffer buffer = Utf8Utils.unwrapBuffer(inputBuffer.data);
    // Decoding needs a heap buffer at position 0 whose backing array starts at index 0; any other
    // buffer fails this state check.
    Utf8Utils.checkState(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0);
    // End-of-stream input returns null without reaching decodeBuffer, but only after the state
    // check has passed.
    return inputBuffer.isEndOfStream() ? null : decodeBuffer(inputBuffer, buffer);
  }

  /**
   * Decodes {@code content}, the data of {@code buffer}, and returns the decoded {@link Metadata},
   * or null.
   */
  @Nullable
  protected abstract Metadata decodeBuffer(DecoderInputBuffer buffer, ByteBuffer content);
}
