/*
 * Joins the render callbacks with AdRenderComponent. It exposes rendering events as a Flow of
 * VastRenderEvent and adds a release method.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderComponent;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface VastRenderer extends VastRenderCallbacks, AdRenderComponent {
    @NotNull
    Flow<VastRenderEvent> getEventFlow();

    void release();
}
