package app.res;

/**
 * Resource ids.
 */
public final class CatchIds {

    // ====================
    // Fields
    // ====================

    public static final int catchId = 2131296256;

}
