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

import d7.class__2;
import d7.return__2;
import d7.throw__2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import r6.transient_;

public final class NativeVideoMuteButtonKt {
    @Composable
    @NotNull
    public static final return__2<BoxScope, Boolean, Boolean, throw__2<? super UserEvents.Interaction.Button, ? super UserEvents.Interaction.Button.Type, transient_>, class__2<? super Boolean, transient_>, Composer, Integer, transient_> nativeVideoMuteButton(@Nullable Composer $composer, int $changed) {
        // The same key, -314360066, appears in the tracing call below; change both together.
        $composer.startReplaceableGroup(-314360066);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-314360066, $changed, -1, "com.moloco.sdk.internal.publisher.nativead.ui.nativeVideoMuteButton (NativeVideoMuteButton.kt:11)");
        }

        long color = Color.Companion.getWhite();
                // Both icons are loaded through the same composer; the color is fixed rather than
                // taken from a parameter.
                return__2 content = MuteButtonKt.muteButton(0L, 0L, null, 0L, Alignment.Companion.getTopEnd(), null, color, PainterResources_androidKt.painterResource(DrawableIds.mutedIcon, $composer, 0), PainterResources_androidKt.painterResource(DrawableIds.unmutedIcon, $composer, 0), null, $composer, 152592384, 559);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceableGroup();
        return content;
    }
}
