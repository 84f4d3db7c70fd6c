package com.moloco.sdk.internal.services

/**
 * Information about the app.
 */
internal interface AppInfoService
