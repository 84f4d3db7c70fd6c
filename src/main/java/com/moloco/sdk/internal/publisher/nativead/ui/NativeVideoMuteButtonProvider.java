/*
 * Exposes one shared lambda that draws the mute button for a given mute state and runs a caller
 * action on tap.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

import org.jetbrains.annotations.NotNull;

/**
 * Gives the native video's mute button: shown with the muted or unmuted icon, a tap calls the
 * given onClick.
 */
public final class NativeVideoMuteButtonProvider {
    @NotNull
    public static final NativeVideoMuteButtonProvider instance = new NativeVideoMuteButtonProvider();

    /**
     * Ignores the changed flags and passes 0. The mute value the button hands back and its other
     * callback are dropped, so onClick gets no argument.
     */
    @NotNull
    private final Function5<BoxScope, Boolean, Function0<Unit>, Composer, Integer, Unit> content =
            (scope, muted, onClick, composer, changed) -> NativeVideoMuteButtonKt.nativeVideoMuteButton(composer, 0)
                    .invoke(scope, muted, true, (button, type) -> Unit.INSTANCE, mute -> onClick.invoke(), composer, 0);

    @NotNull
    public Function5<BoxScope, Boolean, Function0<Unit>, Composer, Integer, Unit> getContent() {
        return content;
    }
}
