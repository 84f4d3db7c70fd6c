// Stand-in for the VAST renderer's companion-ad controller contract (used as a type only).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion;

public interface CompanionController {
}
