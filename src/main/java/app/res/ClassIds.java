/*
 * Holds fixed int constants read by name, with no methods or computed values. Every value is
 * distinct, and together they fill a run from doId up to slotF with a few unused numbers between.
 */
package app.res;

/**
 * Resource ids.
 */
public final class ClassIds {

    // ====================
    // Fields
    // ====================

    public static final int classId = 2131362126;
    /**
     * slotA to slotE are consecutive, but slotF skips one value, so the six do not form a
     * contiguous block.
     */
    public static final int slotA = 2131362158;
    public static final int slotB = 2131362159;
    public static final int slotC = 2131362160;
    public static final int slotD = 2131362161;
    public static final int slotE = 2131362162;
    public static final int slotF = 2131362164;
    /**
     * forId is declared before ifId but holds the higher value.
     */
    public static final int doId = 2131362115;
    public static final int forId = 2131362117;
    public static final int ifId = 2131362116;
    public static final int newId = 2131362118;
    public static final int tryId = 2131362119;
    public static final int caseId = 2131362120;
    public static final int elseId = 2131362121;
    public static final int gotoId = 2131362122;
    public static final int thisId = 2131362123;
    public static final int breakId = 2131362124;
    public static final int catchId = 2131362125;
    public static final int constId = 2131362127;
    public static final int finalId = 2131362128;
    public static final int superId = 2131362129;
    public static final int throwId = 2131362130;
    public static final int whileId = 2131362131;
    public static final int importId = 2131362132;
    public static final int nativeId = 2131362133;
    public static final int publicId = 2131362134;
    /**
     * returnId is two above publicId; the value between them is unused.
     */
    public static final int returnId = 2131362136;
    public static final int staticId = 2131362137;
    public static final int switchId = 2131362138;
    public static final int throwsId = 2131362139;
    public static final int defaultId = 2131362140;
    public static final int extendsId = 2131362141;
    public static final int finallyId = 2131362142;
    /**
     * abstractId sits five above finallyId; packageId and privateId, declared lower down, take two
     * of the values between, and the two just above finallyId stay unused.
     */
    public static final int abstractId = 2131362147;
    public static final int continueId = 2131362148;
    public static final int strictfpId = 2131362149;
    public static final int volatileId = 2131362150;
    public static final int interfaceId = 2131362151;
    public static final int protectedId = 2131362152;
    public static final int transientId = 2131362153;
    public static final int implementsId = 2131362154;
    public static final int privateId = 2131362146;
    public static final int packageId = 2131362145;
    /**
     * instanceofId skips one value after implementsId.
     */
    public static final int instanceofId = 2131362156;
    public static final int synchronizedId = 2131362157;

}
