package com.moloco.sdk.internal.services

/**
 * Information about the screen.
 */
internal interface ScreenInfoService
