package io.bidmachine.media3.extractor.text;

/**
 * Parses subtitle data.
 */
public interface SubtitleParser {

    /** Creates subtitle parsers. */
    interface Factory {
    }
}
