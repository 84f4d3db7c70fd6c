/*
 * Static helpers that treat every extractor as its own implementation and report no sniff
 * failures.
 */
package io.bidmachine.media3.extractor;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ExtractorHelper {

    /**
     * Returns the same extractor unchanged.
     */
    public static Extractor getUnderlyingImplementation(Extractor extractor) {
        return extractor;
    }

    /**
     * The extractor argument is not used.
     */
    public static List getSniffFailureDetails(Extractor extractor) {
        // Always an empty immutable list, so trying to add to it throws.
        return ImmutableList.of();
    }
}
