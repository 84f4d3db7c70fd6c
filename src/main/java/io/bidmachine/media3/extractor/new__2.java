package io.bidmachine.media3.extractor;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class new__2 {

    /**
     * Returns the same extractor unchanged.
     */
    public static Extractor if__4(Extractor extractor) {
        return extractor;
    }

    /**
     * The extractor argument is not used.
     */
    public static List do__5(Extractor extractor) {
        return ImmutableList.of();
    }
}
