// Stand-in for the ad renderer's component contract (used as a type only).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

public interface AdRenderComponent {
}
