package com.moloco.sdk.internal.services

import android.content.Context

/**
 * [AudioService] over the given context.
 */
internal class AudioServiceImpl(val context: Context) : AudioService
