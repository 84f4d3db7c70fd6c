package com.moloco.sdk.internal.services

import android.content.Context

/**
 * [StorageService] over the given context.
 */
internal class StorageServiceImpl(val context: Context) : StorageService
