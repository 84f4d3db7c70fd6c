/*
 * Exposes the mute button composable as a static value. It is fetched from
 * NativeVideoMuteButtonProvider once, when the class loads, as a five-argument function taking the
 * box scope, a flag, a click callback, the composer and change bits.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

import org.jetbrains.annotations.NotNull;

public final class NativeVideoMuteButtonContent {
    @NotNull
    public final static Function5<BoxScope, Boolean, Function0<Unit>, Composer, Integer, Unit> muteButtonContent = NativeVideoMuteButtonProvider.instance.getContent();

    @NotNull
    public static final Function5<BoxScope, Boolean, Function0<Unit>, Composer, Integer, Unit> getMuteButtonContent() {
        return muteButtonContent;
    }
}
