/*
 * Returns its argument unchanged, throwing NullPointerException with a fixed message when it is
 * null.
 */
package oblanex;

public final class NonNullCheck {

    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return value;
        }
    }

}
