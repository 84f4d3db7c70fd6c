package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import com.moloco.sdk.internal.error.ErrorReporter
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaOperation

/**
 * The ad renderer's network client, loading media through [mediaOperation].
 */
internal class NetworkClient(val mediaOperation: MediaOperation, val errorReporter: ErrorReporter)
