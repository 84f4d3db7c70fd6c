/*
 * Static adapters over DataConverter that turn an untyped value into a string, number or boolean.
 * The nullable variants pass null as the converter's fallback, so a failed conversion comes back
 * as null. The primitive variants call the one-argument conversions and put the caller's default
 * in place of a null result, because a primitive cannot hold null.
 */
package app.data;

import androidx.annotation.Nullable;

import io.bidmachine.utils.data.DataConverter;

public final class ConverterHelper {

    @Nullable
    public static String asStringOrNull(DataConverter dataConverter, @Nullable Object value) {
        return dataConverter.toStringOrNull(value, null);
    }

    @Nullable
    public static Float asFloatOrNull(DataConverter dataConverter, @Nullable Object value) {
        return dataConverter.toFloatOrNull(value, null);
    }

    public static boolean asBoolean(DataConverter dataConverter, @Nullable Object value, boolean defaultValue) {
        // The null check matters: unboxing a null Boolean would throw NullPointerException. For
        // example, a null result with defaultValue true returns true.
        Boolean result = dataConverter.toBooleanOrNull(value);
        return result != null ? result : defaultValue;
    }

    public static int asInt(DataConverter dataConverter, @Nullable Object value, int defaultValue) {
        Integer result = dataConverter.toIntegerOrNull(value);
        return result != null ? result : defaultValue;
    }

    public static double asDouble(DataConverter dataConverter, @Nullable Object value, double defaultValue) {
        Double result = dataConverter.toDoubleOrNull(value);
        return result != null ? result : defaultValue;
    }

    @Nullable
    public static Integer asIntegerOrNull(DataConverter dataConverter, @Nullable Object value) {
        return dataConverter.toIntegerOrNull(value, null);
    }

    @Nullable
    public static Boolean asBooleanOrNull(DataConverter dataConverter, @Nullable Object value) {
        return dataConverter.toBooleanOrNull(value, null);
    }

    @Nullable
    public static Double asDoubleOrNull(DataConverter dataConverter, @Nullable Object value) {
        return dataConverter.toDoubleOrNull(value, null);
    }

    @Nullable
    public static Object asObjectOrNull(DataConverter dataConverter, @Nullable Object value) throws Exception {
        return dataConverter.toOrNull(value, null);
    }

    public static float asFloat(DataConverter dataConverter, @Nullable Object value, float defaultValue) {
        // Same pattern as asInt and asDouble: for example, a null result with defaultValue 1.5f
        // yields 1.5f.
        Float result = dataConverter.toFloatOrNull(value);
        return result != null ? result : defaultValue;
    }
}
