/*
 * Gathers thirteen independent int constants with no shared state or methods. Each is a
 * compile-time constant copied into any class that reads it, so changing a value takes effect only
 * after those classes are recompiled.
 */
package com.moloco.sdk;

public final class ViewResourceIds {
    /**
     * Fields are not sorted by value, so look up each one by name.
     */
    public static final int resId7f080127 = 2131231271;
    public static final int resId7f080120 = 2131231264;
    public static final int resId7f080128 = 2131231272;
    public static final int resId7f080129 = 2131231273;
    public static final int resId7f08012a = 2131231274;
    public static final int resId7f08007d = 2131231101;
    public static final int resId7f080123 = 2131231267;
    public static final int resId7f080080 = 2131231104;
    public static final int resId7f080125 = 2131231269;
    public static final int resId7f08007f = 2131231103;
    public static final int resId7f080081 = 2131231105;
    public static final int resId7f080126 = 2131231270;
    public static final int resId7f080085 = 2131231109;
}
