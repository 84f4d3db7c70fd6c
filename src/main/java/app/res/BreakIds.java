/*
 * Holds fourteen fixed int constants read by name; nothing is computed and the class has no
 * methods.
 */
package app.res;

/**
 * Resource ids.
 */
public final class BreakIds {

    // ====================
    // Fields
    // ====================

    public static final int ifId = 2131231069;
    /**
     * doId is the lowest value although declared second, and the values are not consecutive, so
     * none can be derived from a neighbour.
     */
    public static final int doId = 2131231012;
    public static final int forId = 2131231072;
    public static final int newId = 2131231073;
    public static final int tryId = 2131231077;
    public static final int caseId = 2131231078;
    public static final int elseId = 2131231080;
    public static final int gotoId = 2131231081;
    public static final int thisId = 2131231082;
    public static final int breakId = 2131231085;
    public static final int catchId = 2131231086;
    public static final int classId = 2131231089;
    public static final int constId = 2131231090;
    public static final int finalId = 2131231091;

}
