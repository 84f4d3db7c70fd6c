/*
 * Returns a non-null reference unchanged; on null it throws NullPointerException with the message
 * cast to String.
 */
package oblanex;

public final class NullChecks {
    public static Object checkNotNull(Object reference, Object message) {
        if (reference == null) {
            throw new NullPointerException((String) message);
        }
        return reference;
    }
}
