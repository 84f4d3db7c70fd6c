package media;

/**
 * Format details carried by a metadata entry.
 */
public class FormatInfo {
}
