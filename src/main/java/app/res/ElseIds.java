package app.res;

/**
 * Resource ids.
 */
public final class ElseIds {

    // ====================
    // Fields
    // ====================

    public static final int elseId = 2130903040;

}
