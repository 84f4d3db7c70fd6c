package com.moloco.sdk.internal.services

/**
 * Listens to the app moving between background and foreground.
 */
internal interface AppLifecycleListener
