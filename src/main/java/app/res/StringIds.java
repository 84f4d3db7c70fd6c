package app.res;

/**
 * Resource ids.
 */
public final class StringIds {

    // ====================
    // Fields
    // ====================

    public static final int ifId = 2131886244;
    /**
     * doId is one below ifId. From forId on, values rise with declaration order but have gaps,
     * such as the jump from ifId to forId.
     */
    public static final int doId = 2131886243;
    public static final int forId = 2131886247;
    public static final int newId = 2131886248;
    public static final int tryId = 2131886249;
    public static final int caseId = 2131886253;
    public static final int elseId = 2131886254;
    public static final int gotoId = 2131886255;
    public static final int thisId = 2131886257;
    public static final int breakId = 2131886258;
    public static final int catchId = 2131886259;
    public static final int classId = 2131886263;
    public static final int constId = 2131886264;
    public static final int finalId = 2131886265;
    /**
     * superId jumps thirteen above finalId. The values between them belong to no field in this
     * class.
     */
    public static final int superId = 2131886278;
    public static final int throwId = 2131886279;
    public static final int whileId = 2131886280;
    public static final int importId = 2131886281;
    public static final int nativeId = 2131886282;
    public static final int publicId = 2131886283;
    public static final int returnId = 2131886284;
    public static final int staticId = 2131886285;
    public static final int switchId = 2131886286;
    public static final int throwsId = 2131886287;
    public static final int defaultId = 2131886288;
    public static final int extendsId = 2131886291;
    public static final int finallyId = 2131886292;
    public static final int packageId = 2131886293;
    public static final int privateId = 2131886294;
    public static final int abstractId = 2131886295;

}
