package media;

/**
 * Holds the listener for metadata entries.
 */
public final class MetadataListenerHolder {

    /** Receives metadata entries. */
    public interface MetadataListener {
    }
}
