package app.res;

/**
 * Resource ids.
 */
public final class ThisIds {

    // ====================
    // Fields
    // ====================

    public static final int forId = 2131165331;
    /**
     * Values do not follow declaration order: doId is lowest and newId highest.
     */
    public static final int ifId = 2131165326;
    public static final int newId = 2131165335;
    public static final int doId = 2131165318;

}
