/*
 * Reads typed values out of the map it is given, without copying it. Each getter looks the key up
 * and hands the raw value, with the caller's fallback, to the DataConverter, which decides the
 * result. getObjectOrNull skips conversion, getOrNullSafely uses a mapper from the caller instead,
 * and the primitive getters delegate to the boxed ones.
 */
package io.bidmachine.utils.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.bidmachine.Function;

import java.util.Map;

/**
 * Looks values up by key in a map and converts them with a {@link DataConverter}. A missing key
 * or an unconvertible value gives the fallback.
 */
public class DataRetriever {

    private final Map<?, ?> data;
    private final DataConverter dataConverter;

    public DataRetriever(@NonNull Map<?, ?> data, @NonNull DataConverter dataConverter) {
        this.data = data;
        this.dataConverter = dataConverter;
    }

    @Nullable
    public Object getObjectOrNull(@NonNull Object key, @Nullable Object fallback) {
        // No conversion happens here: any non-null stored value is returned as is, whatever its
        // type, and only a missing key or a null value yields the fallback.
        Object value = data.get(key);
        return value != null ? value : fallback;
    }

    @Nullable
    public <T> T getOrNull(@NonNull Object key, @Nullable T fallback) throws Exception {
        // Exceptions from the converter propagate to the caller, unlike in getOrNullSafely.
        return dataConverter.toOrNull(data.get(key), fallback);
    }

    /**
     * Maps the stored value; a missing key or a failing mapper gives the fallback.
     */
    @Nullable
    public <T> T getOrNullSafely(@NonNull Object key, @Nullable T fallback, @NonNull Function<Object, T> mapper) {
        try {
            Object value = data.get(key);
            // A mapper that returns null gives null, not the fallback; the fallback covers only a
            // missing or null value and a thrown exception.
            return value != null ? mapper.apply(value) : fallback;
        } catch (Exception e) {
            return fallback;
        }
    }

    @Nullable
    public String getStringOrNull(@NonNull Object key, @Nullable String fallback) {
        return dataConverter.toStringOrNull(data.get(key), fallback);
    }

    @Nullable
    public Boolean getBooleanOrNull(@NonNull Object key, @Nullable Boolean fallback) {
        return dataConverter.toBooleanOrNull(data.get(key), fallback);
    }

    @Nullable
    public Integer getIntegerOrNull(@NonNull Object key, @Nullable Integer fallback) {
        return dataConverter.toIntegerOrNull(data.get(key), fallback);
    }

    @Nullable
    public Float getFloatOrNull(@NonNull Object key, @Nullable Float fallback) {
        return dataConverter.toFloatOrNull(data.get(key), fallback);
    }

    @Nullable
    public Double getDoubleOrNull(@NonNull Object key, @Nullable Double fallback) {
        return dataConverter.toDoubleOrNull(data.get(key), fallback);
    }

    public boolean getBoolean(@NonNull Object key, boolean fallback) {
        // The primitive fallback is boxed to reach getBooleanOrNull, and the result is unboxed on
        // return; getInteger, getFloat and getDouble work the same way.
        return getBooleanOrNull(key, fallback);
    }

    public int getInteger(@NonNull Object key, int fallback) {
        return getIntegerOrNull(key, fallback);
    }

    public float getFloat(@NonNull Object key, float fallback) {
        return getFloatOrNull(key, fallback);
    }

    public double getDouble(@NonNull Object key, double fallback) {
        return getDoubleOrNull(key, fallback);
    }
}
