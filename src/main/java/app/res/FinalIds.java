/*
 * Holds six fixed int constants read by name, with no methods.
 */
package app.res;

/**
 * Resource ids.
 */
public final class FinalIds {

    // ====================
    // Fields
    // ====================

    public static final int doId = 2131558499;
    /**
     * ifId is seven above doId; from ifId to caseId the values run consecutively.
     */
    public static final int ifId = 2131558506;
    public static final int forId = 2131558507;
    public static final int newId = 2131558508;
    public static final int tryId = 2131558509;
    public static final int caseId = 2131558510;

}
