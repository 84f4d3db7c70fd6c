/*
 * Holds the static bodies that EmptyExtractorsFactory forwards to. Only createNoExtractors builds
 * anything; the other methods return the factory itself or the result of its own call.
 */
package io.bidmachine.media3.extractor;

import android.net.Uri;

import io.bidmachine.media3.extractor.text.SubtitleParser;

import java.util.Map;

public final class ExtractorsFactoryHelper {

    static {
        // Reading EMPTY initializes the ExtractorsFactory interface together with this class.
        ExtractorsFactory factory = ExtractorsFactory.EMPTY;
    }

    /**
     * The uri and response headers are ignored; the result is always whatever the factory's
     * no-argument createExtractors() returns.
     */
    public static Extractor[] createExtractors(ExtractorsFactory factory, Uri uri, Map responseHeaders) {
        // The factory's no-argument createExtractors must not call this method, or the two calls
        // would recurse.
        return factory.createExtractors();
    }

    /**
     * The flag has no effect; the same factory comes back unchanged.
     */
    @Deprecated
    public static ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(ExtractorsFactory factory, boolean textTrackTranscodingEnabled) {
        // Since the factory is returned as is, chained calls keep the same instance.
        return factory;
    }

    /**
     * The subtitle parser factory is ignored and the factory is returned as is.
     */
    public static ExtractorsFactory setSubtitleParserFactory(ExtractorsFactory factory, SubtitleParser.Factory subtitleParserFactory) {
        return factory;
    }

    /**
     * Example: EMPTY.createExtractors(uri, headers) goes through createExtractors(factory, ...) to
     * factory.createExtractors(), and ends here with an array of length 0.
     */
    public static Extractor[] createNoExtractors() {
        // A new zero-length array on every call.
        return new Extractor[0];
    }
}
