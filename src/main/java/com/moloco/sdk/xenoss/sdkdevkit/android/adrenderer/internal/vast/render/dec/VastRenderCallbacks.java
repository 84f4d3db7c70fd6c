/*
 * Gathers the companion, render controller, render state holder and UI component contracts into
 * one callback type. It adds nullable getters for the click-through, companion and media URLs, and
 * a callback for when rendering finishes.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.AdUiComponent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.VastRenderController;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.VastRenderStateHolder;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.CompanionController;

import org.jetbrains.annotations.Nullable;

public interface VastRenderCallbacks extends CompanionController, VastRenderController, VastRenderStateHolder, AdUiComponent {
    @Nullable
    String getClickThroughUrl();

    @Nullable
    String getCompanionUrl();

    @Nullable
    String getMediaUrl();

    void onRenderFinished();
}
