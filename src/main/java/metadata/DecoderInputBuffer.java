package metadata;

import decoder.Buffer;

/**
 * Input to MetadataDecoder.decode; its data must pass BaseMetadataDecoder's position and array
 * checks.
 */
public final class DecoderInputBuffer extends Buffer {

  public long timeUs;

  /**
   * Creates a new instance.
   */
  public DecoderInputBuffer() {
    super(1);
  }

}
