package app.res;

/**
 * Resource ids.
 */
public final class SuperIds {

    // ====================
    // Fields
    // ====================

    public static final int ifId = 2131755009;
    /**
     * doId is one below ifId even though it is declared after it.
     */
    public static final int doId = 2131755008;

}
