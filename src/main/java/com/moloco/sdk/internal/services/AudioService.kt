package com.moloco.sdk.internal.services

/**
 * Information about audio.
 */
internal interface AudioService
