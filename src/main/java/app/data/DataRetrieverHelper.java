/*
 * Static wrappers over DataRetriever that read a value by key. The nullable getters pass null as
 * the fallback. The primitive getters fix the fallback at false, 0, 0.0 or 0f. getMappedOrDefault
 * chains a lookup with a caller-supplied mapper and turns any exception into the given default.
 */
package app.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.bidmachine.Function;
import io.bidmachine.utils.data.DataRetriever;

public final class DataRetrieverHelper<K> {

    @Nullable
    public static Object getOrNull(DataRetriever dataRetriever, @NonNull Object key) throws Exception {
        return dataRetriever.getOrNull(key, null);
    }

    @Nullable
    public static Float getFloatOrNull(DataRetriever dataRetriever, @NonNull Object key) {
        return dataRetriever.getFloatOrNull(key, null);
    }

    @Nullable
    public static Object getOrNullSafely(DataRetriever dataRetriever, @NonNull Object key, @NonNull Function mapper) {
        return dataRetriever.getOrNullSafely(key, null, mapper);
    }

    /**
     * Maps the stored object; returns null when it is absent and the default value when lookup or mapping fails.
     */
    @Nullable
    public static Object getMappedOrDefault(DataRetriever dataRetriever, @NonNull Object key, @Nullable Object defaultValue, @NonNull Function mapper) {
        // Exceptions from both the lookup and mapper.apply land in the catch. So a mapper that
        // throws yields defaultValue rather than null.
        try {
            Object object = dataRetriever.getObjectOrNull(key, defaultValue);
            // The mapper is skipped for a null object, so it never receives null. A mapper that
            // itself returns null passes that null straight through.
            return object != null ? mapper.apply(object) : null;
        } catch (Exception ex) {
            return defaultValue;
        }
    }

    @Nullable
    public static String getStringOrNull(DataRetriever dataRetriever, @NonNull Object key) {
        return dataRetriever.getStringOrNull(key, null);
    }

    public static boolean getBoolean(DataRetriever dataRetriever, @NonNull Object key) {
        // The fallback is fixed at false, so a stored false looks the same as the fallback. Use
        // getBooleanOrNull to tell them apart.
        return dataRetriever.getBoolean(key, false);
    }

    public static int getInt(DataRetriever dataRetriever, @NonNull Object key) {
        // The fallback is fixed at 0, so a stored 0 cannot be told apart from the fallback.
        // getIntegerOrNull returns null in its place.
        return dataRetriever.getInteger(key, 0);
    }

    public static double getDouble(DataRetriever dataRetriever, @NonNull Object key) {
        return dataRetriever.getDouble(key, 0.0);
    }

    @Nullable
    public static Integer getIntegerOrNull(DataRetriever dataRetriever, @NonNull Object key) {
        return dataRetriever.getIntegerOrNull(key, null);
    }

    @Nullable
    public static Boolean getBooleanOrNull(DataRetriever dataRetriever, @NonNull Object key) {
        return dataRetriever.getBooleanOrNull(key, null);
    }

    @Nullable
    public static Double getDoubleOrNull(DataRetriever dataRetriever, @NonNull Object key) {
        return dataRetriever.getDoubleOrNull(key, null);
    }

    @Nullable
    public static Object getObjectOrNull(DataRetriever dataRetriever, @NonNull Object key) {
        return dataRetriever.getObjectOrNull(key, null);
    }

    public static float getFloat(DataRetriever dataRetriever, @NonNull Object key) {
        // Like getInt and getDouble, the zero fallback hides a stored 0f. getFloatOrNull is the
        // nullable counterpart.
        return dataRetriever.getFloat(key, 0f);
    }
}
