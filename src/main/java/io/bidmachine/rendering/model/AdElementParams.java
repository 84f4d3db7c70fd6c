/*
 * Holds what an element shows, as given to the constructor.
 */
package io.bidmachine.rendering.model;

import java.util.Collections;
import java.util.Map;

/**
 * What an element shows: its source, an optional Base64 placeholder image and named custom params.
 */
public class AdElementParams {

    private final String source;
    private final String placeholder;
    private final Map<String, String> customParams;

    public AdElementParams(String source, String placeholder, Map<String, String> customParams) {
        this.source = source;
        this.placeholder = placeholder;
        // An empty map spares getCustomParam a null check. A name that is absent, or any name when
        // no map was given, returns null.
        this.customParams = customParams != null ? customParams : Collections.emptyMap();
    }

    public String getSource() {
        return source;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public String getCustomParam(String name) {
        return customParams.get(name);
    }
}
