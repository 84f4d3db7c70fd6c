/*
 * Lists the two events a VAST renderer emits: display started and click-through.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec;

public enum VastRenderEvent {
    DisplayStarted,
    ClickThrough
}
