// Stand-in for the VAST renderer's playback-control contract (used as a type only).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

public interface VastRenderController {
}
