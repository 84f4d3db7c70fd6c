package com.moloco.sdk.internal.publisher.nativead.ui;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import d7.native__2;

import org.jetbrains.annotations.NotNull;

import r6.transient_;

public final class NativeVideoMuteButtonContent {
    /**
     * Fetched once from NativeVideoMuteButtonProvider.instance when the class loads; the getter
     * always returns that same value.
     */
    @NotNull
    public final static native__2<BoxScope, Boolean, d7.do__2<transient_>, Composer, Integer, transient_> muteButtonContent = NativeVideoMuteButtonProvider.instance.getContent();

    @NotNull
    public static final native__2<BoxScope, Boolean, d7.do__2<transient_>, Composer, Integer, transient_> getMuteButtonContent() {
        return muteButtonContent;
    }
}
