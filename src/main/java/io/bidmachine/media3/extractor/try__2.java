package io.bidmachine.media3.extractor;

import android.net.Uri;

import io.bidmachine.media3.extractor.text.SubtitleParser;

import java.util.Map;

/**
 * Every method forwards to case__2, so no call ever produces an extractor or changes any setting.
 */
public final class try__2 implements ExtractorsFactory {

    @Override
    public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
        // Same result as createExtractors(), because uri and headers are ignored.
        return case__2.do__5(this, uri, responseHeaders);
    }

    @Override
    public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean textTrackTranscodingEnabled) {
        // Returns this instance, so call chains keep this factory.
        return case__2.if__4(this, textTrackTranscodingEnabled);
    }

    @Override
    public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory subtitleParserFactory) {
        return case__2.for__4(this, subtitleParserFactory);
    }

    /**
     * Returns an empty array of {@link Extractor Extractors}.
     *
     * @return An array of {@link Extractor Extractors}.
     */
    @Override
    public final Extractor[] createExtractors() {
        return case__2.new__4();
    }
}
