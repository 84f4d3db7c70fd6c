/*
 * Builds the native video mute button as a composable. It configures the shared VAST mute button
 * with a white tint, top-end alignment, and separate muted and unmuted icons loaded as painter
 * resources. The function returns that content function and does not draw it. The caller then
 * invokes it inside a box scope with the mute flags, an interaction callback and a mute-toggle
 * callback.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.moloco.sdk.DrawableIds;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.MuteButtonKt;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.UserEvents;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function7;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NativeVideoMuteButtonKt {
    @Composable
    @NotNull
    public static final Function7<BoxScope, Boolean, Boolean, Function2<? super UserEvents.Interaction.Button, ? super UserEvents.Interaction.Button.Type, Unit>, Function1<? super Boolean, Unit>, Composer, Integer, Unit> nativeVideoMuteButton(@Nullable Composer $composer, int $changed) {
        // The replaceable group opened here must be closed by endReplaceableGroup before
        // returning, or the composer's group structure breaks.
        $composer.startReplaceableGroup(-314360066);
        // Tracing runs only while a composition trace is active, and the start and end calls are
        // paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-314360066, $changed, -1, "com.moloco.sdk.internal.publisher.nativead.ui.nativeVideoMuteButton (NativeVideoMuteButton.kt:11)");
        }

        long color = Color.Companion.getWhite();
                // The two icons are resolved through the composer, so they are loaded as part of
                // this composition.
                Function7 content = MuteButtonKt.muteButton(0L, 0L, null, 0L, Alignment.Companion.getTopEnd(), null, color, PainterResources_androidKt.painterResource(DrawableIds.mutedIcon, $composer, 0), PainterResources_androidKt.painterResource(DrawableIds.unmutedIcon, $composer, 0), null, $composer, 152592384, 559);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceableGroup();
        return content;
    }
}
