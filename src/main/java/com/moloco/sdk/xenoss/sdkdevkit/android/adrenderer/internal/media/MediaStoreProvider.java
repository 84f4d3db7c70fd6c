/*
 * Exposes a primary and a secondary storage location, each as an SdkResult holding either a File
 * or a BidTokenError.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import com.moloco.sdk.internal.BidTokenError;
import com.moloco.sdk.internal.SdkResult;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public interface MediaStoreProvider {
    @NotNull
    SdkResult<File, BidTokenError> getPrimaryStore();

    @NotNull
    SdkResult<File, BidTokenError> getSecondaryStore();
}
