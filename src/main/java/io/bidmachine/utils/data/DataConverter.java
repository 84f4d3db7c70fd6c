/*
 * Each two-argument method returns its fallback for null or unreadable input. The one-argument
 * forms pass null as the fallback, and float conversion goes through the double conversion.
 */
package io.bidmachine.utils.data;

import androidx.annotation.Nullable;

/**
 * Converts loosely typed values: numbers and numeric strings to numbers, "true"/"false" to
 * booleans. A null or unconvertible value gives the fallback.
 */
public class DataConverter {

    @Nullable
    public String toStringOrNull(@Nullable Object value, @Nullable String fallback) {
        // Any non-null value is converted with String.valueOf, so numbers and booleans become
        // their text.
        return value != null ? String.valueOf(value) : fallback;
    }

    @Nullable
    public Boolean toBooleanOrNull(@Nullable Object value) {
        return toBooleanOrNull(value, null);
    }

    @Nullable
    public Boolean toBooleanOrNull(@Nullable Object value, @Nullable Boolean fallback) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String) {
            String string = ((String) value).trim();
            // Only these two words count, in any case and after trimming. Text such as "1", "yes"
            // or "" gives the fallback.
            if ("true".equalsIgnoreCase(string) || "false".equalsIgnoreCase(string)) {
                return Boolean.parseBoolean(string);
            }
        }
        return fallback;
    }

    @Nullable
    public Integer toIntegerOrNull(@Nullable Object value) {
        return toIntegerOrNull(value, null);
    }

    @Nullable
    public Integer toIntegerOrNull(@Nullable Object value, @Nullable Integer fallback) {
        if (value instanceof Number) {
            // intValue truncates toward zero and wraps long values: 3.9 gives 3, and 3000000000L
            // gives -1294967296.
            return ((Number) value).intValue();
        }
        try {
            // Strings must be plain decimal integers. "42 " gives 42, but "4.2" or "0x10" gives
            // the fallback, as does any other type such as Boolean.
            return value instanceof String ? Integer.valueOf(((String) value).trim()) : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    @Nullable
    public Float toFloatOrNull(@Nullable Object value) {
        return toFloatOrNull(value, null);
    }

    @Nullable
    public Float toFloatOrNull(@Nullable Object value, @Nullable Float fallback) {
        // Parsing through double lets "1e3" give 1000.0. Large values lose precision in the float
        // cast.
        Double result = toDoubleOrNull(value, null);
        return result != null ? Float.valueOf(result.floatValue()) : fallback;
    }

    @Nullable
    public Double toDoubleOrNull(@Nullable Object value) {
        return toDoubleOrNull(value, null);
    }

    @Nullable
    public Double toDoubleOrNull(@Nullable Object value, @Nullable Double fallback) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        try {
            // Double.valueOf also accepts "NaN" and "Infinity", which come back as those values
            // rather than as the fallback.
            return value instanceof String ? Double.valueOf(((String) value).trim()) : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * Gives the value as the caller's type, or the fallback for null. A value of another type
     * fails where the caller uses it.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public <T> T toOrNull(@Nullable Object value, @Nullable T fallback) throws Exception {
        // Only a null value is replaced by the fallback. Any non-null value is returned as given.
        return value != null ? (T) value : fallback;
    }
}
