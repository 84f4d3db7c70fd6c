/*
 * Implements ExtractorsFactory by forwarding to ExtractorsFactoryHelper. The setters return this
 * same factory unchanged, and both createExtractors overloads end in createNoExtractors, which
 * gives a new zero-length array. ExtractorsFactory.EMPTY holds an instance of this class.
 */
package io.bidmachine.media3.extractor;

import android.net.Uri;

import io.bidmachine.media3.extractor.text.SubtitleParser;

import java.util.Map;

/**
 * Every method forwards to ExtractorsFactoryHelper, so no call ever produces an extractor or changes
 * any setting.
 */
public final class EmptyExtractorsFactory implements ExtractorsFactory {

    @Override
    public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
        // Same result as createExtractors(), because uri and headers are ignored.
        return ExtractorsFactoryHelper.createExtractors(this, uri, responseHeaders);
    }

    @Override
    public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean textTrackTranscodingEnabled) {
        // Returns this instance, so call chains keep this factory.
        return ExtractorsFactoryHelper.experimentalSetTextTrackTranscodingEnabled(this, textTrackTranscodingEnabled);
    }

    @Override
    public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory subtitleParserFactory) {
        // The subtitle parser factory is dropped, so a later call with a different one changes
        // nothing.
        return ExtractorsFactoryHelper.setSubtitleParserFactory(this, subtitleParserFactory);
    }

    /**
     * Returns an empty array of {@link Extractor Extractors}.
     *
     * @return An array of {@link Extractor Extractors}.
     */
    @Override
    public final Extractor[] createExtractors() {
        // Each caller gets its own array, never one shared with other calls.
        return ExtractorsFactoryHelper.createNoExtractors();
    }
}
