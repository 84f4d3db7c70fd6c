package com.moloco.sdk.internal.publisher.nativead.ui;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import d7.native__2;

import org.jetbrains.annotations.NotNull;

import r6.transient_;

/**
 * Gives the native video's mute button: shown with the muted or unmuted icon, a tap calls the
 * given onClick.
 */
public final class NativeVideoMuteButtonProvider {
    @NotNull
    public static final NativeVideoMuteButtonProvider instance = new NativeVideoMuteButtonProvider();

    @NotNull
    private final native__2<BoxScope, Boolean, d7.do__2<transient_>, Composer, Integer, transient_> content =
            (scope, muted, onClick, composer, changed) -> NativeVideoMuteButtonKt.nativeVideoMuteButton(composer, 0)
                    .invoke(scope, muted, true, (button, type) -> transient_.INSTANCE, mute -> onClick.invoke(), composer, 0);

    @NotNull
    public native__2<BoxScope, Boolean, d7.do__2<transient_>, Composer, Integer, transient_> getContent() {
        return content;
    }
}
