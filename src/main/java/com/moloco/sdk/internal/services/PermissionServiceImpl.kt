package com.moloco.sdk.internal.services

import android.content.Context

/**
 * [PermissionService] over the given context.
 */
internal class PermissionServiceImpl(val context: Context) : PermissionService
