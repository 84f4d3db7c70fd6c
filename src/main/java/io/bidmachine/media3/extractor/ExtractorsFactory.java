/*
 * Contract for making extractor arrays, plus two settings that can be chained. EMPTY is created
 * when the interface is initialized.
 */
package io.bidmachine.media3.extractor;

import android.net.Uri;

import io.bidmachine.media3.extractor.text.SubtitleParser;

import java.util.List;
import java.util.Map;

/**
 * Factory for arrays of {@link Extractor} instances. The bodies shared by implementations are in
 * {@link ExtractorsFactoryHelper}.
 */
public interface ExtractorsFactory {

    /** Factory that creates no extractors. */
    ExtractorsFactory EMPTY = new EmptyExtractorsFactory();

    /**
     * Returns a factory so calls can chain. EMPTY returns itself.
     */
    ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean textTrackTranscodingEnabled);

    ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory subtitleParserFactory);

    /**
     * EMPTY returns a new zero-length array each time.
     */
    Extractor[] createExtractors();

    /**
     * Lets a factory choose extractors by uri and headers. EMPTY ignores both.
     */
    Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders);
}
