package app.res;

/**
 * Resource ids.
 */
public final class GotoIds {

    // ====================
    // Fields
    // ====================

    public static final int gotoId = 2131099778;

}
