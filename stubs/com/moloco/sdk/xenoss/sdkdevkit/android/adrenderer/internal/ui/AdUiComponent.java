// Stand-in for the ad renderer's UI component contract (used as a type only).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

public interface AdUiComponent {
}
