package com.moloco.sdk.internal

/**
 * Initializes the SDK from its init response.
 */
internal interface Initializer
