package com.moloco.sdk.internal.services

/**
 * Information about permissions.
 */
internal interface PermissionService
