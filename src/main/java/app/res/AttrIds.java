/*
 * Holds named int positions and int arrays as fixed static data; nothing is computed and the class
 * has no methods. Several position names share one value, so two names can select the same slot of
 * whichever array they are used with. Each array keeps its values in ascending numeric order, and
 * some values occur in more than one array.
 */
package app.res;

/**
 * Attribute arrays and the indices into them.
 */
public final class AttrIds {

    // ====================
    // Fields
    // ====================

    public static final int caseAttr = 0;
    public static final int elseAttr = 1;
    public static final int gotoAttr = 2;
    public static final int slotB = 3;
    /**
     * thisAttr repeats slotB's value 3, so the two names select the same position wherever they
     * are used.
     */
    public static final int thisAttr = 3;
    public static final int breakAttr = 4;
    public static final int catchAttr = 5;
    public static final int classAttr = 6;
    /**
     * privateAttr repeats classAttr's 6; changing one constant does not change the other.
     */
    public static final int privateAttr = 6;
    public static final int constAttr = 7;
    public static final int slotC = 8;
    /**
     * finalAttr and slotC both hold 8.
     */
    public static final int finalAttr = 8;
    public static final int slotD = 9;
    public static final int superAttr = 9;
    /**
     * Three names, slotD, superAttr and abstractAttr, all hold 9.
     */
    public static final int abstractAttr = 9;
    public static final int slotE = 10;
    public static final int throwAttr = 10;
    public static final int whileAttr = 11;
    /**
     * whileAttr and slotF share 11, as throwAttr and slotE share 10 above.
     */
    public static final int slotF = 11;
    public static final int importAttr = 12;
    public static final int nativeAttr = 13;
    public static final int slotG = 14;
    public static final int continueAttr = 15;
    public static final int strictfpAttr = 16;
    /**
     * slotH repeats strictfpAttr's 16.
     */
    public static final int slotH = 16;
    public static final int volatileAttr = 17;
    public static final int interfaceAttr = 18;
    public static final int protectedAttr = 19;
    public static final int transientAttr = 20;
    public static final int implementsAttr = 21;
    public static final int slotI = 22;
    /**
     * instanceofAttr repeats slotI's 22.
     */
    public static final int instanceofAttr = 22;
    public static final int synchronizedAttr = 23;
    /**
     * Numbering skips here: 24 and 26 have no name, and after slotL at 28 the next value is 32,
     * leaving 29 to 31 unnamed.
     */
    public static final int slotJ = 25;
    public static final int slotK = 27;
    public static final int slotL = 28;
    public static final int slotM = 32;
    public static final int slotN = 33;
    /**
     * packageAttr repeats gotoAttr's 2 and sits out of sequence after the highest value.
     */
    public static final int packageAttr = 2;
    /**
     * ifAttr repeats caseAttr's 0, so either name selects the first entry of an array.
     */
    public static final int ifAttr = 0;

    // ====================
    // Arrays
    // ====================

    public static final int[] doAttrs = {
            2130969182
    };

    /**
     * Two entries, so only positions 0 and 1 can be read here without an
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] forAttrs = {
            2130969163, 2130969206
    };

    /**
     * Its first entry, 16843173, is also the first entry of switchAttrs.
     */
    public static final int[] newAttrs = {
            16843173, 16843551, 16844359, 2130968684, 2130968966
    };

    /**
     * Every one of these 14 entries also appears in throwsAttrs.
     */
    public static final int[] tryAttrs = {
            2130968614, 2130968615, 2130968711, 2130968712, 2130968721, 2130969136, 2130969137,
            2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969326, 2130969339
    };

    public static final int[] publicAttrs = {
            2130968916, 2130968917, 2130968918, 2130968919, 2130968920, 2130968921, 2130968922
    };

    public static final int[] returnAttrs = {
            16844082, 16844083, 16844095, 16844143, 16844144, 2130968914, 2130968923, 2130968924,
            2130968925, 2130969338
    };

    public static final int[] staticAttrs = {
            16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051
    };

    public static final int[] switchAttrs = {
            16843173, 16844052
    };

    /**
     * 42 entries; inserting one in its sorted place shifts every later entry, so any position
     * constant used with this array would then select a different value.
     */
    public static final int[] throwsAttrs = {
            2130968614, 2130968615, 2130968689, 2130968711, 2130968712, 2130968721, 2130968820,
            2130968893, 2130968928, 2130968929, 2130969104, 2130969126, 2130969135, 2130969136,
            2130969137, 2130969154, 2130969178, 2130969179, 2130969180, 2130969181, 2130969184,
            2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969215, 2130969216,
            2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223,
            2130969224, 2130969251, 2130969252, 2130969304, 2130969326, 2130969339, 2130969352
    };

    /**
     * The longest array at 52 entries, so every named position, up to slotN's 33, lies within it.
     */
    public static final int[] defaultAttrs = {
            2130968614, 2130968615, 2130968689, 2130968694, 2130968704, 2130968711, 2130968712,
            2130968721, 2130968820, 2130968840, 2130968893, 2130968928, 2130968929, 2130968936,
            2130968937, 2130968955, 2130968962, 2130969104, 2130969126, 2130969135, 2130969136,
            2130969137, 2130969138, 2130969154, 2130969178, 2130969179, 2130969180, 2130969181,
            2130969182, 2130969184, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195,
            2130969214, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224,
            2130969225, 2130969251, 2130969252, 2130969257, 2130969304, 2130969326, 2130969339,
            2130969343, 2130969344, 2130969352
    };

    public static final int[] extendsAttrs = {
            16842948, 16842987, 16842993, 2130968888, 2130968889, 2130968890, 2130968891, 2130968892,
            2130968971, 2130969183, 2130969230, 2130969241
    };

    /**
     * 26 entries, so named positions from 26 upward, such as slotK at 27, fall outside it.
     */
    public static final int[] finallyAttrs = {
            2130968614, 2130968615, 2130968689, 2130968711, 2130968712, 2130968721, 2130968820,
            2130969136, 2130969137, 2130969181, 2130969191, 2130969192, 2130969193, 2130969194,
            2130969195, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220,
            2130969221, 2130969222, 2130969304, 2130969326, 2130969339
    };

    /**
     * 34 entries, so slotN's 33 is the last position that fits.
     */
    public static final int[] slotAAttrs = {
            2130968614, 2130968615, 2130968689, 2130968704, 2130968711, 2130968712, 2130968721,
            2130968820, 2130968840, 2130968936, 2130968937, 2130968962, 2130969136, 2130969137,
            2130969138, 2130969181, 2130969182, 2130969191, 2130969192, 2130969193, 2130969194,
            2130969195, 2130969214, 2130969219, 2130969220, 2130969221, 2130969222, 2130969225,
            2130969257, 2130969304, 2130969326, 2130969339, 2130969343, 2130969344
    };

}
