/*
 * Holds two fixed int constants, where ifId is exactly one above doId.
 */
package app.res;

/**
 * Resource ids.
 */
public final class ConstIds {

    // ====================
    // Fields
    // ====================

    public static final int doId = 2131427333;
    public static final int ifId = 2131427334;

}
