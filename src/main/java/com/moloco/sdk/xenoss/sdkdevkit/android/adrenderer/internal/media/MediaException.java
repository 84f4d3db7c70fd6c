/*
 * Declares a checked exception type with no fields or constructors of its own.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class MediaException extends Exception {
}
