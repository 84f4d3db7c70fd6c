package io.bidmachine.media3.extractor;

/**
 * Extracts media data from a container format.
 */
public interface Extractor {
}
