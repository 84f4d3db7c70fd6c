/*
 * A final class in package chars with an empty body and no declared members.
 */
package chars;

public final class CharLocaleTable {}
