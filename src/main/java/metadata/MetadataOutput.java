package metadata;

import com.google.android.exoplayer2.metadata.Metadata;

/** A receiver for metadata output. */
public interface MetadataOutput {

  /** Invoked with new metadata. */
  void onMetadata(Metadata metadata);
}
