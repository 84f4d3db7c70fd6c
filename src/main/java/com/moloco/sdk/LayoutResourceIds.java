/*
 * Exposes one int constant that the compiler inlines into every referencing class.
 */
package com.moloco.sdk;

public final class LayoutResourceIds {
    public static final int resourceId = 2131362421;
}
